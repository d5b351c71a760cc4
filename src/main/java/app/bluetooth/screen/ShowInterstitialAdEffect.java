package app.bluetooth.screen;

import runtime.Intrinsics;

/**
 * Shows the interstitial ad once the device was found; state is the screen's state at that moment.
 */
public final class ShowInterstitialAdEffect implements ScreenEffect {
    public final Loaded state;

    public ShowInterstitialAdEffect(Loaded state) {
        Intrinsics.checkParameterNotNull("state", state);
        this.state = state;
    }

    public final String toString() {
        return "ShowInterstitialAd(state=" + this.state + ")";
    }
}
