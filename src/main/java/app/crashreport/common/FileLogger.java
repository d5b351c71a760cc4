package app.crashreport.common;

/**
 * The logger handed to the crash-report storage; it names the log tag the storage writes under.
 */
public final class FileLogger {
    public final String tag;

    public FileLogger(String tag) {
        this.tag = tag;
    }
}
