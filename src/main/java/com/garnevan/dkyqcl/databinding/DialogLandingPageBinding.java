/*
 * Holds no views; getRoot returns null instead of a view.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 落地页弹窗
 */
public final class DialogLandingPageBinding implements ViewBinding  {

    @Override
    public final View getRoot() {
        return null;
    }

}
