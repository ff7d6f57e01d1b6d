/*
 * Runnable that defers one initializer step for a context: kind 0 calls
 * ProfileInstallerInitializer.OooO0O0, any other kind calls OooO0OO.
 */
package androidx.profileinstaller;

import android.content.Context;

public final class OooO0OO_2 implements Runnable {
    public final Context OooOOOo;
    public final int OooOOOO;

    public OooO0OO_2(Context context, int kind) {
        this.OooOOOO = kind;
        this.OooOOOo = context;
    }

    @Override
    public final void run() {
        int kind = this.OooOOOO;
        Context context = this.OooOOOo;
        // Only 0 is tested, so every other kind takes the OooO0OO branch.
        switch (kind) {
            case 0:
                ProfileInstallerInitializer.OooO0O0(context);
                return;
            default:
                ProfileInstallerInitializer.OooO0OO(context);
                return;
        }
    }
}
