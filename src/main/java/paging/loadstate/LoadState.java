/*
 * Abstract base for paging load states, where endOfPaginationReached is fixed at false for every
 * instance.
 */
package paging.loadstate;

public abstract class LoadState {
    public final boolean endOfPaginationReached = false;

    public LoadState() {
    }
}
