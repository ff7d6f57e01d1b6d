/*
 * Opens a URL with an ACTION_VIEW intent; a null or empty URL is ignored, and a missing handler
 * app is only logged.
 */
package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object LinkUtils {

    /**
     * 用系统浏览器（或能处理该链接的应用）打开客服链接
     */
    @JvmStatic
    fun openLink(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
