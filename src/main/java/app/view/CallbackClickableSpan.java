package app.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CallbackClickableSpan extends ClickableSpan {
    public final Function1 callback;
    public final int argument;
    public final int color;
    public final boolean underlined;

    public CallbackClickableSpan(Function1 callback, int argument, int color, boolean underlined) {
        this.callback = callback;
        this.argument = argument;
        this.color = color;
        this.underlined = underlined;

    }

    @Override
    public final void onClick(View view) {
        Function1 function = this.callback;
        function.invoke(argument);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(this.color);
        ds.setUnderlineText(this.underlined);
    }
}
