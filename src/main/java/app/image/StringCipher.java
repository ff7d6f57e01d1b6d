package app.image;

/**
 * Decrypts a stored preference value; PreferenceDelegate takes it from CipherProvider.cipher.
 */
public interface StringCipher {
    String decrypt(String encrypted, String key);
}
