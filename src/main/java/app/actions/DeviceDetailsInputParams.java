/*
 * Value holder for the device a details screen is opened for; equality, hash code and text form
 * all come from that single Device.
 */
package app.actions;

import app.device.Device;

import app.ui.compose2.AppComposeUtilsKt;

public final class DeviceDetailsInputParams {
    public final Device device;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceDetailsInputParams)) {
            return false;
        }

        DeviceDetailsInputParams otherParams = (DeviceDetailsInputParams) other;
        if (!AppComposeUtilsKt.areEqual(device, otherParams.device)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the device, so a null device makes hashCode throw NullPointerException,
        // while toString prints device=null.
        return device.hashCode();
    }

    public DeviceDetailsInputParams(Device device) {
        this.device = device;
    }

    @Override
    public String toString() {
        return "DeviceDetailsInputParams(device=" + device + ")";
    }
}
