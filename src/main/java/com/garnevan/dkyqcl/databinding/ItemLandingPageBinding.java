/*
 * Binds a landing-page section made of a ConstraintLayout root, a RecyclerView list and a title
 * text. inflate creates the tree from its layout resource and passes it to bind. bind looks up
 * both children by id and returns a new binding that holds them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemLandingPageBinding implements ViewBinding {
    public ItemLandingPageBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    public final ConstraintLayout rootLayout;

    public final RecyclerView rvList;

    public final AppCompatTextView tvTitle;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * With attachToParent true, the root is added through addView, so parent must be non-null.
     * With false, parent is used only for layout params.
     */
    public static ItemLandingPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.item_landing_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if the root is not a ConstraintLayout.
     */
    public static ItemLandingPageBinding bind(View root) {
        return new ItemLandingPageBinding((ConstraintLayout) root, BindingViews.find(root, ViewIds.rvList),
                BindingViews.find(root, ViewIds.tvTitle));
    }
}
