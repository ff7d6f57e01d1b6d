/*
 * Opens the number through an ACTION_VIEW tel: intent from the web activity. Failures, such as no
 * app to handle the intent, are only printed.
 */
package com.garnevan.dkyqcl.activity

import android.content.Intent
import android.net.Uri

internal class DialNumberAction(
    private val activity: WebActivity,
    private val number: String
) : () -> Unit {
    override fun invoke() {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:$number")))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
