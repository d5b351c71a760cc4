package app.connection;

import android.content.ServiceConnection;

/**
 * A connection that keeps its own binding state; ConnectionTracker binds and unbinds it without
 * recording it.
 */
public interface ManagedServiceConnection extends ServiceConnection {
}
