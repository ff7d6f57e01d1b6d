/*
 * Declares the single callback that receives a changed height as an int.
 */
package app.image;

/**
 * 窗口高度变化回调
 */
public interface HeightChangeListener {
    void onHeightChanged(int height);
}
