/*
 * Holds one public static event time that any code may read or overwrite.
 */
package com.bumptech.glide;

public abstract class ClickTimestamp {

    public static long lastEventTime;
}
