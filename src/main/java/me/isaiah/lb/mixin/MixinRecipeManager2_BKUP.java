/*
 * Mixin into class_10286 that holds back ids whose method_12836() is "luckyblocks" (ignoring case)
 * from the map passed to method_20705, then adds recipes for them afterwards. The HEAD injection
 * moves those entries into lb$custom_map and removes them from the input. The TAIL injection
 * builds a class_8786 per stored id with Util.get_recipe_1_21_1. It then replaces recipesByType
 * and recipesById with immutable copies that also contain the new entries.
 */
package me.isaiah.lb.mixin;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import me.isaiah.lb.Util;

import net.minecraft.class_10286;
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

@Mixin(class_10286.class)
public class MixinRecipeManager2_BKUP {

	/**
	 * Shared by both injections and never cleared, so ids gathered in one call remain and are
	 * rebuilt on every later call.
	 */
	private Map<class_2960, JsonElement> lb$custom_map = new HashMap<>();

	@Shadow private Multimap<class_3956<?>, class_8786<?>> recipesByType;
	@Shadow private Map<class_2960, class_8786<?>> recipesById;
	@Shadow private static Logger LOGGER;

	@Inject(at = @At("HEAD"), method = "Lnet/minecraft/class_1863;method_20705(Ljava/util/Map;Lnet/minecraft/class_3300;Lnet/minecraft/class_3695;)V", remap = false)
	private void lb$apply_1(Map<class_2960, JsonElement> map, class_3300 resourceManager, class_3695 profiler, CallbackInfo ci) {
		LOGGER.info("Moving luckyblock recipes to custom map.");
		for (Map.Entry<class_2960, JsonElement> entry : map.entrySet()) {
			class_2960 id = entry.getKey();
			if (id.method_12836().equalsIgnoreCase("luckyblocks")) {
				if (null == lb$custom_map) {
					lb$custom_map = new HashMap<>();
				}
				lb$custom_map.put(id, entry.getValue());
			}
		}
		// Keys are removed in a separate pass because modifying map during iteration of its own
		// entry set fails on the usual Map implementations; an absent key is ignored.
		for (Map.Entry<class_2960, JsonElement> entry : lb$custom_map.entrySet()) {
			class_2960 id = entry.getKey();
			if (id.method_12836().equalsIgnoreCase("luckyblocks")) {
				map.remove(id);
			}
		}
	}
	
	@Inject(at = @At("TAIL"), method = "Lnet/minecraft/class_1863;method_20705(Ljava/util/Map;Lnet/minecraft/class_3300;Lnet/minecraft/class_3695;)V", remap = false)
	private void lb$apply_2(Map<class_2960, JsonElement> map, class_3300 resourceManager, class_3695 profiler, CallbackInfo ci) {
		// Both collections are copied into builders because they are swapped for new immutable
		// ones rather than changed in place.
		ImmutableMultimap.Builder<class_3956<?>, class_8786<?>> builder = ImmutableMultimap.<class_3956<?>, class_8786<?>>builder();
		ImmutableMap.Builder<class_2960, class_8786<?>> builder2 = ImmutableMap.builder();
		builder.putAll(recipesByType);
		builder2.putAll(recipesById);
		
		LOGGER.info("Loading luckyblock recipes.");

		for (Map.Entry<class_2960, JsonElement> entry : lb$custom_map.entrySet()) {
			class_2960 id = entry.getKey();
			if (id.method_12836().equalsIgnoreCase("luckyblocks")) {
				class_8786<class_1867> ee = Util.get_recipe_1_21_1(id);
				// A null recipe is only logged; the id is skipped.
				if (null == ee) {
					LOGGER.info("EE IS NILL!!: " + id.toString());
				}
				if (null != ee) {
		        	builder.put(class_3956.field_17545, ee);
		        	builder2.put(id, ee);
				}
			}
		}

		recipesByType = builder.build();
		// ImmutableMap.Builder.build throws on a duplicate key, so an id already present in
		// recipesById fails here after recipesByType has already been replaced.
		recipesById = builder2.build();
		// Logs the total multimap size over every class_3956 key, not just the entries added here.
		LOGGER.info("Loaded {} recipes", recipesByType.size());
	}
}
