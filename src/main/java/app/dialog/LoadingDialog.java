/*
 * Shows a loading layout as a BaseDialog with no dim behind it. createBinding inflates the layout,
 * checks that the loading view is present and wraps the root. onCreate lets BaseDialog do the
 * window setup first, then on Android M and later adds one more system UI flag.
 */
package app.dialog;

import app.res.ResourceIds;
import app.res.ViewIds;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.databinding.DialogLoadingBinding;

public final class LoadingDialog extends BaseDialog {
    public LoadingDialog(BaseActivity baseActivity) {
        super(baseActivity);
        Intrinsics.checkNotNullParameter(baseActivity, "context");
    }

    @Override // app.dialog.BaseDialog
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(ResourceIds.dialog_loading, null, false);
        int loadingView = ViewIds.loadingView;
        // A missing loading view fails at once, naming the absent resource ID, instead of building
        // a binding without it.
        if (ViewBindings.findChildViewById(view, loadingView) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(loadingView)));
        }
        return new DialogLoadingBinding((ConstraintLayout) view);
    }

    @Override // app.dialog.BaseDialog
    public final float getDimAmount() {
        return 0.0f;
    }

    @Override // app.dialog.BaseDialog, android.app.Dialog
    public final void onCreate(Bundle bundle) {
        Window window;
        super.onCreate(bundle);
        // Returns early below API 23 or when there is no window, leaving BaseDialog's setup
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (window = getWindow()) == null) {
            return;
        }
        View decorView = window.getDecorView();
        // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, available from API 23; OR-ing it in keeps
        // the layout flags set during super.onCreate.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
    }
}
