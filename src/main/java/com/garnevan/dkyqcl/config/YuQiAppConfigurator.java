/*
 * Keeps a lazily built ArrayMap of configuration values and hands them out by key, cast to
 * whatever type the caller expects.
 */
package com.garnevan.dkyqcl.config;

import androidx.collection.ArrayMap;

import launcher.LandingPageLauncher;

import kotlin.Lazy;

public final class YuQiAppConfigurator {

    public static final Lazy configurations;

    static {
        new LandingPageLauncher(25, 0);
        configurations = kotlin.LazyKt.lazy(ConfigMapFactory.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getConfiguration(String key) {
        // The first call runs ConfigMapFactory.INSTANCE to build the map. A missing key or a null
        // value throws NullPointerException, and a wrong T fails only where the caller assigns the
        // result.
        Object value = ((ArrayMap) configurations.getValue()).get(key);
        if (value != null) {
            return (T) value;
        }
        throw new NullPointerException("YuQiAppConfigurator getConfiguration return value is null");
    }
}
