/*
 * Holds one shared configurator instance, created when the class loads, for static access.
 */
package app.config;

import com.garnevan.dkyqcl.config.YuQiAppConfigurator;

public abstract class AppConfig {
    public static final YuQiAppConfigurator config = new YuQiAppConfigurator();
}
