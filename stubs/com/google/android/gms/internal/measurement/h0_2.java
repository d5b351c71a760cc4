package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for the measurement SDK's task that sets the default event parameters (not served here).
 */
public final class h0_2 implements Runnable {
    private final f0_2 client;
    private final Bundle bundle;

    public h0_2(f0_2 client, Bundle bundle, int kind) {
        this.client = client;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        client.defaultEventParameters = bundle == null ? new Bundle() : new Bundle(bundle);
    }
}
