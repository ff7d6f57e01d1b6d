/*
 * Base for tab items: a FrameLayout built from a context alone, with abstract hooks for the title,
 * checked state, per-state drawables and a message number, which subclasses such as SpecialTabView
 * implement.
 */
package app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public abstract class TabItemView extends FrameLayout {
    public TabItemView(Context context) {
        super(context, null, 0);
    }

    public abstract String getTitle();

    public abstract void setChecked(boolean checked);

    public abstract void setDefaultDrawable(Drawable drawable);

    public abstract void setMessageNumber(int number);

    public abstract void setSelectedDrawable(Drawable drawable);

    public abstract void setTitle(String title);
}
