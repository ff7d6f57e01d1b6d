/*
 * Registers and removes a keyboard-height listener on an activity's content view, and makes chosen
 * ranges of a TextView's text clickable. The listener is stored as a tag under a fixed key when
 * registered, and unregistration reads it back through that key, so both calls must reach the same
 * window's content view.
 */
package ui

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import app.image.HeightChangeListener
import app.image.WindowLayoutListener
import app.view.CallbackClickableSpan
import com.bumptech.glide.AppUtils
import spans.TextRange

/**
 * 窗口相关：软键盘高度监听的注册/注销，以及可点击文字
 */
object WindowStyler {

    // 保存在 content 视图上的全局布局监听（注销时取回）
    private const val TAG_ON_GLOBAL_LAYOUT_LISTENER = -8

    /**
     * 监听软键盘高度变化，高度改变时回调 listener
     */
    fun registerKeyboardHeightListener(activity: Activity, listener: HeightChangeListener) {
        val window = activity.window
        // The infix `and` binds tighter than `!=`, so this tests (flags and FLAG_LAYOUT_NO_LIMITS)
        // != 0.
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        val contentView = window.findViewById<FrameLayout>(android.R.id.content)
        val layoutListener = WindowLayoutListener(
            window,
            intArrayOf(AppUtils.getKeyboardHeight(window)),
            listener
        )
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, layoutListener)
    }

    /**
     * 注销 registerKeyboardHeightListener 注册的监听
     */
    fun unregisterKeyboardHeightListener(window: Window) {
        // Returns quietly when the window has no content view; the `is` check below also skips a
        // missing tag, and clearing the tag afterwards makes a repeated call do nothing.
        val contentView = window.findViewById<View>(android.R.id.content) ?: return
        val tag = contentView.getTag(TAG_ON_GLOBAL_LAYOUT_LISTENER)
        if (tag is ViewTreeObserver.OnGlobalLayoutListener) {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(tag)
            contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, null)
        }
    }

    /**
     * 设置文字，ranges 中的每段可点击，点击时回调其下标
     */
    fun setClickableText(
        textView: TextView,
        text: String,
        ranges: Array<TextRange>,
        color: Int,
        onClick: (Int) -> Unit
    ) {
        // Each range gets its own span carrying its array index, so the callback hears which range
        // was tapped: with ranges [(0,4),(9,13)], a tap on characters 9 to 12 calls onClick(1). A
        // range outside the text or with end before start makes setSpan throw
        // IndexOutOfBoundsException.
        val spannable = SpannableString(text)
        ranges.forEachIndexed { index, range ->
            spannable.setSpan(
                CallbackClickableSpan(onClick, index, color, false),
                range.start,
                range.end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannable
        // LinkMovementMethod routes touches on the text to its ClickableSpans, without which taps
        // do nothing; the transparent highlight hides the colour drawn over a tapped span.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }
}
