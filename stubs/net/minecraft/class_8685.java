// Stand-in for Minecraft's SkinTextures: the cape texture, null when the player has none.
package net.minecraft;

public record class_8685(class_12079.class_12081 comp_1627) {
}
