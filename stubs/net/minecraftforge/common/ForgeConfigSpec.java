// Stand-in.
package net.minecraftforge.common;

import java.util.*;

public class ForgeConfigSpec {
	public static class Builder {
		public Map<String, ConfigValue> values = new HashMap<>();

		public Builder comment(String comment) { return this; }
		/**
		 * Ignores min and max; Forge enforces the range.
		 */
		public ConfigValue<Double> defineInRange(String path, double value, double min, double max) { return define(path, value); }
		public <T> ConfigValue<T> define(String path, T value) {
			ConfigValue<T> config = new ConfigValue<>();
			config.value = value;
			values.put(path, config);
			return config;
		}
		public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
	}

	public static class ConfigValue<T> {
		public T value;

		public T get() { return value; }
	}
}
