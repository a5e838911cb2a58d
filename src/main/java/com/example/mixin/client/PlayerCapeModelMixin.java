/*
 * Replaces the cape layer of class_9950 with a column of sixteen thin stacked boxes under one
 * "cape" part, then bends those boxes one after another each time the model is updated from a
 * class_10055 state. The static injection builds the mesh and cancels the original builder. The
 * instance injection runs at TAIL, so its changes add to values already set on field_52927.
 * Segment angles come from a float array per field_53528, fetched from CustomCapeManager and
 * updated in place, so the segment names built here must match those looked up later.
 */
package com.example.mixin.client;

import com.example.cape.CustomCapeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_9950;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_9950.class)
public class PlayerCapeModelMixin {
    /**
     * Also sizes the state array at two floats per segment, 32 in total.
     */
    private static final int CLOTH_SEGMENTS = 16;
    private static final float SEGMENT_HEIGHT = 1.0F;
    
    @Shadow @Final private class_630 field_52927;

    /**
     * Setting a return value at HEAD cancels the original method, so only this mesh is used.
     */
    @Inject(method = "method_62108", at = @At("HEAD"), cancellable = true)
    private static void createClothCapeLayer(CallbackInfoReturnable<class_5607> cir) {
        // Create a custom cloth cape model made of stacked horizontal segments
        class_5609 meshDefinition = class_591.method_32028(class_5605.field_27715, false);
        class_5610 partDefinition = meshDefinition.method_32111();
        
        // Get the root part, then the body
        class_5610 rootPartDefinition = partDefinition.method_72895();
        class_5610 bodyPartDefinition = rootPartDefinition.method_32116("body");
        
        // Add a single cloth cape attachment point
        class_5610 clothPartRoot = bodyPartDefinition.method_32117("cape", 
            class_5606.method_32108(), 
            class_5603.method_32091(0.0F, 3.0F, 2.0F, 0.0F, (float) Math.PI, 0.0F));
        
        // Create cloth segments - each segment is attached to the cape root, stacked downwards
        for (int i = 0; i < CLOTH_SEGMENTS; i++) {
            // Segment i starts at y = i, so segments 0 to 15 fill y 0 to 16 with no gaps or
            // overlap.
            float yOffset = i * SEGMENT_HEIGHT;
            
            clothPartRoot.method_32117("cloth_segment_" + i,
                class_5606.method_32108()
                    .method_32101(0, i)
                    .method_32099(-5.0F, yOffset, -1.0F, 10.0F, SEGMENT_HEIGHT, 1.0F, 
                        class_5605.field_27715, 1.0F, 1.0F),
                class_5603.field_27701);
        }
        
        cir.setReturnValue(class_5607.method_32110(meshDefinition, 64, 32));
    }

    @Inject(method = "method_62110", at = @At("TAIL"))
    private void addVisibleCustomCapeFlow(class_10055 state, CallbackInfo ci) {
        // Returning here leaves the model exactly as the original update set it.
        if (!CustomCapeManager.getInstance().isCapePhysicsEnabled()) {
            return;
        }

        if (state.field_53520.comp_1627() == null) {
            return;
        }

        class_2960 cape = state.field_53520.comp_1627().comp_3627();
        // Only capes in the "modid" namespace under "dynamic_capes/" get flow; any other cape
        // keeps the plain model.
        if (!"modid".equals(cape.method_12836()) || !cape.method_12832().startsWith("dynamic_capes/")) {
            return;
        }

        // Dynamic cape flow on top of vanilla model rotation.
        this.field_52927.field_3654 += state.field_53536 * ((float)Math.PI / 180F) * 0.5F;
        this.field_52927.field_3674 += state.field_53538 * ((float)Math.PI / 180F) * 0.3F;

        // Apply hierarchical cloth physics
        float[] clothState = CustomCapeManager.getInstance().getCapeClothState(state.field_53528, CLOTH_SEGMENTS * 2);
        float time = state.field_53328;
        
        float parentNormX = state.field_53536;
        float parentNormZ = state.field_53538;
        
        // Apply physics to each cloth segment, with each following its parent
        for (int i = 0; i < CLOTH_SEGMENTS; i++) {
            String segmentName = "cloth_segment_" + i;
            // Stops at the first missing name, for example if the mesh was built without these
            // segments.
            if (!this.field_52927.method_41919(segmentName)) {
                break;
            }
            
            // Runs from 0 at the top to 1 at the bottom: i=0 gives 0 and i=15 gives 1, so segment
            // 0 never moves and motion grows downward.
            float weight = (float) i / (CLOTH_SEGMENTS - 1);
            
            // Softer mass-spring style follow: each segment follows previous one.
            float followAlpha = 0.5F - weight * 0.22F;
            int xIndex = i * 2;
            int zIndex = i * 2 + 1;
            // Each value moves a fraction toward its parent: with parent 10, current 0 and alpha
            // 0.5 it becomes 5; the bottom alpha is 0.28, so lower segments lag more.
            clothState[xIndex] += (parentNormX - clothState[xIndex]) * followAlpha;
            clothState[zIndex] += (parentNormZ - clothState[zIndex]) * followAlpha;
            // The updated value becomes the parent of the next segment, chaining the lag down the
            // cape.
            parentNormX = clothState[xIndex];
            parentNormZ = clothState[zIndex];

            // Travelling waves add flutter, stronger toward the bottom of the cape.
            float travelX = class_3532.method_15374(time * 0.6F - i * 0.6F) * 4.5F * weight;
            float travelZ = class_3532.method_15374(time * 0.45F - i * 0.5F) * 3.0F * weight;
            
            // The wave is scaled by weight twice, so i=7 keeps only about 0.22 of it while the
            // bottom segment keeps all of it.
            float xAngle = (clothState[xIndex] + travelX) * weight;
            float zAngle = (clothState[zIndex] + travelZ) * weight;
            float yAngle = state.field_53537 * weight;
            
            class_630 segment = this.field_52927.method_32086(segmentName);
            segment.field_3654 = xAngle * ((float) Math.PI / 180F) * 0.85F;
            segment.field_3674 = zAngle * ((float) Math.PI / 180F) * 0.45F;
            // Unlike the two angles above, this takes the sine of a weighted field_53537 in
            // radians, scaled by 0.6 and weight again.
            segment.field_3657 = class_3532.method_15374(yAngle * ((float) Math.PI / 180F)) * 0.6F * weight;
        }
    }
}
