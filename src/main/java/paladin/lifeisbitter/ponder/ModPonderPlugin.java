/*
 * A Ponder plugin under the lifeisbitter mod id. When Ponder asks for scenes, it registers them
 * through ModPonderIndex and then runs the interface's default registration.
 */
package paladin.lifeisbitter.ponder;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class ModPonderPlugin implements PonderPlugin {
    @NotNull
    @Override
    public String getModId() {
        return "lifeisbitter";
    }

    @Override
    public void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {
        ModPonderIndex.register(helper);
        PonderPlugin.super.registerScenes(helper);
    }
}
