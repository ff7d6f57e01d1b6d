// Stand-in for XPopup (com.lxj.xpopup) because that library is not served here.
// A popup anchored at the bottom of the screen, shown in an android.app.Dialog so that it is a real window.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BottomPopupView extends FrameLayout {
    private Dialog dialog;
    private View popupImplView;
    private Runnable afterDismiss;

    public BottomPopupView(Context context) {
        super(context);
    }

    /** The layout shown in the popup. */
    protected abstract int getImplLayoutId();

    /** Called once, after the layout is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    /** Called each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public BottomPopupView show() {
        if (dialog == null) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(popupImplView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.setOnDismissListener(d -> {
                onDismiss();
                Runnable after = afterDismiss;
                afterDismiss = null;
                if (after != null) after.run();
            });
            onCreate();
        }
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** Dismisses, then runs the task (at once if the popup is not showing). */
    public void dismissWith(Runnable task) {
        if (dialog != null && dialog.isShowing()) {
            afterDismiss = task;
            dialog.dismiss();
        } else if (task != null) {
            task.run();
        }
    }
}
