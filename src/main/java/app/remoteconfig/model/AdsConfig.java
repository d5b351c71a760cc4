/*
 * Immutable holder for five flags, one per screen, that turn a banner ad on or off. It has value
 * equality: two instances are equal exactly when all five flags match. The hash and text forms
 * take the flags in the same declaration order.
 */
package app.remoteconfig.model;

import support.DataClassSupport;

public final class AdsConfig {
    public final boolean mainBannerAdEnabled;
    public final boolean searchBannerAdEnabled;
    public final boolean deviceDetailsBannerAdEnabled;
    public final boolean settingsBannerAdEnabled;
    public final boolean howItWorksBannerAdEnabled;

    public AdsConfig(boolean mainBannerAdEnabled, boolean searchBannerAdEnabled, boolean deviceDetailsBannerAdEnabled, boolean settingsBannerAdEnabled, boolean howItWorksBannerAdEnabled) {
        this.mainBannerAdEnabled = mainBannerAdEnabled;
        this.searchBannerAdEnabled = searchBannerAdEnabled;
        this.deviceDetailsBannerAdEnabled = deviceDetailsBannerAdEnabled;
        this.settingsBannerAdEnabled = settingsBannerAdEnabled;
        this.howItWorksBannerAdEnabled = howItWorksBannerAdEnabled;
    }

    /**
     * Compares the flags in declaration order and stops at the first mismatch; a null or
     * non-AdsConfig argument fails the instanceof test and yields false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdsConfig)) return false;
        AdsConfig adsConfig = (AdsConfig) other;
        if (this.mainBannerAdEnabled != adsConfig.mainBannerAdEnabled) return false;
        if (this.searchBannerAdEnabled != adsConfig.searchBannerAdEnabled) return false;
        if (this.deviceDetailsBannerAdEnabled != adsConfig.deviceDetailsBannerAdEnabled) return false;
        if (this.settingsBannerAdEnabled != adsConfig.settingsBannerAdEnabled) return false;
        return this.howItWorksBannerAdEnabled == adsConfig.howItWorksBannerAdEnabled;
    }

    /**
     * Folds the flags in declaration order with multiplier 31. It seeds with mainBannerAdEnabled's
     * hash times 31 and adds howItWorksBannerAdEnabled's hash last. Boolean.hashCode gives 1231
     * for true and 1237 for false, so a true main flag seeds 1231 * 31 = 38161.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.howItWorksBannerAdEnabled) + DataClassSupport.hashStep(this.settingsBannerAdEnabled, DataClassSupport.hashStep(this.deviceDetailsBannerAdEnabled, DataClassSupport.hashStep(this.searchBannerAdEnabled, Boolean.hashCode(this.mainBannerAdEnabled) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "AdsConfig(mainBannerAdEnabled=" + this.mainBannerAdEnabled + ", searchBannerAdEnabled=" + this.searchBannerAdEnabled + ", deviceDetailsBannerAdEnabled=" + this.deviceDetailsBannerAdEnabled + ", settingsBannerAdEnabled=" + this.settingsBannerAdEnabled + ", howItWorksBannerAdEnabled=" + this.howItWorksBannerAdEnabled + ")";
    }
}
