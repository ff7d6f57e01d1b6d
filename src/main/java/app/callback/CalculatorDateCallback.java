/*
 * Applies a picked date to the calculator screen. It stores the date's epoch millis in the
 * activity's start or end field, whichever matches the view that owns this callback, and shows the
 * date formatted in that view.
 */
package app.callback;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.AppGlobals;
import com.garnevan.dkyqcl.activity.CalculatorActivity;

import java.util.Date;

public final class CalculatorDateCallback {
    public final AppCompatTextView dateView;
    public final CalculatorActivity activity;

    public CalculatorDateCallback(AppCompatTextView dateView, CalculatorActivity activity) {
        this.dateView = dateView;
        this.activity = activity;
    }

    /**
     * 日期选择的回调
     */
    public final void onDatePicked(Date date) {
        // A null date leaves both stored values and both texts unchanged.
        if (date == null) return;

        // A view that matches neither binding view changes nothing.
        if (Intrinsics.areEqual(dateView, activity.getBinding().tvStartDate)) {
            activity.startMillis = date.getTime();
            activity.getBinding().tvStartDate.setText(AppGlobals.formatDate(activity.startMillis));
        } else if (Intrinsics.areEqual(dateView, activity.getBinding().tvEndDate)) {
            activity.endMillis = date.getTime();
            activity.getBinding().tvEndDate.setText(AppGlobals.formatDate(activity.endMillis));
        }
    }
}
