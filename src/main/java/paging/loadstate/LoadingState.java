/*
 * A singleton state that marks a page load in progress, with value-style equality and a readable
 * toString.
 */
package paging.loadstate;

public final class LoadingState extends LoadState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LoadingState)) {
            return false;
        } else {
            LoadingState other = (LoadingState)o;
            // Since the flag is always false, any two LoadingState objects compare equal.
            return this.endOfPaginationReached == other.endOfPaginationReached;
        }
    }

    @Override
    public int hashCode() {
        // This uses the same values as Boolean.hashCode, so with the flag false it always returns
        // 1237.
        return this.endOfPaginationReached ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "Loading(endOfPaginationReached=" + this.endOfPaginationReached + ')';
    }
}
