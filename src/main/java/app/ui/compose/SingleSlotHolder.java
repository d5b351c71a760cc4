package app.ui.compose;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SingleSlotHolder {
    public final AtomicReference pending;
    public final Mutex lock;

    /**
     * Each instance starts with a null pending value and its own lock from Mutex(false).
     */
    public SingleSlotHolder() {
        this.pending = new AtomicReference<>(null);
        this.lock = MutexKt.Mutex(false);
    }
}
