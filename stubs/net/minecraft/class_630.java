// Stand-in for Minecraft's ModelPart; nothing is drawn.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_630 {
    /**
     * These start at zero because the transform isn't applied, unlike Minecraft.
     */
    public float field_3654, field_3674, field_3657;
    public final class_5606 builder;
    public final Map<String, class_630> children = new HashMap<>();

    class_630(class_5610 data) {
        builder = data.builder;
        data.children.forEach((name, child) -> children.put(name, new class_630(child)));
    }

    public boolean method_41919(String name) {
        return children.containsKey(name);
    }

    public class_630 method_32086(String name) {
        return children.get(name);
    }
}
