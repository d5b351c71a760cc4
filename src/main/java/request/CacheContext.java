package request;

import android.content.Context;

/**
 * What a cache keyer may read besides the object it keys: the context whose configuration applies.
 */
public final class CacheContext {
    public final Context context;

    public CacheContext(Context context) {
        this.context = context;
    }
}
