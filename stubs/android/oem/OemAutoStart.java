// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid) because that library is not served here.
// The vendor providers all answer as an unsupported device: no id service, so the read fails.
package oem;

import android.content.Context;

import app.callback.WelcomeResultHandler;
import com.github.gzuliyujiang.oaid.OAIDException;
import provider.AutoStartProvider;

public class OemAutoStart implements AutoStartProvider {
    protected final Context context;
    /** Which vendor's service (the caller's numbering). */
    protected final int vendor;

    public OemAutoStart(Context context) {
        this(context, 0);
    }

    public OemAutoStart(Context context, int vendor) {
        this.context = context;
        this.vendor = vendor;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void openAutoStart(WelcomeResultHandler handler) {
        handler.onLoadFailed(new OAIDException("Unsupported"));
    }
}
