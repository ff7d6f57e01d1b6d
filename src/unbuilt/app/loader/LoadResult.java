/*
 * Groups a header, schema, raw byte data, entry array and count into one value whose final fields
 * are set only by the constructor.
 */
package app.loader;

import schema.Schema;

import format.Entry;
import format.Header;

public final class LoadResult {
    public final Header header;
    public final Schema schema;
    public final byte[] data;
    public final Entry[] entries;
    /**
     * Kept apart from entries.length, and the constructor never checks that the two agree.
     */
    public final int count;

    public LoadResult(Header header, Schema schema, byte[] data, Entry[] entries, int count) {
        this.header = header;
        this.schema = schema;
        this.data = data;
        this.entries = entries;
        this.count = count;
    }
}
