/*
 * Pairs two fixed ints with five empty Android SparseArray tables built in the constructor, while
 * owner and handler stay null until assigned.
 */
package app.table.data;

import handler.IndexHandler;

import owner.IndexOwner;

import android.util.SparseArray;

/**
 * Holds two ints and five sparse tables, plus an assignable owner and handler
 */
public final class SparseIndexHolder {
    public IndexOwner owner;
    public IndexHandler handler;
    public final int first;
    public final int second;

    public final SparseArray primaryTable;
    public final SparseArray secondaryTable;
    public final SparseArray quaternaryTable;
    public final SparseArray tertiaryTable;
    public final SparseArray quinaryTable;

    public SparseIndexHolder(int first, int second) {
        this.first = first;
        this.second = second;

        // The tables use the raw SparseArray type, so stored values come back as Object and need
        // casts.
        primaryTable = new SparseArray();
        secondaryTable = new SparseArray();
        tertiaryTable = new SparseArray();
        quaternaryTable = new SparseArray();
        quinaryTable = new SparseArray();
    }
}
