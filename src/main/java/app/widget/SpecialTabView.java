/*
 * A tab item that binds an icon and a title from its inflated layout and switches both between a
 * default and a selected look. setChecked picks the drawable and text color for the state and
 * records it. setDefaultDrawable and setSelectedDrawable store their drawable but only repaint the
 * icon when it matches the current state, so drawables and checked state can be set in any order.
 * The color setters only store values, which show on the next setChecked.
 */
package app.widget;

import app.res.ColorIds;
import app.res.ResourceIds;
import app.res.ViewIds;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.databinding.LayoutSpecialTabBinding;

public final class SpecialTabView extends TabItemView {
    public final LayoutSpecialTabBinding binding;
    /**
     * Starts false, so a new tab shows the default drawable once one is set.
     */
    private boolean checked;
    public int checkedTextColor;
    public int defaultTextColor;
    private Drawable defaultDrawable;
    private Drawable selectedDrawable;

    public SpecialTabView(Context context) {
        super(context);
        // Initial colors come from resources and can be replaced through the color setters.
        this.defaultTextColor = ContextCompat.getColor(context, ColorIds.color_999999);
        this.checkedTextColor = ContextCompat.getColor(context, ColorIds.color_384cf8);
        // Inflated with attachToRoot false and then added by hand as a child of this FrameLayout.
        View root = LayoutInflater.from(context).inflate(ResourceIds.layout_special_tab, this, false);
        addView(root);
        // id tracks the view being checked, so the exception below names the first required view
        // that is missing; ll_tab is checked but not kept in the binding.
        int id = ViewIds.ll_tab;
        if (ViewBindings.findChildViewById(root, id) != null) {
            id = ViewIds.mIcon;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (iconView != null) {
                id = ViewIds.mTitle;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                if (titleView != null) {
                    this.binding = new LayoutSpecialTabBinding((FrameLayout) root, iconView, titleView);
                    return;
                }
            }
        }
        // Reached only when a required child is absent; binding is final, so the constructor
        // cannot finish without it.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final Drawable getDefaultDrawable() {
        return this.defaultDrawable;
    }

    public final Drawable getSelectedDrawable() {
        return this.selectedDrawable;
    }

    public final AnimationDrawable getAnimationDrawable() {
        // Always null, so this tab offers no animation.
        return null;
    }

    @Override // app.widget.TabItemView
    public String getTitle() {
        // Reads the title back from the TextView instead of from a stored field.
        return this.binding.title.getText().toString();
    }

    @Override // app.widget.TabItemView
    public void setChecked(boolean checked) {
        LayoutSpecialTabBinding layoutSpecialTabBinding;
        int color;
        // Example: setChecked(true) shows selectedDrawable and checkedTextColor, and if no
        // selected drawable was set yet, the icon is cleared with null.
        if (checked) {
            layoutSpecialTabBinding = this.binding;
            layoutSpecialTabBinding.icon.setImageDrawable(this.selectedDrawable);
            color = this.checkedTextColor;
        } else {
            layoutSpecialTabBinding = this.binding;
            layoutSpecialTabBinding.icon.setImageDrawable(this.defaultDrawable);
            color = this.defaultTextColor;
        }
        layoutSpecialTabBinding.title.setTextColor(color);
        this.checked = checked;
    }

    @Override // app.widget.TabItemView
    public void setDefaultDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.defaultDrawable = drawable;
        // While checked, the icon shows the selected drawable, so a new default is only stored and
        // appears on the next setChecked(false).
        if (this.checked) {
            return;
        }
        this.binding.icon.setImageDrawable(drawable);
    }

    /**
     * The number is ignored here.
     */
    @Override // app.widget.TabItemView
    public void setMessageNumber(int number) {
    }

    @Override // app.widget.TabItemView
    public void setSelectedDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.selectedDrawable = drawable;
        // While unchecked, a new selected drawable is only stored until setChecked(true).
        if (!this.checked) {
            return;
        }
        this.binding.icon.setImageDrawable(drawable);
    }

    @Override // app.widget.TabItemView
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.binding.title.setText(title);
    }

    /**
     * Stores the color only; the title keeps its current color until setChecked runs again.
     */
    public final void setTextCheckedColor(@ColorInt int color) {
        this.checkedTextColor = color;
    }

    public final void setTextDefaultColor(@ColorInt int color) {
        this.defaultTextColor = color;
    }
}
