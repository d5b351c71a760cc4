package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's task that sets a string (not served here): kind 1 the consent
 * value, kind 0 the user id.
 */
public final class l0_2 implements Runnable {
    private final f0_2 client;
    private final String value;
    private final int kind;

    public l0_2(f0_2 client, String value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            client.consentValue = value;
        } else {
            client.userId = value;
        }
    }
}
