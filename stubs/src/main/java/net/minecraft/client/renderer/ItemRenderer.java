// Stand-in for the host's class: draws item stacks.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ItemRenderer {
	public void renderItem(ItemStack stack, int packedLight, int packedOverlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
		// Hands the stack whole to one buffer; Minecraft's draws its model's quads.
		buffer.getBuffer(new RenderType("item", new ResourceLocation("textures/atlas/blocks.png"))).addItem(stack, packedLight, packedOverlay);
	}
}
