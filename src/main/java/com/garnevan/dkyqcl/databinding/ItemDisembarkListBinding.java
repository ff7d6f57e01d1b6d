/*
 * Binds a list-item layout made of a ConstraintLayout root and one title text view. inflate builds
 * the tree and passes it to bind, which finds the title by id and returns a new binding holding
 * both views.
 */
package com.garnevan.dkyqcl.databinding;

import app.res.ResourceIds;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDisembarkListBinding implements ViewBinding {
    public ItemDisembarkListBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView tvTitle;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Attaches by hand only when asked, so a null parent with attachToParent true throws. With
     * false, the parent only supplies layout params.
     */
    public static ItemDisembarkListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.item_disembark_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDisembarkListBinding bind(View root) {
        return new ItemDisembarkListBinding((ConstraintLayout) root, BindingViews.find(root, ViewIds.tvTitle));
    }
}
