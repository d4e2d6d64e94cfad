// Stand-in for the host's interface: takes what a render draws, here whole model boxes and item stacks with their light and overlay.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.item.ItemStack;

public interface IVertexBuilder {
	void addBox(ModelRenderer.ModelBox box, int packedLight, int packedOverlay);

	void addItem(ItemStack stack, int packedLight, int packedOverlay);
}
