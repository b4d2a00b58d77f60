/*
 * Attaches the urine storyboard, built by UrineScene.scene, to the urine bucket's ponder entry
 * under the scene name urine.
 */
package paladin.lifeisbitter.ponder;

import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.minecraft.resources.ResourceLocation;

import paladin.lifeisbitter.item.AllBasicItems;
import paladin.lifeisbitter.ponder.scenes.UrineScene;

public class ModPonderIndex {
    public static void register(PonderSceneRegistrationHelper<ResourceLocation> helper) {
        helper.addStoryBoard(AllBasicItems.URINE_BUCKET.getId(), "urine", UrineScene::scene);
    }
}
