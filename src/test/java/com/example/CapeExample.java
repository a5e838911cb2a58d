/*
 * Runs the cape mixin's handlers by reflection, with no game present. layer calls the private
 * static layer factory and hands back what it put in the callback. pose builds a render state and
 * a fresh model from that layer, puts the cape part into a new mixin instance and calls its flow
 * handler, then returns the moved part. main poses one entity id for three frames, with the frame
 * number as age, and prints the angles.
 */
package com.example;

import com.example.mixin.client.PlayerCapeModelMixin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.class_10055;
import net.minecraft.class_2960;
import net.minecraft.class_5607;
import net.minecraft.class_630;
import net.minecraft.class_8685;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Does the game's part: calls the mixin's handlers as the woven PlayerCapeModel would.
public class CapeExample {
    public static class_5607 layer() throws Exception {
        // Cancellable, since Mixin's setReturnValue throws on a callback that is not.
        CallbackInfoReturnable<class_5607> cir = new CallbackInfoReturnable<>("method_62108", true);
        Method create = PlayerCapeModelMixin.class.getDeclaredMethod("createClothCapeLayer", CallbackInfoReturnable.class);
        create.setAccessible(true);
        create.invoke(null, cir);
        return cir.getReturnValue();
    }

    public static class_630 pose(int id, String capeTexture, float capeFlap, float capeLean, float capeLean2, float age) throws Exception {
        // Limit 2 splits only at the first colon, so modid:dynamic_capes/red gives modid and
        // dynamic_capes/red.
        String[] texture = capeTexture == null ? null : capeTexture.split(":", 2);
        class_10055 state = new class_10055();
        state.field_53520 = new class_8685(texture == null ? null : () -> new class_2960(texture[0], texture[1]));
        state.field_53528 = id;
        state.field_53328 = age;
        state.field_53536 = capeFlap;
        state.field_53537 = capeLean;
        state.field_53538 = capeLean2;

        // A new tree is built each call, so every angle starts at zero.
        class_630 cape = layer().method_32109().method_32086("body").method_32086("cape");
        PlayerCapeModelMixin model = new PlayerCapeModelMixin();
        Field part = PlayerCapeModelMixin.class.getDeclaredField("field_52927");
        part.setAccessible(true);
        part.set(model, cape);
        Method flow = PlayerCapeModelMixin.class.getDeclaredMethod("addVisibleCustomCapeFlow", class_10055.class, CallbackInfo.class);
        flow.setAccessible(true);
        flow.invoke(model, state, new CallbackInfo("method_62110", false));
        return cape;
    }

    public static void main(String[] args) throws Exception {
        for (int frame = 0; frame < 3; frame++) {
            // Needs four arguments: texture, flap, lean and second lean.
            class_630 cape = pose(1, args[0], Float.parseFloat(args[1]), Float.parseFloat(args[2]), Float.parseFloat(args[3]), frame);
            System.out.printf("frame %d: cape pitch %.3f roll %.3f%n", frame, cape.field_3654, cape.field_3674);
            for (int i = 0; i < 16; i++) {
                class_630 segment = cape.method_32086("cloth_segment_" + i);
                System.out.printf("  segment %d: pitch %.3f roll %.3f x %.3f%n", i, segment.field_3654, segment.field_3674, segment.field_3657);
            }
        }
    }
}
