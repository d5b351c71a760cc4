/*
 * Holds an int index and an R6.f0_2 payload in two public final fields.
 */
package app.ui.compose;

public final class IndexedPayload {
    public final int index;
    public final R6.f0_2 payload;

    public IndexedPayload(final int index, final R6.f0_2 payload) {
        this.index = index;
        this.payload = payload;
    }
}
