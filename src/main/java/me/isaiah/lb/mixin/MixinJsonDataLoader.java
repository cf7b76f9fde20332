/*
 * Hooks JsonDataLoader.load so that recipe entries under a method_12836 starting with
 * "luckyblocks" are filled from Util.get_recipe. load_start runs on each loop pass after
 * resourceFinder.method_45115, wraps the shared static logger field_19377 in an OurLogger and puts
 * the recipe into the load map. load_end runs when load returns and unwraps the logger, so the
 * wrapper only lasts for that load call.
 */
package me.isaiah.lb.mixin;

import com.google.gson.JsonElement;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;

import java.util.Iterator;
import java.util.Map;

import me.isaiah.lb.OurLogger;
import me.isaiah.lb.Util;

import net.minecraft.class_1867;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_4309;
import net.minecraft.class_7654;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(value = class_4309.class, priority = 90)
public class MixinJsonDataLoader {

    @Shadow @Mutable @Final
	public static Logger field_19377 = LogUtils.getLogger();
	
    /**
     * With CAPTURE_FAILSOFT, if the locals cannot be captured this handler is skipped rather than
     * failing the load.
     */
    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/class_7654;method_45115(Lnet/minecraft/class_2960;)Lnet/minecraft/class_2960;", shift = At.Shift.AFTER),
      method = "Lnet/minecraft/resource/JsonDataLoader;load(Lnet/minecraft/resource/ResourceManager;Ljava/lang/String;Lcom/mojang/serialization/DynamicOps;Lcom/mojang/serialization/Codec;Ljava/util/Map;)V",
      slice = {},
      locals = LocalCapture.CAPTURE_FAILSOFT
    )
    private static <T> void load_start(class_3300 manager, String string, DynamicOps<JsonElement> dynamicOps, Codec<T> codec, Map<class_2960, T> map, CallbackInfo ci,
      class_7654 resourceFinder, Iterator iterator, Map.Entry entry , class_2960 fileId) {
        // Recomputes the same value the injected call just produced, from the captured fileId.
        class_2960 identifier = resourceFinder.method_45115(fileId);
        if (identifier.method_12836().startsWith("luckyblocks") && string.equalsIgnoreCase("recipe")) {
        	// Swap in the wrapping logger while our recipes are being loaded
        	if ( !(field_19377 instanceof OurLogger) ) {
        		// The instanceof check runs once per file, so this wraps only once and load_end
        		// needs one unwrap.
        		field_19377 = new OurLogger(field_19377);
        	}
        	// Paths containing "player_head" leave the map untouched by this handler.
        	if (identifier.method_12832().contains("player_head")) {
        		return;
        	}
        	field_19377.info("Added " + identifier + " recipe.");
        	
        	// The cast throws ClassCastException if the stored value is not a class_1867.
        	class_1867 value = (class_1867)Util.get_recipe( identifier ).comp_1933();
        	
        	// Unchecked cast to T; this replaces any value already stored under this key.
        	map.put(identifier,  (T)value);
        }
    }
    
    /**
     * A RETURN point ignores the target, so this runs before each return of load.
     */
    @Inject(at = @At(value = "RETURN", target = "Lnet/minecraft/class_7654;method_45115(Lnet/minecraft/class_2960;)Lnet/minecraft/class_2960;"),
      method = "Lnet/minecraft/resource/JsonDataLoader;load(Lnet/minecraft/resource/ResourceManager;Ljava/lang/String;Lcom/mojang/serialization/DynamicOps;Lcom/mojang/serialization/Codec;Ljava/util/Map;)V",
      slice = {}, cancellable = false
    )
    private static <T> void load_end(class_3300 manager, String string, DynamicOps<JsonElement> dynamicOps, Codec<T> codec, Map<class_2960, T> map, CallbackInfo ci) {
    	// Restore the original logger
    	if (field_19377 instanceof OurLogger) {
    		// bk holds the logger that was wrapped.
    		field_19377 = ((OurLogger)field_19377).bk;
    	}
    }
	
}
