/*
 * Replaces vanilla firework rocket crafting. Both injections run at the head of the
 * FireworkRocketRecipe methods and always set a return value, so the vanilla bodies never run.
 * matches accepts exactly one Create cardboard, then either gunpowder (at most 3) or the mod's
 * solid fuel, plus optional firework stars and nothing else, with gunpowder and fuel together
 * capped at 5. assemble counts each gunpowder or solid fuel as one flight level and collects the
 * star explosions into a stack of 3 rockets. Two Config flags decide whether gunpowder rockets are
 * allowed and whether they need a star.
 */
package paladin.lifeisbitter.mixins;

import com.simibubi.create.AllItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.FireworkExplosion;
import net.minecraft.world.item.component.Fireworks;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.FireworkRocketRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import paladin.lifeisbitter.Config;
import paladin.lifeisbitter.item.AllBasicItems;

@Mixin(FireworkRocketRecipe.class)
public class FireworkRocketRecipeMixin {


    /**
     * Ingredients are resolved once, at class initialization, from the item holders through get().
     */
    private static final Ingredient CARDBOARD_INGREDIENT = Ingredient.of(AllItems.CARDBOARD.get());
    private static final Ingredient GUNPOWDER_INGREDIENT = Ingredient.of(Items.GUNPOWDER);
    private static final Ingredient SOLID_FUEL_INGREDIENT = Ingredient.of(AllBasicItems.SOLID_FUEL.get());
    private static final Ingredient STAR_INGREDIENT = Ingredient.of(Items.FIREWORK_STAR);

    // gunpowder is restricted within 3
    // and first stamp must be cardboard
    private static final int maxFlightCount = 5;

    /**
     * Rejects early on a second cardboard, a fourth gunpowder, more than 5 combined fuel items or
     * any other item, and otherwise decides from the final counts. For example, cardboard plus 1
     * gunpowder plus 1 solid fuel with no star fails when requireSolidFuelForRocket is set. The
     * gunpowder branch needs a star in that case, and the solid fuel branch needs zero gunpowder.
     */
    @Inject(method = "matches", at = @At("HEAD"), cancellable = true)
    public void matches(CraftingInput input, Level level, CallbackInfoReturnable<Boolean> cir){
        boolean containsCardboard = false;
        int gunpowderCount = 0;
        int solidFuelCount = 0;
        boolean hasStar = false;
        // Slot order does not matter. Each non-empty slot falls into exactly one branch of the
        // else-if chain, with cardboard tested first.
        for (int index = 0; index < input.size(); ++index) {
            ItemStack itemStack = input.getItem(index);
            if (!itemStack.isEmpty()) {
                // if it's not empty
                if(CARDBOARD_INGREDIENT.test(itemStack)){
                    // check if it's cardboard
                    if(containsCardboard) {
                        // if have two cardboard
                        cir.setReturnValue(false);
                        return;
                    }
                    // we have first stamp
                    containsCardboard = true;
                } else if(GUNPOWDER_INGREDIENT.test(itemStack)){
                    // check if it's gunpowder

                    // we do ++ first because when you newly added a
                    // gunpowder and now exceeded you need to know
                    if(++gunpowderCount > 3){
                        // we can't input more than 3 gunpowder
                        cir.setReturnValue(false);
                        return;
                    }
                    // we don't exceed 3, keep going
                    if(solidFuelCount+gunpowderCount > maxFlightCount){
                        // we can't exceed max flight count
                        cir.setReturnValue(false);
                        return;
                    }
                } else if(SOLID_FUEL_INGREDIENT.test(itemStack)){
                    // check if it's solid fuel
                    solidFuelCount++;
                    // Both fuel branches check the combined total, so whichever item pushes it
                    // past 5 rejects the grid. For example, 3 gunpowder followed by 3 solid fuel
                    // fails on the third fuel, at 6.
                    if(solidFuelCount + gunpowderCount > maxFlightCount){
                        // we can't exceed max flight count
                        cir.setReturnValue(false);
                        return;
                    }
                } else if(STAR_INGREDIENT.test(itemStack)){
                    // Stars are not counted and any number is allowed. They matter only for the
                    // config check below.
                    hasStar = true;
                } else {
                    // if we have something else inside
                    cir.setReturnValue(false);
                    return;
                }
            }
        }

        // condition:
        //   first stamp is cardboard
        //   at least 1 gunpowder (with a star if the config requires solid fuel,
        //   and never when solid fuel is always required),
        //   or at least 1 solid fuel without any gunpowder
        containsCardboard = containsCardboard &&
                ((gunpowderCount >= 1 && (hasStar || !Config.requireSolidFuelForRocket) && !Config.requireSolidFuelForRocketAlways) ||
                        (solidFuelCount >= 1 && gunpowderCount == 0));

        cir.setReturnValue(containsCardboard);
    }

    /**
     * Does not recheck the cardboard, the limits or the config. Every gunpowder and solid fuel
     * adds one flight, so cardboard, 2 gunpowder and 1 solid fuel give flight duration 3.
     */
    @Inject(method = "assemble", at = @At("HEAD"), cancellable = true)
    public void assemble(CraftingInput input, HolderLookup.Provider registries, CallbackInfoReturnable<ItemStack> cir){
        List<FireworkExplosion> list = new ArrayList<>();
        int flightCount = 0;
        for (int index = 0; index < input.size(); ++index) {
            ItemStack itemStack = input.getItem(index);
            if (!itemStack.isEmpty()) {
                if(GUNPOWDER_INGREDIENT.test(itemStack) || SOLID_FUEL_INGREDIENT.test(itemStack))
                    flightCount++;
                else if (STAR_INGREDIENT.test(itemStack)) {
                    FireworkExplosion fireworkexplosion = itemStack.get(DataComponents.FIREWORK_EXPLOSION);
                    // A star without an explosion component adds nothing to the rocket.
                    if (fireworkexplosion != null)
                        list.add(fireworkexplosion);
                }
            }
        }
        // The stack size is fixed at 3, whatever the amount of fuel.
        ItemStack resultItem = new ItemStack(Items.FIREWORK_ROCKET, 3);
        resultItem.set(DataComponents.FIREWORKS, new Fireworks(flightCount, list));
        cir.setReturnValue(resultItem);
    }

}
