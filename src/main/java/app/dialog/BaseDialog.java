/*
 * Gives dialogs a common setup. onCreate asks the subclass for its view binding through
 * createBinding, stores it and sets its root as content. It then styles the window using the
 * subclass hooks for dim amount, gravity, animation and height. Last, it posts a DialogRunnable
 * with kind 2, which reads the binding back through getBinding to hide the keyboard, so getBinding
 * only works from onCreate onward.
 */
package app.dialog;

import app.compat.DisplayCutoutHelper;
import app.res.StyleIds;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.dialog.PrivacyAgreementDialog;

public abstract class BaseDialog extends Dialog {
    /**
     * Stays null until onCreate fills it, and getBinding throws while it is null.
     */
    public ViewBinding binding;

    public BaseDialog(Context context) {
        super(context, StyleIds.base_dialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        return viewBinding;
    }

    public abstract ViewBinding createBinding();

    /**
     * Dim behind the dialog, applied in onCreate; LoadingDialog overrides it with 0.
     */
    public float getDimAmount() {
        return 0.5f;
    }

    public int getGravity() {
        return 17;
    }

    public int getWindowAnimations() {
        return StyleIds.Popup_Animation_Alpha;
    }

    /**
     * -1 is MATCH_PARENT, and it is used both in setLayout and in the layout attributes, so by
     * default the dialog takes the full height.
     */
    public int getWindowHeight() {
        return -1;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = createBinding();
        ViewBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        setContentView(viewBinding.getRoot());
        // The privacy agreement dialog cannot be dismissed by the user
        boolean isPrivacyDialog = this instanceof PrivacyAgreementDialog;
        setCancelable(!isPrivacyDialog);
        setCanceledOnTouchOutside(!isPrivacyDialog);
        Window window = getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the bound layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, getWindowHeight());
            window.setWindowAnimations(getWindowAnimations());
            // Integer.MIN_VALUE equals
            // WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, letting the window
            // draw behind the system bars.
            window.addFlags(Integer.MIN_VALUE);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The attributes are edited here but only take effect when setAttributes runs at the
            // end, so any new window setting must come before that call.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = getDimAmount();
            attributes.width = -1;
            attributes.height = getWindowHeight();
            window.setGravity(getGravity());
            // The cutout helper is only called on Android P (API 28) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutoutHelper.applyCutoutMode(attributes);
            }
            window.setAttributes(attributes);
        }
        // Hide the keyboard once the content has been laid out
        getBinding().getRoot().post(new DialogRunnable(this, 2));
    }
}
