/*
 * Binds and unbinds Android services while keeping a process-wide record of the plain
 * ServiceConnection objects it has bound. getInstance returns one lazily created shared tracker.
 * bindTracked refuses explicit targets whose package is flagged stopped, then binds through
 * BindingHelper with an executor on API 29+ or through Context.bindService otherwise, recording
 * non-ManagedServiceConnection callers in connections. unbindSafely is the matching release: it
 * drops the record and swallows the unbind exceptions it catches. ManagedServiceConnection
 * instances bypass the map in both methods.
 */
package app.connection;

import app.service.compat.BindingHelper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public static volatile ConnectionTracker instance = null;
    public static final Object lock = new Object();
    /**
     * Maps each tracked ServiceConnection to itself; bindTracked adds an entry before binding and
     * removes it if binding fails, and unbindSafely removes it on unbind.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * Double-checked locking: the unlocked null test skips the lock once the tracker exists, and
     * the second test inside the lock stops two racing first callers from each creating one.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Preconditions.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    /**
     * Tracked connections are unbound via the stored map value, and the entry is removed in
     * finally so it goes even when unbindService throws; untracked and managed connections are
     * unbound directly with the same exceptions ignored.
     */
    public final void unbindSafely(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof ManagedServiceConnection)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                    try {
                        context.unbindService(serviceConnection2);
                        return;
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                        return;
                    }
                } finally {
                    concurrentHashMap.remove(serviceConnection);
                }
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    /**
     * Returns false without binding when the explicit target package is stopped; an unknown
     * package or an intent with no component goes straight to binding. str appears only in the
     * duplicate-binding log message.
     */
    public final boolean bindTracked(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 2097152 is ApplicationInfo.FLAG_STOPPED
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        boolean bindServiceWithExecutor;
        if (serviceConnection instanceof ManagedServiceConnection) {
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bindServiceWithExecutor = BindingHelper.bindServiceWithExecutor(i, context, intent, serviceConnection, executor);
            } else {
                bindServiceWithExecutor = context.bindService(intent, serviceConnection, i);
            }
            return bindServiceWithExecutor;
        }
        ConcurrentHashMap concurrentHashMap = this.connections;
        // putIfAbsent returns the existing value when an equal key is already tracked; the warning
        // fires only when that value is a different object, so rebinding the very same instance is
        // silent.
        ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
            String action = intent.getAction();
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, action));
        }
        if (executor == null) {
            executor = null;
        }
        try {
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bindServiceWithExecutor = BindingHelper.bindServiceWithExecutor(i, context, intent, serviceConnection, executor);
            } else {
                bindServiceWithExecutor = context.bindService(intent, serviceConnection, i);
            }
            if (bindServiceWithExecutor) {
                return true;
            }
            // A refused or throwing bind is taken out of the map so it does not stay recorded as
            // bound; remove(key, value) drops it only while it still maps to this connection.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            return false;
        } catch (Throwable th) {
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw th;
        }
    }
}
