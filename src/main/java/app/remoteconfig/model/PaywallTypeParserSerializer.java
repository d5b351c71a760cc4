/*
 * Converts PaywallTypeParser to and from a one-element kotlinx.serialization structure whose only
 * field, paywall_type, sits at index 0. Decoding loops over the reported indexes and keeps the
 * last paywall_type seen. It then passes a found flag to the parser's checking constructor.
 * Encoding writes that one field.
 */
package app.remoteconfig.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import generated.ClassDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import app.ui.compose2.AppComposeUtilsKt;

public final class PaywallTypeParserSerializer implements GeneratedSerializer {
    public static final PaywallTypeParserSerializer instance;
    public static final ClassDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, which takes it along with an element
        // count of 1.
        PaywallTypeParserSerializer serializer = new PaywallTypeParserSerializer();
        instance = serializer;
        ClassDescriptor classDescriptor = new ClassDescriptor("com.bluetoothfinder.core.config.model.PaywallTypeParser", serializer, 1);
        classDescriptor.addField("paywall_type", false);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{PaywallTypeParser.fieldSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AppComposeUtilsKt.checkParameterNotNull("decoder", decoder);
        ClassDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = PaywallTypeParser.fieldSerializers;
        PaywallType paywallType = null;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                // Any index besides 0 or the -1 end marker throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                paywallType = (PaywallType) composite.decodeSerializableElement(desc, 0, serializers[0], paywallType);
                // Assigned rather than OR-ed; the result is the same because only bit 1 is set
                // here.
                seenFields = 1;
            }
        }
        composite.endStructure(desc);
        // An empty structure leaves seenFields at 0, so the constructor reports paywall_type as
        // missing.
        return new PaywallTypeParser(seenFields, paywallType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Any value that is not a PaywallTypeParser throws ClassCastException here, after the
        // structure has been begun but before the field is written.
        composite.encodeSerializableElement(descriptor, 0, PaywallTypeParser.fieldSerializers[0], ((PaywallTypeParser) value).paywallType);
        composite.endStructure(descriptor);
    }
}
