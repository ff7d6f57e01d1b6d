/*
 * Stores the account values in the private shared preferences file "yuqi_account", with one
 * PreferenceDelegate per value: the first-launch flag, the account string and the token.
 * instance() builds the object from the application context that the app configurator holds. It
 * rebuilds the object whenever that context differs from the one it was built with. Each getter
 * and setter passes its delegate the matching entry of properties, so the delegates and the array
 * must stay in step.
 */
package app.config;

import android.content.Context;

import app.image.PreferenceDelegate;

import com.garnevan.dkyqcl.config.YuQiAppConfigurator;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import launcher.LandingPageLauncher;

/**
 * 账号相关的本地存储：[0] 是否首次启动，[1] 账号 JSON，[2] 令牌
 */
public final class AccountPrefs {
    public static final LandingPageLauncher Companion = new LandingPageLauncher(12, 0);

    /**
     * Order matters because accessors pick entries by index: 0 is isFirst, 1 is account and 2 is
     * token.
     */
    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountPrefs.class, "isFirst", "isFirst()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountPrefs.class, "account", "getAccount()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountPrefs.class, "token", "getToken()Ljava/lang/String;", 0))
    };

    private static AccountPrefs instance;

    private final Context context;

    public final PreferenceDelegate isFirstPref;
    public final PreferenceDelegate accountPref;
    public final PreferenceDelegate tokenPref;

    private AccountPrefs(Context context) {
        this.context = context;
        android.content.SharedPreferences preferences = context.getSharedPreferences("yuqi_account", Context.MODE_PRIVATE);
        this.isFirstPref = new PreferenceDelegate(preferences, "is_first", Boolean.TRUE, 0);
        this.accountPref = new PreferenceDelegate(preferences, "account", "", 2);
        this.tokenPref = new PreferenceDelegate(preferences, "token", "", 2);
    }

    /**
     * Synchronized so that concurrent first calls end up sharing a single instance.
     */
    public static synchronized AccountPrefs instance() {
        Context context = (Context) YuQiAppConfigurator.getConfiguration("application");
        // Contexts are compared by reference, so a different application context object replaces
        // the cached instance and its delegates.
        if (instance == null || instance.context != context) {
            instance = new AccountPrefs(context);
        }
        return instance;
    }

    public boolean isFirst() {
        // The delegate's result is cast and unboxed, so the stored value must be a non-null
        // Boolean.
        return (Boolean) isFirstPref.getValue(this, properties[0]);
    }

    public void setFirst(boolean value) {
        isFirstPref.setValue(this, properties[0], value);
    }

    public String getToken() {
        return (String) tokenPref.getValue(this, properties[2]);
    }

    public void setToken(String value) {
        tokenPref.setValue(this, properties[2], value);
    }
}
