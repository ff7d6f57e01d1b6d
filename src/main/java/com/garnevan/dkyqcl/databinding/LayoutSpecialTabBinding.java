/*
 * Holds the views of a tab made of an icon and a title inside a FrameLayout, and exposes that
 * FrameLayout as the binding root.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LayoutSpecialTabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Only stores the three views it is handed and does not look them up; the caller must pass the
     * icon and title that sit inside the given frame.
     */
    public LayoutSpecialTabBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        rootView = frameLayout;
        icon = appCompatImageView;
        title = appCompatTextView;
    }

    /**
     * Returns the FrameLayout passed to the constructor, typed as a plain View.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
