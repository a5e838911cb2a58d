// Stand-in for Minecraft's PlayerEntityRenderState.
package net.minecraft;

public class class_10055 {
    public class_8685 field_53520;
    public int field_53528;
    public float field_53328, field_53536, field_53537, field_53538;
}
