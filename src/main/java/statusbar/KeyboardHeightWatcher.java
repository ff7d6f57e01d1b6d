/*
 * Attaches a global-layout listener to an activity's content view so the caller hears
 * soft-keyboard height changes, and detaches it later. Registration builds a WindowLayoutListener
 * from the window, a one-element array seeded with the height AppUtils reads at that moment, and
 * the caller's listener, then keeps it as a tag on the content view so unregistration can find it
 * again.
 */
package statusbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.AppUtils;

import app.image.HeightChangeListener;
import app.image.WindowLayoutListener;

/**
 * Soft-keyboard height watch of an activity window (the register/unregister pair of AndroidUtilCode's
 * KeyboardUtils): the listener hears the new height whenever the keyboard opens, closes or resizes.
 */
public abstract class KeyboardHeightWatcher {
    /**
     * Both methods use this key; a second registration overwrites the tag, so unregistering then
     * removes only the latest listener.
     */
    private static final int TAG_ON_GLOBAL_LAYOUT_LISTENER = -8;

    public static void registerKeyboardHeightListener(Activity activity, HeightChangeListener listener) {
        Window window = activity.getWindow();
        // FLAG_LAYOUT_NO_LIMITS is cleared, when set, before the starting height is read.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        View contentView = window.findViewById(android.R.id.content);
        WindowLayoutListener layoutListener = new WindowLayoutListener(window, new int[]{AppUtils.getKeyboardHeight(window)}, listener);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, layoutListener);
    }

    public static void unregisterKeyboardHeightListener(Window window) {
        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        Object tag = contentView.getTag(TAG_ON_GLOBAL_LAYOUT_LISTENER);
        // The instanceof check also passes over a null tag, so unregistering twice, or without
        // registering, does nothing.
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
            contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, null);
        }
    }
}
