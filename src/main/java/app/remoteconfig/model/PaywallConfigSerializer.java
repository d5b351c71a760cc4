package app.remoteconfig.model;

import decoding.ObjectDecoder;
import decoding.ValueDecoder;
import descriptors.TypeDescriptor;
import generated.BooleanValueSerializer;
import generated.ClassDescriptor;
import generated.GeneratedValueSerializer;
import generated.StringValueSerializer;
import serial.UnknownElementException;
import serial.ValueSerializer;
import app.ui.compose2.AppComposeUtilsKt;

/**
 * Decodes PaywallConfig field by field and records in a bit mask which of the three fields
 * arrived. The constructor rejects incomplete input.
 */
public final class PaywallConfigSerializer implements GeneratedValueSerializer {
    public static final PaywallConfigSerializer instance;
    public static final ClassDescriptor descriptor;

    static {
        PaywallConfigSerializer serializer = new PaywallConfigSerializer();
        instance = serializer;
        // Field indices follow addField order: paywall_type 0, enabled 1, sku_id 2. Both
        // childSerializers and deserialize rely on it.
        ClassDescriptor classDescriptor = new ClassDescriptor("com.bluetoothfinder.core.config.model.PaywallConfig.V3", serializer, 3);
        classDescriptor.addField("paywall_type", false);
        classDescriptor.addField("enabled", false);
        classDescriptor.addField("sku_id", false);
        descriptor = classDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The entries must stay in descriptor index order.
        return new ValueSerializer[]{PaywallConfig.fieldSerializers[0], BooleanValueSerializer.instance, StringValueSerializer.instance};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        AppComposeUtilsKt.checkParameterNotNull("decoder", decoder);
        ClassDescriptor desc = descriptor;
        ObjectDecoder composite = decoder.beginObject(desc);
        ValueSerializer[] serializers = PaywallConfig.fieldSerializers;
        PaywallType paywallType = null;
        String skuId = null;
        boolean enabled = false;
        // Bit 1 is paywall_type, 2 is enabled and 4 is sku_id, so all three together give 7.
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the object, and any index above 2 is rejected.
            int index = composite.nextIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                paywallType = (PaywallType) composite.readElement(desc, 0, serializers[0], paywallType);
                // A repeated key sets the same bit again, so duplicates don't count twice.
                seenFields |= 1;
            } else if (index == 1) {
                enabled = composite.readBoolean(desc, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownElementException(index);
                }
                skuId = composite.readString(desc);
                seenFields |= 4;
            }
        }
        composite.endObject(desc);
        return new PaywallConfig(seenFields, paywallType, enabled, skuId);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
