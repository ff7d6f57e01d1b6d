/*
 * Holds the signed-in account and token in one shared instance and mirrors them into AccountPrefs
 * so they outlive the process. setAccount keeps the object in memory and stores it as Gson JSON.
 * logout wipes runtime apply info, the token and the account, both in memory and in prefs, then
 * posts a BaseEvent on the default EventBus.
 */
package account;

import app.config.AccountPrefs;

import app.model.BaseEvent;

import app.image.GsonProvider;

import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.config.AppRuntimeData;

import launcher.LandingPageLauncher;

import kotlin.reflect.KProperty;

import org.greenrobot.eventbus.EventBus;

public final class AccountSession {
    public static final AccountSession INSTANCE = new AccountSession();

    public String token = "";

    public AccountResponse account;

    public static final int DEFAULT_INDEX;

    public final void logout() {
        AppRuntimeData.applyInfo = null;
        this.token = "";
        LandingPageLauncher companion = AccountPrefs.Companion;
        AccountPrefs prefs = companion.getInstance();
        KProperty[] properties = AccountPrefs.properties;
        // properties[2] is the stored token, properties[1] the stored account
        prefs.tokenPref.setValue(prefs, properties[2], this.token);
        this.account = null;
        AccountPrefs accountPrefs = companion.getInstance();
        accountPrefs.accountPref.setValue(accountPrefs, properties[1], "");
        // Posted last, so subscribers reacting to code 1 already see the cleared session.
        EventBus.getDefault().post(new BaseEvent(1));
    }

    public final void setAccount(AccountResponse value) {
        // A null value is ignored, which leaves the current account and its stored JSON in place.
        if (value != null) {
            this.account = value;
            String accountJson = null;

            try {
                accountJson = GsonProvider.GSON.toJson(value);
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }

            // If serialization throws, the account still changes in memory but prefs keep the
            // previous JSON.
            if (accountJson != null) {
                AccountPrefs prefs = AccountPrefs.Companion.getInstance();
                KProperty property = AccountPrefs.properties[1];
                prefs.accountPref.setValue(prefs, property, accountJson);
            }

        }
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
