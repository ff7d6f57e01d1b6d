/*
 * A text span that passes its own fixed index to a callback when tapped. It draws the linked text
 * in a given color, optionally underlined, so one callback can serve several spans and tell them
 * apart by index.
 */
package app.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CallbackClickableSpan extends ClickableSpan {
    public final Function1 callback;
    public final int index;
    public final int color;
    public final boolean underlined;

    public CallbackClickableSpan(Function1 callback, int index, int color, boolean underlined) {
        this.callback = callback;
        this.index = index;
        this.color = color;
        this.underlined = underlined;

    }

    @Override
    public final void onClick(View view) {
        // The index is boxed to an Integer here, and the callback's return value is discarded.
        this.callback.invoke(index);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(this.color);
        ds.setUnderlineText(this.underlined);
    }
}
