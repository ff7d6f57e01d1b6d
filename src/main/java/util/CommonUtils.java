/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding, keyed by the UTF-8 bytes of
 * CipherProvider.KEY, and returns the result as Base64 without line breaks.
 */
package util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import crypto.CipherProvider;

/**
 * 偏好设置的加密（与 AesStringCipher.decrypt 对应）
 */
public abstract class CommonUtils {
    public static String encrypt(String text) {
        try {
            Cipher instance = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 length must be 16, 24 or 32 bytes, or init throws, and that failure
            // surfaces as IllegalStateException.
            instance.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CipherProvider.KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(instance.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
