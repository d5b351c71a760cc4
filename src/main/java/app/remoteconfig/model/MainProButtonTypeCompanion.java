package app.remoteconfig.model;

import serial.ValueSerializer;

public final class MainProButtonTypeCompanion {
    /**
     * Casts the serializer held in ProButtonType.cachedSerializer.
     */
    public final ValueSerializer serializer() {
        return (ValueSerializer) ProButtonType.cachedSerializer.getValue();
    }
}
