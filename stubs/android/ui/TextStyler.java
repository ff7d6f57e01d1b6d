// Stand-in for Toaster (com.hjq.toast) because that library is not served here; the app set-up names it under these packages.
package ui;

import android.content.Context;
import android.widget.Toast;

/** The toast style: a plain system toast, long for texts over 20 characters. */
public class TextStyler {
    public Toast createToast(Context context, CharSequence text) {
        return Toast.makeText(context, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }
}
