/*
 * Shows MineConsultationResponse entries as rows with a course cover image, a title and a button
 * label, all read from the entry's MyCourse. When that course or a field is absent, the image gets
 * null and the texts get empty strings. The holder looks up the child views one by one and throws,
 * naming the first one it cannot find. Binding then fills the views and hides the divider on the
 * last row.
 */
package com.garnevan.dkyqcl.adapter;

import app.view.ViewsKt;

import app.res.ViewIds;
import app.res.ResourceIds;
import app.res.ColorIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.bean.MineConsultationResponse;
import com.garnevan.dkyqcl.databinding.ItemMineConsultationBinding;
import com.garnevan.dkyqcl.widget.CornerView;
import com.google.android.material.imageview.ShapeableImageView;

import app.media.util.ToastUtils;

public final class MineConsultationAdapter extends BaseQuickAdapter<MineConsultationResponse, MineConsultationAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemMineConsultationBinding binding;

        public VH(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext())
                    .inflate(ResourceIds.item_mine_consultation, viewGroup, false));
            FrameLayout frameLayout;
            View root = itemView;
            // Each step below sets id before its lookup, so when a lookup fails, id still holds
            // that view's id; e.g. if ivImg is absent, the exception names ivImg.
            int id = ViewIds.cvButton;
            CornerView cornerView = (CornerView) ViewBindings.findChildViewById(root, id);
            if (cornerView != null) {
                id = ViewIds.divider;
                View divider = ViewBindings.findChildViewById(root, id);
                if (divider != null) {
                    id = ViewIds.ivImg;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
                    if (shapeableImageView != null) {
                        id = ViewIds.tvButton;
                        AppCompatTextView buttonText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                        if (buttonText != null) {
                            id = ViewIds.tvTitle;
                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                            // frameLayout is set only once the title view is found; otherwise it
                            // stays null and control falls through to the throw, with id still
                            // tvTitle.
                            if (titleText != null) {
                                // The layout's root must be a FrameLayout, or this cast throws.
                                frameLayout = (FrameLayout) root;
                            } else {
                                frameLayout = null;
                            }
                            if (frameLayout != null) {
                                this.binding = new ItemMineConsultationBinding(frameLayout, divider, shapeableImageView, buttonText, titleText);
                                // Returning here is the only way past the throw below, so binding
                                // is assigned only when every lookup succeeded.
                                return;
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));

        }
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new VH(viewGroup);
    }

    public MineConsultationAdapter() {
        super();
    }

    @Override
    public final void onBindViewHolder(VH vh, int position, MineConsultationResponse item) {
        if (item != null) {
            ItemMineConsultationBinding binding = vh.binding;
            View view = binding.divider;
            // The last item has no divider below it
            ViewsKt.setVisible(view, vh.getBindingAdapterPosition() != getItemCount() - 1);
            MineConsultationResponse.MyCourse myCourse = item.getMyCourse();
            ShapeableImageView shapeableImageView = binding.imageView;
            // The cover URL is null when myCourse is absent; the colour resource id is passed
            // along with it.
            ToastUtils.loadThumbnail(shapeableImageView, myCourse != null ? myCourse.getVideoCoverImage() : null, ColorIds.color_c5c5c5);
            String title = myCourse != null ? myCourse.getTitle() : null;
            // Empty text, rather than null, when the title is missing, so a recycled row does not
            // keep the previous title.
            binding.textView2.setText(title != null ? title : "");
            String buttonText = myCourse != null ? myCourse.getApplySucceedWxBtn() : null;
            // The button label comes from getApplySucceedWxBtn and is likewise empty when it is
            // missing.
            binding.textView1.setText(buttonText != null ? buttonText : "");

        }
    }
}
