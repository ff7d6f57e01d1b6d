/*
 * Groups an int kind with three int arrays, all fixed at construction.
 */
package app.table.data;

/**
 * Stores three arrays of ints
 */
public final class IntArrayBundle {
    public final int kind;

    public final int[] first;
    public final int[] second;
    public final int[] third;

    /**
     * Arrays are kept by reference, not copied.
     */
    public IntArrayBundle(int kind, int[] first, int[] second, int[] third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
