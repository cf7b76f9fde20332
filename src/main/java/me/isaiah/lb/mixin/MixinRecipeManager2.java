/*
 * Keeps identifiers whose method_12836() is "luckyblocks" (ignoring case) out of the map handed to
 * method_20705, then adds recipes built for them once that method returns. The HEAD injection
 * copies those entries into lb$custom_map and strips them from the input. The TAIL injection
 * builds a class_8786 for each stored id through Util.get_recipe_1_21_1. It then replaces both
 * shadowed collections with immutable copies that include the new entries.
 */
package me.isaiah.lb.mixin;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import me.isaiah.lb.Util;

import net.minecraft.class_1863;
import net.minecraft.class_1867;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_3956;
import net.minecraft.class_8786;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1863.class)
public class MixinRecipeManager2 {

	/**
	 * Shared by the two injections and never cleared, so ids collected in one call stay and are
	 * rebuilt on every later call.
	 */
	private Map<class_2960, JsonElement> lb$custom_map = new HashMap<>();

	@Shadow private Multimap<class_3956<?>, class_8786<?>> field_51481;
	@Shadow private Map<class_2960, class_8786<?>> field_36308;
	@Shadow private static Logger field_9027;

	@Inject(at = @At("HEAD"), method = "Lnet/minecraft/class_1863;method_20705(Ljava/util/Map;Lnet/minecraft/class_3300;Lnet/minecraft/class_3695;)V", remap = false)
	private void lb$apply_1(Map<class_2960, JsonElement> map, class_3300 resourceManager, class_3695 profiler, CallbackInfo ci) {
		field_9027.info("Moving luckyblock recipes to custom map.");
		for (Map.Entry<class_2960, JsonElement> entry : map.entrySet()) {
			class_2960 id = entry.getKey();
			if (id.method_12836().equalsIgnoreCase("luckyblocks")) {
				if (null == lb$custom_map) {
					lb$custom_map = new HashMap<>();
				}
				lb$custom_map.put(id, entry.getValue());
			}
		}
		// Removal runs in a second pass because changing map while its entry set is being iterated
		// fails on the usual Map implementations; removing an absent key does nothing.
		for (Map.Entry<class_2960, JsonElement> entry : lb$custom_map.entrySet()) {
			class_2960 id = entry.getKey();
			if (id.method_12836().equalsIgnoreCase("luckyblocks")) {
				map.remove(id);
			}
		}
	}
	
	@Inject(at = @At("TAIL"), method = "Lnet/minecraft/class_1863;method_20705(Ljava/util/Map;Lnet/minecraft/class_3300;Lnet/minecraft/class_3695;)V", remap = false)
	private void lb$apply_2(Map<class_2960, JsonElement> map, class_3300 resourceManager, class_3695 profiler, CallbackInfo ci) {
		// The shadowed collections are copied into builders because this step replaces them rather
		// than editing them in place.
		ImmutableMultimap.Builder<class_3956<?>, class_8786<?>> builder = ImmutableMultimap.<class_3956<?>, class_8786<?>>builder();
		ImmutableMap.Builder<class_2960, class_8786<?>> builder2 = ImmutableMap.builder();
		builder.putAll(field_51481);
		builder2.putAll(field_36308);
		
		field_9027.info("Loading luckyblock recipes.");

		for (Map.Entry<class_2960, JsonElement> entry : lb$custom_map.entrySet()) {
			class_2960 id = entry.getKey();
			if (id.method_12836().equalsIgnoreCase("luckyblocks")) {
				class_8786<class_1867> ee = Util.get_recipe_1_21_1(id);
				// A null result is only logged, and that id gets no recipe.
				if (null == ee) {
					field_9027.info("EE IS NILL!!: " + id.toString());
				}
				if (null != ee) {
		        	builder.put(class_3956.field_17545, ee);
		        	builder2.put(id, ee);
				}
			}
		}

		field_51481 = builder.build();
		// ImmutableMap.Builder.build throws on a duplicate key, so an id already in field_36308
		// fails here after field_51481 has already been replaced.
		field_36308 = builder2.build();
		// The count is the multimap's total size across all class_3956 keys, not only the added
		// entries.
		field_9027.info("Loaded {} recipes", field_51481.size());
	}
}
