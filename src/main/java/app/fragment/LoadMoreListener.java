/*
 * Connects a list fragment's trailing load-more footer to the fragment. A normal load request and
 * a retry after a failure both end in the same onLoadMore call.
 */
package app.fragment;

import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.garnevan.dkyqcl.base.BaseListFragment;

public final class LoadMoreListener implements TrailingLoadStateAdapter.OnTrailingListener {
    public final BaseListFragment fragment;

    public LoadMoreListener(BaseListFragment baseListFragment) {
        this.fragment = baseListFragment;
    }

    @Override
    public void onLoad() {
        this.fragment.onLoadMore();
    }

    @Override
    public void onFailRetry() {
        this.fragment.onLoadMore();
    }
}
