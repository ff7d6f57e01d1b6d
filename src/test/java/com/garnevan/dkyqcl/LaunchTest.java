/*
 * Launching the app shows the welcome screen first, with the app's App class as the Application.
 */
package com.garnevan.dkyqcl;

import static org.junit.Assert.assertTrue;

import com.garnevan.dkyqcl.activity.WelcomeActivity;

import org.junit.Test;

public class LaunchTest extends AppTestBase {
    @Test
    public void launcherShowsTheWelcomeScreen() throws Exception {
        screen.launch();
        assertTrue(screen.activity() instanceof WelcomeActivity);
        assertTrue(App.class.isInstance(screen.activity().getApplication()));
    }
}
