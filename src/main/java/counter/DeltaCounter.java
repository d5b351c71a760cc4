/*
 * Mutable holder for one int count, with value equality on it.
 */
package counter;

import support.DataClassSupport;

public final class DeltaCounter {
    /**
     * Public and mutable, and equals and hashCode read it, so changing it while the object sits in
     * a hash-based collection changes its hash.
     */
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeltaCounter)) return false;
        return this.count == ((DeltaCounter) other).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return DataClassSupport.finishWith(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
