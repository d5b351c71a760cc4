/*
 * Immutable paywall settings (a paywall kind, an on/off flag and a SKU id) that
 * PaywallConfigSerializer reads and writes. The no-argument constructor fills fixed defaults. The
 * serializer builds instances through the bitmask constructor, which refuses input that lacks any
 * field. The enum serializer for paywallType sits in a static array that the serializer reads by
 * field index.
 */
package app.remoteconfig.model;

import java.lang.annotation.Annotation;

import enums.EnumSerializers;
import kotlinx.serialization.KSerializer;
import support.DataClassSupport;
import text.Strings;
import app.ui.compose2.AppComposeUtilsKt;
import validation.FieldChecks;

public final class PaywallConfig implements PaywallConfigBase {
    public static final PaywallConfigCompanion Companion = new PaywallConfigCompanion();
    /**
     * Slot 0 serializes paywallType under the one serial name v3; slots 1 and 2 stay null because
     * the serializer writes the flag and SKU with the built-in Boolean and String serializers.
     */
    public static final KSerializer[] fieldSerializers = {EnumSerializers.create("com.bluetoothfinder.core.config.model.PaywallType", PaywallType.values(), new String[]{"v3"}, new Annotation[][]{null}), null, null};
    public final PaywallType paywallType;
    public final boolean enabled;
    public final String skuId;

    public PaywallConfig() {
        this.paywallType = PaywallType.V3;
        this.enabled = true;
        this.skuId = "fitbitfinder.inapp.pro.lt_6.99";
    }

    /**
     * Bit 1 marks paywallType, bit 2 enabled and bit 4 skuId; for example, seenFields 5 masks to
     * 5, not 7, so enabled counts as missing.
     */
    public PaywallConfig(int seenFields, PaywallType paywallType, boolean enabled, String skuId) {
        // All three fields are required.
        if (7 != (seenFields & 7)) {
            FieldChecks.throwMissingFields(seenFields, 7, PaywallConfigSerializer.descriptor);
            // Should throwMissingFields return, throwing null still raises a NullPointerException,
            // so no half-filled object is built.
            throw null;
        }
        this.paywallType = paywallType;
        this.enabled = enabled;
        this.skuId = skuId;
    }

    /**
     * The enabled flag under the name Kotlin callers read, isEnabled.
     */
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaywallConfig)) return false;
        PaywallConfig paywallConfig = (PaywallConfig) other;
        if (this.paywallType != paywallConfig.paywallType) return false;
        if (this.enabled != paywallConfig.enabled) return false;
        return AppComposeUtilsKt.areEqualNullable(this.skuId, paywallConfig.skuId);
    }

    @Override
    public final int hashCode() {
        return this.skuId.hashCode() + DataClassSupport.hashStep(this.enabled, this.paywallType.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("V3(paywallType=");
        sb.append(this.paywallType);
        sb.append(", isEnabled=");
        sb.append(this.enabled);
        sb.append(", skuId=");
        return Strings.appendAndBuild(sb, this.skuId, ")");
    }
}
