package com.garnevan.dkyqcl;

import account.AccountSession;
import android.widget.TextView;
import app.config.AccountPrefs;

import com.garnevan.dkyqcl.activity.LandingPageActivity;
import com.garnevan.dkyqcl.activity.MainActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import touchscreen.Touchscreen;

/** Each test: the stand-in server on localhost, the app pointed at it, and a touchscreen to drive the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    /** One server for the whole run: the app's Retrofit client keeps the first base URL it is given. */
    private static StubServer shared;
    protected StubServer server;
    protected Touchscreen screen;

    @Before
    public void startServer() {
        if (shared == null) {
            shared = StubServer.start(0);
            System.setProperty("app.baseUrl", shared.baseUrl());
        }
        server = shared;
        screen = new Touchscreen();
    }

    @After
    public void closeScreen() {
        screen.close();
    }

    /** Signs the phone in, starts the app past the splash and steps back off the landing page that opens over the tabs. */
    protected String signedInToMain(String phone) throws Exception {
        AccountPrefs.instance().setFirst(false);
        String token = server.signIn(phone);
        AccountSession.INSTANCE.token = token;
        screen.launch().waitMillis(600);
        for (int i = 0; i < 100 && !(screen.activity() instanceof MainActivity); i++) {
            if (screen.activity() instanceof LandingPageActivity) {
                screen.back();
            } else {
                screen.waitMillis(200);
            }
        }
        return token;
    }

    protected String text(String idName) {
        return ((TextView) screen.find(idName)).getText().toString();
    }

    protected Map<String, String> lastEvent() {
        return server.events().get(server.events().size() - 1);
    }
}
