/*
 * Lets a window's content extend into the display cutout along the screen's short edges by setting
 * its layout parameters.
 */
package app.compat;

import android.view.WindowManager;

/**
 * 弹窗内容延伸到刘海区域
 */
public abstract class DisplayCutoutHelper {
    public static void applyCutoutMode(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
