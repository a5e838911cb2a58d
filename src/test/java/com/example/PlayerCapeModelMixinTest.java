/*
 * Checks, through CapeExample, the built layer's shape, and that flow moves a cape only for the
 * modid:dynamic_capes texture among the cases tried, carrying over between calls that use one
 * entity id.
 */
package com.example;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.class_5607;
import net.minecraft.class_630;

import org.junit.Test;

public class PlayerCapeModelMixinTest {
    private static final String DYNAMIC = "modid:dynamic_capes/red";

    private static float bottomPitch(class_630 cape) {
        return cape.method_32086("cloth_segment_15").field_3654;
    }

    @Test
    public void clothCapeLayerHasSixteenSegments() throws Exception {
        class_5607 layer = CapeExample.layer();
        class_630 cape = layer.method_32109().method_32086("body").method_32086("cape");
        assertEquals(16, cape.children.size());
        for (int i = 0; i < 16; i++) {
            assertTrue(cape.method_41919("cloth_segment_" + i));
        }
        assertEquals(64, layer.width());
        assertEquals(32, layer.height());
        // Segment 15 has UV 0,15, corner -5,15,-1 and size 10 by 1 by 1.
        assertArrayEquals(new float[] {0, 15, -5, 15, -1, 10, 1, 1}, cape.method_32086("cloth_segment_15").builder.cuboids.get(0), 0);
    }

    @Test
    public void dynamicCapeFlowsFromFrameToFrameAndOthersAreLeftAlone() throws Exception {
        class_630 first = CapeExample.pose(1, DYNAMIC, 20, 10, 5, 0);
        // Cape pitch is the lean, 10 degrees, about 0.1745 radians.
        assertEquals(Math.toRadians(10), first.field_3654, 1e-6);
        assertEquals(0, first.method_32086("cloth_segment_0").field_3654, 0);
        assertNotEquals(0, bottomPitch(first), 0);
        // With the same inputs and id 1 the result differs, so state from the first pose carries
        // over.
        assertNotEquals(bottomPitch(first), bottomPitch(CapeExample.pose(1, DYNAMIC, 20, 10, 5, 0)), 0);
        // Id 2 starts fresh and matches the first pose.
        assertEquals(bottomPitch(first), bottomPitch(CapeExample.pose(2, DYNAMIC, 20, 10, 5, 0)), 0);
        for (String cape : new String[] {"minecraft:dynamic_capes/red", "modid:capes/red", null}) {
            // Another namespace, another path and no cape all keep the bottom segment at zero.
            assertEquals(0, bottomPitch(CapeExample.pose(3, cape, 20, 10, 5, 0)), 0);
        }
    }
}
