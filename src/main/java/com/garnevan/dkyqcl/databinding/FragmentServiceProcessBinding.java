/*
 * Wraps an inflated service-process layout: a FrameLayout root, three AppCompatImageView children
 * and six ShapeableImageView children, each looked up by id. Callers either call inflate, which
 * builds the view tree from the layout resource and may add it to a parent, or call bind on a tree
 * they already have. Both paths end in bind, which resolves every child once and stores it in a
 * final field, so later access needs no further lookups.
 */
package com.garnevan.dkyqcl.databinding;

import app.res.ResourceIds;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentServiceProcessBinding implements ViewBinding {
    /**
     * Takes the views already resolved, in the same order that bind passes them. Swapping two
     * arguments of the same type would still compile and would silently mix up the fields.
     */
    public FragmentServiceProcessBinding(@NonNull FrameLayout rootLayout,
                                         @NonNull AppCompatImageView icImg1, @NonNull AppCompatImageView icImg2,
                                         @NonNull AppCompatImageView ivImg3, @NonNull ShapeableImageView ivStep1,
                                         @NonNull ShapeableImageView ivStep2, @NonNull ShapeableImageView ivStep3,
                                         @NonNull ShapeableImageView ivStep4, @NonNull ShapeableImageView ivStep5,
                                         @NonNull ShapeableImageView ivStep6) {
        this.rootLayout = rootLayout;
        this.icImg1 = icImg1;
        this.icImg2 = icImg2;
        this.ivImg3 = ivImg3;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.ivStep4 = ivStep4;
        this.ivStep5 = ivStep5;
        this.ivStep6 = ivStep6;
    }

    public final FrameLayout rootLayout;

    public final AppCompatImageView icImg1;

    public final AppCompatImageView icImg2;

    public final AppCompatImageView ivImg3;

    public final ShapeableImageView ivStep1;

    public final ShapeableImageView ivStep2;

    public final ShapeableImageView ivStep3;

    public final ShapeableImageView ivStep4;

    public final ShapeableImageView ivStep5;

    public final ShapeableImageView ivStep6;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Passing false to the inflater lets parent supply layout params without attaching the view.
     * The view is added by hand only when attachToParent is true, so parent must then be non-null
     * or addView throws a NullPointerException.
     */
    public static FragmentServiceProcessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.fragment_service_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts root to FrameLayout, so a tree whose root is another view type throws
     * ClassCastException. Each call builds a new binding.
     */
    public static FragmentServiceProcessBinding bind(View root) {
        return new FragmentServiceProcessBinding((FrameLayout) root, BindingViews.find(root, ViewIds.icImg1),
                BindingViews.find(root, ViewIds.icImg2), BindingViews.find(root, ViewIds.ivImg3),
                BindingViews.find(root, ViewIds.ivStep1), BindingViews.find(root, ViewIds.ivStep2),
                BindingViews.find(root, ViewIds.ivStep3), BindingViews.find(root, ViewIds.ivStep4),
                BindingViews.find(root, ViewIds.ivStep5), BindingViews.find(root, ViewIds.ivStep6));
    }
}
