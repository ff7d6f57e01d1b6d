// Stand-in for Toaster (com.hjq.toast) because that library is not served here; the app set-up names it under these packages.
package runtime;

import android.app.Application;

import hosting.PostingHost;
import ui.TextStyler;

/** The toast helper's set-up (filled in by App.onCreate) and its static show. */
public final class EventBusRegistry {
    public static TextStyler textStyler;
    public static Application application;
    public static PostingHost postingHost;

    private EventBusRegistry() {
    }

    /** Shows the text as a toast; an empty text shows nothing. */
    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) return;
        if (postingHost == null) throw new IllegalStateException("The toast helper is not set up: App.onCreate sets it");
        postingHost.showToast(text);
    }
}
