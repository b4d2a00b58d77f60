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
    protected void m_7856_() {
        super.m_7856_();
        // push the default labels off-screen and make room for the taller texture
        this.f_97731_ = 10000;
        this.f_97729_ = 10000;
        this.f_97727_ = 196;
        this.f_97736_-=5;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        guiGraphics.m_280218_(TEXTURE, x, y - 20, 0, 0, this.f_97726_, this.f_97727_);

        this.renderFire(guiGraphics, x, y);
        this.renderMoltenMetal(guiGraphics, x, y);
        if (this.f_97732_.isCrafting()) {
            this.renderProgressArrow(guiGraphics, x, y);
        }

    }
    private void renderProgressArrow(GuiGraphics guiGraphics, int x, int y) {
        guiGraphics.m_280218_(TEXTURE, x + 70, y + 27 - 20, 176, 0, 35, this.f_97732_.getScaledProgress());
    }
    private void renderFire(GuiGraphics guiGraphics,int x, int y){
        int flameIntensity = this.f_97732_.getFlameIntensity();
        guiGraphics.m_280218_(TEXTURE, x + 82, y + 81 - 20 + 14 - flameIntensity, 230, 14 - flameIntensity, 14, flameIntensity);
    }
    private void renderMoltenMetal(GuiGraphics guiGraphics,int x, int y){
        int flameIntensity = this.f_97732_.getFlameIntensity();
        if(this.f_97732_.isMoltenMetalRegressing()){
            guiGraphics.m_280218_(TEXTURE, x + 58 + 14 - flameIntensity, y + 80 - 20, 226 - flameIntensity, 0, flameIntensity, 8);
        } else {
            guiGraphics.m_280218_(TEXTURE, x + 58, y + 80 - 20, 212, 0, flameIntensity, 8);
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
