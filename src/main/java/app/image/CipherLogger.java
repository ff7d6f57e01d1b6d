package app.image;

import android.util.Base64;
import android.util.Log;

import com.bumptech.glide.OooOO0_2;

import java.util.Objects;
import java.util.logging.Level;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import logging.LogHandler;

import text.Charsets;

public final class CipherLogger implements LogHandler {

    public String tag;

    // Any mode other than 1 rejects a null tag
    public CipherLogger(String str, int i) {
        if (i != 1) {
            Objects.requireNonNull(str);
            this.tag = str;
            return;
        }
        this.tag = str;
    }

    // Without an explicit key the tag serves as the AES key; any failure yields ""
    public String decrypt(String str, String str2) {
        try {
            byte[] decode = Base64.decode(str, 2);
            Cipher instance = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] bytes;
            if (str2 == null || str2.length() == 0) {
                String key = this.tag;
                if (key == null) {
                    OooOO0_2.OooOoo0("key");
                    throw null;
                }
                bytes = key.getBytes(Charsets.DEFAULT);
                OooOO0_2.OooO0oO(bytes, "this as java.lang.String).getBytes(charset)");
            } else {
                bytes = str2.getBytes(Charsets.DEFAULT);
                OooOO0_2.OooO0oO(bytes, "this as java.lang.String).getBytes(charset)");
            }
            instance.init(2, new SecretKeySpec(bytes, "AES"));
            byte[] doFinal = instance.doFinal(decode);
            OooOO0_2.OooO0o0(doFinal);
            return new String(doFinal, Charsets.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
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
            Log.println(androidPriority, this.tag, str + "\n" + Log.getStackTraceString(th));
        }
    }

    // Maps java.util.logging levels onto android.util.Log priorities (VERBOSE..ERROR)
    public static int toAndroidPriority(Level level) {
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
