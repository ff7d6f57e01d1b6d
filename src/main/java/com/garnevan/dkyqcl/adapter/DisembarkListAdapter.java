/*
 * Shows each HomeDataResponse.DisembarkListData as a one-line row. onCreateViewHolder inflates the
 * item layout into a holder that keeps its binding, and onBindViewHolder writes the item's message
 * into the title view.
 */
package com.garnevan.dkyqcl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.bean.HomeDataResponse;
import com.garnevan.dkyqcl.databinding.ItemDisembarkListBinding;

public final class DisembarkListAdapter extends BaseQuickAdapter<HomeDataResponse.DisembarkListData, DisembarkListAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemDisembarkListBinding binding;

        public VH(ViewGroup parent) {
            // The layout is inflated unattached, since RecyclerView attaches rows itself, and is
            // rebound from itemView so the binding points at the holder's own view.
            super(ItemDisembarkListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
            this.binding = ItemDisembarkListBinding.bind(itemView);
        }
    }

    public DisembarkListAdapter() {
        super();
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, @Nullable HomeDataResponse.DisembarkListData item) {
        // Null items are skipped, so the row keeps whatever text it had.
        if (item != null) {
            ItemDisembarkListBinding binding = holder.binding;
            binding.tvTitle.setText(item.getMsg());
        }
    }
}
