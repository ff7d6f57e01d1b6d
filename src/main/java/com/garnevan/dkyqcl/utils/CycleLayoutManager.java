/*
 * Between layouts, the manager keeps only firstPosition and firstOffset: the adapter position of
 * the first attached child and its start distance from the padding origin. onLayoutChildren scraps
 * every view and rebuilds from that pair through fill. scrollBy moves the attached children,
 * recycles those wholly outside the bar, and lets fill add views at both ends, wrapping positions
 * modulo the item count. fill caps the children at the item count.
 */
package com.garnevan.dkyqcl.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear LayoutManager whose items repeat without end: after the last item comes the first again,
 * in both scroll directions. No item is shown twice at once, so a short list leaves a gap and
 * re-enters the bar from the other side once it has scrolled out.
 */
public final class CycleLayoutManager extends RecyclerView.LayoutManager {
    private int orientation = RecyclerView.VERTICAL;
    /**
     * Saved by fill and read back when a layout or an emptied bar rebuilds from scratch.
     */
    private int firstPosition;
    /**
     * Pixels from origin() to the start of the first child; negative when that child is partly
     * scrolled out before the start.
     */
    private int firstOffset;

    public void setOrientation(int orientation) {
        if (orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL) {
            throw new IllegalArgumentException("invalid orientation: " + orientation);
        }
        this.orientation = orientation;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children fill the cross axis and wrap their content along the scroll axis.
        return orientation == RecyclerView.VERTICAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount == 0) {
            firstPosition = 0;
            firstOffset = 0;
            return;
        }
        // If the adapter shrank below the saved position, layout restarts at item 0, flush with
        // the origin.
        if (firstPosition >= itemCount) {
            firstPosition = 0;
            firstOffset = 0;
        }
        fill(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        // Out-of-range positions are ignored; a valid one becomes the first child, flush with the
        // origin, on the next layout.
        if (position >= 0 && position < getItemCount()) {
            firstPosition = position;
            firstOffset = 0;
            requestLayout();
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        if (orientation == RecyclerView.VERTICAL) {
            // Children move opposite to delta, e.g. dy 30 shifts every child up by 30.
            offsetChildrenVertical(-delta);
        } else {
            offsetChildrenHorizontal(-delta);
        }
        // The first child's start is read before recycling, because once every child has left the
        // bar there is nothing left to measure from.
        int leftAt = start(getChildAt(0));
        recycleOutside(recycler);
        if (getChildCount() == 0) { // all scrolled out of the bar: the list comes back in from the other side
            // For example, with a vertical bar from 0 to 1000, a single child at 100..400 and dy
            // 500, the child ends at -400..-100; firstOffset becomes -400 + 1000 = 600, and the
            // item re-enters at 600..900.
            firstOffset = leftAt - origin() + (delta > 0 ? 1 : -1) * (space() - origin());
        }
        fill(recycler);
        // The whole delta is always reported as consumed, because the list wraps and has no edge
        // to stop at.
        return delta;
    }

    /**
     * Returns the coordinate of the content's far edge (size minus end padding), not a length; the
     * usable length is space() - origin().
     */
    private int space() {
        return orientation == RecyclerView.VERTICAL
                ? getHeight() - getPaddingBottom() : getWidth() - getPaddingRight();
    }

    private int origin() {
        return orientation == RecyclerView.VERTICAL ? getPaddingTop() : getPaddingLeft();
    }

    private int start(View child) {
        return orientation == RecyclerView.VERTICAL ? getDecoratedTop(child) : getDecoratedLeft(child);
    }

    private int end(View child) {
        return orientation == RecyclerView.VERTICAL ? getDecoratedBottom(child) : getDecoratedRight(child);
    }

    private void recycleOutside(RecyclerView.Recycler recycler) {
        // The loop walks backwards so that removing a child does not shift the indices still to be
        // visited.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            // A child whose end equals the origin, or whose start equals the far edge, shows no
            // pixels and is removed too.
            if (end(child) <= origin() || start(child) >= space()) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    /** Adds and measures the view of {@code position} at child {@code index} (-1: last). */
    private View add(RecyclerView.Recycler recycler, int position, int index) {
        View view = recycler.getViewForPosition(position);
        addView(view, index);
        measureChildWithMargins(view, 0, 0);
        return view;
    }

    private void place(View view, int start) {
        int width = getDecoratedMeasuredWidth(view);
        int height = getDecoratedMeasuredHeight(view);
        if (orientation == RecyclerView.VERTICAL) {
            layoutDecoratedWithMargins(view, getPaddingLeft(), start, getPaddingLeft() + width, start + height);
        } else {
            layoutDecoratedWithMargins(view, start, getPaddingTop(), start + width, getPaddingTop() + height);
        }
    }

    private int size(View view) {
        return orientation == RecyclerView.VERTICAL
                ? getDecoratedMeasuredHeight(view) : getDecoratedMeasuredWidth(view);
    }

    private void fill(RecyclerView.Recycler recycler) {
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return;
        }
        if (getChildCount() == 0) {
            // On an empty bar, the first view is anchored from the saved pair; every later view is
            // positioned against a neighbour.
            place(add(recycler, firstPosition, -1), origin() + firstOffset);
        }
        // towards the end
        View last = getChildAt(getChildCount() - 1);
        while (end(last) < space() && getChildCount() < itemCount) {
            // Wraps forward: with 5 items, the one after position 4 is 0.
            int position = (getPosition(last) + 1) % itemCount;
            View view = add(recycler, position, -1);
            place(view, end(last));
            last = view;
        }
        // towards the start
        View first = getChildAt(0);
        while (start(first) > origin() && getChildCount() < itemCount) {
            // Adding itemCount before the modulo keeps the result non-negative: before position 0
            // of 5 items is (0 - 1 + 5) % 5 = 4.
            int position = (getPosition(first) - 1 + itemCount) % itemCount;
            View view = add(recycler, position, 0);
            // add has already measured the new view, so size returns its real extent and its end
            // meets the old first child's start.
            place(view, start(first) - size(view));
            first = view;
        }
        firstPosition = getPosition(first);
        firstOffset = start(first) - origin();
    }
}
