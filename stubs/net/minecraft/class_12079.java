// Stand-in for Minecraft's ClientAsset and ClientAsset.Texture.
package net.minecraft;

public interface class_12079 {
    interface class_12081 {
        class_2960 comp_3627();
    }
}
