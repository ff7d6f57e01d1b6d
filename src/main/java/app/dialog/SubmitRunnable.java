/*
 * Deferred task that passes the captured submit list and the dialog's clickCount to ApplyDialog's
 * onSubmit callback. It does nothing when no callback is set.
 */
package app.dialog;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.dialog.ApplyDialog;

import java.util.List;

public final class SubmitRunnable implements Runnable {
    public final ApplyDialog dialog;
    public final List submitData;

    public SubmitRunnable(ApplyDialog applyDialog, List list) {
        this.dialog = applyDialog;
        this.submitData = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ApplyDialog applyDialog = this.dialog;
        Intrinsics.checkNotNullParameter(applyDialog, "this$0");
        List list = this.submitData;
        Intrinsics.checkNotNullParameter(list, "$submitData");
        Function2 onSubmit = applyDialog.onSubmit;
        if (onSubmit != null) {
            // clickCount is read when the task runs, not when it was created.
            onSubmit.invoke(list, applyDialog.clickCount);
        }
    }
}
