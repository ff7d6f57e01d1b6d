/*
 * Adapts the platform controllable-insets listener to the compat listener. Each platform callback
 * is forwarded, together with the stored compat implementation and compat listener, to one static
 * method on Impl30, which does the translation.
 */
package androidx.core.view;

import android.view.WindowInsetsController;

public final class Oooo000_2
        implements WindowInsetsController.OnControllableInsetsChangedListener {

    /**
     * Kept so the static handler knows which compat controller the event belongs to.
     */
    public final WindowInsetsControllerCompat.Impl30 OooO00o;
    public final WindowInsetsControllerCompat.OnControllableInsetsChangedListener OooO0O0;

    public Oooo000_2(WindowInsetsControllerCompat.Impl30 impl,
            WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener) {
        this.OooO00o = impl;
        this.OooO0O0 = listener;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller,
            int typeMask) {
        // The raw platform controller and type mask are passed on unchanged.
        WindowInsetsControllerCompat.Impl30.OooO00o(OooO00o, OooO0O0, controller, typeMask);
    }
}
