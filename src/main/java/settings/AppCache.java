/*
 * Holds a mutable HashMap, created empty, and the Handler passed at construction.
 */
package settings;

import android.content.Context;

import java.util.HashMap;

import storage.Handler;

public final class AppCache {

    public final HashMap db = new HashMap<>();

    public final Handler handler;

    public AppCache(Context context, Handler handler) {
        this.handler = handler;
    }
}
