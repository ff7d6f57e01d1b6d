/*
 * On every global layout pass, reads the window's keyboard height through
 * AppUtils.getKeyboardHeight and notifies the listener only when that height differs from the last
 * value seen.
 */
package app.image;

import android.view.ViewTreeObserver;
import android.view.Window;

import com.bumptech.glide.AppUtils;

/**
 * 窗口布局监听，高度变化时通知监听者。
 */
public final class WindowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * A one-element holder supplied by the caller; index 0 keeps the last reported height between
     * callbacks.
     */
    public final int[] lastKeyboardHeight;
    public final HeightChangeListener heightListener;
    public final Window window;

    public WindowLayoutListener(Window window, int[] lastKeyboardHeight, HeightChangeListener heightChangeListener) {
        this.window = window;
        this.lastKeyboardHeight = lastKeyboardHeight;
        this.heightListener = heightChangeListener;
    }

    @Override
    public final void onGlobalLayout() {
        int height = AppUtils.getKeyboardHeight(this.window);

        int[] iArr = this.lastKeyboardHeight;
        if (iArr[0] != height) {
            this.heightListener.onHeightChanged(height);
            iArr[0] = height;
        }
    }
}
