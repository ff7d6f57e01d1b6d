package app.image;

/**
 * 小节：窗口高度变化回调
 */
public interface HeightChangeListener {
    void onHeightChanged(int i);
}
