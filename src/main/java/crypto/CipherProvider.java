/*
 * Shares a single AesStringCipher built from KEY, created once when the class initializes.
 */
package crypto;

import app.image.AesStringCipher;

/**
 * 本地偏好设置加解密所用的密钥与解密器（AES/ECB/PKCS5，Base64）
 */
public abstract class CipherProvider {
    public static final String KEY = "dkyqcl.prefs.key";

    public static final AesStringCipher cipher = new AesStringCipher(KEY, 0);
}
