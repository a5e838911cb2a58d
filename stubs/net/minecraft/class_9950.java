// Stand-in for Minecraft's PlayerCapeModel.
package net.minecraft;

public class class_9950 {
}
