/*
 * Shows the options of one form section as selectable tiles. Each item's name goes into a text
 * view inside a ShadowLayout. The layout's selected state marks the option whose id equals
 * selectedId. The owning section adapter sets themeColor and selectedId, then refreshes the items.
 * The tile background takes the theme colour, and the text colour depends on both the selection
 * and how bright that colour is.
 */
package com.garnevan.dkyqcl.adapter;

import app.res.ViewIds;
import app.res.ResourceIds;
import app.res.ColorIds;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.databinding.ItemLandingPageContent1Binding;
import com.lihang.ShadowLayout;

import app.media.util.ToastUtils;

import java.util.ArrayList;

public final class ApplyOptionAdapter extends BaseQuickAdapter<AccountResponse.GatherInfoJson, ApplyOptionAdapter.VH> {
    /**
     * Parsed on every bind by parseColorOrDefault; it stays empty until the owner sets it.
     */
    public String themeColor = "";
    /**
     * Id of the chosen option, compared with each item's id during binding, so a change shows only
     * after the items are rebound.
     */
    public int selectedId;

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemLandingPageContent1Binding binding;

        public VH(ViewGroup viewGroup) {
            // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
            super(LayoutInflater.from(viewGroup.getContext())
                    .inflate(ResourceIds.item_landing_page_content1, viewGroup, false));
            View root = itemView;
            // The layout's root must be the ShadowLayout; it is passed twice, as both the binding
            // root and the shadow view.
            ShadowLayout shadowLayout = (ShadowLayout) root;
            int id = ViewIds.tvTitle;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
            this.binding = new ItemLandingPageContent1Binding(shadowLayout, shadowLayout, titleText);
        }
    }

    public ApplyOptionAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new VH(viewGroup);
    }

    @Override
    public final void onBindViewHolder(VH vh, int position, AccountResponse.GatherInfoJson item) {
        // A null item leaves the recycled view showing its previous content.
        if (item != null) {
            ItemLandingPageContent1Binding binding = vh.binding;
            binding.textView.setText(item.getName());
            boolean selected = this.selectedId == item.getId();
            ShadowLayout shadowLayout = binding.shadowLayout;
            shadowLayout.setSelected(selected);
            shadowLayout.setLayoutBackground(ToastUtils.parseColorOrDefault(this.themeColor));
            int themeColorValue = ToastUtils.parseColorOrDefault(this.themeColor);
            // A bright theme colour gets dark text, a dark one gets white text
            boolean isLight = 1.0d - (Color.red(themeColorValue) * 0.299d + Color.green(themeColorValue) * 0.587d + Color.blue(themeColorValue) * 0.114d) / 255.0d < 0.4d;
            // Unselected options use the grey colour whatever the theme.
            int color = ContextCompat.getColor(getContext(), selected ? isLight ? ColorIds.color_333333 : ColorIds.white : ColorIds.color_666666);
            binding.textView.setTextColor(color);
        }
    }
}
