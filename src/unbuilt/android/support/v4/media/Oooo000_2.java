/*
 * Picks one implementation by the running SDK level when constructed and keeps it in a final
 * field. The context, component name and connection callback pass unchanged to whichever
 * implementation is chosen, so later calls go through that object.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * Helper class for run-time SDK feature detection logic.
 * 运行时的 SDK 特性侦测检操作
 */
public final class Oooo000_2 {

    /**
     * Whether to print debugging logs.
     */
    public static final boolean OooO0O0 = Log.isLoggable("MediaBrowserCompat", Log.DEBUG);

    /**
     * Assigned exactly once, by the constructor branch that matches the SDK level.
     */
    public final OooO_2 OooO00o;

    public Oooo000_2(Context context,
                     ComponentName componentName,
                     OooO0o_2 connectionCallback) {
        // Newest level first: 26 and up takes the first branch, 23 to 25 the second, e.g. SDK 24
        // builds OooOO0_2, and anything below 23 the last.
        if (Build.VERSION.SDK_INT >= 26) {
            OooO00o = new OooOO0O_2(context, componentName, connectionCallback);
        } else if (Build.VERSION.SDK_INT >= 23) {
            OooO00o = new OooOO0_2(context, componentName, connectionCallback);
        } else {
            OooO00o = new OooO_2(context, componentName, connectionCallback);
        }
    }
}
