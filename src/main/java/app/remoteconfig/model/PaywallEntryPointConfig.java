/*
 * Immutable holder for the ProButtonType that the main pro button uses, compared by enum identity
 * and hashed by the enum's own hash.
 */
package app.remoteconfig.model;

import app.ui.compose2.AppComposeUtilsKt;

public final class PaywallEntryPointConfig {
    public final ProButtonType mainProButtonType;

    public PaywallEntryPointConfig(ProButtonType mainProButtonType) {
        // The argument goes through checkParameterNotNull before it is stored; hashCode and
        // toString read the field with no null test of their own.
        AppComposeUtilsKt.checkParameterNotNull("mainProButtonType", mainProButtonType);
        this.mainProButtonType = mainProButtonType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaywallEntryPointConfig)) return false;
        return this.mainProButtonType == ((PaywallEntryPointConfig) other).mainProButtonType;
    }

    @Override
    public final int hashCode() {
        return this.mainProButtonType.hashCode();
    }

    @Override
    public final String toString() {
        return "PaywallEntryPointConfig(mainProButtonType=" + this.mainProButtonType + ")";
    }
}
