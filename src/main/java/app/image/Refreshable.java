/*
 * Declares one callback, refresh, which receives a boolean flag from its caller.
 */
package app.image;

public interface Refreshable {
    void refresh(boolean isRefresh);
}
