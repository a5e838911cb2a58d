// Stand-in for Minecraft's PlayerEntityModel.
package net.minecraft;

public class class_591 {
    /**
     * Only body; Minecraft's builds head, limbs.
     */
    public static class_5609 method_32028(class_5605 dilation, boolean slim) {
        class_5609 data = new class_5609(new class_5610(class_5606.method_32108()));
        data.method_32111().method_32117("body", class_5606.method_32108(), class_5603.field_27701);
        return data;
    }
}
