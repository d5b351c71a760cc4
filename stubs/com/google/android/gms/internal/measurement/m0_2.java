package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for the measurement SDK's getter task (not served here): sends one of the client's ids
 * under "r". Kind 0 and 2 the app instance id, 1 the app id, 4 the current screen name.
 */
public final class m0_2 implements Runnable {
    private final f0_2 client;
    private final Q_2 receiver;
    private final int kind;

    public m0_2(f0_2 client, Q_2 receiver, int kind) {
        this.client = client;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle result = new Bundle();
        switch (kind) {
            case 1: result.putString("r", client.appId); break;
            case 4: result.putString("r", client.currentScreenName); break;
            default: result.putString("r", client.appInstanceId); break;
        }
        receiver.send(result);
    }
}
