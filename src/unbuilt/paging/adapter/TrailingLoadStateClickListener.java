/*
 * Click handler for a trailing load-state view of a DefaultTrailingLoadStateAdapter, choosing its
 * action by the position fixed at construction. Every position marks the adapter as loading, and
 * position 0 does nothing more.
 */
package paging.adapter;

import app.fragment.LoadMoreListener;

import android.view.View;

import com.chad.library.adapter.base.loadState.trailing.DefaultTrailingLoadStateAdapter;

public final class TrailingLoadStateClickListener implements View.OnClickListener {
    public final int position;
    public final DefaultTrailingLoadStateAdapter adapter;

    public TrailingLoadStateClickListener(DefaultTrailingLoadStateAdapter adapter, int position) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                this.adapter.markLoading();
                break;
            default:
                // besides updating the state, any other variant also asks for the next page
                this.adapter.markLoading();
                LoadMoreListener centerProvider = this.adapter.loadMoreListener;
                // When no LoadMoreListener is attached, this is skipped, so the state turns to
                // loading without a fetch starting.
                if (centerProvider != null) {
                    centerProvider.fragment.onLoadMore();
                }
        }


    }
}
