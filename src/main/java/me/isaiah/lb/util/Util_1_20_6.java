package me.isaiah.lb.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import me.isaiah.lb.MultiversionUtil;
import me.isaiah.lb.Util;
import me.isaiah.lb.VersionUtil;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

/**
 * Version helper where an enchantment is a class_1887 object itself.
 */
public class Util_1_20_6 extends MultiversionUtil {

	@Override
	public void add_enchant(class_1799 stack, Util.Enchant en, int level) {
		class_1887 mc = (class_1887) en.getField();
		add_enchant_20(stack, mc, level);
	}

	/**
	 * Adds the enchantment to the stack's enchantments component, calling the builder's add method by reflection.
	 * @param stack
	 * @param key
	 * @param level
	 */
	public static void add_enchant_20(class_1799 stack, class_1887 key, int level) {
        stack.method_57368(class_9334.field_49633, class_9304.field_49385, component -> {
            class_9304.class_9305 builder = new class_9304.class_9305(component);
			try {
				// getMethod needs exact parameter types, so the lookup uses the declared class.
				Method m = builder.getClass().getMethod(VersionUtil.map("add", "method_57550"), class_1887.class, int.class);
				m.invoke(builder, key, level);
			} catch (NoSuchMethodException | SecurityException | IllegalAccessException | InvocationTargetException e) {
				// On failure the builder is still built, so the component is returned without the
				// enchantment.
				e.printStackTrace();
			}
            return builder.method_57549();
        });
	}
}
