package app.image;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesStringCipher implements StringCipher {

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

    // Without an explicit key the tag serves as the AES key; any failure yields ""
    public String decrypt(String str, String str2) {
        try {
            byte[] decode = Base64.decode(str, 2);
            Cipher instance = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] bytes;
            if (str2 == null || str2.length() == 0) {
                String key = this.tag;
                if (key == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("key");
                    throw null;
                }
                bytes = key.getBytes(StandardCharsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            } else {
                bytes = str2.getBytes(StandardCharsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            }
            instance.init(2, new SecretKeySpec(bytes, "AES"));
            byte[] doFinal = instance.doFinal(decode);
            Intrinsics.checkNotNull(doFinal);
            return new String(doFinal, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
