package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * 申请弹窗
 */
public final class DialogApplyBinding implements ViewBinding {

    /** 根布局 */
    public final ShadowLayout rootLayout;

    public final RecyclerView recyclerView;

    public final ShadowLayout shadowLayout;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public DialogApplyBinding(ShadowLayout rootLayout, RecyclerView recyclerView, ShadowLayout shadowLayout,
                              AppCompatTextView textOne, AppCompatTextView textTwo) {
        this.rootLayout = rootLayout;

        this.recyclerView = recyclerView;
        this.shadowLayout = shadowLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
