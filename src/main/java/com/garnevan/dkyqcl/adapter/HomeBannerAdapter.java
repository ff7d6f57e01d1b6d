/*
 * Supplies banner pages for the bannerview library, each page being a string that is loaded as an
 * image. getLayoutId names the page layout, createViewHolder wraps the inflated view in a binding,
 * and bindData hands the string to ToastUtils.loadThumbnail for the cover view.
 */
package com.garnevan.dkyqcl.adapter;

import app.res.ResourceIds;
import app.res.ColorIds;

import android.view.View;
import android.view.ViewGroup;

import com.garnevan.dkyqcl.databinding.ItemHomeBannerBinding;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.media.util.ToastUtils;

public final class HomeBannerAdapter extends BaseBannerAdapter<String> {

    public static final class VH extends BaseViewHolder<String> {

        public final ItemHomeBannerBinding binding;

        public VH(ItemHomeBannerBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }
    }

    @Override
    public final int getLayoutId() {
        return ResourceIds.item_home_banner;
    }

    @Override
    public final BaseViewHolder<String> createViewHolder(View itemView, ViewGroup parent) {
        return new VH(ItemHomeBannerBinding.bind(itemView));
    }

    @Override
    public final void bindData(BaseViewHolder<String> holder, String data) {
        // Holders not created by this adapter carry no binding, so they are left alone.
        if (holder instanceof VH) {
            ToastUtils.loadThumbnail(((VH) holder).binding.ivCover, data, ColorIds.color_c5c5c5);
        }
    }
}
