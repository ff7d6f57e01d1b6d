/*
 * Forwards list item clicks from a BaseQuickAdapter to HomeFragment, together with the fragment
 * instance this listener was built with.
 */
package app.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.fragment.HomeFragment;

import listener.ItemClickListener;

import support.ItemClickHandler;

/**
 * 首页列表条目点击回调，转交给 HomeFragment 处理。
 */
public final class HomeItemClickListener implements ItemClickListener, ItemClickHandler {

    public final HomeFragment fragment;

    public HomeItemClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // listener.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Passes the adapter, the clicked view and the position through unchanged, with the stored
        // fragment as the first argument.
        HomeFragment.onQuestionItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
