/*
 * View helpers for visibility, padding, keyboard, focus and RecyclerView animation;
 * setDebouncedClickListener installs a kind-0 ClickListener.
 */
@file:JvmName("ViewsKt")

package app.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Hiding uses GONE, so the view also gives up its layout space.
 */
fun View.setVisible(visible: Boolean) {
  visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The left and right padding are reset to zero, not kept.
 */
fun View.setVerticalPadding(top: Int = 0, bottom: Int = 0) {
  setPadding(0, top, 0, bottom)
}

fun View.hideKeyboard() {
  clearFocus()
  val imm =
    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * A Long in the view's click_interval tag overrides the 500 ms default.
 */
fun <T : View> T.setDebouncedClickListener(action: (T) -> Unit) {
  setOnClickListener(ClickListener(0, this, action))
}

fun View.disableFocus() {
  isFocusable = false
  isFocusableInTouchMode = false
}

fun RecyclerView.disableItemAnimations() {
  apply {
    (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    // Zero durations make move and change updates take effect at once.
    itemAnimator?.apply {
      changeDuration = 0
      moveDuration = 0
    }
  }
}
