package com.bumptech.glide

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import com.garnevan.dkyqcl.config.YuQiAppConfigurator
import java.lang.reflect.Method
import kotlin.math.abs
import kotlinx.coroutines.flow.flowOn

object AppUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val resources: Resources = context.getResources()
        // Adding 0.5 rounds positive values to the nearest pixel: 1.5 dp at density 2.75 gives
        // 4.625, which truncates to 4. Negative values round toward zero.
        return (dp * resources.getDisplayMetrics().density + 0.5f).toInt()
    }

    /**
     * Applies [context] to [flow]; the context must not contain a job.
     */
    @JvmStatic
    fun <T> ensureFlowContext(
        flow: kotlinx.coroutines.flow.Flow<T>,
        context: kotlin.coroutines.CoroutineContext
    ): kotlinx.coroutines.flow.Flow<T> {
        return flow.flowOn(context)
    }

    /**
     * Calculates the height of the keyboard by comparing the height of the screen
     * with the height of the visible window.
     *
     * @param window The window object that contains the view tree.
     * @return The height of the keyboard in pixels. If no keyboard is visible,
     *         it returns 0.
     */
    @JvmStatic
    fun getKeyboardHeight(window: Window?): Int {
        if (window == null) return 0
        val decorView: View? = window.getDecorView()
        if (decorView == null) return 0

        // Get the visible area of the window
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)

        // Calculate the offset between the bottom of the screen and the bottom of the visible window
        val offset = abs(decorView.getBottom() - rect.bottom)

        // Get the height of the navigation bar
        val navBarHeight = getNavigationBarHeight(window)

        // Any offset up to the navigation bar height counts as no keyboard and is remembered in
        // cachedWindowOffset. Example: decor bottom 2340 and visible bottom 2214 give 126; with a
        // 126 px bar, 126 is cached and 0 returned.
        if (offset <= navBarHeight) {
            cachedWindowOffset = offset
            return 0 // Keyboard is hidden
        }

        // If the visible bottom then drops to 1400, the offset is 940 and 940 - 126 = 814 is
        // returned. If no keyboard-free call came first, cachedWindowOffset is still 0 and the
        // whole offset is returned.
        return offset - cachedWindowOffset // Subtract the last offset seen without a keyboard
    }


    /**
     * Shared by every window passed to getKeyboardHeight, and written only while the keyboard is
     * judged hidden.
     */
    @JvmField
    var cachedWindowOffset = 0

    @JvmStatic
    fun getNavigationBarHeight(window: Window?): Int {
        var navigationBarVisible = false
        if (window != null) {
            val decorView: ViewGroup? = window.getDecorView() as ViewGroup?
            if (decorView != null) {
                // 通过查找 ID navigationBarBackground，判断导航栏背景视图是否存在且显示
                var backgroundShown = false
                val childCount: Int = decorView.getChildCount()
                for (index in 0..<childCount) {
                    val child: View = decorView.getChildAt(index)
                    val id: Int = child.getId()
                    if (id != View.NO_ID) {
                        try {
                            val entryId: String? =
                                window.getContext().getResources().getResourceEntryName(id)
                            if ("navigationBarBackground" == entryId
                                && child.getVisibility() == View.VISIBLE
                            ) {
                                backgroundShown = true
                                break
                            }
                        } catch (ignore: Resources.NotFoundException) {
                            // 资源名无法解析时结束查找
                            break
                        }
                    }
                }
                // The system UI check runs only when a visible navigationBarBackground
                // child was found. Otherwise the bar counts as hidden and 0 is returned.
                if (backgroundShown) {
                    navigationBarVisible =
                        (decorView.getSystemUiVisibility() and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
                }
            }
        }

        // The flag check and the view check must both agree. A visible flag still gives 0 if the
        // navigationBarBackground view is missing or not VISIBLE.
        if (!navigationBarVisible) {
            return 0
        }
        if (window != null) {
            val navigationBarBgView: View? =
                window.findViewById<View>(android.R.id.navigationBarBackground)
            if (navigationBarBgView == null) {
                return 0
            }
            // This is the laid-out height, so it is 0 before the first layout pass.
            return if (navigationBarBgView.getVisibility() == View.VISIBLE) navigationBarBgView.getHeight() else 0
        } else {
            val resources: Resources = Resources.getSystem()
            val resourceId: Int =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (resourceId != 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }
    }

    @JvmStatic
    val statusBarHeight: Int
        get() {
            val context: Context = YuQiAppConfigurator.getConfiguration("application") as Context
            val resources: Resources = context.getResources()
            val resourceId: Int =
                resources.getIdentifier("status_bar_height", "dimen", "android")

            return resources.getDimensionPixelSize(resourceId)
        }


    /**
     * A reflection failure or a null result yields "", not defaultValue.
     */
    @JvmStatic
    fun getSystemPropertyOrDefault(propName: String, defaultValue: String): String {
        var prop: String?
        try {
            @SuppressLint("PrivateApi") val spClz: Class<*> = Class.forName("android.os.SystemProperties")
            val method: Method = spClz.getMethod("get", String::class.java, String::class.java)
            prop = method.invoke(spClz, propName, defaultValue) as String?
        } catch (e: Exception) {
            e.toString()
            prop = null
        }
        return prop ?: ""
    }

    /**
     * 校验手机号码是否正确
     */
    @JvmStatic
    fun isValidPhoneNumber(phoneNumber: String?): Boolean {
        // Only emptiness and a length of exactly 11 are checked, not digits or prefixes. Each
        // failure shows a message before returning false.
        if (phoneNumber.isNullOrEmpty()) {
            Toast.makeText(YuQiAppConfigurator.getConfiguration("application") as Context, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7", Toast.LENGTH_SHORT).show()
            return false
        }

        if (phoneNumber.length != 11) {
            Toast.makeText(YuQiAppConfigurator.getConfiguration("application") as Context, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

}
