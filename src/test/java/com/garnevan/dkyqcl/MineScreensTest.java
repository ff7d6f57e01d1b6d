/*
 * Robolectric tests of the mine tab, the consultations list reached from it, and the service tab.
 * Each test signs in with its own phone number through signedInToMain and opens a tab by tapping
 * an indexed mTitle view. It then taps views by id and checks which activity is on top and what
 * text it shows. tapBackArrow leaves a sub-screen through the toolbar, and apply posts course
 * applications straight to the test server so the consultations list has rows to load.
 */
package com.garnevan.dkyqcl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.AccountSession;
import app.config.AccountPrefs;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garnevan.dkyqcl.activity.*;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

public class MineScreensTest extends AppTestBase {
    private void signInAndOpenTab(String phone, int tab) throws Exception {
        signedInToMain(phone);
        // The #n suffix picks one of several views sharing an id, as tvTitle#0 and tvTitle#1 do
        // below; in these tests tab 2 is the mine tab and tab 1 the service tab.
        screen.tap("mTitle#" + tab);
    }

    /** The title bar's back arrow. */
    private void tapBackArrow() throws Exception {
        // Every touchable ImageView in the toolbar is clicked, not only the first, and settle then
        // runs the pending work so the next assertion sees the screen underneath.
        for (View v : screen.find("toolbar").getTouchables()) {
            if (v instanceof ImageView) v.performClick();
        }
        screen.settle();
    }

    @Test
    public void mineTabShowsTheSignedInAccountAndOpensItsScreens() throws Exception {
        signInAndOpenTab("13911120001", 2);
        assertEquals("13911120001", text("tvName"));
        assertNotNull(((ImageView) screen.find("ivHead")).getDrawable());

        screen.tap("ivIcon2");
        assertTrue(screen.activity() instanceof BusinessIntroduceActivity);
        assertEquals(AccountSession.INSTANCE.account.getBusinessIntroduction(), text("tvTitle"));
        tapBackArrow();
        assertTrue(screen.activity() instanceof MainActivity);

        screen.tap("tvAboutUs");
        assertEquals("逾期咨询", text("tvAppName"));
        assertEquals("版本号:1.0.1", text("tvVersionName"));
        // The filing-number link starts hidden; the About screen is closed and reopened after the
        // brand changes so that the new screen reads the changed brand.
        assertFalse(screen.find("tvFilingNumberLink").isShown());
        tapBackArrow();
        // ShadowBuild changes Build.BRAND for the rest of this test.
        ShadowBuild.setBrand("Xiaomi");
        screen.tap("tvAboutUs");
        assertTrue(screen.find("tvFilingNumberLink").isShown());
        tapBackArrow();

        screen.tap("tvPrivacyAgreement");
        assertTrue(screen.activity() instanceof WebActivity);
        assertEquals("隐私协议", screen.activity().getIntent().getStringExtra("EXTRA_TITLE"));
    }

    @Test
    public void myConsultationsListTheUsersApplicationsAndTheButtonRoutesByMerchant() throws Exception {
        signInAndOpenTab("13911120002", 2);
        screen.tap("ivIcon1");
        RecyclerView list = (RecyclerView) screen.find("rvList");
        // A freshly signed-in account has no applications, so the list starts with no rows.
        assertEquals(0, list.getChildCount());

        // Course 102 is applied for first and 101 second; the link check below shows that row 1
        // holds 102, so the later application is listed first.
        apply(102);
        apply(101);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) screen.find("refreshLayout");
        // The private mListener field is read by reflection so the refresh callback runs as a pull
        // would, without simulating a drag gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh(); // pull to refresh
        screen.settle();
        assertEquals("信用卡逾期协商咨询", text("tvTitle#0"));
        assertEquals("网贷逾期规划咨询", text("tvTitle#1"));
        assertEquals("联系顾问", text("tvButton#1"));

        // is_jump_miniprogram = 1 with a customer link: the link opens outside the app
        screen.find("cvButton#1").performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("page/service.html?course=102"));
        screen.waitMillis(700);
        // otherwise: the customer-service web page
        screen.tap("cvButton#0");
        assertTrue(screen.activity() instanceof WebActivity);
        // The customer-service URL carries the signed-in phone as a query parameter.
        assertTrue(screen.activity().getIntent().getStringExtra("EXTRA_WEB_URL").contains("phone=13911120002"));
    }

    @Test
    public void serviceTabOpensItsStepsStoriesAndBlacklist() throws Exception {
        signInAndOpenTab("13911120003", 1);
        assertTrue(screen.find("ivStep3").isShown());
        assertFalse(screen.find("ivStep4").isShown());

        screen.tap("icImg2");
        assertTrue(screen.activity() instanceof BlackListActivity);
        // A positive source width shows the blacklist image was decoded into the view.
        assertTrue(((SubsamplingScaleImageView) screen.find("ivImg")).getSWidth() > 0);
        tapBackArrow();

        screen.tap("ivImg3#1");
        assertTrue(screen.activity() instanceof CustomerStoriesActivity);
        assertEquals("张先生", text("tvName#0"));
        assertEquals("李女士", text("tvName#1"));
        assertEquals("5个平台", text("tvContent1#1"));
        screen.tap("cvButton#1");
        assertTrue(screen.activity() instanceof LandingPageActivity);
    }

    /**
     * Posts course_id as a form body with the session token header, so it only works after sign-in
     * has set AccountSession.INSTANCE.token; only the 200 status is checked, not the body.
     */
    private void apply(int courseId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api.thread/freeApplyCourse").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", AccountSession.INSTANCE.token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("course_id=" + courseId).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
