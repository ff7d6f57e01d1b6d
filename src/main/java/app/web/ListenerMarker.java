package app.web;

/**
 * 标记接口
 */
public interface ListenerMarker {
}
