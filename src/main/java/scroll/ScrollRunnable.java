package scroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** One step of an auto-scrolling list: scrolls it smoothly by the size of its first visible item. */
public final class ScrollRunnable implements Runnable {
    public final RecyclerView recyclerView;

    public ScrollRunnable(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        View first = recyclerView.getChildAt(0);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (first == null || layoutManager == null) {
            return;
        }
        if (layoutManager.canScrollVertically()) {
            recyclerView.smoothScrollBy(0, first.getHeight());
        } else if (layoutManager.canScrollHorizontally()) {
            recyclerView.smoothScrollBy(first.getWidth(), 0);
        }
    }
}
