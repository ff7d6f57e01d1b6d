// Stand-in for BannerViewPager (com.zhpan.bannerview) because that library is not served here.
// A FrameLayout around an androidx ViewPager2 that advances one page every 3 s while looping.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final long INTERVAL_MS = 3000L;
    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<?> adapter;
    private OnPageClickListener pageClickListener;
    private boolean looping;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // Going from the last page back to page 0 here is a jump with no animation,
                // whereas the library, when looping, keeps scrolling forward onto a repeated first
                // page.
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
                handler.postDelayed(this, INTERVAL_MS);
            } else {
                looping = false;
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaseBannerAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.pageClickListener = pageClickListener;
    }

    /** Clicks on a page report its position; the clicked page is always the shown one, so scrollOnClick has nothing to do. */
    public void setOnPageClickListener(OnPageClickListener listener, boolean scrollOnClick) {
        pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
    }

    /** Puts the adapter into the pager; call after setAdapter. */
    public void create() {
        if (adapter == null) throw new IllegalStateException("setAdapter before create()");
        viewPager.setAdapter(adapter);
    }

    public void refreshData(List<?> list) {
        stopLoop();
        if (adapter == null) return;
        adapter.setData(list);
        viewPager.setCurrentItem(0, false);
        startLoop();
    }

    public List<?> getData() {
        return adapter == null ? java.util.Collections.emptyList() : adapter.data;
    }

    public void startLoop() {
        if (!looping && adapter != null && adapter.getItemCount() > 1) {
            looping = true;
            handler.postDelayed(advance, INTERVAL_MS);
        }
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(advance);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
