/*
 * Implements StringCipher by Base64-decoding the input with NO_WRAP and decrypting it with
 * AES/ECB/PKCS5Padding. The key is taken as UTF-8 bytes and the plaintext is read back as UTF-8.
 * Callers cannot tell a failed decryption from an empty plaintext.
 */
package app.image;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesStringCipher implements StringCipher {

    public String key;

    // Any mode other than 1 rejects a null key
    public AesStringCipher(String key, int mode) {
        if (mode != 1) {
            Objects.requireNonNull(key);
            this.key = key;
            return;
        }
        this.key = key;
    }

    // Without an explicit key the key field serves as the AES key; any failure yields ""
    public String decrypt(String encrypted, String keyOverride) {
        try {
            byte[] decode = Base64.decode(encrypted, Base64.NO_WRAP);
            Cipher instance = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] bytes;
            // An AES key must give 16, 24 or 32 bytes, so a 16-character ASCII key means AES-128;
            // any other length makes init throw, and the catch returns "".
            if (keyOverride == null || keyOverride.length() == 0) {
                String key = this.key;
                // The field is null only after construction with mode 1 and a null key; the throw
                // that follows is caught below as well.
                if (key == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("key");
                    throw null;
                }
                bytes = key.getBytes(StandardCharsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            } else {
                bytes = keyOverride.getBytes(StandardCharsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            }
            instance.init(Cipher.DECRYPT_MODE, new SecretKeySpec(bytes, "AES"));
            // Fails when the input length is not a multiple of 16 bytes or the padding does not
            // check out, for example with a wrong key.
            byte[] doFinal = instance.doFinal(decode);
            Intrinsics.checkNotNull(doFinal);
            return new String(doFinal, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
