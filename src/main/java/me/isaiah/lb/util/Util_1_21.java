/*
 * Implements MultiversionUtil's enchanting and recipe helpers with enchantments given as
 * class_5321 keys. Enchanting resolves the key in the server's registry to a class_6880 and adds
 * it to the stack's component through a builder method found by reflection. get_recipe turns an id
 * path into a nine-ingredient class_1867 whose result is a head's stack. RecipeEntry_new wraps
 * that recipe with whichever class_8786 constructor is present, falling back to
 * Util.RecipeEntry_new.
 */
package me.isaiah.lb.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import me.isaiah.lb.Heads;
import me.isaiah.lb.LB;
import me.isaiah.lb.LuckyBlockMod;
import me.isaiah.lb.MultiversionUtil;
import me.isaiah.lb.Util;
import me.isaiah.lb.VersionUtil;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1867;
import net.minecraft.class_1887;
import net.minecraft.class_1935;
import net.minecraft.class_2371;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7710;
import net.minecraft.class_7924;
import net.minecraft.class_8786;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class Util_1_21 extends MultiversionUtil {

	@Override
	public void add_enchant(class_1799 stack, Util.Enchant en, int level) {
		// Unchecked cast: en.getField() must return a class_5321 here, or a ClassCastException is
		// thrown.
		class_5321<class_1887> mc = (class_5321<class_1887>) en.getField();
		add_enchant_21(stack, mc, level);
	}


	public static class_6880<class_1887> get_entry(class_5321<class_1887> ench) {
        // Needs LuckyBlockMod.server to be set, since it is dereferenced without a check.
        class_2378<class_1887> reg = LuckyBlockMod.server.method_30611().method_30530(class_7924.field_41265);
        // The key is first resolved to its class_1887 value, which method_47983 then wraps as the
        // registry's class_6880 entry.
        class_1887 ment = reg.method_29107(ench);
        return reg.method_47983(ment);
	}

	/**
	 * Adds the enchantment, looked up in the server's registry, to the stack's enchantments component.
	 * @param stack
	 * @param key
	 * @param level
	 */
	public static void add_enchant_21(class_1799 stack, class_5321<class_1887> key, int level) {
        stack.method_57368(class_9334.field_49633, class_9304.field_49385, component -> {
            // The builder starts from the stack's current component, so enchantments already on
            // the stack are kept.
            class_9304.class_9305 builder = new class_9304.class_9305(component);
			try {
				class_6880<class_1887> ent = get_entry(key);
				// The parameter type is class_6880 because the registry entry, not the raw
				// class_1887, is passed; VersionUtil.map picks the method name.
				Method m = class_9304.class_9305.class.getMethod(VersionUtil.map("add", "method_57550"), class_6880.class, int.class);
				m.invoke(builder, ent, level);
			} catch (NoSuchMethodException | SecurityException | IllegalAccessException | InvocationTargetException e) {
				// On any reflection failure the builder is returned without the new enchantment,
				// so the stack keeps an equal copy of its old component.
				e.printStackTrace();
			}
            return builder.method_57549();
        });
	}


	@Override
	public class_8786<class_1867> get_recipe(class_2960 id) {
		// Ingredients are appended in order, nine in total.
		class_2371<class_1856> l = class_2371.method_10211();

		LB head = Heads.YELLOW;
		// "normal" is compared ignoring case. Any other path must be a key of Heads.byColor,
		// otherwise null is returned and no recipe is made.
		if (!id.method_12832().equalsIgnoreCase("normal")) {
			head = Heads.byColor.get(id.method_12832());
			if (null == head) {
				return null;
			}
			// The head's b item fills the first slot; for "normal" that slot gets
			// class_1802.field_8695 instead.
			l.add(class_1856.method_8091(new class_1935[] { head.b }));
		} else {
			l.add(class_1856.method_8091(new class_1935[] { class_1802.field_8695 }));
		}

		l.add(class_1856.method_8091(new class_1935[] { class_1802.field_8695 }));
		l.add(class_1856.method_8091(new class_1935[] { class_1802.field_8695 }));
		l.add(class_1856.method_8091(new class_1935[] { class_1802.field_8695 }));
		l.add(class_1856.method_8091(new class_1935[] { class_1802.field_8695 }));
		l.add(class_1856.method_8091(new class_1935[] { class_1802.field_8695 }));
		l.add(class_1856.method_8091(new class_1935[] { class_1802.field_8695 }));
		l.add(class_1856.method_8091(new class_1935[] { class_1802.field_8695 }));
		// Example: path "normal" yields eight field_8695 ingredients and one field_8878, with
		// Heads.YELLOW's stack as the result.
		l.add(class_1856.method_8091(new class_1935[] { class_1802.field_8878  }));

		// The raw List cast lets the class_2371 be passed where the constructor expects its
		// generic list type.
		return RecipeEntry_new(id, new class_1867("luckyblocks", class_7710.field_40251, head.stack(), (List) l));
	}

	public static class_8786<class_1867> RecipeEntry_new(class_2960 id, class_1867 shapelessRecipe) {
		try {
			// The recipe entry constructor takes either a registry key or an identifier, depending on the game version
			Class<?> recipeEntryClass = Class.forName(VersionUtil.map("net.minecraft.recipe.RecipeEntry", "net.minecraft.class_8786"));
			// Only public constructors are scanned, and the first two-parameter one matching
			// either shape is used.
			Constructor<?>[] constructors = recipeEntryClass.getConstructors();

			for (Constructor<?> constructor : constructors) {
				Class<?>[] parameterTypes = constructor.getParameterTypes();

				if (parameterTypes.length == 2) {
					if (parameterTypes[0] == class_5321.class && parameterTypes[1] == class_1860.class) {
						// The id is wrapped as a class_5321 under a registry key built from
						// Util.id("minecraft", "recipe"), giving a key rather than a bare
						// identifier.
						class_5321<class_2378<class_1860<?>>> recipe_key = class_5321.method_29180(Util.id("minecraft", "recipe"));
						class_5321<class_1860<?>> registryKey = class_5321.method_29179(recipe_key, id);
						return (class_8786<class_1867>) constructor.newInstance(registryKey, shapelessRecipe);
					} else if (parameterTypes[0] == class_2960.class && parameterTypes[1] == class_1860.class) {
						return (class_8786<class_1867>) constructor.newInstance(id, shapelessRecipe);
					}
				}
			}
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
			e.printStackTrace();
		}

		// Reached when no constructor matches or reflection throws; those exceptions are only
		// printed.
		return Util.RecipeEntry_new(id, shapelessRecipe);
	}

}
