package app.table.data;

/**
 * Stores two arrays of bytes and a boolean flag
 */
public final class FlaggedByteBlock {
    public final int kind;

    public final boolean compressed;

    public final byte[] first;
    public final byte[] second;

    public FlaggedByteBlock(int kind, boolean compressed, byte[] first, byte[] second) {
        this.kind = kind;
        this.compressed = compressed;
        this.first = first;
        this.second = second;
    }
}
