/*
 * Shows a date picker dialog. createBinding inflates the layout, checks that the picker and both
 * text buttons exist, and keeps the picker. onCreate then seeds the picker from defaultValue or
 * the current date and wires the buttons. Because datePicker is assigned only in createBinding,
 * that must run before the code after super.onCreate.
 */
package dialog;

import app.callback.CalculatorDateCallback;
import app.dialog.BaseDialog;
import app.res.ResourceIds;
import app.res.ViewIds;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.databinding.DialogTimePickerBinding;
import com.garnevan.dkyqcl.widget.ShadowConstraintLayout;

import java.util.Calendar;

/**
 * 日期选择弹窗：取消关闭弹窗，确定把选中的日期交给 callback
 */
public final class DateSelectDialog extends BaseDialog {
    /**
     * Read at click time, so it may be set any time before confirm; when it is null, confirm only
     * dismisses.
     */
    public CalculatorDateCallback callback;
    /**
     * Read once in onCreate, where null means the current date; assign it before the dialog is
     * first shown, since later changes never reach the picker.
     */
    public Calendar defaultValue;
    private DatePicker datePicker;

    public DateSelectDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.dialog.BaseDialog
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(ResourceIds.dialog_time_picker, null, false);
        // id always holds the view currently being checked, so the exception names the first one
        // missing.
        int id = ViewIds.timepicker;
        DatePicker picker = (DatePicker) ViewBindings.findChildViewById(view, id);
        if (picker != null) {
            id = ViewIds.tvCancel;
            AppCompatTextView cancelText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (cancelText != null) {
                id = ViewIds.tvConfirm;
                AppCompatTextView confirmText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (confirmText != null) {
                    // The picker is kept in a field because the binding is built only from the
                    // root and the two text views.
                    this.datePicker = picker;
                    return new DialogTimePickerBinding((ShadowConstraintLayout) view, cancelText, confirmText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // app.dialog.BaseDialog
    public final int getGravity() {
        // 80 equals Gravity.BOTTOM.
        return 80;
    }

    @Override // app.dialog.BaseDialog
    public final int getWindowHeight() {
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT.
        return -2;
    }

    @Override // app.dialog.BaseDialog, android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Calendar calendar = this.defaultValue != null ? this.defaultValue : Calendar.getInstance();
        // Calendar months and DatePicker.updateDate months are both zero-based, so the month
        // passes through without adjustment.
        this.datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DialogTimePickerBinding binding = (DialogTimePickerBinding) getBinding();
        // textOne only dismisses and never calls the callback.
        binding.textOne.setOnClickListener(v -> dismiss());
        binding.textTwo.setOnClickListener(v -> {
            // Keeps the default value's time of day, so whole days stay whole
            Calendar picked = (Calendar) calendar.clone();
            // Copying first leaves the caller's defaultValue calendar unchanged.
            picked.set(this.datePicker.getYear(), this.datePicker.getMonth(), this.datePicker.getDayOfMonth());
            if (this.callback != null) {
                this.callback.onDatePicked(picked.getTime());
            }
            dismiss();
        });
    }
}
