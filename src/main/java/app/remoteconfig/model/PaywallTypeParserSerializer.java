package app.remoteconfig.model;

import decoding.ObjectDecoder;
import decoding.ValueDecoder;
import descriptors.TypeDescriptor;
import generated.ClassDescriptor;
import generated.GeneratedValueSerializer;
import serial.UnknownElementException;
import serial.ValueSerializer;
import app.ui.compose2.AppComposeUtilsKt;

/**
 * Decodes an object holding only paywall_type. Any other index is rejected.
 */
public final class PaywallTypeParserSerializer implements GeneratedValueSerializer {
    public static final PaywallTypeParserSerializer instance;
    public static final ClassDescriptor descriptor;

    static {
        PaywallTypeParserSerializer serializer = new PaywallTypeParserSerializer();
        instance = serializer;
        // There is one field, at index 0, and both childSerializers and deserialize assume that
        // index.
        ClassDescriptor classDescriptor = new ClassDescriptor("com.bluetoothfinder.core.config.model.PaywallTypeParser", serializer, 1);
        classDescriptor.addField("paywall_type", false);
        descriptor = classDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{PaywallTypeParser.fieldSerializers[0]};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        AppComposeUtilsKt.checkParameterNotNull("decoder", decoder);
        ClassDescriptor desc = descriptor;
        ObjectDecoder composite = decoder.beginObject(desc);
        ValueSerializer[] serializers = PaywallTypeParser.fieldSerializers;
        PaywallType paywallType = null;
        boolean reading = true;
        // Becomes 1 once paywall_type is read, and a repeat leaves it at 1.
        int seenFields = 0;
        while (reading) {
            int index = composite.nextIndex(desc);
            // -1 ends the object. An empty object leaves seenFields at 0, so the constructor
            // throws.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownElementException(index);
                }
                paywallType = (PaywallType) composite.readElement(desc, 0, serializers[0], paywallType);
                seenFields = 1;
            }
        }
        composite.endObject(desc);
        return new PaywallTypeParser(seenFields, paywallType);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
