/*
 * A fluid type that also holds its client-side look. The constructor fixes the given textures,
 * tint and fog colour into one anonymous client-extensions object, and clientExtensions() returns
 * that same object on every call.
 */
package paladin.lifeisbitter.blocks.fluid;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidType;

import org.joml.Vector3f;

// Its textures, tint and fog colour reach the client through clientExtensions(), registered in Lifeisbitter.ClientModEvents.
public class BaseFluidType extends FluidType {
    private final IClientFluidTypeExtensions clientExtensions;

    public BaseFluidType(ResourceLocation stillTexture, ResourceLocation flowingTexture, int tintColor, Vector3f fogColor, Properties properties) {
        super(properties);
        clientExtensions = new IClientFluidTypeExtensions() {
            public ResourceLocation getStillTexture() { return stillTexture; }
            public ResourceLocation getFlowingTexture() { return flowingTexture; }
            public int getTintColor() { return tintColor; }
            // Every argument is ignored, including the fluid's own fog colour, so the fog is
            // always the colour given to the constructor, whatever the camera or tick.
            public Vector3f modifyFogColor(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount, Vector3f fluidFogColor) { return fogColor; }
        };
    }

    public IClientFluidTypeExtensions clientExtensions() {
        return clientExtensions;
    }
}
