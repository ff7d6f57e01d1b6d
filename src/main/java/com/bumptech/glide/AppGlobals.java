/*
 * Holds a static device id provider and formats epoch milliseconds as yyyy-MM-dd in the default
 * time zone.
 */
package com.bumptech.glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import provider.AutoStartProvider;

/**
 * 缓存的设备标识提供者，以及日期格式化
 */
public abstract class AppGlobals {
    public static AutoStartProvider deviceIdProvider;

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
