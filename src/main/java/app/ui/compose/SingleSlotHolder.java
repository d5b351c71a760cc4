package app.ui.compose;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSlotHolder {
    public final AtomicReference pending;
    public final Y6.d_2 lock;

    /**
     * Each instance starts with a null pending value and its own lock from Y6.e_2.a().
     */
    public SingleSlotHolder() {
        this.pending = new AtomicReference<>(null);
        this.lock = Y6.e_2.a();
    }
}
