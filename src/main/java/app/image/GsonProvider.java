package app.image;

import com.google.gson.OooO0O0_2;
import com.google.gson.OooO0OO_2;

/**
 * 小节：全局共享的 JSON 解析器实例
 */
public abstract class GsonProvider {
    public static final OooO0O0_2 GSON = new OooO0OO_2().OooO00o();
}
