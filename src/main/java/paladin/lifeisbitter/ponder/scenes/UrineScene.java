/*
 * Builds the Ponder scene for getting urine. A pig is spawned on a 6 by 6 base plate with a
 * caption about using a bucket on it. Then a deployer, the block at (1,1,3) and a row of blocks
 * beside the deployer drop in, and the deployer extends and retracts once. Steps play in the order
 * they are added to the builder, and the idle calls space them out in ticks.
 */
package paladin.lifeisbitter.ponder.scenes;

import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.api.scene.Selection;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.phys.Vec3;

public class UrineScene {
    public static void scene(SceneBuilder scene, SceneBuildingUtil util){
        CreateSceneBuilder builder = new CreateSceneBuilder(scene);
        builder.title("urine", "Getting Urine");

        builder.configureBasePlate(0, 0, 6);
        builder.showBasePlate();
        builder.idle(10);

        BlockPos deployerPos = util.grid().at(4,1,2);
        BlockPos burner = util.grid().at(1,1,3);

        BlockPos pigPos = util.grid().at(2,1,2);
        // The pig is placed on the bottom face of its grid cell, so it stands on the plate, and
        // its yaw is turned 180 degrees.
        builder.world().createEntity(level -> {
            Pig pig = EntityType.PIG.create(level);
            Vec3 vec3 = util.vector().blockSurface(pigPos, Direction.DOWN);
            pig.setPosRaw(vec3.x(), vec3.y(), vec3.z());
            pig.setYRot(180);
            return pig;
        });
        builder.idle(30);
        // The text lasts 60 ticks but the next idle is only 40, so the caption is still visible as
        // the first blocks appear.
        builder.overlay().showText(60)
                .attachKeyFrame()
                .text("You can get urine by using bucket on pigs")
                .pointAt(util.vector().blockSurface(pigPos, Direction.WEST))
                .placeNearTarget();
        builder.idle(40);

        builder.world().showSection(util.select().position(deployerPos), Direction.DOWN);
        builder.world().showSection(util.select().position(burner), Direction.DOWN);
        builder.idle(20);

        BlockPos power = util.grid().at(4,1,3);
        // Spans four positions, from (4,1,3) south to (4,1,6), and is shown as its own independent
        // section.
        Selection setup = util.select().fromTo(power, power.south(3));

        builder.world().showIndependentSection(setup, Direction.DOWN);
        builder.idle(10);

        // deployer reaches out and pulls back
        builder.world().moveDeployer(deployerPos, 1, 25);
        // Waits one tick longer than the 25-tick extension so the deployer is fully out before the
        // retract starts.
        builder.idle(26);
        builder.world().moveDeployer(deployerPos, -1, 25);
    }
}
