package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemLandingPageBinding implements ViewBinding {
    public ItemLandingPageBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
