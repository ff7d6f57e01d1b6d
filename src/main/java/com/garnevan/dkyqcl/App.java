package com.garnevan.dkyqcl;

import app.config.AccountPrefs;
import app.config.AppConfig;

import app.image.GsonProvider;

import account.AccountSession;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.bumptech.glide.OooOO0_2;
import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.config.ConfigRegistry;

import com.google.gson.OooO0O0_2;

import me.jessyan.autosize.AutoSizeConfig;

import session.AccountSessionHolder;

import runtime.ActivityLifecycleTracker;
import runtime.EventBusRegistry;
import runtime.LandingPageLauncher;
import runtime.TabPostRunnable;

import hosting.PostingHost;

import lazy.LazyHolder;

import reflect.PrefProperty;

import ui.TextStyler;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        LazyHolder configurationsHolder = ConfigRegistry.configurations;
        AppConfig.config.getClass();
        LazyHolder configurations = ConfigRegistry.configurations;
        ((ArrayMap) configurations.getValue()).put("application", getApplicationContext());
        ((ArrayMap) configurations.getValue()).put("handler", new Handler(Looper.getMainLooper()));
        TextStyler textStyler = EventBusRegistry.textStyler;
        App app2 = this;
        EventBusRegistry.application = app2;
        TabPostRunnable tabPostRunnable = new TabPostRunnable();
        EventBusRegistry.postingHost = tabPostRunnable;
        Application application = EventBusRegistry.application;
        tabPostRunnable.application = application;
        ActivityLifecycleTracker activityLifecycleTracker = new ActivityLifecycleTracker();
        application.registerActivityLifecycleCallbacks(activityLifecycleTracker);
        tabPostRunnable.lifecycleTracker = activityLifecycleTracker;
        if (textStyler == null) {
            textStyler = new TextStyler();
        }
        EventBusRegistry.textStyler = textStyler;
        PostingHost postingHost = EventBusRegistry.postingHost;
        TextStyler textStyler2 = EventBusRegistry.textStyler;
        ((TabPostRunnable) postingHost).textStyler = textStyler2;
        EventBusRegistry.textStyler = new TextStyler();
        PostingHost postingHost2 = EventBusRegistry.postingHost;
        TextStyler textStyler3 = EventBusRegistry.textStyler;
        ((TabPostRunnable) postingHost2).textStyler = textStyler3;
        AccountSession accountSession = AccountSessionHolder.accountSession;
        accountSession.getClass();
        LandingPageLauncher companion = AccountPrefs.Companion;
        AccountPrefs prefs = companion.prefs();
        PrefProperty[] kPropertyArr = AccountPrefs.$$delegatedProperties;
        PrefProperty property = kPropertyArr[2];
        accountSession.token = (String) prefs.tokenDelegate.getValue(prefs, property);
        AccountPrefs prefs2 = companion.prefs();
        PrefProperty property2 = kPropertyArr[1];
        String str = (String) prefs2.accountDelegate.getValue(prefs2, property2);
        OooO0O0_2 gson = GsonProvider.GSON;
        OooOO0_2.OooO0oo(str, "json");
        Object parsed;
        try {
            parsed = GsonProvider.GSON.OooO0O0(AccountResponse.class, str);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            parsed = null;
        }
        accountSession.account = (AccountResponse) parsed;
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
    }
}
