/*
 * Lays out one row per LandingPageBean. onBindViewHolder loads the video cover, sets the title and
 * button text, hides the divider on the final row, and shows up to three tag chips taken from the
 * bean's label list. Each holder keeps the view binding created in its constructor, so binding
 * only rewrites views and never inflates.
 */
package com.garnevan.dkyqcl.adapter;

import app.view.ViewsKt;

import app.res.ColorIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.bean.LandingPageBean;
import com.garnevan.dkyqcl.databinding.ItemHomeQuestionBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

import app.media.util.ToastUtils;

import java.util.List;

public final class HomeQuestionAdapter extends BaseQuickAdapter<LandingPageBean, HomeQuestionAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemHomeQuestionBinding binding;

        public VH(ViewGroup parent) {
            // Inflated unattached because RecyclerView attaches the row; rebinding itemView gives
            // the holder its binding.
            super(ItemHomeQuestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
            this.binding = ItemHomeQuestionBinding.bind(itemView);
        }
    }

    public HomeQuestionAdapter() {
        super();
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, @Nullable LandingPageBean item) {
        if (item != null) {
            ItemHomeQuestionBinding binding = holder.binding;
            // The position comes from the holder as bound and is compared with the adapter's
            // current count. With four items, only position 3 hides the divider.
            int adapterPosition = holder.getBindingAdapterPosition();
            int itemCount = getItemCount();
            ShapeableImageView ivImg = binding.ivImg;
            // No divider below the last item
            ViewsKt.setVisible(binding.divider, adapterPosition != itemCount - 1);
            ToastUtils.loadThumbnail(ivImg, item.getVideoCoverImage(), ColorIds.color_c5c5c5);
            binding.tvTitle.setText(item.getTitle());
            ShadowLayout shadowLayout1 = binding.slTag1;
            // All three tag slots are hidden first because holders are recycled. Without this, a
            // row with one label could still show a second or third tag left from an earlier item.
            shadowLayout1.setVisibility(View.GONE);
            ShadowLayout shadowLayout2 = binding.slTag2;
            shadowLayout2.setVisibility(View.GONE);
            ShadowLayout shadowLayout3 = binding.slTag3;
            shadowLayout3.setVisibility(View.GONE);
            List<String> labelList = item.getLabelList();
            if (labelList != null) {
                // The first three labels fill the tag slots in order
                int index = 0;
                for (String label : labelList) {
                    int nextIndex = index + 1;
                    // Labels past index 2 only advance the counter. With five labels the fourth
                    // and fifth are never shown, and a null list leaves every slot hidden.
                    if (index == 0) {
                        shadowLayout1.setVisibility(View.VISIBLE);
                        binding.tvTag1.setText(label);
                    } else if (index == 1) {
                        shadowLayout2.setVisibility(View.VISIBLE);
                        binding.tvTag2.setText(label);
                    } else if (index == 2) {
                        shadowLayout3.setVisibility(View.VISIBLE);
                        binding.tvTag3.setText(label);
                    }
                    index = nextIndex;
                }
            }
            binding.tvButton.setText(item.getBtnDesc());
        }
    }
}
