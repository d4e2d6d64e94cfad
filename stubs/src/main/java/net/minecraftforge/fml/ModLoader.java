// Stand-in for Forge's loader: finds each mod file by its META-INF/mods.toml, scans its classes, builds its @Mod class and runs the loading events.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<FMLJavaModLoadingContext> contexts = new ArrayList<>();
	/** The built @Mod instances. */
	public static final List<Object> mods = new ArrayList<>();
	private static Dist dist;

	/** Loads every mod on the class path as the given side; the game loads once, so a second call does nothing. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static synchronized void load(Dist side) throws Exception {
		if (dist != null)
			return;
		dist = side;
		Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
		while (tomls.hasMoreElements()) {
			URL toml = tomls.nextElement();
			List<String> modIds = new ArrayList<>();
			try (InputStream in = toml.openStream()) {
				Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				while (matcher.find())
					modIds.add(matcher.group(1));
			}
			ModFileScanData data = scan(toml);
			ModList.get().scanData.add(data);
			for (ModFileScanData.AnnotationData annotation : data.getAnnotations()) {
				if (annotation.getAnnotationType().equals(Type.getType(Mod.class)) && modIds.contains(annotation.getAnnotationData().get("value"))) {
					contexts.add(new FMLJavaModLoadingContext((String) annotation.getAnnotationData().get("value")));
					mods.add(Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance());
				}
			}
		}
		// Only items and entity types get a Register event in this stub, items first; Forge fires
		// one for every registry, with blocks before items.
		post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		post(new RegistryEvent.Register(EntityType.class, ForgeRegistries.ENTITIES));
		fillObjectHolders();
		post(new FMLCommonSetupEvent());
		if (side == Dist.CLIENT) {
			post(new ModelRegistryEvent());
			RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().getRenderManager());
		}
	}

	private static void post(Event event) {
		for (FMLJavaModLoadingContext context : contexts) {
			context.activate();
			context.getModEventBus().post(event);
		}
	}

	private static ModFileScanData scan(URL toml) throws Exception {
		ModFileScanData data = new ModFileScanData();
		if (toml.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				for (JarEntry entry : java.util.Collections.list(jar.entries()))
					if (entry.getName().endsWith(".class"))
						try (InputStream in = jar.getInputStream(entry)) {
							readClass(in.readAllBytes(), data);
						}
			}
		} else {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator)
					readClass(Files.readAllBytes(file), data);
			}
		}
		return data;
	}

	private static void readClass(byte[] bytes, ModFileScanData data) {
		new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
			private Type owner;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				owner = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return record(descriptor, null);
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						return record(annotation, name);
					}
				};
			}

			private AnnotationVisitor record(String descriptor, String member) {
				Map<String, Object> values = new HashMap<>();
				data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), owner, member, values));
				// Only plain values are kept: enum, array and nested annotation values are
				// dropped, and method annotations are never visited, while Forge's scan records
				// all of these.
				return new AnnotationVisitor(Opcodes.ASM9) {
					@Override
					public void visit(String name, Object value) {
						values.put(name, value);
					}
				};
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}

	/** Sets each @ObjectHolder static final field to the registered entry of its name, as Forge does. */
	private static void fillObjectHolders() throws Exception {
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		for (ModFileScanData data : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData annotation : data.getAnnotations()) {
				// Only field annotations with a full name are used, and only Item or EntityType
				// fields get a value; Forge also applies class-level holders, which give the
				// namespace for the class's fields, and fills fields of any registry type.
				if (!annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)) || annotation.getMemberName() == null)
					continue;
				Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
				ResourceLocation name = new ResourceLocation((String) annotation.getAnnotationData().get("value"));
				Object value = field.getType() == Item.class ? ForgeRegistries.ITEMS.getValue(name)
						: field.getType() == EntityType.class ? ForgeRegistries.ENTITIES.getValue(name) : null;
				if (value == null)
					System.err.println("Unable to lookup " + name + " for " + field);
				else
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
			}
		}
	}
}
