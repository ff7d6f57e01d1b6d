// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid) because that library is not served here.
// A device-id provider: this build answers as an unsupported device would.
package provider;

import app.callback.WelcomeResultHandler;

public interface AutoStartProvider {
    /** Whether this device offers the id service. */
    boolean isSupported();

    /** Reads the id: reports it through onOaidReceived, or the failure through onLoadFailed. */
    void openAutoStart(WelcomeResultHandler handler);
}
