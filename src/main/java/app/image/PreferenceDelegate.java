package app.image;

import app.config.AccountPrefs;

import android.content.SharedPreferences;

import com.bumptech.glide.OooOO0_2;

import crypto.CipherProvider;

import kotlin.reflect.KProperty;

import util.CommonUtils;

/**
 * 小节：SharedPreferences 属性委托，按 kind 读写：
 * 0 加密的布尔值，1 布尔值，2 加密的字符串，其余为字符串。
 */
public final class PreferenceDelegate {
    public final int kind;
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;

    public PreferenceDelegate(SharedPreferences sharedPreferences, String str, Object obj, int i) {
        this.kind = i;
        this.preferences = sharedPreferences;
        this.key = str;
        this.defaultValue = obj;
    }

    public final Object getValue(AccountPrefs accountPrefs, KProperty prefProperty) {
        String value;
        StringCipher cipher = CipherProvider.cipher;
        SharedPreferences sharedPreferences = this.preferences;
        Object obj = this.defaultValue;
        String str = "";

        switch (this.kind) {
            case 0:
                OooOO0_2.OooO0oo(prefProperty, "property");
                String str2 = this.key;
                String name = str2 == null ? prefProperty.getName() : str2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                OooOO0_2.OooO0oo(sharedPreferences, "<this>");
                OooOO0_2.OooO0oo(name, "key");
                String encrypt = CommonUtils.encrypt(name);
                String string = sharedPreferences.getString(encrypt, null);
                return string != null ? Boolean.valueOf(Boolean.parseBoolean(cipher.decrypt(string, null))) : Boolean.valueOf(booleanValue);
            case 1:
                OooOO0_2.OooO0oo(prefProperty, "property");
                String str3 = this.key;
                if (str3 == null) {
                    str3 = prefProperty.getName();
                }
                return Boolean.valueOf(sharedPreferences.getBoolean(str3, ((Boolean) obj).booleanValue()));
            case 2:
                OooOO0_2.OooO0oo(prefProperty, "property");
                String str4 = this.key;
                String name2 = str4 == null ? prefProperty.getName() : str4;
                String str5 = (String) obj;
                OooOO0_2.OooO0oo(sharedPreferences, "<this>");
                OooOO0_2.OooO0oo(name2, "key");
                String encrypt2 = CommonUtils.encrypt(name2);
                String string2 = sharedPreferences.getString(encrypt2, null);
                if (string2 != null) {
                    str = cipher.decrypt(string2, null);
                } else if (str5 != null) {
                    str = str5;
                }
                return str;
            default:
                OooOO0_2.OooO0oo(prefProperty, "property");
                String str6 = this.key;
                if (str6 == null) {
                    str6 = prefProperty.getName();
                }
                String defaultString = (String) obj;
                OooOO0_2.OooO0oo(sharedPreferences, "<this>");
                OooOO0_2.OooO0oo(str6, "key");
                value = sharedPreferences.getString(str6, defaultString);
                if (value != null) {
                    str = value;
                }
                return str;
        }
    }

    public final void setValue(Object obj, KProperty prefProperty, Object obj2) {
        switch (this.kind) {
            case 0:
                OooOO0_2.OooO0oo(obj, "thisRef");
                OooOO0_2.OooO0oo(prefProperty, "property");
                SharedPreferences.Editor edit = this.preferences.edit();
                OooOO0_2.OooO0oO(edit, "edit(...)");
                String str = this.key;
                if (str == null) {
                    str = prefProperty.getName();
                }
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                OooOO0_2.OooO0oo(str, "key");
                String encryptedKey = CommonUtils.encrypt(str);
                String valueText = Boolean.toString(booleanValue);
                OooOO0_2.OooO0oO(valueText, "toString(...)");
                edit.putString(encryptedKey, CommonUtils.encrypt(valueText));
                edit.apply();
                return;
            case 1:
                OooOO0_2.OooO0oo(obj, "thisRef");
                OooOO0_2.OooO0oo(prefProperty, "property");
                SharedPreferences.Editor edit2 = this.preferences.edit();
                OooOO0_2.OooO0oO(edit2, "edit(...)");
                String str2 = this.key;
                if (str2 == null) {
                    str2 = prefProperty.getName();
                }
                edit2.putBoolean(str2, ((Boolean) obj2).booleanValue()).apply();
                return;
            case 2:
                OooOO0_2.OooO0oo(obj, "thisRef");
                OooOO0_2.OooO0oo(prefProperty, "property");
                SharedPreferences.Editor edit3 = this.preferences.edit();
                OooOO0_2.OooO0oO(edit3, "edit(...)");
                String str3 = this.key;
                if (str3 == null) {
                    str3 = prefProperty.getName();
                }
                String stringValue = (String) obj2;
                OooOO0_2.OooO0oo(str3, "key");
                OooOO0_2.OooO0oo(stringValue, "value");
                edit3.putString(CommonUtils.encrypt(str3), CommonUtils.encrypt(stringValue));
                edit3.apply();
                return;
            default:
                OooOO0_2.OooO0oo(obj, "thisRef");
                OooOO0_2.OooO0oo(prefProperty, "property");
                SharedPreferences.Editor edit4 = this.preferences.edit();
                OooOO0_2.OooO0oO(edit4, "edit(...)");
                String str4 = this.key;
                if (str4 == null) {
                    str4 = prefProperty.getName();
                }
                edit4.putString(str4, (String) obj2).apply();
                return;
        }
    }
}
