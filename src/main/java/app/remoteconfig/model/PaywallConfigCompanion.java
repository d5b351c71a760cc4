package app.remoteconfig.model;

import serial.ValueSerializer;

public final class PaywallConfigCompanion {
    /**
     * Always returns the single shared serializer instance.
     */
    public final ValueSerializer serializer() {
        return PaywallConfigSerializer.instance;
    }
}
