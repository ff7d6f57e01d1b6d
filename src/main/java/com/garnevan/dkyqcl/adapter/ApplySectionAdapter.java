/*
 * Shows form sections, each with a title and a nested three-column grid of options. Each bind of a
 * non-null section builds a fresh ApplyOptionAdapter and passes it the theme colour. It routes
 * clicks on an option's slContainer to an ItemClickListener that holds the section. It then
 * submits the options and marks the section's selected id. The first section gets a smaller top
 * margin than the ones after it.
 */
package com.garnevan.dkyqcl.adapter;

import app.view.ViewsKt;

import app.res.ViewIds;
import app.res.ResourceIds;

import app.ui.click.ItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.databinding.ItemLandingPage1Binding;

import com.bumptech.glide.AppUtils;

import java.util.ArrayList;

public final class ApplySectionAdapter extends BaseQuickAdapter<AccountResponse.GatherInfoList, ApplySectionAdapter.VH> {
    /**
     * Copied into each section's option adapter during binding, so a later change shows only after
     * the sections are rebound.
     */
    public String themeColor = "";

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemLandingPage1Binding binding;

        public VH(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext())
                    .inflate(ResourceIds.item_landing_page1, viewGroup, false));
            View root = itemView;
            int id = ViewIds.rvList;
            // The nested checks look up each required child in turn, and id holds the last one
            // tried. The exception below therefore names the first view that is missing.
            RecyclerView optionList = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (optionList != null) {
                id = ViewIds.space;
                Space space = (Space) ViewBindings.findChildViewById(root, id);
                if (space != null) {
                    id = ViewIds.tv;
                    AppCompatTextView tv = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                    if (tv != null) {
                        id = ViewIds.tvTitle;
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                        if (titleText != null) {
                            // space and tv are only checked for presence; the binding keeps the
                            // root, the grid and the title.
                            this.binding = new ItemLandingPage1Binding((ConstraintLayout) root, optionList, titleText);
                            return;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));

        }
    }

    public ApplySectionAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new VH(viewGroup);
    }

    @Override
    public final void onBindViewHolder(VH vh, int position, AccountResponse.GatherInfoList gatherInfoList) {
        if (gatherInfoList != null) {
            ItemLandingPage1Binding binding = vh.binding;
            AppCompatTextView titleText = binding.titleText;
            // The first section sits closer to the top than the following ones
            int topMargin = AppUtils.dpToPx(getContext(), position == 0 ? 20.0f : 30.0f);
            ViewGroup.LayoutParams layoutParams = titleText.getLayoutParams();
            if (!(layoutParams == null || !(layoutParams instanceof ViewGroup.MarginLayoutParams))) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                int marginStart = marginLayoutParams.getMarginStart();
                if (topMargin < 0) {
                    topMargin = marginLayoutParams.topMargin;
                }
                int marginEnd = marginLayoutParams.getMarginEnd();
                int bottomMargin = marginLayoutParams.bottomMargin;
                // Only the top margin changes; the other three are written back with their
                // existing values.
                marginLayoutParams.setMarginStart(marginStart);
                marginLayoutParams.topMargin = topMargin;
                marginLayoutParams.setMarginEnd(marginEnd);
                marginLayoutParams.bottomMargin = bottomMargin;
            }
            binding.titleText.setText(gatherInfoList.getTitle());
            // A new layout manager and adapter on each bind replace whatever the recycled view
            // held, so no option state from another section carries over.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(gridLayoutManager);
            ViewsKt.disableItemAnimations(recyclerView);
            ViewsKt.disableFocus(recyclerView);
            ApplyOptionAdapter optionAdapter = new ApplyOptionAdapter();
            optionAdapter.themeColor = themeColor;
            // The listener receives the option adapter, the section and the constant 1, and reacts
            // only to clicks on the slContainer child.
            optionAdapter.addOnItemChildClickListener(ViewIds.slContainer, new ItemClickListener(optionAdapter, gatherInfoList,1));
            recyclerView.setAdapter(optionAdapter);
            optionAdapter.submitList(gatherInfoList.getItems());
            // Set after the list is submitted; the range refresh that follows rebinds every option
            // so the tiles read this id.
            optionAdapter.selectedId = gatherInfoList.getSelectedId();
            optionAdapter.notifyItemRangeChanged(0,optionAdapter .getItemCount());
        }

    }
}
