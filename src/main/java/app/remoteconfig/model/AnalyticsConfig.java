/*
 * Immutable holder for three analytics switches (general, ad-related and billing-related),
 * compared, hashed and printed field by field in declaration order.
 */
package app.remoteconfig.model;

import support.DataClassSupport;

public final class AnalyticsConfig {
    public final boolean analyticsEnabled;
    public final boolean adAnalyticsEnabled;
    public final boolean billingAnalyticsEnabled;

    public AnalyticsConfig(boolean analyticsEnabled, boolean adAnalyticsEnabled, boolean billingAnalyticsEnabled) {
        this.analyticsEnabled = analyticsEnabled;
        this.adAnalyticsEnabled = adAnalyticsEnabled;
        this.billingAnalyticsEnabled = billingAnalyticsEnabled;
    }

    /**
     * True only when the other object is an AnalyticsConfig with the same three flags; null fails
     * the instanceof check.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnalyticsConfig)) return false;
        AnalyticsConfig analyticsConfig = (AnalyticsConfig) other;
        if (this.analyticsEnabled != analyticsConfig.analyticsEnabled) return false;
        if (this.adAnalyticsEnabled != analyticsConfig.adAnalyticsEnabled) return false;
        return this.billingAnalyticsEnabled == analyticsConfig.billingAnalyticsEnabled;
    }

    /**
     * Seeds with analyticsEnabled's hash times 31, steps in adAnalyticsEnabled with 31, then adds
     * billingAnalyticsEnabled's hash; with all flags false the seed is 1237 * 31 = 38347.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.billingAnalyticsEnabled) + DataClassSupport.hashStep(this.adAnalyticsEnabled, Boolean.hashCode(this.analyticsEnabled) * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnalyticsConfig(analyticsEnabled=" + this.analyticsEnabled + ", adAnalyticsEnabled=" + this.adAnalyticsEnabled + ", billingAnalyticsEnabled=" + this.billingAnalyticsEnabled + ")";
    }
}
