/*
 * Click listener whose behavior is chosen by kind; kind 0 ignores a click that comes sooner than
 * the view's stored interval after the previous one.
 */
package app.view

import android.view.View
import com.garnevan.dkyqcl.R

class ClickListener(
  @JvmField val kind: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      // Debounced click: first is the view, second the action
      0 -> {
        val view = first as View
        val action = second as (View) -> Unit
        val currentTime = System.currentTimeMillis()
        val lastClickTime = view.getTag(R.id.last_click_time) as Long? ?: 0L
        val elapsedTime = currentTime - lastClickTime
        val thresholdInterval = view.getTag(R.id.click_interval) as Long? ?: 500L
        val shouldPerformClick = elapsedTime >= thresholdInterval
        // The time is stored even for ignored clicks, so with the 500 ms default, clicks at t,
        // t+400 and t+800 run only the first.
        view.setTag(R.id.last_click_time, currentTime)
        if (shouldPerformClick) {
          action.invoke(v)
        }
      }
    }
  }
}
