/*
 * A RecyclerView that hides the soft keyboard whenever a touch gesture ends, and gives up focus
 * once constructed.
 */
package com.garnevan.dkyqcl.widget;

import app.view.ViewsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class BaseRecyclerView extends RecyclerView {

    public BaseRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BaseRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The defStyleAttr argument is not forwarded; the superclass always gets 0.
        super(context, attributeSet, 0);
        ViewsKt.disableFocus(this);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {

        // Both ACTION_UP and ACTION_CANCEL end a gesture, so the keyboard is hidden however the
        // touch finishes; the event is then passed on unchanged either way.
        if (
                event != null && event.getAction() == MotionEvent.ACTION_UP
                        || event != null && event.getAction() == MotionEvent.ACTION_CANCEL
        ) {

            ViewsKt.hideKeyboard(this);
        }
        return super.dispatchTouchEvent(event);
    }
}
