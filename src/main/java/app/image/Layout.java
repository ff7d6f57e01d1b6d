/*
 * Plain mutable holder of edge offsets, margin, zoom, alpha and visibility; alpha starts at zero
 * and visible starts true.
 */
package app.image;

public final class Layout {
    public int alpha = 0;
    public int bottom;
    public int left;
    public int margin;
    public int right;
    public int top;
    public boolean visible = true;
    public int zoom;

    @Override
    public final String toString() {
        return super.toString();
    }
}
