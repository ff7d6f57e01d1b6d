/*
 * Fills each customer story row from a HomeDataResponse.CaseData. The base adapter asks
 * onCreateViewHolder for a holder, which inflates the row and keeps its view binding.
 * onBindViewHolder then copies the case's avatar, nickname, overdue type, platform, total amount
 * and handling result into that binding's views.
 */
package com.garnevan.dkyqcl.adapter;

import app.res.ColorIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.bean.HomeDataResponse;
import com.garnevan.dkyqcl.databinding.ItemCustomerStoriesBinding;

import app.media.util.ToastUtils;

public final class CustomerStoriesAdapter extends BaseQuickAdapter<HomeDataResponse.CaseData, CustomerStoriesAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemCustomerStoriesBinding binding;

        public VH(ViewGroup parent) {
            // Inflates with attachToParent false because RecyclerView adds the row itself. The
            // root then becomes itemView, and binding it again gives typed access to that same
            // view.
            super(ItemCustomerStoriesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
            this.binding = ItemCustomerStoriesBinding.bind(itemView);
        }
    }

    public CustomerStoriesAdapter() {
        super();
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, @Nullable HomeDataResponse.CaseData item) {
        // A null item leaves the row's views as they were.
        if (item != null) {
            ItemCustomerStoriesBinding binding = holder.binding;
            ToastUtils.loadThumbnail(binding.ivImg, item.getAvatar(), ColorIds.color_c5c5c5);
            binding.tvName.setText(item.getNickname());
            binding.tvDesc.setText("逾期类型：" + item.getOverdueType());
            binding.tvContent1.setText(item.getOverduePlatform());
            binding.tvContent2.setText(item.getOverdueTotalAmount());
            binding.tvContent3.setText(item.getResultOfHandling());
        }
    }
}
