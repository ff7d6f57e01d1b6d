/*
 * Inflates the privacy agreement layout, checks that each required child view exists, and wraps
 * the root in a binding. onCreate then attaches debounced click handlers to four of the binding's
 * text views. The casts in onCreate assume that getBinding returns the type createBinding builds.
 */
package com.garnevan.dkyqcl.dialog;

import app.view.ViewsKt;

import app.res.ViewIds;
import app.res.ResourceIds;

import app.dialog.BaseDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.databinding.DialogPrivacyAgreementBinding;

public final class PrivacyAgreementDialog extends BaseDialog {
    /**
     * Both callbacks stay null until a caller assigns them, since nothing in this class sets them.
     */
    public kotlin.jvm.functions.Function0 onCancel;
    public kotlin.jvm.functions.Function0 onConfirm;

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and is not attached, so the root gets no layout
        // params from a parent here.
        View rootView = getLayoutInflater().inflate(ResourceIds.dialog_privacy_agreement, null, false);
        // viewId is updated before each lookup, so on any miss it still names the view that
        // failed. For example, if tv3 is absent the chain stops there and the error names tv3.
        int viewId = ViewIds.ivImg;
        // ivImg, tv1, tv2, tv3, tv5 and tv6 are only checked for presence; the binding keeps just
        // tv4, tv7, tvCancel and tvConfirm.
        if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId) != null) {
            viewId = ViewIds.tv1;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId) != null) {
                viewId = ViewIds.tv2;
                if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId) != null) {
                    viewId = ViewIds.tv3;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId) != null) {
                        viewId = ViewIds.tv4;
                        AppCompatTextView tv4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (tv4 != null) {
                            viewId = ViewIds.tv5;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId) != null) {
                                viewId = ViewIds.tv6;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId) != null) {
                                    viewId = ViewIds.tv7;
                                    AppCompatTextView tv7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (tv7 != null) {
                                        viewId = ViewIds.tvCancel;
                                        AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (tvCancel != null) {
                                            viewId = ViewIds.tvConfirm;
                                            AppCompatTextView tvConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (tvConfirm != null) {
                                                // The cast requires the layout root to be a
                                                // FrameLayout, otherwise this throws
                                                // ClassCastException instead of the missing-view
                                                // error.
                                                return new DialogPrivacyAgreementBinding((FrameLayout) rootView, tv4, tv7, tvCancel, tvConfirm);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the first required view that was not found
        String resourceName = rootView.getResources().getResourceName(viewId);
        // A missing view is reported as a NullPointerException carrying its resource name, not as
        // a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getWindowHeight() {
        // -2 equals Android's ViewGroup.LayoutParams.WRAP_CONTENT value.
        return -2;
    }

    public PrivacyAgreementDialog(Context context) {
        super(context);
        // Java runs super(context) first, so a null context reaches BaseDialog before this check
        // can reject it.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // textOne and textTwo get shared singleton handlers, while textFour and textThree get new
        // handler objects that hold this dialog.
        ViewsKt.setDebouncedClickListener(((DialogPrivacyAgreementBinding) getBinding()).textOne, UserAgreementClick.INSTANCE);
        ViewsKt.setDebouncedClickListener(((DialogPrivacyAgreementBinding) getBinding()).textTwo, PrivacyPolicyClick.INSTANCE);
        ViewsKt.setDebouncedClickListener(((DialogPrivacyAgreementBinding) getBinding()).textFour, new PrivacyConfirmClick(this));
        ViewsKt.setDebouncedClickListener(((DialogPrivacyAgreementBinding) getBinding()).textThree, new PrivacyCancelClick(this));
    }
}
