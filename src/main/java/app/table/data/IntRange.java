/*
 * Holds start and end ints fixed at construction; their order is unchecked.
 */
package app.table.data;

/**
 * Stores two ints
 */
public final class IntRange {
    public final int start;

    public final int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
