package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDisembarkListBinding implements ViewBinding {
    public ItemDisembarkListBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView textView;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
