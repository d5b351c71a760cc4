/*
 * Converts PaywallConfig to and from a kotlinx.serialization structure with three elements,
 * paywall_type, enabled and sku_id, at indexes 0, 1 and 2. Decoding takes elements in whatever
 * order the decoder reports them. It records each one in a bitmask and hands the mask to
 * PaywallConfig's checking constructor. Encoding writes all three in index order.
 */
package app.remoteconfig.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import generated.ClassDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import app.ui.compose2.AppComposeUtilsKt;

public final class PaywallConfigSerializer implements GeneratedSerializer {
    public static final PaywallConfigSerializer instance;
    public static final ClassDescriptor descriptor;

    static {
        // The instance is created first because the descriptor's constructor takes it; the count 3
        // matches the three addField calls, whose order fixes the indexes.
        PaywallConfigSerializer serializer = new PaywallConfigSerializer();
        instance = serializer;
        ClassDescriptor classDescriptor = new ClassDescriptor("com.bluetoothfinder.core.config.model.PaywallConfig.V3", serializer, 3);
        classDescriptor.addField("paywall_type", false);
        classDescriptor.addField("enabled", false);
        classDescriptor.addField("sku_id", false);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the descriptor indexes: enum serializer, then Boolean, then
        // String.
        return new KSerializer[]{PaywallConfig.fieldSerializers[0], BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AppComposeUtilsKt.checkParameterNotNull("decoder", decoder);
        ClassDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = PaywallConfig.fieldSerializers;
        PaywallType paywallType = null;
        String skuId = null;
        boolean enabled = false;
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // An index of -1 ends the structure; a repeated index overwrites the earlier value and
            // sets the same bit again.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Passes the paywallType read so far, null at first, as the previous value.
                paywallType = (PaywallType) composite.decodeSerializableElement(desc, 0, serializers[0], paywallType);
                seenFields |= 1;
            } else if (index == 1) {
                enabled = composite.decodeBooleanElement(desc, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    // Any index other than 0, 1, 2 or -1 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
                skuId = composite.decodeStringElement(desc, 2);
                seenFields |= 4;
            }
        }
        composite.endStructure(desc);
        // Missing fields surface here: input with only paywall_type and sku_id leaves seenFields
        // at 1 | 4 = 5, and the constructor rejects it.
        return new PaywallConfig(seenFields, paywallType, enabled, skuId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a PaywallConfig fails the cast with ClassCastException before
        // anything is written.
        PaywallConfig config = (PaywallConfig) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, PaywallConfig.fieldSerializers[0], config.paywallType);
        composite.encodeBooleanElement(descriptor, 1, config.enabled);
        composite.encodeStringElement(descriptor, 2, config.skuId);
        composite.endStructure(descriptor);
    }
}
