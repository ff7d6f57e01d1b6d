/*
 * Opens the landing page that appears after sign-in and checks its server content, its fullscreen
 * mode, the apply dialog's validation and submission, and the video player's route back to a
 * landing page. Submissions are judged by the fields and applications the server stores for the
 * phone and by the last tracking event it received.
 */
package com.garnevan.dkyqcl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.AccountSession;
import android.content.pm.ActivityInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import app.config.AccountPrefs;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.garnevan.dkyqcl.activity.LandingPageActivity;
import com.garnevan.dkyqcl.activity.MainActivity;
import com.garnevan.dkyqcl.activity.MineConsultationActivity;
import com.garnevan.dkyqcl.activity.VideoPlayerActivity;
import com.garnevan.dkyqcl.activity.WebActivity;
import com.garnevan.dkyqcl.dialog.ApplyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** J8 landing page, J8b apply dialog, J10 video player. */
public class LandingPageTest extends AppTestBase {
    /**
     * Polls up to 40 times at 300 ms, about 12 s, for the landing page; if another screen is still
     * on top, the cast throws ClassCastException and the test fails there.
     */
    private LandingPageActivity landing(String phone) throws Exception {
        AccountPrefs.instance().setFirst(false);
        AccountSession.INSTANCE.token = server.signIn(phone);
        screen.launch();
        for (int i = 0; i < 40 && !(screen.activity() instanceof LandingPageActivity); i++) screen.waitMillis(300);
        return (LandingPageActivity) screen.activity();
    }

    @Test
    public void theLauncherOpensTheServersLandingPageOverTheMainScreen() throws Exception {
        LandingPageActivity page = landing("13800000701");
        // Landing page 1 and course 101 are the ids the server's landing data gives.
        assertEquals(1, page.getLandingPageBean().getLandingPageId());
        assertEquals(101, page.getLandingPageBean().getCourseId());
        assertTrue(page.getBinding().ivButton.getDrawable() instanceof GifDrawable);
        assertTrue(page.getBinding().ivImg.hasImage());
        // Fullscreen turns the activity to landscape and hides the button; back then leaves
        // fullscreen without closing the page and restores both.
        screen.tap("fl_fullscreen");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        assertEquals(View.GONE, page.getBinding().ivButton.getVisibility());
        screen.back();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        assertEquals(View.VISIBLE, page.getBinding().ivButton.getVisibility());
        screen.tap("ivClose");
        assertTrue(screen.activity() instanceof MainActivity);
    }

    @Test
    public void anUnchosenSectionIsNamedAndNothingIsSentAndClosingPostsTheSurvey() throws Exception {
        landing("13800000702");
        // Choosing a single option and submitting names a still-empty section in a toast; the
        // dialog stays open and nothing reaches the server.
        screen.tap("ivButton").tap("slContainer#0").tap("slButton");
        assertEquals("逾期时长未选中", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.dialog().isShowing());
        assertTrue(server.user("13800000702").fields.isEmpty());
        assertTrue(server.applications("13800000702").isEmpty());
        TextView desc = (TextView) screen.find("tvDesc");
        assertEquals("示例咨询服务中心《个人信息保护声明》", desc.getText().toString());
        ((Spanned) desc.getText()).getSpans(0, desc.length(), ClickableSpan.class)[0].onClick(desc);
        screen.settle();
        assertEquals("个人信息保护声明", screen.activity().getIntent().getStringExtra("EXTRA_TITLE"));
        // The first back leaves the web page and the second closes the dialog, leaving the landing
        // page on top.
        screen.back().back();
        assertTrue(screen.activity() instanceof LandingPageActivity && screen.dialog() == null);
        // Closing without a submission posts an event with sigin_success 0.
        assertEquals("0", lastEvent().get("sigin_success"));
        assertEquals("2", lastEvent().get("sigin_button"));
    }

    @Test
    public void submittingEverySectionRecordsTheApplicationListedUnderMyConsultations() throws Exception {
        landing("13800000703");
        // An option from each section fills all three user fields on the server and records one
        // application for course 101 on landing page 1.
        screen.tap("ivButton").tap("slContainer#1").tap("slContainer#4").tap("slContainer#10").tap("slButton");
        assertEquals(Map.of("overdue_amount", "2", "overdue_time", "1", "overdue_type", "3"), server.user("13800000703").fields);
        assertEquals(List.of(Map.of("course_id", "101", "landing_page_id", "1")), server.applications("13800000703"));
        assertEquals("1", lastEvent().get("sigin_success"));
        // A full submission opens a web page; the new consultation then appears in the mine tab's
        // list, and the show() dump serves as the failure message.
        assertTrue(screen.activity() instanceof WebActivity);
        screen.back().tap("mTitle#2").tap("ivIcon1");
        assertTrue(screen.activity() instanceof MineConsultationActivity);
        assertTrue(screen.show(), screen.show().contains("tvTitle: 信用卡逾期协商咨询"));
    }

    @Test
    public void theVideoPlayersButtonOpensTheLandingPageOfItsBean() throws Exception {
        landing("13800000704");
        screen.tap("ivClose").tap("ivImg2");
        assertTrue(screen.activity() instanceof VideoPlayerActivity);
        assertTrue(screen.show().contains("tvTitle: 信用卡逾期了怎么办？"));
        screen.tap("ivButton");
        assertTrue(screen.activity() instanceof LandingPageActivity);
        // Coming from the video player, the application is keyed show_landing_page_id rather than
        // landing_page_id.
        screen.tap("ivButton").tap("slContainer#0").tap("slContainer#4").tap("slContainer#8").tap("slButton");
        assertEquals(List.of(Map.of("course_id", "101", "show_landing_page_id", "1")), server.applications("13800000704"));
    }
}
