// Stand-in for Minecraft's ModelData.
package net.minecraft;

public record class_5609(class_5610 method_32111) {
}
