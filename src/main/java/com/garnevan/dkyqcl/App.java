/*
 * Sets up process-wide state when the application starts. It stores the application context and a
 * main-looper Handler in the shared configuration map, and wires the EventBusRegistry statics to a
 * TabPostRunnable that holds the application, an activity lifecycle tracker and a TextStyler. It
 * then restores the account session (token and account JSON) from AccountPrefs and turns off
 * font-scale adaptation in AutoSize. AboutUsActivity later reads the "application" entry back, so
 * these values are only available once onCreate has run.
 */
package com.garnevan.dkyqcl;

import app.config.AccountPrefs;
import app.config.AppConfig;

import app.image.GsonProvider;

import account.AccountSession;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.config.YuQiAppConfigurator;

import me.jessyan.autosize.AutoSizeConfig;

import runtime.ActivityLifecycleTracker;
import runtime.EventBusRegistry;
import launcher.LandingPageLauncher;
import runtime.TabPostRunnable;

import hosting.PostingHost;

import kotlin.Lazy;

import kotlin.reflect.KProperty;

import ui.TextStyler;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        AppConfig.config.getClass();
        // The map sits behind a Lazy, so the first getValue call creates it and both puts go into
        // the same instance; "application" is the key AboutUsActivity passes to getConfiguration.
        Lazy configurations = YuQiAppConfigurator.configurations;
        ((ArrayMap) configurations.getValue()).put("application", getApplicationContext());
        ((ArrayMap) configurations.getValue()).put("handler", new Handler(Looper.getMainLooper()));
        TextStyler textStyler = EventBusRegistry.textStyler;
        // Stored before anything else on the registry because it is read back just below to hand
        // to the posting host and to register the lifecycle tracker.
        EventBusRegistry.application = this;
        TabPostRunnable tabPostRunnable = new TabPostRunnable();
        EventBusRegistry.postingHost = tabPostRunnable;
        Application application = EventBusRegistry.application;
        tabPostRunnable.application = application;
        ActivityLifecycleTracker activityLifecycleTracker = new ActivityLifecycleTracker();
        // Registering during onCreate lets the tracker see every activity created afterwards,
        // including the first screen.
        application.registerActivityLifecycleCallbacks(activityLifecycleTracker);
        tabPostRunnable.lifecycleTracker = activityLifecycleTracker;
        // Keeps a styler already set on the registry, otherwise creates one, so the posting host
        // and the registry start with the same instance.
        if (textStyler == null) {
            textStyler = new TextStyler();
        }
        EventBusRegistry.textStyler = textStyler;
        PostingHost postingHost = EventBusRegistry.postingHost;
        ((TabPostRunnable) postingHost).textStyler = EventBusRegistry.textStyler;
        EventBusRegistry.textStyler = new TextStyler();
        PostingHost postingHost2 = EventBusRegistry.postingHost;
        ((TabPostRunnable) postingHost2).textStyler = EventBusRegistry.textStyler;
        AccountSession accountSession = AccountSession.INSTANCE;
        accountSession.getClass();
        LandingPageLauncher companion = AccountPrefs.Companion;
        AccountPrefs prefs = companion.getInstance();
        // The index into the properties array picks the delegated property descriptor handed to
        // getValue: index 2 for the token, index 1 for the account JSON.
        KProperty[] kPropertyArr = AccountPrefs.properties;
        KProperty property = kPropertyArr[2];
        accountSession.token = (String) prefs.tokenPref.getValue(prefs, property);
        AccountPrefs prefs2 = companion.getInstance();
        KProperty property2 = kPropertyArr[1];
        String accountJson = (String) prefs2.accountPref.getValue(prefs2, property2);
        // Throws if the stored account value is null, before any parsing is tried.
        Intrinsics.checkNotNullParameter(accountJson, "json");
        Object parsed;
        // A parse failure is logged and leaves the account null instead of stopping startup, so
        // readers such as BusinessIntroduceActivity must cope with a null account.
        try {
            parsed = GsonProvider.GSON.fromJson(accountJson, AccountResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            parsed = null;
        }
        accountSession.account = (AccountResponse) parsed;
        // Text sizes then ignore the system font-scale setting and follow AutoSize's screen
        // adaptation only.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
    }
}
