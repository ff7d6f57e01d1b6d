/*
 * Holds one Gson instance, built with default GsonBuilder settings and shared statically.
 */
package app.image;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 全局共享的 JSON 解析器实例
 */
public abstract class GsonProvider {
    public static final Gson GSON = new GsonBuilder().create();
}
