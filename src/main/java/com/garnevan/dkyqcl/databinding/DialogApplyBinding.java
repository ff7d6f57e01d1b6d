/*
 * Binds a dialog layout whose root is a ShadowLayout. bind casts the view it is given, then finds
 * a RecyclerView, a second ShadowLayout button and two text views by their ViewIds. There is no
 * inflate method, so the caller inflates the tree and passes its root.
 */
package com.garnevan.dkyqcl.databinding;

import app.res.ViewIds;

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

    public final RecyclerView rvList;

    public final ShadowLayout slButton;

    public final AppCompatTextView tvButton;

    public final AppCompatTextView tvDesc;

    public DialogApplyBinding(ShadowLayout rootLayout, RecyclerView rvList, ShadowLayout slButton,
                              AppCompatTextView tvButton, AppCompatTextView tvDesc) {
        this.rootLayout = rootLayout;

        this.rvList = rvList;
        this.slButton = slButton;
        this.tvButton = tvButton;
        this.tvDesc = tvDesc;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * rootLayout and slButton are both ShadowLayout: the cast root and the found button are
     * separate views of one type, kept apart only by argument position.
     */
    public static DialogApplyBinding bind(View root) {
        return new DialogApplyBinding((ShadowLayout) root, BindingViews.find(root, ViewIds.rvList),
                BindingViews.find(root, ViewIds.slButton), BindingViews.find(root, ViewIds.tvButton),
                BindingViews.find(root, ViewIds.tvDesc));
    }

}
