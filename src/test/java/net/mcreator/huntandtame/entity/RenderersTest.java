/*
 * Loads the mod and drives each entity type's renderer on a client-side world through a fake
 * buffer that records every draw. One summary line per type is then compared: shadow size, each
 * render type with its texture, the count of boxes or items, and their light and overlay. The
 * class also checks that each creature's texture exists on the classpath, that the chakram draws
 * as its item, and how the models pose their limbs for a fixed swing.
 */
package net.mcreator.huntandtame.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.huntandtame.item.ChakramItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The client side: each entity type's renderer, model and layer, built by the host from the factories the mod registered. */
class RenderersTest {
	/**
	 * true gives the client world, where CreaturesTest passes false; JUnit makes a new one for
	 * each test method.
	 */
	private final World world = new World(true);

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	static EntityRenderer<?> renderer(EntityType<?> type) {
		// Reads the render manager's map by type; HuntandtameModTest checks that every registered
		// type has an entry.
		return Minecraft.func_71410_x().getRenderManager().renderers.get(type);
	}

	/** Renders the entity at light 100 and sums up what each render type was handed: how many boxes or items, at which light and overlay. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	String render(EntityType<?> type, Entity entity) {
		// A LinkedHashMap keeps render types in the order the renderer first asked for them, so
		// the base layer prints before any eyes layer.
		Map<String, List<String>> drawn = new LinkedHashMap<>();
		// Every request gets a new builder, but computeIfAbsent gives it the same list for that
		// name and texture, so repeated requests add to one tally.
		IRenderTypeBuffer buffer = (RenderType renderType) -> {
			List<String> list = drawn.computeIfAbsent(renderType.name + " " + renderType.texture, k -> new ArrayList<>());
			return new IVertexBuilder() {
				// Only the light and overlay of each box are recorded, not the box itself.
				public void addBox(ModelRenderer.ModelBox box, int light, int overlay) {
					list.add(light + "/" + overlay);
				}

				public void addItem(ItemStack stack, int light, int overlay) {
					list.add(stack.func_77973_b().getRegistryName().getPath() + " " + light + "/" + overlay);
				}
			};
		};
		((EntityRenderer) renderer(type)).render(entity, new MatrixStack(), buffer, 100);
		StringBuilder summary = new StringBuilder("shadow " + renderer(type).shadowSize);
		// Each list prints as its size and then its distinct entries. For example, 10x[100/655360]
		// means ten draws, all at light 100 with one overlay.
		drawn.forEach((key, list) -> summary.append(" | ").append(key).append(" ").append(list.size()).append("x").append(new TreeSet<>(list)));
		return summary.toString();
	}

	String creature(String name) {
		EntityType<?> type = CreaturesTest.type(name);
		// The texture is asked for with a null entity, so it must not depend on one. A result such
		// as huntandtame:textures/anglerfish.png becomes the resource
		// /assets/huntandtame/textures/anglerfish.png once the namespace and colon are dropped.
		String texture = ((EntityRenderer<Entity>) (EntityRenderer) renderer(type)).func_110775_a(null).toString();
		assertNotNull(getClass().getResource("/assets/huntandtame/" + texture.substring("huntandtame:".length())), texture);
		// The entity is created for this client world but never added to it.
		return render(type, type.create(world));
	}

	@Test
	void eachCreatureRendersAllItsBoxesInItsTextureAndGlowsAtFullLight() {
		String cutout = " | entity_cutout_no_cull huntandtame:textures/";
		// The eyes layer draws the same ten boxes, but at 15728640 rather than the light 100
		// passed in; that is the full light the test name refers to.
		assertEquals("shadow 0.5" + cutout + "anglerfish.png 10x[100/655360] | eyes huntandtame:textures/anglerfishglowing.png 10x[15728640/655360]",
				creature("anglerfish"));
		// The two aborigine variants differ only by texture: aborigine2 for apple_aborigin and
		// aborigine1 for apple_aborigine.
		assertEquals("shadow 0.5" + cutout + "aborigine2.png 9x[100/655360]", creature("apple_aborigin"));
		assertEquals("shadow 0.5" + cutout + "aborigine1.png 9x[100/655360]", creature("apple_aborigine"));
		assertEquals("shadow 0.5" + cutout + "jellyfish.png 7x[100/655360] | eyes huntandtame:textures/jellyfishglowing.png 7x[15728640/655360]",
				creature("jellyfis"));
		assertEquals("shadow 0.5" + cutout + "sandgolem.png 16x[100/655360]", creature("sand"));
		assertEquals("shadow 0.5" + cutout + "sandshark.png 9x[100/655360]", creature("sand_shark"));
		// sand_shark_2 reuses sand_shark's texture and box count, with a smaller 0.4 shadow.
		assertEquals("shadow 0.4" + cutout + "sandshark.png 9x[100/655360]", creature("sand_shark_2"));
		assertEquals("shadow 0.5" + cutout + "sandworm.png 2x[100/655360]", creature("sand_worm"));
		assertEquals("shadow 0.5" + cutout + "raingolem.png 8x[100/655360] | eyes huntandtame:textures/glowingrain.png 8x[15728640/655360]",
				creature("thunder_golemite"));
		assertEquals("shadow 0.5" + cutout + "aquascorpion.png 10x[100/655360]", creature("water_scorpion"));
	}

	@Test
	void theChakramShowsAsItsItem() {
		// The chakram uses the host's SpriteRenderer rather than a model, so it draws as one
		// chakram item from the block atlas with no shadow.
		assertEquals(SpriteRenderer.class, renderer(ChakramItem.arrow).getClass());
		assertEquals("shadow 0.0 | item minecraft:textures/atlas/blocks.png 1x[chakram 100/655360]",
				render(ChakramItem.arrow, new ChakramItem.ArrowCustomEntity(ChakramItem.arrow, world)));
	}

	/** Poses the model of an entity type with limb swing 0, swing amount 1 and head pitch 90 degrees, and reads the named parts' angles. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	static String pose(String name, String... parts) throws ReflectiveOperationException {
		// The model comes from a LivingRenderer, so this helper only works for living creature
		// types, not the chakram.
		EntityModel model = ((LivingRenderer) renderer(CreaturesTest.type(name))).func_215332_c();
		// The entity is passed as null, so posing must not read the entity.
		model.func_225597_a_(null, 0, 1, 0, 0, 90);
		StringBuilder angles = new StringBuilder();
		for (String part : parts) {
			// Parts are found by the model class's declared field names, so renaming a field such
			// as LeftLeg makes this throw NoSuchFieldException.
			Field field = model.getClass().getDeclaredField(part);
			field.setAccessible(true);
			ModelRenderer renderer = (ModelRenderer) field.get(model);
			// Prints the x, y and z rotations to four decimal places.
			angles.append(String.format(" %s %.4f/%.4f/%.4f", part, renderer.field_78795_f, renderer.field_78796_g, renderer.field_78808_h));
		}
		return angles.toString().trim();
	}

	@Test
	void modelsMoveTheirPartsWithTheLimbSwing() throws ReflectiveOperationException {
		// Left and right legs take opposite angles, -1 and 1, and on the golems each hand swings
		// opposite to its own leg.
		for (String aborigine : new String[]{"apple_aborigin", "apple_aborigine"})
			assertEquals("LeftLeg -1.0000/0.0000/0.0000 RightLeg 1.0000/0.0000/0.0000", pose(aborigine, "LeftLeg", "RightLeg"));
		assertEquals("LeftLeg -1.0000/0.0000/0.0000 RightLeg 1.0000/0.0000/0.0000 LeftHand 1.0000/0.0000/0.0000 RightHand -1.0000/0.0000/0.0000",
				pose("sand", "LeftLeg", "RightLeg", "LeftHand", "RightHand"));
		assertEquals("LeftLeg -1.0000/0.0000/0.0000 RightLeg 1.0000/0.0000/0.0000 LeftHand 1.0000/0.0000/0.0000 RightHand -1.0000/0.0000/0.0000",
				pose("thunder_golemite", "LeftLeg", "RightLeg", "LeftHand", "RightHand"));
		// The anglerfish tail turns 1.5708 about y, a quarter turn, the same as the 90 degrees
		// passed as head pitch; the scorpion tail instead turns -1 about z.
		assertEquals("Tail 0.0000/1.5708/0.0000", pose("anglerfish", "Tail"));
		assertEquals("FullTail 0.0000/0.0000/-1.0000", pose("water_scorpion", "FullTail"));
	}
}
