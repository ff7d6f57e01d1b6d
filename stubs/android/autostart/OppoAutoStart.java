// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid) because that library is not served here.
package autostart;

import android.content.Context;

import oem.OemAutoStart;

/** Answers as an unsupported device (see OemAutoStart). */
public class OppoAutoStart extends OemAutoStart {
    public OppoAutoStart(Context context) {
        super(context);
    }
}
