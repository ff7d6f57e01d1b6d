/*
 * Runs one of three deferred dialog actions chosen by kind. Kind 0 calls the privacy dialog's
 * confirm callback, kind 1 calls its cancel callback, and any other value hides the keyboard from
 * the dialog's root view. BaseDialog posts it with kind 2 once content is set. Kinds 0 and 1 cast
 * the dialog to PrivacyAgreementDialog, so they need that type.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import app.view.ViewsKt;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.dialog.PrivacyAgreementDialog;

public final class DialogRunnable implements Runnable {
    public final BaseDialog dialog;
    public final int kind;

    public DialogRunnable(BaseDialog baseDialog, int kind) {
        this.kind = kind;
        this.dialog = baseDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PrivacyAgreementDialog privacyAgreementDialog = (PrivacyAgreementDialog) this.dialog;
                Intrinsics.checkNotNullParameter(privacyAgreementDialog, "this$0");
                Function0 onConfirm = privacyAgreementDialog.onConfirm;
                // A null callback means nothing is invoked.
                if (onConfirm != null) {
                    onConfirm.invoke();
                    return;
                }
                return;
            case 1:
                PrivacyAgreementDialog privacyAgreementDialog2 = (PrivacyAgreementDialog) this.dialog;
                Intrinsics.checkNotNullParameter(privacyAgreementDialog2, "this$0");
                Function0 onCancel = privacyAgreementDialog2.onCancel;
                if (onCancel != null) {
                    onCancel.invoke();
                    return;
                }
                return;
            // Reads the binding through getBinding, which throws if onCreate has not set it yet.
            default:
                BaseDialog baseDialog = this.dialog;
                Intrinsics.checkNotNullParameter(baseDialog, "this$0");
                View root = baseDialog.getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewsKt.hideKeyboard(root);
                return;
        }
    }
}
