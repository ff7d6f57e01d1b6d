/*
 * A text span that forwards taps to a PrivacyClickListener and paints its text in a fixed color,
 * optionally underlined. Unlike an index-based span, it passes the tapped View to the listener.
 */
package app.view;

import app.dialog.PrivacyClickListener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ColoredClickableSpan extends ClickableSpan {
    public final boolean underlined;
    public final int color;

    public final android.view.View.OnClickListener clickListener;

    public ColoredClickableSpan (PrivacyClickListener privacyClickListener, int color, boolean underlined) {
        this.clickListener = privacyClickListener;
        this.color = color;
        this.underlined = underlined;
    }

    @Override
    public final void onClick(View view) {
        this.clickListener.onClick(view);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Because super is not called, these settings replace the default link color and underline
        // on each draw.
        ds.setColor(this.color);
        ds.setUnderlineText(this.underlined);
    }
}
