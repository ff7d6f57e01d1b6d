/*
 * Pairs a ShadowLayout root with a second ShadowLayout and a text view for a content item. Its
 * fields match those of ItemLandingPageContent1Binding. It offers only the constructor, so the
 * caller must find the views first.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ItemLandingPageContentBinding implements ViewBinding {
    public ItemLandingPageContentBinding(@NonNull ShadowLayout rootLayout, @NonNull ShadowLayout shadowLayout,
                                         @NonNull AppCompatTextView textView) {
        this.rootLayout = rootLayout;
        this.shadowLayout = shadowLayout;
        this.textView = textView;
    }

    public final ShadowLayout rootLayout;

    public final ShadowLayout shadowLayout;

    public final AppCompatTextView textView;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
