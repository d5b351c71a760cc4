/*
 * Immutable ScreenState that bundles everything shown once data is present, from the title and
 * banner ad to the device reading and the signal values captured on first load. It has no
 * behaviour beyond value semantics: equals compares all nine fields, and hashCode folds the same
 * nine fields with multiplier 31, so equal instances always hash alike. Only the signal strength
 * may be null; every other reference field is checked in the constructor.
 */
package app.bluetooth.screen;

import ads.BannerAd;
import distance.DistanceOption;
import hash.HashHelper;
import runtime.Intrinsics;
import bluetooth.scan.model.DeviceReading;
import bluetooth.scan.model.SignalStrength;
import util.Helpers;

public final class Loaded implements ScreenState {
    public final String screenTitleText;
    public final BannerAd bannerAd;
    public final DeviceReading device;
    /**
     * No range check is made on this value here; it is stored exactly as passed.
     */
    public final int gaugePercent;
    public final DistanceOption approximateDistance;
    /** May be null. */
    public final SignalStrength signalStrength;
    public final boolean isDeviceAlreadyFound;
    /**
     * Both first-load values take part in equals and hashCode, so two states that differ only in
     * these values are unequal.
     */
    public final long firstLoadedTimestamp;
    public final int firstLoadedSignalStrengthDbm;

    public Loaded(String screenTitleText, BannerAd bannerAd, DeviceReading device, int gaugePercent,
                   DistanceOption approximateDistance, SignalStrength signalStrength,
                   boolean isDeviceAlreadyFound, long firstLoadedTimestamp, int firstLoadedSignalStrengthDbm) {
        // Four reference parameters are checked. signalStrength is not checked, which matches its
        // nullable field.
        Intrinsics.checkParameterNotNull("screenTitleText", screenTitleText);
        Intrinsics.checkParameterNotNull("bannerAd", bannerAd);
        Intrinsics.checkParameterNotNull("device", device);
        Intrinsics.checkParameterNotNull("approximateDistance", approximateDistance);
        this.screenTitleText = screenTitleText;
        this.bannerAd = bannerAd;
        this.device = device;
        this.gaugePercent = gaugePercent;
        this.approximateDistance = approximateDistance;
        this.signalStrength = signalStrength;
        this.isDeviceAlreadyFound = isDeviceAlreadyFound;
        this.firstLoadedTimestamp = firstLoadedTimestamp;
        this.firstLoadedSignalStrengthDbm = firstLoadedSignalStrengthDbm;
    }

    @Override
    public String getScreenTitleText() {
        return screenTitleText;
    }

    public String toString() {
        return "Loaded(screenTitleText=" + screenTitleText + ", bannerAd=" + bannerAd
                + ", device=" + device + ", gaugePercent=" + gaugePercent
                + ", approximateDistance=" + approximateDistance + ", signalStrength=" + signalStrength
                + ", isDeviceAlreadyFound=" + isDeviceAlreadyFound + ", firstLoadedTimestamp=" + firstLoadedTimestamp
                + ", firstLoadedSignalStrengthDbm=" + firstLoadedSignalStrengthDbm + ")";
    }

    public int hashCode() {
        int result = screenTitleText.hashCode() * 31;
        result = (bannerAd.hashCode() + result) * 31;
        result = (device.hashCode() + result) * 31;
        // gaugePercent, isDeviceAlreadyFound and firstLoadedTimestamp go through helper calls that
        // take the field, the running value and the same multiplier 31, rather than the inline
        // add-then-multiply.
        result = Helpers.mixHash(gaugePercent, result, 31);
        result = (approximateDistance.hashCode() + result) * 31;
        SignalStrength signalStrength = this.signalStrength;
        // A null signalStrength contributes 0, so the nullable field never gets dereferenced while
        // hashing.
        result = (result + (signalStrength == null ? 0 : signalStrength.hashCode())) * 31;
        result = HashHelper.mixBoolean(isDeviceAlreadyFound, result, 31);
        result = HashHelper.mixLong(firstLoadedTimestamp, result, 31);
        // The last field is added without a trailing multiply, which ends the chain.
        return Integer.hashCode(firstLoadedSignalStrengthDbm) + result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loaded)) {
            return false;
        }
        
        Loaded that = (Loaded) obj;
        
        // The fields are compared in declaration order, and the method returns false at the first
        // mismatch. Primitives use !=, and references go through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.screenTitleText, that.screenTitleText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerAd, that.bannerAd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, that.device)) {
            return false;
        }
        if (this.gaugePercent != that.gaugePercent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.approximateDistance, that.approximateDistance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signalStrength, that.signalStrength)) {
            return false;
        }
        if (this.isDeviceAlreadyFound != that.isDeviceAlreadyFound) {
            return false;
        }
        if (this.firstLoadedTimestamp != that.firstLoadedTimestamp) {
            return false;
        }
        if (this.firstLoadedSignalStrengthDbm != that.firstLoadedSignalStrengthDbm) {
            return false;
        }
        return true;
    }
}
