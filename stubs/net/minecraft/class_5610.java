// Stand-in for Minecraft's ModelPartData.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5610 {
    final class_5606 builder;
    final Map<String, class_5610> children = new HashMap<>();

    class_5610(class_5606 builder) {
        this.builder = builder;
    }

    public class_5610 method_72895() {
        return this;
    }

    public class_5610 method_32116(String name) {
        return children.get(name);
    }

    /**
     * Ignores transform, unlike Minecraft's ModelPartData.
     */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder);
        children.put(name, child);
        return child;
    }
}
