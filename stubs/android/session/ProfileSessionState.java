// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid) because that library is not served here.
package session;

import android.content.Context;

import oem.OemAutoStart;

/** Answers as an unsupported device (see OemAutoStart). */
public class ProfileSessionState extends OemAutoStart {
    public ProfileSessionState(Context context) {
        super(context);
    }
}
