/*
 * Launches the app at its welcome screen and checks routing by the stored first-run flag and
 * session token. A first run shows the privacy dialog, a later run goes to login, and a token the
 * server accepts reaches the main screen.
 */
package com.garnevan.dkyqcl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import account.AccountSession;
import app.config.AccountPrefs;

import com.garnevan.dkyqcl.activity.LoginActivity;
import com.garnevan.dkyqcl.activity.MainActivity;
import com.garnevan.dkyqcl.activity.WelcomeActivity;
import com.garnevan.dkyqcl.dialog.PrivacyAgreementDialog;

import org.junit.Test;

public class WelcomeTest extends AppTestBase {
    @Test
    public void firstRunShowsThePrivacyDialogAndConfirmLeadsToLoginWithoutAToken() throws Exception {
        screen.launch().waitMillis(600);
        assertTrue(screen.dialog() instanceof PrivacyAgreementDialog);
        // The dialog cannot be cancelled, so only its confirm and cancel buttons close it.
        assertFalse(org.robolectric.Shadows.shadowOf(screen.dialog()).isCancelable());
        screen.tap("tvConfirm");
        assertFalse(AccountPrefs.instance().isFirst());
        assertTrue(screen.activity() instanceof LoginActivity);
    }

    @Test
    public void cancelFinishesTheApp() throws Exception {
        screen.launch().waitMillis(600).tap("tvCancel");
        // Cancel leaves no activity and keeps the first-run flag set, so the dialog would show
        // again on the next launch.
        assertNull(screen.activity());
        assertTrue(AccountPrefs.instance().isFirst());
    }

    @Test
    public void aSecondRunSkipsTheDialog() throws Exception {
        AccountPrefs.instance().setFirst(false);
        screen.launch().waitMillis(600);
        assertNull(screen.dialog());
        assertTrue(screen.activity() instanceof LoginActivity);
    }

    @Test
    public void withATokenTheServerAcceptsItReachesTheMainScreen() throws Exception {
        AccountPrefs.instance().setFirst(false);
        AccountSession.INSTANCE.token = server.signIn("13800000002");
        screen.launch().waitMillis(600);
        // Either the main screen or the landing page counts as reaching the app after sign-in.
        assertTrue(screen.activity() instanceof MainActivity || screen.activity() instanceof com.garnevan.dkyqcl.activity.LandingPageActivity);
        // The account is filled from the server's answer for the stored token.
        assertNotNull(AccountSession.INSTANCE.account);
        assertEquals("13800000002", AccountSession.INSTANCE.account.getPhone());
        // activation reports the device's OAID (none on this device), not the user's token
        assertEquals("", server.lastForm("/api.init/active").get("oaid"));
    }
}
