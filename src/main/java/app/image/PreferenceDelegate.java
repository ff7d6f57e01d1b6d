/*
 * Reads and writes one SharedPreferences entry for a delegated property, with the storage format
 * picked by kind. Kinds 0 and 2 store a Boolean or String as text under a key passed through
 * CommonUtils.encrypt, encrypting the value on write and decrypting it through
 * CipherProvider.cipher on read. Kind 1 is a plain boolean and any other kind a plain string.
 * getValue finds what setValue wrote only when both use the same kind and key, and a null key
 * falls back to the property's own name.
 */
package app.image;

import app.config.AccountPrefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import crypto.CipherProvider;

import kotlin.reflect.KProperty;

import util.CommonUtils;

/**
 * SharedPreferences 属性委托，按 kind 读写：
 * 0 加密的布尔值，1 布尔值，2 加密的字符串，其余为字符串。
 */
public final class PreferenceDelegate {
    public final int kind;
    public final SharedPreferences preferences;
    public final String key;
    /**
     * Must be a non-null Boolean for kinds 0 and 1, because getValue casts and unboxes it; for the
     * other kinds it is a String or null.
     */
    public final Object defaultValue;

    public PreferenceDelegate(SharedPreferences sharedPreferences, String key, Object defaultValue, int kind) {
        this.kind = kind;
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Returns the stored value, or defaultValue when nothing is stored; thisRef is not used. The
     * string kinds never return null: a missing entry with a null default yields the empty string
     * held in str.
     */
    public final Object getValue(AccountPrefs thisRef, KProperty prefProperty) {
        String value;
        StringCipher cipher = CipherProvider.cipher;
        SharedPreferences sharedPreferences = this.preferences;
        Object obj = this.defaultValue;
        String str = "";

        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(prefProperty, "property");
                String str2 = this.key;
                String name = str2 == null ? prefProperty.getName() : str2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
                Intrinsics.checkNotNullParameter(name, "key");
                // The lookup key is the encrypted name, which matches the key setValue writes for
                // kind 0; a plain key with the same name is a separate entry.
                String encrypt = CommonUtils.encrypt(name);
                String string = sharedPreferences.getString(encrypt, null);
                // The stored text is decrypted and then parsed with Boolean.parseBoolean, so
                // anything except "true" (in any case) reads as false. When there is no entry, the
                // default is returned.
                return string != null ? Boolean.valueOf(Boolean.parseBoolean(cipher.decrypt(string, null))) : Boolean.valueOf(booleanValue);
            case 1:
                Intrinsics.checkNotNullParameter(prefProperty, "property");
                String str3 = this.key;
                if (str3 == null) {
                    str3 = prefProperty.getName();
                }
                return Boolean.valueOf(sharedPreferences.getBoolean(str3, ((Boolean) obj).booleanValue()));
            case 2:
                Intrinsics.checkNotNullParameter(prefProperty, "property");
                String str4 = this.key;
                String name2 = str4 == null ? prefProperty.getName() : str4;
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
                Intrinsics.checkNotNullParameter(name2, "key");
                String encrypt2 = CommonUtils.encrypt(name2);
                // Example: with no entry and defaultValue "abc" the result is "abc"; with no entry
                // and a null default the result stays "".
                String string2 = sharedPreferences.getString(encrypt2, null);
                if (string2 != null) {
                    str = cipher.decrypt(string2, null);
                } else if (str5 != null) {
                    str = str5;
                }
                return str;
            default:
                Intrinsics.checkNotNullParameter(prefProperty, "property");
                String str6 = this.key;
                if (str6 == null) {
                    str6 = prefProperty.getName();
                }
                String defaultString = (String) obj;
                Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
                Intrinsics.checkNotNullParameter(str6, "key");
                // getString returns defaultString when the key is absent; if that default is null,
                // the result becomes "" below.
                value = sharedPreferences.getString(str6, defaultString);
                if (value != null) {
                    str = value;
                }
                return str;
        }
    }

    /**
     * Writes through apply, which updates the in-memory preferences at once and persists them in
     * the background, so a failed write is never reported here. thisRef is only checked for null.
     */
    public final void setValue(Object thisRef, KProperty prefProperty, Object value) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(prefProperty, "property");
                SharedPreferences.Editor edit = this.preferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                String str = this.key;
                if (str == null) {
                    str = prefProperty.getName();
                }
                // value must be a non-null Boolean here, or the cast or the unboxing throws.
                boolean booleanValue = ((Boolean) value).booleanValue();
                Intrinsics.checkNotNullParameter(str, "key");
                String encryptedKey = CommonUtils.encrypt(str);
                // The boolean is stored as the text "true" or "false" and encrypted like the key,
                // which is why getValue parses it back from a string.
                String valueText = Boolean.toString(booleanValue);
                Intrinsics.checkNotNullExpressionValue(valueText, "toString(...)");
                edit.putString(encryptedKey, CommonUtils.encrypt(valueText));
                edit.apply();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(prefProperty, "property");
                SharedPreferences.Editor edit2 = this.preferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit2, "edit(...)");
                String str2 = this.key;
                if (str2 == null) {
                    str2 = prefProperty.getName();
                }
                edit2.putBoolean(str2, ((Boolean) value).booleanValue()).apply();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(prefProperty, "property");
                SharedPreferences.Editor edit3 = this.preferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit3, "edit(...)");
                String str3 = this.key;
                if (str3 == null) {
                    str3 = prefProperty.getName();
                }
                String stringValue = (String) value;
                Intrinsics.checkNotNullParameter(str3, "key");
                // A null value throws here, before anything is written.
                Intrinsics.checkNotNullParameter(stringValue, "value");
                edit3.putString(CommonUtils.encrypt(str3), CommonUtils.encrypt(stringValue));
                edit3.apply();
                return;
            default:
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(prefProperty, "property");
                SharedPreferences.Editor edit4 = this.preferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit4, "edit(...)");
                String str4 = this.key;
                if (str4 == null) {
                    str4 = prefProperty.getName();
                }
                // Stored unencrypted under the plain key, the same form that the default branch of
                // getValue reads.
                edit4.putString(str4, (String) value).apply();
                return;
        }
    }
}
