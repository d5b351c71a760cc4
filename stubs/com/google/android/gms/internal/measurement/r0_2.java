package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for the measurement SDK's task that sets a conditional user property (not served here).
 */
public final class r0_2 implements Runnable {
    private final f0_2 client;
    private final String name;
    private final String value;
    private final Bundle params;

    public r0_2(f0_2 client, String name, String value, Bundle params) {
        this.client = client;
        this.name = name;
        this.value = value;
        this.params = params;
    }

    @Override
    public void run() {
        Bundle property = params == null ? new Bundle() : new Bundle(params);
        property.putString("name", name);
        property.putString("value", value);
        client.conditionalUserProperties.add(property);
    }
}
