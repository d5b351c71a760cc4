package app.crashreport.common;

import java.io.File;
import java.io.FilenameFilter;

/**
 * File-name filters of the crash-report storage, one per kind. Kind 3 takes the event files that
 * trimming may remove: a crash event, whose name ends in "_", is kept. Other kinds take every name.
 */
public final class NameFilter implements FilenameFilter {
    public final int kind;

    public NameFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String name) {
        if (kind == 3) {
            return name.startsWith("event") && !name.endsWith("_");
        }
        return true;
    }
}
