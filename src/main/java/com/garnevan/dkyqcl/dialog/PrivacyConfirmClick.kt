/*
 * Confirm counterpart of the cancel click, posting code 0 instead of 1.
 */
package com.garnevan.dkyqcl.dialog

import android.os.Handler
import androidx.appcompat.widget.AppCompatTextView
import com.garnevan.dkyqcl.config.YuQiAppConfigurator
import app.dialog.DialogRunnable

/**
 * 通过 Handler 执行弹窗操作 0 并关闭弹窗
 */
class PrivacyConfirmClick(val dialog: PrivacyAgreementDialog) : Function1<AppCompatTextView, Unit> {
    override fun invoke(textView: AppCompatTextView) {
        // Queued rather than run inline; !! throws when no Handler is configured under "handler".
        YuQiAppConfigurator.getConfiguration<Handler>("handler")!!.post(DialogRunnable(dialog, 0))
        dialog.dismiss()
    }
}
