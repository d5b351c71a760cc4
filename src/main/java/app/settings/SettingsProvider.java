package app.settings;

/**
 * Holds the crash-report settings now in force; a new value applies from the next read.
 */
public final class SettingsProvider {
    public volatile Settings settings;

    public SettingsProvider(Settings settings) {
        this.settings = settings;
    }

    public Settings getSettings() {
        return settings;
    }

    public static final class Settings {
        public final SettingsData settingsData;

        public Settings(SettingsData settingsData) {
            this.settingsData = settingsData;
        }
    }

    public static final class SettingsData {
        /** How many events, crashes aside, a session keeps. */
        public final int maxCustomEvents;

        public SettingsData(int maxCustomEvents) {
            this.maxCustomEvents = maxCustomEvents;
        }
    }
}
