/*
 * Builds integer lookup tables in a static initializer, one slot per constant of FinderAppTheme,
 * PaywallGroup, PaywallType and ProButtonType. Each table fills slot i with i+1. Every write sits
 * in its own try block, so a NoSuchFieldError raised while touching one constant's member leaves
 * only that slot at 0.
 */
package app.analytics;

import android.os.Parcelable;

import app.paywall.PaywallGroup;
import app.remoteconfig.model.PaywallType;
import app.remoteconfig.model.ProButtonType;

import prefs.FinderAppTheme;

/** Ordinal lookup tables for switches over enum values. */
public abstract class WhenMappings {
    /**
     * Read by switches over FinderAppTheme: slots 0, 1 and 2 hold 1, 2 and 3.
     */
    public static final int[] $SwitchMap$app$model$ParcelableKind;

    static {
        // Sized by values().length, but indices 0 to 2 are written directly, so the enum needs at
        // least three constants.
        int[] kindMapping = new int[FinderAppTheme.values().length];
        try {
            kindMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading CREATOR first ties this write to that member: if the member is absent at run
            // time, the NoSuchFieldError skips only this slot.
            Parcelable.Creator<FinderAppTheme> creator = FinderAppTheme.CREATOR;
            kindMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Parcelable.Creator<FinderAppTheme> creator = FinderAppTheme.CREATOR;
            kindMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$ParcelableKind = kindMapping;
        // Five slots are written, so PaywallGroup needs at least five constants.
        int[] screenMapping = new int[PaywallGroup.values().length];
        try {
            screenMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallGroup screen = PaywallGroup.ONBOARDING;
            screenMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallGroup screen = PaywallGroup.ONBOARDING;
            screenMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallGroup screen = PaywallGroup.ONBOARDING;
            screenMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallGroup screen = PaywallGroup.ONBOARDING;
            screenMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] typeMapping = new int[PaywallType.values().length];
        try {
            typeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        // Slots 0 and 1 get 1 and 2, so ProButtonType needs at least two constants.
        int[] levelMapping = new int[ProButtonType.values().length];
        try {
            levelMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProButtonType.Companion companion = ProButtonType.Companion;
            levelMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
