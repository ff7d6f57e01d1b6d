/*
 * Holds the views of one customer-story item: a FrameLayout root, one ShapeableImageView and five
 * AppCompatTextViews. inflate creates the tree from its layout resource and hands it to bind. bind
 * looks up each child by id once and keeps it in a final field, so an adapter can set text and
 * images without searching the tree again.
 */
package com.garnevan.dkyqcl.databinding;

import app.res.ResourceIds;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCustomerStoriesBinding implements ViewBinding {
    /**
     * Argument order matches the lookups in bind. The five text views share one type, so the
     * compiler would not catch an argument placed in the wrong position.
     */
    public ItemCustomerStoriesBinding(@NonNull FrameLayout rootLayout, @NonNull ShapeableImageView ivImg,
                                      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvContent2,
                                      @NonNull AppCompatTextView tvContent3, @NonNull AppCompatTextView tvDesc,
                                      @NonNull AppCompatTextView tvName) {
        this.rootLayout = rootLayout;
        this.ivImg = ivImg;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    public final FrameLayout rootLayout;

    public final ShapeableImageView ivImg;

    public final AppCompatTextView tvContent1;

    public final AppCompatTextView tvContent2;

    public final AppCompatTextView tvContent3;

    public final AppCompatTextView tvDesc;

    public final AppCompatTextView tvName;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The inflater gets parent only to supply layout params. The root is attached afterwards only
     * when attachToParent is true, and then parent must not be null.
     */
    public static ItemCustomerStoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.item_customer_stories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if root is not a FrameLayout.
     */
    public static ItemCustomerStoriesBinding bind(View root) {
        return new ItemCustomerStoriesBinding((FrameLayout) root, BindingViews.find(root, ViewIds.ivImg),
                BindingViews.find(root, ViewIds.tvContent1), BindingViews.find(root, ViewIds.tvContent2),
                BindingViews.find(root, ViewIds.tvContent3), BindingViews.find(root, ViewIds.tvDesc),
                BindingViews.find(root, ViewIds.tvName));
    }
}
