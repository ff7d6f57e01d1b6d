// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid) because that library is not served here.
package vendor;

import android.content.Context;

import oem.OemAutoStart;

/** Answers as an unsupported device (see OemAutoStart). */
public class GenericAutoStart extends OemAutoStart {
    public GenericAutoStart(Context context) {
        super(context);
    }
}
