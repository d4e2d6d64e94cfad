// Stand-in for the host's class: a named set of things.
package net.minecraft.tags;

import java.util.Set;

public class Tag<T> {
	private final Set<T> values;

	@SafeVarargs
	public Tag(T... values) {
		this.values = Set.of(values);
	}

	public boolean contains(T value) {
		return values.contains(value);
	}
}
