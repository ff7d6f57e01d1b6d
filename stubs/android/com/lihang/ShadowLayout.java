// Stand-in for ShadowLayout (com.lihang) because that library is not served here.
// Only what the app calls: the three view constructors, setLayoutBackground(int) and the selected state.
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private GradientDrawable painted;
    private int layoutBackground;
    private boolean toggled; // setSelected was called: an unselected layout shows a faint tint

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Paints a rounded background of this colour (full when selected or never toggled). */
    public void setLayoutBackground(int color) {
        layoutBackground = color;
        if (painted == null) {
            painted = new GradientDrawable();
            painted.setCornerRadius(8 * getResources().getDisplayMetrics().density);
            setBackground(painted);
        }
        repaint();
    }

    @Override
    public void setSelected(boolean selected) {
        toggled = true;
        super.setSelected(selected);
        repaint();
    }

    private void repaint() {
        if (painted == null) return;
        int alpha = !toggled || isSelected() ? 0xFF : 0x26;
        painted.setColor((layoutBackground & 0x00FFFFFF) | (alpha * (layoutBackground >>> 24) / 0xFF) << 24);
    }
}
