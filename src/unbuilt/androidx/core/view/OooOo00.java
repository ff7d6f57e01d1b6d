/*
 * Runnable that defers one call chosen by kind: 0 hands the value as a View to Impl20.OooO00o, any
 * other kind hands it as a ViewAction to ViewKt.OooO00o.
 */
package androidx.core.view;

import android.view.View;

import viewactions.ViewAction;

public final class OooOo00 implements Runnable {
    public final Object OooOOOo;
    public final int OooOOOO;

    public OooOo00(int kind, Object value) {
        this.OooOOOO = kind;
        this.OooOOOo = value;
    }

    @Override
    public final void run() {
        int kind = this.OooOOOO;
        Object value = this.OooOOOo;
        // Only 0 is checked; every other kind, including negatives, goes to the ViewAction branch.
        switch (kind) {
            case 0:
                WindowInsetsControllerCompat.Impl20.OooO00o((View) value);
                return;
            default:
                ViewKt.OooO00o((ViewAction) value);
                return;
        }
    }
}
