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
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.databinding.LayoutSpecialTabBinding;

public final class SpecialTabView extends TabItemView {
    public final LayoutSpecialTabBinding binding;
    private boolean checked;
    public int checkedTextColor;
    public int defaultTextColor;
    private Drawable defaultDrawable;
    private Drawable selectedDrawable;

    public SpecialTabView(Context context) {
        super(context);
        this.defaultTextColor = ContextCompat.getColor(context, ColorIds.color_999999);
        this.checkedTextColor = ContextCompat.getColor(context, ColorIds.color_384cf8);
        View inflate = LayoutInflater.from(context).inflate(ResourceIds.layout_special_tab, this, false);
        addView(inflate);
        int id = ViewIds.ll_tab;
        if ((LinearLayout) ViewBindings.findChildViewById(inflate, id) != null) {
            id = ViewIds.mIcon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
            if (appCompatImageView != null) {
                id = ViewIds.mTitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                if (appCompatTextView != null) {
                    this.binding = new LayoutSpecialTabBinding((FrameLayout) inflate, appCompatImageView, appCompatTextView);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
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
        return null;
    }

    @Override // app.widget.TabItemView
    public String getTitle() {
        return this.binding.title.getText().toString();
    }

    @Override // app.widget.TabItemView
    public void setChecked(boolean checked) {
        LayoutSpecialTabBinding layoutSpecialTabBinding;
        int color;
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
        if (this.checked) {
            return;
        }
        this.binding.icon.setImageDrawable(drawable);
    }

    @Override // app.widget.TabItemView
    public void setMessageNumber(int number) {
    }

    @Override // app.widget.TabItemView
    public void setSelectedDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.selectedDrawable = drawable;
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

    public final void setTextCheckedColor(@ColorInt int color) {
        this.checkedTextColor = color;
    }

    public final void setTextDefaultColor(@ColorInt int color) {
        this.defaultTextColor = color;
    }
}
