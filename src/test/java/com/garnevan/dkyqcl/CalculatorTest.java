/*
 * Checks the overdue-interest calculator opened from the service tab: start and end dates chosen
 * in a date dialog, a rate and an amount typed in, and the interest shown after the button tap.
 * Refused inputs raise a toast and leave the result at its placeholder.
 */
package com.garnevan.dkyqcl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.AccountSession;
import app.config.AccountPrefs;

import android.widget.DatePicker;
import android.widget.TextView;

import com.garnevan.dkyqcl.activity.CalculatorActivity;
import com.garnevan.dkyqcl.activity.LandingPageActivity;
import com.garnevan.dkyqcl.activity.WelcomeActivity;
import dialog.DateSelectDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CalculatorTest extends AppTestBase {
    /**
     * The result text before any accepted calculation, and after a refused one.
     */
    private static final String NO_RESULT = "逾期天数的利息：--";

    /** Signs in, leaves the landing page shown after sign-in and opens the calculator from the service tab. */
    private void openCalculator(String phone) throws Exception {
        signedInToMain(phone);
        screen.tap("mTitle#1").tap("icImg1");
        assertTrue(screen.activity() instanceof CalculatorActivity);
    }

    private static String day(Calendar c) {
        // Uses the same yyyy-MM-dd form the date fields display, so it compares directly with
        // their text.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
    }

    /** Picks a date in the dialog that tapping dateView opens, and confirms it. */
    private void pick(String dateView, Calendar date) throws Exception {
        screen.tap(dateView);
        assertTrue(screen.dialog() instanceof DateSelectDialog);
        ((DatePicker) screen.find("timepicker")).updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH));
        screen.tap("tvConfirm");
    }

    @Test
    public void datesChosenThroughTheDialogReachTheResult() throws Exception {
        openCalculator("13911130001");
        Calendar today = Calendar.getInstance(), yearOn = Calendar.getInstance();
        yearOn.add(Calendar.YEAR, 1);
        // The screen starts with today as the start date and the same date one year on as the end
        // date.
        assertEquals(day(today), text("tvStartDate"));
        assertEquals(day(yearOn), text("tvEndDate"));

        Calendar start = (Calendar) today.clone(), end = (Calendar) today.clone();
        // A start at today+10 and an end at today+40 give a 30-day span, the 30 in the sum below.
        start.add(Calendar.DAY_OF_MONTH, 10);
        end.add(Calendar.DAY_OF_MONTH, 40);
        pick("tvStartDate", start);
        pick("tvEndDate", end);
        assertEquals(day(start), text("tvStartDate"));
        assertEquals(day(end), text("tvEndDate"));

        screen.type("et1", "10").type("et2", "10000").tap("slButton");
        // 10 / 100 * 10000 / 365 * 30 = 82.19..., rounded up to two places
        assertEquals("逾期天数的利息：82.20", text("tvResult"));
    }

    @Test
    public void aRateOverFiftyOrAnEmptyOrZeroAmountIsRefused() throws Exception {
        openCalculator("13911130002");
        // 50.5 is over the 50% cap, so it is refused and the result keeps its placeholder.
        screen.type("et1", "50.5").type("et2", "10000").tap("slButton");
        assertEquals("罚息上限为50%", ShadowToast.getTextOfLatestToast());
        assertEquals(NO_RESULT, text("tvResult"));

        // An empty amount and an amount of 0 both give the same toast.
        screen.type("et1", "10").type("et2", "").tap("slButton");
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        screen.type("et2", "0").tap("slButton");
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        assertEquals(NO_RESULT, text("tvResult"));

        // Exactly 50 is accepted, so the cap is inclusive, and the result shows two decimal
        // places.
        screen.type("et1", "50").type("et2", "10000").tap("slButton");
        assertTrue(text("tvResult").matches("逾期天数的利息：\\d+\\.\\d\\d"));
    }
}
