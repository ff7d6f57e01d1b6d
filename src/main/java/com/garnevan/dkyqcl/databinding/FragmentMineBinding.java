package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * 我的页面
 */
public final class FragmentMineBinding implements ViewBinding {

    /** 根布局 */
    public final LinearLayout rootLayout;

    public final ShapeableImageView avatarImage;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textFive;

    public FragmentMineBinding(LinearLayout rootLayout, ShapeableImageView avatarImage, AppCompatImageView iconOne, AppCompatImageView iconTwo,
                               AppCompatImageView iconThree, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree,
                               AppCompatTextView textFour, AppCompatTextView textFive) {
        this.rootLayout = rootLayout;

        this.avatarImage = avatarImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
