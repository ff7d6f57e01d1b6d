/*
 * Sends java.util.logging messages to android.util.Log under the tag given at construction,
 * skipping Level.OFF.
 */
package app.image;

import android.util.Log;

import java.util.Objects;
import java.util.logging.Level;

import logging.LogHandler;

public final class AesStringCipher implements LogHandler {

    public String tag;

    // Any mode other than 1 rejects a null tag
    public AesStringCipher(String str, int i) {
        if (i != 1) {
            Objects.requireNonNull(str);
            this.tag = str;
            return;
        }
        this.tag = str;
    }

    @Override
    public void log(Level level, String str) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), this.tag, str);
        }
    }

    @Override
    public void logWithThrowable(Level level, String str, Throwable th) {
        if (level != Level.OFF) {
            int androidPriority = toAndroidPriority(level);
            // The stack trace follows the message after a newline, in one log entry.
            Log.println(androidPriority, this.tag, str + "\n" + Log.getStackTraceString(th));
        }
    }

    // Maps java.util.logging levels onto android.util.Log priorities (VERBOSE..ERROR)
    public static int toAndroidPriority(Level level) {
        // Worked values: FINE (500) gives 3 (DEBUG), INFO (800) gives 4, WARNING (900) gives 5 and
        // SEVERE (1000) gives 6 (ERROR); anything below 500, such as FINER, gives 2 (VERBOSE).
        int intValue = level.intValue();
        if (intValue < 800) {
            return intValue < 500 ? 2 : 3;
        } else if (intValue < 900) {
            return 4;
        } else {
            return intValue < 1000 ? 5 : 6;
        }
    }
}
