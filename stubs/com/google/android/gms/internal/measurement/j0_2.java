package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for the measurement SDK's task that logs an event (not served here): the event is kept
 * with the default parameters under its own.
 */
public final class j0_2 implements Runnable {
    private final f0_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;

    public j0_2(f0_2 client, String origin, String name, Bundle params, int kind) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Bundle event = new Bundle(client.defaultEventParameters);
        if (params != null) {
            event.putAll(params);
        }
        event.putString("origin", origin);
        event.putString("name", name);
        client.events.add(event);
    }
}
