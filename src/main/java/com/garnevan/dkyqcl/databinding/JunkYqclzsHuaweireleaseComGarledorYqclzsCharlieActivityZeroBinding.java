/*
 * A ViewBinding that keeps no child views; getRoot hands callers null instead of a root view.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class JunkYqclzsHuaweireleaseComGarledorYqclzsCharlieActivityZeroBinding implements ViewBinding {
    // This binding holds no views.
    @Override
    public View getRoot() {
        return null;
    }
}
