/*
 * Renders each AccountResponse.GatherInfoList as a titled section holding a three-column grid
 * driven by a nested LandingPageContentAdapter. On every bind the section builds a fresh grid
 * adapter and passes it this adapter's themeColor. It then registers a click listener on each
 * cell's slContainer view and fills the grid with the section's items and selected id.
 */
package com.garnevan.dkyqcl.adapter;

import app.view.ViewsKt;

import app.res.ViewIds;

import app.ui.click.ItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.databinding.ItemLandingPageBinding;

public final class LandingPageAdapter extends BaseQuickAdapter<AccountResponse.GatherInfoList, LandingPageAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemLandingPageBinding binding;

        public VH(ViewGroup parent) {
            super(ItemLandingPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
            this.binding = ItemLandingPageBinding.bind(itemView);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    /**
     * Fixed in the constructor and copied into every nested grid adapter at bind time.
     */
    public final String themeColor;

    public LandingPageAdapter() {
        // Starts with an empty backing list; rows appear once items are submitted.
        super(new ArrayList<>());
        themeColor = "";
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, @Nullable AccountResponse.GatherInfoList item) {
        if (item != null) {
            ItemLandingPageBinding binding = holder.binding;
            binding.tvTitle.setText(item.getTitle());
            // A new layout manager and adapter are built on each bind, replacing whatever a
            // recycled holder's grid held before, so no cell state carries over between sections.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            RecyclerView recyclerView = binding.rvList;
            recyclerView.setLayoutManager(layoutManager);
            ViewsKt.disableItemAnimations(recyclerView);
            ViewsKt.disableFocus(recyclerView);
            LandingPageContentAdapter adapter = new LandingPageContentAdapter();
            adapter.themeColor = themeColor;
            adapter.addOnItemChildClickListener(ViewIds.slContainer, new ItemClickListener(adapter, item, 0));
            recyclerView.setAdapter(adapter);
            adapter.submitList(item.getItems());
            adapter.selectedId = item.getSelectedId();
            // selectedId is set only after submitList, so this change notice over every grid cell
            // makes the cells bind again and reflect the selection.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }
}
