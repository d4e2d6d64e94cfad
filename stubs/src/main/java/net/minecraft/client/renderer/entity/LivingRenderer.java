// Stand-in for the host's class: draws a living entity's model in its texture, then each layer over it.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	public final List<LayerRenderer<T, M>> layerRenderers = new ArrayList<>();
	protected M entityModel;

	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
		this.entityModel = model;
		this.shadowSize = shadowSize;
	}

	public final boolean func_177094_a(LayerRenderer<T, M> layer) {
		return layerRenderers.add(layer);
	}

	public M func_215332_c() {
		return entityModel;
	}

	/** Draws the entity standing still, in the render type of its texture. */
	@Override
	public void render(T entity, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		// Poses with every movement value zero and draws with the no-hurt overlay; Minecraft's
		// passes real limb, age and head values and a red overlay when hurt.
		entityModel.func_225597_a_(entity, 0, 0, 0, 0, 0);
		entityModel.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.getEntityCutoutNoCull(func_110775_a(entity))), packedLight,
				OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		for (LayerRenderer<T, M> layer : layerRenderers)
			layer.func_225628_a_(matrixStack, buffer, packedLight, entity, 0, 0, 0, 0, 0, 0);
	}
}
