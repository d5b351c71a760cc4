package app.crashreport.storage;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The crash-report folders under the app's files. Events of a session that is still open are
 * written to sessionsDir/sessionId; the open-sessions folder is that same folder.
 */
public final class FileStore {
    public final File rootDir;
    public final File sessionsDir;
    public final File openSessionsDir;
    public final File closedSessionsDir;
    public final File priorityReportsDir;

    public FileStore(Context context) {
        this.rootDir = new File(context.getFilesDir(), "crash-reports");
        this.sessionsDir = new File(rootDir, "sessions");
        this.openSessionsDir = sessionsDir;
        this.closedSessionsDir = new File(rootDir, "closed-sessions");
        this.priorityReportsDir = new File(rootDir, "priority-reports");
        sessionsDir.mkdirs();
        closedSessionsDir.mkdirs();
        priorityReportsDir.mkdirs();
    }

    public File getEventFile(String sessionId, String name) {
        File dir = new File(sessionsDir, sessionId);
        dir.mkdirs();
        return new File(dir, name);
    }

    /** A null array, as listFiles gives for a missing folder, is an empty list. */
    public static List<File> toFileList(File[] files) {
        if (files == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(files));
    }

    /** Deletes a file, or a folder with all it holds. */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
