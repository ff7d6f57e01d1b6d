/*
 * Checks the main screen: the home tab filled from the server's home data, tab switching, the
 * auto-scrolling line list, the draggable apply button, tracking events posted on taps, EventBus
 * events handled by the screen, and a brand-dependent layout. signedIn must run first in each
 * test, since it sets main and home, which the checks then read.
 */
package com.garnevan.dkyqcl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import account.AccountSession;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.config.AccountPrefs;
import app.model.BaseEvent;
import app.res.ViewIds;

import com.garnevan.dkyqcl.activity.LandingPageActivity;
import com.garnevan.dkyqcl.activity.LoginActivity;
import com.garnevan.dkyqcl.activity.MainActivity;
import com.garnevan.dkyqcl.activity.VideoPlayerActivity;
import com.garnevan.dkyqcl.activity.WebActivity;
import com.garnevan.dkyqcl.bean.HomeDataResponse;
import com.garnevan.dkyqcl.config.AppRuntimeData;
import com.garnevan.dkyqcl.databinding.FragmentHomeBinding;
import com.garnevan.dkyqcl.dialog.ApplyDialog;
import com.garnevan.dkyqcl.fragment.HomeFragment;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** J3 main tabs, J4 home tab and J20 the home tab's event tracking. */
public class MainTabsTest extends AppTestBase {
    /**
     * Both are set by signedIn; home is the binding of fragment 0, the home tab.
     */
    private MainActivity main;
    private FragmentHomeBinding home;

    private void signedIn(String phone) throws Exception {
        signedInToMain(phone);
        main = (MainActivity) screen.activity();
        home = (FragmentHomeBinding) main.getFragments()[0].getBinding();
    }

    private boolean shown(int tab) {
        // A tab counts as shown only when its fragment is visible and the tab bar has it selected;
        // either one alone fails.
        return !main.getFragments()[tab].isHidden() && main.getBinding().tabs.selectedIndex == tab;
    }

    @Test
    public void theHomeTabShowsTheServersHomeDataAndTheTabsSwitch() throws Exception {
        signedIn("13800000601");
        String show = screen.show();
        for (String text : new String[] {"tvTopTitle1: 寻求建议", "tvTopTitle3: 解决问题", "tvTitle: 信用卡逾期了怎么办？",
                "tvTitle: 网贷逾期被催收怎么应对？", "tvTag2: 停息挂账", "tvButton: 预约顾问", "mTitle: 服务流程"}) {
            assertTrue(text, show.contains(text));
        }
        // Two banners, two cases and course 101 come from the server's home data; the notice stays
        // hidden on the default brand.
        assertEquals(2, home.vpBanner.getData().size());
        assertEquals(2, AppRuntimeData.caseList.size());
        assertEquals(101, AppRuntimeData.applyInfo.getLandingPageInfo().getCourseId());
        assertEquals(View.GONE, home.slNotice.getVisibility());
        // the bar's centre guideline stays a horizontal guideline once the bar has its size
        ConstraintLayout.LayoutParams centre = (ConstraintLayout.LayoutParams) main.getBinding().tabs.getChildAt(0).getLayoutParams();
        assertEquals(ConstraintLayout.LayoutParams.HORIZONTAL, centre.orientation);
        assertTrue(centre.guideBegin > 0);
        // Reads the top line three times 3.1 s apart, just over the 3 s step; three different
        // titles mean the list moved one line each time.
        Set<String> disembark = new HashSet<>(); // one line at a time, the next every 3 s, all in turn
        for (int i = 0; i < 3; i++) {
            disembark.add(((TextView) home.rvDisembarkList.getChildAt(0).findViewById(ViewIds.tvTitle)).getText().toString());
            screen.waitMillis(3100);
        }
        assertEquals(3, disembark.size());
        assertTrue(shown(0));
        // Each switch must also hide the tab left behind.
        screen.tap("mTitle#1");
        assertTrue(shown(1) && main.getFragments()[0].isHidden());
        screen.tap("mTitle#2");
        assertTrue(shown(2) && main.getFragments()[1].isHidden());
        screen.tap("mTitle#0");
        assertTrue(shown(0) && main.getFragments()[2].isHidden());

        // a one-entry list, no longer than the bar, keeps cycling back into it
        Method refreshUI = HomeFragment.class.getDeclaredMethod("refreshUI", HomeDataResponse.class);
        refreshUI.setAccessible(true);
        refreshUI.invoke(main.getFragments()[0], new Gson().fromJson(
                "{\"disembark_list\":[{\"msg\":\"尾号7777的用户刚刚提交了咨询\"}]}", HomeDataResponse.class));
        for (int i = 0; i < 3; i++) {
            screen.waitMillis(3100);
            View line = home.rvDisembarkList.getChildAt(0);
            assertEquals("尾号7777的用户刚刚提交了咨询", ((TextView) line.findViewById(ViewIds.tvTitle)).getText().toString());
            // After each step the single line still lies within the list's height, checked three
            // times over.
            assertTrue(line.getTop() >= 0 && line.getBottom() <= home.rvDisembarkList.getHeight());
        }
    }

