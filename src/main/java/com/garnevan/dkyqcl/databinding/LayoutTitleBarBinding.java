/*
 * Holds a title bar's toolbar and two ViewStubs, and exposes the root view it was built with.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class LayoutTitleBarBinding implements ViewBinding {
    /**
     * Typed as a plain View, so the root can be any view class.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final ViewStub centerLayout;
    @NonNull
    public final ViewStub composeLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The first ViewStub becomes centerLayout and the second composeLayout; passing them in the
     * wrong order would swap the two.
     */
    public LayoutTitleBarBinding(@NonNull View view, @NonNull ViewStub viewStub, @NonNull ViewStub viewStub2, @NonNull Toolbar toolbar) {
        rootView = view;
        centerLayout = viewStub;
        composeLayout = viewStub2;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
