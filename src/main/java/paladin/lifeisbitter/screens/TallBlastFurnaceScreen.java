/*
 * Draws the tall blast furnace's container screen from one texture sheet. It shows the background,
 * a flame gauge, a molten-metal bar and, while crafting, a progress arrow, each sized from values
 * the menu exposes. Every element is placed relative to a centred origin shifted up 20 pixels,
 * matching the background blit.
 */
package paladin.lifeisbitter.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class TallBlastFurnaceScreen extends AbstractContainerScreen<TallBlastFurnaceMenu> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("lifeisbitter", "textures/gui/tall_blast_furnace_gui.png");


    public TallBlastFurnaceScreen(TallBlastFurnaceMenu blastFurnaceMenu, Inventory inventory, Component title){
        super(blastFurnaceMenu, inventory, title);
    }

    @Override
    protected void init() {
        super.init();
        // push the default labels off-screen and make room for the taller texture
        this.inventoryLabelY = 10000;
        this.titleLabelY = 10000;
        // super.init() computed topPos with the old height, and it is not recomputed here, only
        // moved up by 5.
        this.imageHeight = 196;
        this.topPos-=5;
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::getPositionTexShader);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // x and y are recomputed from imageHeight rather than taken from leftPos and topPos.
        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2;
        guiGraphics.blit(TEXTURE, x, y - 20, 0, 0, this.imageWidth, this.imageHeight);

        this.renderFire(guiGraphics, x, y);
        this.renderMoltenMetal(guiGraphics, x, y);
        if (this.menu.isCrafting()) {
            this.renderProgressArrow(guiGraphics, x, y);
        }

    }
    private void renderProgressArrow(GuiGraphics guiGraphics, int x, int y) {
        // The arrow grows downward from its top edge, 35 wide and as tall as the scaled progress.
        guiGraphics.blit(TEXTURE, x + 70, y + 27 - 20, 176, 0, 35, this.menu.getScaledProgress());
    }
    private void renderFire(GuiGraphics guiGraphics,int x, int y){
        int flameIntensity = this.menu.getFlameIntensity();
        // The flame fills upward within a 14-pixel slot. At intensity 5, the sprite rows from v 9
        // are drawn 9 pixels below the slot top.
        guiGraphics.blit(TEXTURE, x + 82, y + 81 - 20 + 14 - flameIntensity, 230, 14 - flameIntensity, 14, flameIntensity);
    }
    private void renderMoltenMetal(GuiGraphics guiGraphics,int x, int y){
        int flameIntensity = this.menu.getFlameIntensity();
        if(this.menu.isMoltenMetalRegressing()){
            // When regressing, the bar is anchored to the right of its 14-wide slot and shrinks
            // toward that edge. At intensity 4, the sprite columns from u 222 are drawn 10 pixels
            // in.
            guiGraphics.blit(TEXTURE, x + 58 + 14 - flameIntensity, y + 80 - 20, 226 - flameIntensity, 0, flameIntensity, 8);
        } else {
            guiGraphics.blit(TEXTURE, x + 58, y + 80 - 20, 212, 0, flameIntensity, 8);
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        super.render(guiGraphics, mouseX, mouseY, delta);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }
}
