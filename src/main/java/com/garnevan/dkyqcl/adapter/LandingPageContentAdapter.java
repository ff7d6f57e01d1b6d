/*
 * A RecyclerView adapter that shows each GatherInfoJson entry as its name inside a ShadowLayout
 * card. Every item whose id equals selectedId is marked selected, and every card's background
 * comes from themeColor. The holder inflates the item layout and wraps its root and title view in
 * a binding. The two public fields are read only while a row binds, so rows already on screen keep
 * their old look until they are rebound.
 */
package com.garnevan.dkyqcl.adapter;

import app.res.ViewIds;
import app.res.ResourceIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.databinding.ItemLandingPageContentBinding;
import com.lihang.ShadowLayout;

import app.media.util.ToastUtils;

import java.util.ArrayList;

public final class LandingPageContentAdapter extends BaseQuickAdapter<AccountResponse.GatherInfoJson, LandingPageContentAdapter.VH> {
    /**
     * Colour string passed to ToastUtils.parseColorOrDefault for every card's background on each
     * bind.
     */
    public String themeColor = "";
    /**
     * Compared with item.getId() on each bind; every item with an equal id is drawn selected, so
     * duplicate ids highlight several cards.
     */
    public int selectedId;

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemLandingPageContentBinding binding;

        public VH(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext())
                    .inflate(ResourceIds.item_landing_page_content, viewGroup, false));
            View root = itemView;
            // The inflated root must be a ShadowLayout, or this cast throws; the same object is
            // given to the binding both as root and as the shadow layout.
            ShadowLayout shadowLayout = (ShadowLayout) root;
            int id = ViewIds.tvTitle;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            // Fails at creation with the resource name of the missing title view, rather than
            // leaving a null for onBindViewHolder to hit.
            if (titleText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
            this.binding = new ItemLandingPageContentBinding(shadowLayout, shadowLayout, titleText);
        }
    }

    public LandingPageContentAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new VH(viewGroup);
    }

    @Override
    public final void onBindViewHolder(VH vh, int position, AccountResponse.GatherInfoJson item) {
        // A null item skips binding, so a recycled row keeps whatever it showed before.
        if (item != null) {
            ItemLandingPageContentBinding binding = vh.binding;
            binding.textView.setText(item.getName());
            boolean selected = this.selectedId == item.getId();
            ShadowLayout shadowLayout = binding.shadowLayout;
            shadowLayout.setSelected(selected);
            shadowLayout.setLayoutBackground(ToastUtils.parseColorOrDefault(this.themeColor));
        }
    }
}
