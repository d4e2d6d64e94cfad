// Example host run, playing the game's part: loads the mods on the class path as a client and prints what they registered.
package host;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class HostExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.CLIENT);
		System.out.println("Items (" + ForgeRegistries.ITEMS.getValues().size() + "):");
		ForgeRegistries.ITEMS.getValues().forEach(item -> System.out.println("  " + item.getRegistryName()));
		System.out.println("Entity types (" + ForgeRegistries.ENTITIES.getValues().size() + "):");
		ForgeRegistries.ENTITIES.getValues().forEach(type -> System.out.println("  " + type.getRegistryName() + " " + type.getClassification()
				+ " " + type.getWidth() + "x" + type.getHeight()));
		System.out.println("Spawns added by biome:");
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			for (EntityClassification classification : EntityClassification.values())
				for (Biome.SpawnListEntry entry : biome.func_76747_a(classification))
					System.out.println("  " + biome.getRegistryName() + " " + classification + ": " + entry.entityType.getRegistryName() + " weight "
							+ entry.itemWeight + ", groups " + entry.minGroupCount + "-" + entry.maxGroupCount);
		System.out.println("Renderers:");
		Minecraft.func_71410_x().getRenderManager().renderers.forEach((type, renderer) -> System.out.println("  " + type.getRegistryName() + " -> "
				+ renderer.getClass().getName()));
	}
}
