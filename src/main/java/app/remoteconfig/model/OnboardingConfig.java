/*
 * Immutable holder for the single switch that turns onboarding on or off, with value equality on
 * that switch; its hash is the flag's Boolean hash, 1231 for true and 1237 for false.
 */
package app.remoteconfig.model;

public final class OnboardingConfig {
    public final boolean onboardingEnabled;

    public OnboardingConfig(boolean onboardingEnabled) {
        this.onboardingEnabled = onboardingEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnboardingConfig)) return false;
        return this.onboardingEnabled == ((OnboardingConfig) other).onboardingEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.onboardingEnabled);
    }

    @Override
    public final String toString() {
        return "OnboardingConfig(onboardingEnabled=" + this.onboardingEnabled + ")";
    }
}
