package app.analytics;

import android.os.Parcelable;

import app.model.ParcelableKind;
import app.options.OptionLevel;
import app.options.OptionLevelCompanion;
import app.options.OptionType;
import app.screens.AppScreen;

/** Ordinal lookup tables for switches over enum values. */
public abstract class WhenMappings {
    public static final int[] $SwitchMap$app$model$ParcelableKind;

    static {
        // Each array is sized by values().length. A slot left at 0 matches no case, so the switch
        // falls to its default.
        int[] kindMapping = new int[ParcelableKind.values().length];
        // NoSuchFieldError is caught so that a constant missing from the enum at run time leaves
        // its slot at 0 instead of failing class initialization.
        try {
            kindMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Parcelable.Creator<ParcelableKind> creator = ParcelableKind.CREATOR;
            kindMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Parcelable.Creator<ParcelableKind> creator = ParcelableKind.CREATOR;
            kindMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] screenMapping = new int[AppScreen.values().length];
        try {
            screenMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AppScreen screen = AppScreen.ONBOARDING;
            screenMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AppScreen screen = AppScreen.ONBOARDING;
            screenMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AppScreen screen = AppScreen.ONBOARDING;
            screenMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AppScreen screen = AppScreen.ONBOARDING;
            screenMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] typeMapping = new int[OptionType.values().length];
        try {
            // The index is the enum ordinal and the value is the case label, so ordinal 0 maps to
            // case 1.
            typeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$ParcelableKind = typeMapping;
        int[] levelMapping = new int[OptionLevel.values().length];
        try {
            levelMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OptionLevelCompanion companion = OptionLevel.Companion;
            levelMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
