/*
 * Registers the tall blast furnace menu type for lifeisbitter. Its factory is the menu's
 * two-argument constructor, which the client calls before the server's slot contents and data
 * arrive.
 */
package paladin.lifeisbitter.screens;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "lifeisbitter");

    public static final DeferredHolder<MenuType<?>, MenuType<TallBlastFurnaceMenu>> TALL_BLAST_FURNACE = MENUS.register("tall_blast_furnace",
            () -> new MenuType<>(TallBlastFurnaceMenu::new, FeatureFlags.DEFAULT_FLAGS));
}
