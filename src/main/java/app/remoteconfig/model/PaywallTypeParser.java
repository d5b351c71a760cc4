/*
 * Holds a single PaywallType read by PaywallTypeParserSerializer, with value equality on that one
 * field; the serializer builds it through the bitmask constructor, which refuses input lacking
 * paywall_type.
 */
package app.remoteconfig.model;

import java.lang.annotation.Annotation;

import enums.EnumSerializers;
import kotlinx.serialization.KSerializer;
import validation.FieldChecks;

public final class PaywallTypeParser {
    public static final PaywallTypeParserCompanion Companion = new PaywallTypeParserCompanion();
    /**
     * One-slot array that the serializer indexes at 0; its enum serializer accepts the single
     * serial name v3.
     */
    public static final KSerializer[] fieldSerializers = {EnumSerializers.create("com.bluetoothfinder.core.config.model.PaywallType", PaywallType.values(), new String[]{"v3"}, new Annotation[][]{null})};
    public final PaywallType paywallType;

    public PaywallTypeParser(int i, PaywallType paywallType) {
        // Bit 1 marks paywallType as read; a mask of 0 means the field never appeared, and the
        // constructor throws.
        if (1 != (i & 1)) {
            FieldChecks.throwMissingFields(i, 1, PaywallTypeParserSerializer.descriptor);
            throw null;
        }
        this.paywallType = paywallType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaywallTypeParser)) return false;
        return this.paywallType == ((PaywallTypeParser) other).paywallType;
    }

    @Override
    public final int hashCode() {
        return this.paywallType.hashCode();
    }

    @Override
    public final String toString() {
        return "PaywallTypeParser(paywallType=" + this.paywallType + ")";
    }
}
