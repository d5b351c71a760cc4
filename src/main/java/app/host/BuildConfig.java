package app.host;

/** The build's constants, as the Android build generates them (the manifest's versionName). */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.0";
}
