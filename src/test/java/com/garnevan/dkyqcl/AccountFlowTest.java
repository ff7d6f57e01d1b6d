/*
 * Drives the login, verification-code, agreement, settings, logout and account-cancellation flows
 * through the UI and checks the results against the server's records and the stored session. Tests
 * reach login through openLogin, which empties the token before launch, or reach settings through
 * openSettings, which signs in first. Codes are never guessed but read back from the server by
 * phone number and code type.
 */
package com.garnevan.dkyqcl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import account.AccountSession;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.config.AccountPrefs;
import app.res.ViewIds;

import com.garnevan.dkyqcl.activity.LandingPageActivity;
import com.garnevan.dkyqcl.activity.LoginActivity;
import com.garnevan.dkyqcl.activity.LogoffConfirmActivity;
import com.garnevan.dkyqcl.activity.MainActivity;
import com.garnevan.dkyqcl.activity.SettingActivity;
import com.garnevan.dkyqcl.activity.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountFlowTest extends AppTestBase {
    /**
     * With the first-run flag off and an empty token, launching and waiting 600 ms must end on the
     * login screen; the assertion stops the test early if it does not.
     */
    private void openLogin() throws Exception {
        AccountPrefs.instance().setFirst(false);
        AccountSession.INSTANCE.token = "";
        screen.launch().waitMillis(600);
        assertTrue(screen.activity() instanceof LoginActivity);
    }

    /**
     * Robolectric keeps only the text of the most recent toast, so each check must follow the
     * action that raised it.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Gives a six-digit code that never equals the real one: "000000" yields "111111", and
     * anything else yields "000000".
     */
    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    /**
     * The logo's top constraint holds the id of the guideline it hangs from, which shows which
     * keyboard layout the screen is in.
     */
    private int logoTop(LoginActivity login) {
        return ((ConstraintLayout.LayoutParams) login.findViewById(ViewIds.ivLogo).getLayoutParams()).topToTop;
    }

    private void sendCode(String phone) throws Exception {
        screen.type("etPhoneNumber", phone).tap("tvObtainVerifyCode");
    }

    private void openSettings(String phone) throws Exception {
        signedInToMain(phone);
        // Switches to tab 2 and taps its settings icon.
        screen.tap("mTitle#2").tap("ivSetting");
        assertTrue(screen.activity() instanceof SettingActivity);
    }

    @Test
    public void loginWithThePrintedCodeSavesTheTokenAndOpensTheMainScreen() throws Exception {
        openLogin();
        sendCode("13800000501");
        // lastCode with type 1 returns the login code the server issued for this phone; tapping
        // ivChecked accepts the agreement, which login requires.
        screen.type("etVerifyCode", server.lastCode("13800000501", 1)).tap("ivChecked").tap("cvLogin");
        // Either screen is accepted because a landing page may open over the main screen after
        // sign-in.
        assertTrue(screen.activity() instanceof MainActivity || screen.activity() instanceof LandingPageActivity);
        // A successful login fills the in-memory token and also persists the same value.
        assertFalse(AccountSession.INSTANCE.token.isEmpty());
        assertEquals(AccountSession.INSTANCE.token, AccountPrefs.instance().getToken());
    }

    @Test
    public void aCodeIsSentOnlyForAWellFormedNumberAndTheButtonWaitsSixtySeconds() throws Exception {
        openLogin();
        screen.tap("tvObtainVerifyCode");
        assertEquals("请输入手机号", toast());
        // Ten digits are refused before any request, so the server holds no code for that number.
        sendCode("1380000050");
        assertEquals("请输入正确的手机号", toast());
        assertNull(server.lastCode("1380000050", 1));

        sendCode("13800000502");
        assertEquals("验证码发送成功!", toast());
        // On success the button hides and a countdown starts at 60S: after 30.5 s it reads 30S,
        // and after 63 s in all it is over and the button offers a retry.
        assertEquals(View.GONE, screen.activity().findViewById(ViewIds.tvObtainVerifyCode).getVisibility());
        assertEquals("60S", text("tvVerifyCodeTime"));
        screen.waitMillis(30_500);
        assertEquals("30S", text("tvVerifyCodeTime"));
        screen.waitMillis(32_500);
        assertEquals("重新获取", text("tvObtainVerifyCode"));
    }

    @Test
    public void loginNeedsTheAgreementAndTheRightCode() throws Exception {
        openLogin();
        sendCode("13800000503");
        String code = server.lastCode("13800000503", 1);
        screen.type("etVerifyCode", code).tap("cvLogin");
        // The agreement is checked before the code: even the right code, without the box ticked,
        // gives the agreement toast.
        assertEquals("请阅读并同意《用户协议》、《隐私协议》", toast());
        screen.tap("ivChecked").type("etVerifyCode", wrong(code)).tap("cvLogin");
        assertEquals("验证码错误", toast());
        assertTrue(screen.activity() instanceof LoginActivity);
        // A failed login leaves no user on the server for that number.
        assertNull(server.user("13800000503"));
    }

    @Test
    public void thePrivacyLinkOpensItsWebPageAndTheKeyboardMovesTheLogo() throws Exception {
        openLogin();
        LoginActivity login = (LoginActivity) screen.activity();
        TextView policy = (TextView) screen.find("tvPrivacyPolicy");
        // The second clickable span in the policy text opens the privacy page; the title assertion
        // catches a change in span order.
        ClickableSpan[] links = ((Spanned) policy.getText()).getSpans(0, policy.length(), ClickableSpan.class);
        links[1].onClick(policy);
        screen.settle();
        assertTrue(screen.activity() instanceof WebActivity);
        assertEquals("隐私协议", screen.activity().getIntent().getStringExtra("EXTRA_TITLE"));

        // A keyboard height of 600 puts the logo's top on guideline1; height 0 puts it back on
        // guideline2, which only holds after the 200 ms wait.
        login.onHeightChanged(600);
        assertEquals(ViewIds.guideline1, logoTop(login));
        login.onHeightChanged(0);
        screen.waitMillis(200);
        assertEquals(ViewIds.guideline2, logoTop(login));
    }

    @Test
    public void settingsOpenTheServicePageWithTheAccountAndLogoutClearsTheSession() throws Exception {
        openSettings("13800000504");
        View service = screen.find("tvOnlineService");
        service.performClick();
        service.performClick(); // a second tap at once is ignored: one page opens
        screen.settle();
        assertTrue(screen.activity() instanceof WebActivity);
        // The main screen, settings and a single web page make three activities.
        assertEquals(3, screen.activities().size());
        assertEquals("在线客服", screen.activity().getIntent().getStringExtra("EXTRA_TITLE"));
        // The service URL carries the channel, the phone number and the current token as query
        // parameters.
        assertTrue(screen.activity().getIntent().getStringExtra("EXTRA_WEB_URL").endsWith(
                "page/service.html?channel=yqclzs_huawei&phone=13800000504&token=" + AccountSession.INSTANCE.token));
        screen.back().tap("tvLogout");
        assertTrue(screen.activity() instanceof LoginActivity);
        assertEquals("", AccountSession.INSTANCE.token);
        assertEquals("", AccountPrefs.instance().getToken());
        // Logout clears both copies of the token and leaves only the login screen in the stack.
        assertEquals(1, screen.activities().size());

        sendCode("13800000504");
        // Logging in again and closing the landing page leaves a single MainActivity, so no screen
        // from before logout survives.
        screen.type("etVerifyCode", server.lastCode("13800000504", 1)).tap("ivChecked").tap("cvLogin").tap("ivClose");
        assertEquals(1, screen.activities().size());
        assertTrue(screen.activity() instanceof MainActivity);
    }

    @Test
    public void cancellingWithTheType4CodeDeletesTheUserAndAWrongCodeKeepsIt() throws Exception {
        String phone = "13800000505";
        openSettings(phone);
        screen.tap("tvCancelAccount");
        assertTrue(screen.activity() instanceof LogoffConfirmActivity);
        // The title masks the middle four digits: 13800000505 shows as 138****0505.
        assertEquals("将138****0505所绑定的账号注销", text("tvTitle"));
        screen.tap("tvObtainVerifyCode");
        assertEquals("验证码发送成功!", toast());
        // The cancellation countdown reads "重新获取(60s)", unlike the login screen's "60S".
        assertEquals("重新获取(60s)", text("tvVerifyCodeTime"));
        // Cancellation codes are issued under type 4, not the login type 1.
        String code = server.lastCode(phone, 4);
        screen.type("etVerifyCode", code).tap("slLogoff");
        assertEquals("请勾选用户协议", toast());

        screen.tap("ivChecked").type("etVerifyCode", wrong(code)).tap("slLogoff");
        assertEquals("验证码错误", toast());
        assertTrue(screen.activity() instanceof LogoffConfirmActivity);
        // A wrong code keeps both the user on the server and the confirmation screen.
        assertNotNull(server.user(phone));

        screen.type("etVerifyCode", code).tap("slLogoff");
        assertEquals("注销成功", toast());
        assertTrue(screen.activity() instanceof LoginActivity);
        // The right code deletes the user, returns to login and clears the stored token.
        assertNull(server.user(phone));
        assertEquals("", AccountPrefs.instance().getToken());
    }
}
