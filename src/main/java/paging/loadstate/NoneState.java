/*
 * A singleton state meaning no load is active, with value-style equality and a readable toString.
 */
package paging.loadstate;

public final class NoneState extends LoadState {
    public static final NoneState INSTANCE = new NoneState();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NoneState)) {
            return false;
        } else {
            NoneState other = (NoneState)o;
            // The flag can only be false, so any two NoneState objects compare equal.
            return this.endOfPaginationReached == other.endOfPaginationReached;
        }
    }

    @Override
    public int hashCode() {
        // This matches Boolean.hashCode, so with a false flag it always returns 1237.
        return this.endOfPaginationReached ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "None(endOfPaginationReached=" + this.endOfPaginationReached + ')';
    }
}
