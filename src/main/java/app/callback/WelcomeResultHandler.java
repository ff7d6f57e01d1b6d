/*
 * Resumes the welcome screen's flow: both a received oaid and a load failure end by calling
 * activate on its view model.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.activity.WelcomeActivity;
import com.garnevan.dkyqcl.config.AppRuntimeData;

public final class WelcomeResultHandler {
    public final WelcomeActivity activity;

    public WelcomeResultHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    public final void onOaidReceived(String oaid) {
        // A null value is stored as an empty string.
        AppRuntimeData.oaid = oaid == null ? "" : oaid;
        activity.getWelcomeViewModel().activate();
    }

    public final void onLoadFailed(Exception error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The message is read and discarded; only a null error stops activation, by throwing.
        error.getMessage();
        activity.getWelcomeViewModel().activate();
    }
}
