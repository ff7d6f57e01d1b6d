@file:JvmName("ViewsKt")

package app.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

fun setVisible(view: View, visible: Boolean) {
  view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun setVerticalPadding(view: View, top: Int = 0, bottom: Int = 0) {
  view.setPadding(0, top, 0, bottom)
}

fun hideKeyboard(view: View) {
  view.clearFocus()
  val imm =
    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun setDebouncedClickListener(view: View, action: (View) -> Unit) {
  view.setOnClickListener(ClickListener(0, view, action))
}

fun disableFocus(view: View) {
  view.isFocusable = false
  view.isFocusableInTouchMode = false
}

fun disableItemAnimations(view: RecyclerView) {
  view.apply {
    (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    itemAnimator?.apply {
      changeDuration = 200
      moveDuration = 200
    }
  }
}
