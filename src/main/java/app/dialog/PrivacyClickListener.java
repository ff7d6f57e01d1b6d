/*
 * Click handler that passes three things to ToastUtils.openWebPage: the personal information
 * statement from a response, the page title "个人信息保护声明" and fixed arguments. It uses the
 * ApplyDialog's context for the call.
 */
package app.dialog;

import app.media.util.ToastUtils;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.bean.PersonalInfoStatementResponse;
import com.garnevan.dkyqcl.dialog.ApplyDialog;

public final class PrivacyClickListener implements View.OnClickListener {
    public final ApplyDialog dialog;
    public final PersonalInfoStatementResponse response;

    public PrivacyClickListener(ApplyDialog applyDialog, PersonalInfoStatementResponse personalInfoStatementResponse) {
        this.dialog = applyDialog;
        this.response = personalInfoStatementResponse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ApplyDialog applyDialog = this.dialog;
        Intrinsics.checkNotNullParameter(applyDialog, "this$0");
        Context context = applyDialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The statement is read from the response at click time, not when the listener is built.
        ToastUtils.openWebPage(context, this.response.getPersonInfoStatement(), "个人信息保护声明", null, true, 24);
    }
}
