/*
 * Holds the views of one home question item: a FrameLayout root, a divider, an image, three
 * ShadowLayout tag containers with their three tag text views, a button text and a title. inflate
 * creates the tree from its layout resource and passes it to bind, which resolves each of the ten
 * children by id once and stores it in a final field. Each tag appears twice, once as its
 * ShadowLayout container and once as its text view, numbered 1 to 3 in matching order.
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
import com.lihang.ShadowLayout;

public final class ItemHomeQuestionBinding implements ViewBinding {
    /**
     * Each argument is taken from the lookup in the same position in bind. Reordering one side
     * without the other would put views into the wrong fields of the same type without any compile
     * error.
     */
    public ItemHomeQuestionBinding(@NonNull FrameLayout rootLayout, @NonNull View divider,
                                   @NonNull ShapeableImageView ivImg, @NonNull ShadowLayout slTag1,
                                   @NonNull ShadowLayout slTag2, @NonNull ShadowLayout slTag3,
                                   @NonNull AppCompatTextView tvButton, @NonNull AppCompatTextView tvTag1,
                                   @NonNull AppCompatTextView tvTag2, @NonNull AppCompatTextView tvTag3,
                                   @NonNull AppCompatTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.ivImg = ivImg;
        this.slTag1 = slTag1;
        this.slTag2 = slTag2;
        this.slTag3 = slTag3;
        this.tvButton = tvButton;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
        this.tvTitle = tvTitle;
    }

    public final FrameLayout rootLayout;

    public final View divider;

    public final ShapeableImageView ivImg;

    public final ShadowLayout slTag1;

    public final ShadowLayout slTag2;

    public final ShadowLayout slTag3;

    public final AppCompatTextView tvButton;

    public final AppCompatTextView tvTag1;

    public final AppCompatTextView tvTag2;

    public final AppCompatTextView tvTag3;

    public final AppCompatTextView tvTitle;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * With attachToParent true, the root is added with addView after inflation, so parent must be
     * non-null. With false, the parent only supplies layout params.
     */
    public static ItemHomeQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.item_home_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * divider is typed as a plain View, so any view type found under that id is accepted. The root
     * must be a FrameLayout, or the cast throws.
     */
    public static ItemHomeQuestionBinding bind(View root) {
        return new ItemHomeQuestionBinding((FrameLayout) root, BindingViews.find(root, ViewIds.divider),
                BindingViews.find(root, ViewIds.ivImg), BindingViews.find(root, ViewIds.slTag1),
                BindingViews.find(root, ViewIds.slTag2), BindingViews.find(root, ViewIds.slTag3),
                BindingViews.find(root, ViewIds.tvButton), BindingViews.find(root, ViewIds.tvTag1),
                BindingViews.find(root, ViewIds.tvTag2), BindingViews.find(root, ViewIds.tvTag3),
                BindingViews.find(root, ViewIds.tvTitle));
    }
}
