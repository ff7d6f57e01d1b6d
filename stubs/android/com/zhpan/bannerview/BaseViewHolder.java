// Stand-in for BannerViewPager (com.zhpan.bannerview) because that library is not served here.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A page's holder; the app's holders add their binding. */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
