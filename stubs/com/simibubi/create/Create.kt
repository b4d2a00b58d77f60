// Stand-in for Create.
package com.simibubi.create

import java.util.function.Supplier
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.*
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockBehaviour

object AllBlocks {
  private val BURNER = Block(BlockBehaviour.Properties.of().strength(0.5f))
  @JvmField val BLAZE_BURNER = Supplier { BURNER }
}

object AllItems {
  @JvmField val CARDBOARD = register("cardboard")
  @JvmField val BLAZE_CAKE = register("blaze_cake")
  @JvmField val CREATIVE_BLAZE_CAKE = register("creative_blaze_cake")
  private fun register(id: String) = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("create", id), Item(Item.Properties())).let { Supplier { it } }
}

object AllTags {
  enum class AllItemTags(private vararg val ids: String) {
    /**
     * Regular fuel lists no ids and matches nothing here; in Create both are data-filled item
     * tags.
     */
    BLAZE_BURNER_FUEL_REGULAR(), BLAZE_BURNER_FUEL_SPECIAL("create:blaze_cake");
    fun matches(stack: ItemStack) = !stack.isEmpty() && "${stack.getItem()}" in ids
  }
}
