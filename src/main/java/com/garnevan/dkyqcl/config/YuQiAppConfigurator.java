package com.garnevan.dkyqcl.config;

import androidx.collection.ArrayMap;

import launcher.LandingPageLauncher;

import lazy.Lazy;

public final class YuQiAppConfigurator {

    public static final Lazy configurations;

    static {
        new LandingPageLauncher(25, 0);
        configurations = kotlin.OooO00o_2.OooO0Oo(YuQiAppConfigurator$Companion$YU_QI_APP_CONFIGS$2.INSTANCE);
    }

    public static Object getConfiguration(String key) {
        Object value = ((ArrayMap) configurations.getValue()).get(key);
        if (value != null) {
            return value;
        }
        throw new NullPointerException("YuQiAppConfigurator getConfiguration return value is null");
    }
}
