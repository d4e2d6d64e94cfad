/*
 * Finds every class in the loaded mod files' scan data that carries ModElement.Tag and builds each
 * one by reflection, passing this object. The elements are then sorted by sortid, and each one's
 * initElements adds its item and entity suppliers to the shared lists. HuntandtameMod later turns
 * those suppliers into objects in its registry handlers and calls init on each element during
 * common setup.
 */
package net.mcreator.huntandtame;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Builds every mod element that the host's scan of the mod file found tagged with ModElement.Tag, in
 * sort id order, and collects the items and entity types they supply for registration.
 */
public class HuntandtameModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public HuntandtameModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Each tagged class needs a public constructor that takes this object; if
						// one is missing, that shows up as the IllegalStateException below.
						elements.add((ModElement) clazz.getConstructor(HuntandtameModElements.class).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Unable to build the mod elements", e);
		}
		Collections.sort(elements);
		// This runs after the sort, so the tabs at sortid 1 and 2 are made before the items at 8
		// to 11. Elements with equal sortids keep their scan order, because the list sort is
		// stable.
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final HuntandtameModElements elements;
		protected final int sortid;
		public ModElement(HuntandtameModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
