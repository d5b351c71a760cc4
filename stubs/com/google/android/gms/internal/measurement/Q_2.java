package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the measurement SDK's result receiver (not served here): a task sends one Bundle,
 * a caller waits for it.
 */
public final class Q_2 {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile Bundle result;

    public void send(Bundle bundle) {
        result = bundle;
        latch.countDown();
    }

    /** Waits up to millis for the result; null if none came. */
    public Bundle a0(long millis) {
        try {
            latch.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    /** The value under "r" as the given type; null for no bundle or no value. */
    public static Object r0(Bundle bundle, Class<?> type) {
        if (bundle == null) {
            return null;
        }
        return type.cast(bundle.get("r"));
    }
}
