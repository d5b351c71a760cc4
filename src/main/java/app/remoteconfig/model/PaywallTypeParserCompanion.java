package app.remoteconfig.model;

import serial.ValueSerializer;

public final class PaywallTypeParserCompanion {
    /**
     * Always returns the single shared serializer instance.
     */
    public final ValueSerializer serializer() {
        return PaywallTypeParserSerializer.instance;
    }
}
