/*
 * Static wrappers around two Android platform calls: creating an empty WindowInsets.Builder, and
 * binding a service whose connection callbacks run on a given Executor.
 */
package app.service.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.WindowInsets;

import java.util.concurrent.Executor;

public abstract class BindingHelper {
    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static boolean bindServiceWithExecutor(int flags, Context context, Intent intent, ServiceConnection serviceConnection, Executor executor) {
        // The wrapper takes the flags first, but Context.bindService takes the intent, then the
        // flags, then the executor, then the connection. The result is the platform's boolean
        // binding outcome.
        return context.bindService(intent, flags, executor, serviceConnection);
    }
}