    @Test
    public void aQuestionTapPostsItsSurveyAndOpensTheLandingPage() throws Exception {
        signedIn("13800000602");
        // tvButton#1 is the second question; its tap posts an event with its title and position 6
        // along with the common device and app fields.
        screen.tap("tvButton#1");
        Map<String, String> event = lastEvent();
        assertEquals("网贷逾期被催收怎么应对？", event.get("card_title"));
        assertEquals("6", event.get("card_position_number"));
        assertEquals("page_show", event.get("page_id"));
        for (String field : new String[] {"channel", "app_bundle_id", "event_id", "phone_model", "phone_brand",
                "phone_system_version", "app_version"}) {
            assertTrue(field, event.containsKey(field));
        }
        assertTrue(screen.activity() instanceof LandingPageActivity);
    }

    @Test
    public void theServiceAndMineTabsAskForLoginWithoutAToken() throws Exception {
        signedIn("13800000603");
        // With the token cleared after sign-in, tabs 1 and 2 open login instead of switching; back
        // returns with the home tab still shown.
        AccountSession.INSTANCE.token = "";
        for (String tab : new String[] {"mTitle#1", "mTitle#2"}) {
            screen.tap(tab);
            assertTrue(screen.activity() instanceof LoginActivity);
            screen.back();
            assertTrue(shown(0));
        }
    }

    @Test
    public void theFloatButtonMovesOnADragAndATapAppliesOrGoesToTheCourse() throws Exception {
        signedIn("13800000604");
        View button = home.ivApplyButton;
        float x = button.getX();
        long t = SystemClock.uptimeMillis();
        // Down at (300,500), then move and up at (200,400), all with one time stamp: a 100-pixel
        // drag that must shift the button's x and open no dialog.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 500, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, 400, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 400, 0));
        assertNotEquals(x, button.getX(), 0.5f);
        assertNull(screen.settle().dialog());
        // A plain tap posts position 1 and shows an ApplyDialog as the dialog's content; after
        // setApply(1) the same tap opens a web page instead.
        screen.tap("ivApplyButton");
        assertEquals("1", lastEvent().get("card_position_number"));
        assertTrue(((ViewGroup) screen.dialog().findViewById(android.R.id.content)).getChildAt(0) instanceof ApplyDialog);
        screen.back();
        AppRuntimeData.applyInfo.setApply(1);
        screen.tap("ivApplyButton");
        assertTrue(screen.activity() instanceof WebActivity);
    }

    @Test
    public void aVideoCoverOpensThePlayerAndTheBusEventsReachTheTabs() throws Exception {
        signedIn("13800000605");
        // The third video cover posts position 5 and opens the player.
        screen.tap("ivImg3");
        assertEquals("5", lastEvent().get("card_position_number"));
        assertTrue(screen.activity() instanceof VideoPlayerActivity);
        screen.back();
        // With applyInfo cleared, BaseEvent(0) makes the screen set it again with course 101;
        // BaseEvent(3) returns to the home tab; BaseEvent(1) finishes the main screen and opens
        // login. settle lets each posted event be handled before its checks.
        AppRuntimeData.applyInfo = null;
        EventBus.getDefault().post(new BaseEvent(0));
        screen.settle();
        assertEquals(101, AppRuntimeData.applyInfo.getLandingPageInfo().getCourseId());
        screen.tap("mTitle#2");
        EventBus.getDefault().post(new BaseEvent(3));
        screen.settle();
        assertTrue(shown(0));
        EventBus.getDefault().post(new BaseEvent(1));
        screen.settle();
        assertTrue(main.isFinishing() && screen.activity() instanceof LoginActivity);
    }

    @Test
    public void onOppoTheServiceTabIsHiddenAndTheNoticeShows() throws Exception {
        // With the brand set through ShadowBuild, the service tab is gone and the home notice
        // shows.
        ShadowBuild.setBrand("OPPO");
        signedIn("13800000606");
        assertEquals(View.GONE, main.getBinding().tabs.getTabByIndex(1).getVisibility());
        assertEquals(View.VISIBLE, home.slNotice.getVisibility());
    }
}
