/*
 * Opens app screens. An instance maps its kind to one activity class and starts it. The static
 * methods open the home screen with an optional landing page on top, and build an apply dialog
 * configured from the caller's values.
 */
package launcher;

import android.content.Context;
import android.content.Intent;

import app.callback.LandingPageIntentFactory;
import app.config.AccountPrefs;

import com.garnevan.dkyqcl.activity.AboutUsActivity;
import com.garnevan.dkyqcl.activity.BlackListActivity;
import com.garnevan.dkyqcl.activity.BusinessIntroduceActivity;
import com.garnevan.dkyqcl.activity.CalculatorActivity;
import com.garnevan.dkyqcl.activity.CustomerStoriesActivity;
import com.garnevan.dkyqcl.activity.LoginActivity;
import com.garnevan.dkyqcl.activity.LogoffConfirmActivity;
import com.garnevan.dkyqcl.activity.MainActivity;
import com.garnevan.dkyqcl.activity.MineConsultationActivity;
import com.garnevan.dkyqcl.activity.SettingActivity;
import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.bean.LandingPageResponse;
import com.garnevan.dkyqcl.dialog.ApplyDialog;

import java.lang.ref.WeakReference;

/**
 * 各页面的 Companion（按 kind 区分），以及进入首页 / 落地页的入口
 */
public class LandingPageLauncher {
    public final int kind;

    public LandingPageLauncher(int kind, int i) {
        this.kind = kind;
    }

    public final AccountPrefs getInstance() {
        // Returns the shared AccountPrefs whatever the kind is.
        return AccountPrefs.instance();
    }

    public final void start(Context context) {
        Class<?> cls;
        // Kinds 13 to 22 map to activities except 18, which, like any other value, throws
        // IllegalStateException.
        switch (this.kind) {
            case 13: cls = AboutUsActivity.class; break;
            case 14: cls = BlackListActivity.class; break;
            case 15: cls = BusinessIntroduceActivity.class; break;
            case 16: cls = CalculatorActivity.class; break;
            case 17: cls = CustomerStoriesActivity.class; break;
            case 19: cls = LoginActivity.class; break;
            case 20: cls = LogoffConfirmActivity.class; break;
            case 21: cls = MineConsultationActivity.class; break;
            case 22: cls = SettingActivity.class; break;
            default: throw new IllegalStateException("no activity for kind " + this.kind);
        }
        // The intent carries no extras, so the started screen gets no input from here.
        context.startActivity(new Intent(context, cls));
    }

    // 先进入首页，再在其上打开落地页（没有落地页数据时只进首页）
    public static void launch(BaseActivity activity, LandingPageResponse response) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        Intent intent = LandingPageIntentFactory.createIntent(activity, null, response, 2);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public static void start(BaseActivity activity, LandingPageResponse response) {
        // Delegates to launch, so both entry points behave the same.
        launch(activity, response);
    }

    // 报名弹窗：按钮文字与颜色、选项颜色、落地页 id 由调用方给出
    public static ApplyDialog createApplyDialog(BaseActivity<?> activity, String buttonTitle, String buttonColor,
                                                String optionButtonColor, int landingPageId) {
        // The dialog is returned without being shown; the caller decides when to show it.
        ApplyDialog dialog = new ApplyDialog(activity);
        // The dialog receives the activity both as its constructor context and through a
        // WeakReference.
        dialog.setActivity(new WeakReference<>(activity));
        dialog.setButtonTitle(buttonTitle);
        dialog.setButtonColor(buttonColor);
        dialog.setOptionButtonColor(optionButtonColor);
        dialog.setLandingPageId(landingPageId);
        return dialog;
    }
}
