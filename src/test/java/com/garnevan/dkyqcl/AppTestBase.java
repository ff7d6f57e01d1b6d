package com.garnevan.dkyqcl;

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
}
