/*
 * Runnable that runs a UI action on a held activity, chosen by kind: kind 0 treats it as the login
 * screen, and any other kind treats it as the welcome screen and calls jump.
 */
package app.callback

import app.res.ViewIds
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.garnevan.dkyqcl.activity.LoginActivity
import com.garnevan.dkyqcl.activity.WelcomeActivity
import com.garnevan.dkyqcl.base.BaseActivity

class ActivityTask(
  @JvmField val activity: BaseActivity<*>,
  @JvmField val kind: Int
) : Runnable {
  override fun run() {
    when (kind) {
      // Login screen: drop input focus and re-anchor the image
      0 -> {
        // This cast throws ClassCastException unless kind 0 is paired with a LoginActivity.
        val activity = activity as LoginActivity
        activity.binding.etVerifyCode.clearFocus()
        activity.binding.etPhoneNumber.clearFocus()
        activity.binding.ivLogo.updateLayoutParams {
          (this as ConstraintLayout.LayoutParams).topToTop = ViewIds.guideline2
        }
      }
      else -> (activity as WelcomeActivity).jump()
    }
  }
}
