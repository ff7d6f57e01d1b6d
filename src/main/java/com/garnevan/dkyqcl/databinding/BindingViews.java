/*
 * Returns the child with the given id, cast unchecked to the caller's view type, so a view of the
 * wrong type fails only where the result is used.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * 绑定类共用: 按 id 查找子 View, 缺失时抛出异常
 */
final class BindingViews {

    static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

}
