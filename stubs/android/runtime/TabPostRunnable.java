// Stand-in for Toaster (com.hjq.toast) because that library is not served here; the app set-up names it under these packages.
package runtime;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import hosting.PostingHost;
import ui.TextStyler;

/** Shows toasts on the main thread; texts within 200 ms of each other show only the last one. */
public class TabPostRunnable implements PostingHost {
    public Application application;
    public ActivityLifecycleTracker lifecycleTracker;
    public TextStyler textStyler;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence text;
    private Toast shown;
    private final Runnable showRunnable = () -> {
        Activity top = lifecycleTracker == null ? null : lifecycleTracker.getTopActivity();
        Context context = top != null ? top : application;
        if (shown != null) shown.cancel();
        shown = (textStyler != null ? textStyler : new TextStyler()).createToast(context, text);
        shown.show();
    };

    @Override
    public void showToast(CharSequence text) {
        this.text = text;
        handler.removeCallbacks(showRunnable);
        handler.postDelayed(showRunnable, 200L);
    }
}
