// Stand-in for the host's enum: how an item use ended.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, PASS, FAIL
}
