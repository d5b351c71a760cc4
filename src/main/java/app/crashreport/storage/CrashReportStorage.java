/*
 * Persists crash events as UTF-8 files and lists stored report files. persistEvent serializes an
 * event, writes it into the session's directory under a name built from a per-instance counter,
 * then trims that directory's matching files to the configured limit. listPersistedFiles joins
 * open and closed session files into one sorted run and appends the separately sorted priority
 * reports after it.
 */
package app.crashreport.storage;

import app.util.NameUtils;

import app.settings.SettingsProvider;

import compose.recomposer.FileOrder;

import app.ui.CrashEvent;

import app.crashreport.common.FileLogger;
import app.crashreport.common.NameFilter;

import app.crashreport.serialization.CrashSerializer;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashReportStorage {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final int MAX_EVENT_COUNT = 15;
    public static final CrashSerializer CRASH_SERIALIZER = new CrashSerializer();

    public static final FileOrder FILE_NAME_COMPARATOR = new FileOrder(6);
    public static final NameFilter FILE_FILTER = new NameFilter(2);

    public final SettingsProvider settingsProvider;

    public final FileLogger logger;
    public final FileStore fileStore;
    /**
     * Counter shared by every persistEvent call on this instance; getAndIncrement gives concurrent
     * callers distinct values, starting from 0.
     */
    public final AtomicInteger sequenceNumber = new AtomicInteger(0);

    public CrashReportStorage(FileStore store, SettingsProvider settingsProvider, FileLogger logger) {
        this.fileStore = store;
        this.settingsProvider = settingsProvider;
        this.logger = logger;
    }

    /**
     * Casts each element to File and deletes it; a failed delete is ignored, and a non-File
     * element throws ClassCastException.
     */
    public static void deleteFiles(List files) {
        for (final Object f : files) {
            ((File)f).delete();
        }
    }

    public static String readFile(File file) throws IOException {
        final byte[] buffer = new byte[8192];
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (FileInputStream input = new FileInputStream(file)) {
            while (true) {
                // read returns -1 at end of file and never 0 for this non-empty buffer, so the
                // loop stops only once the whole file is read.
                final int n = input.read(buffer);
                if (n <= 0) {
                    break;
                }
                output.write(buffer, 0, n);
            }
        }
        // Bytes are decoded only after the full read, so a multi-byte character split across two
        // reads is not broken.
        return new String(output.toByteArray(), UTF_8);
    }

    public static void writeFile(File file, String data) throws IOException {
        // FileOutputStream truncates an existing file, so the data replaces old contents;
        // try-with-resources closes and flushes the writer even when write throws.
        try (OutputStreamWriter writer = new OutputStreamWriter(
                new FileOutputStream(file),
                UTF_8
        )) {
            writer.write(data);
        }
    }

    public final ArrayList listPersistedFiles() {
        final ArrayList out = new ArrayList();
        final FileStore fsp = fileStore;
        out.addAll(fsp.toFileList(((File)fsp.openSessionsDir).listFiles()));
        out.addAll(fsp.toFileList(((File)fsp.closedSessionsDir).listFiles()));

        final FileOrder cmp = FILE_NAME_COMPARATOR;
        Collections.sort(out, cmp);

        // Priority reports are sorted on their own and added last, so they follow every session
        // file whatever the comparator would say of them together.
        final List sorted = fsp.toFileList(((File)fsp.priorityReportsDir).listFiles());
        Collections.sort(sorted, cmp);

        out.addAll(sorted);
        return out;
    }

    public final void persistEvent(CrashEvent event, String sessionId, boolean hasCrash) {
        final FileStore store = fileStore;
        final int maxEventCount = settingsProvider.getSettings().settingsData.maxCustomEvents;

        final CrashSerializer fs = CRASH_SERIALIZER;

        fs.getClass();

        final String serializedEvent = CrashSerializer.INSTANCE.serialize(event);

        final Object[] args = new Object[1];
        final int seq = sequenceNumber.getAndIncrement();
        args[0] = seq;

        // The counter is zero-padded to ten digits, so 42 becomes 0000000042; the third part is an
        // underscore only when hasCrash is set.
        final String fileName = NameUtils.buildName(
                "event",
                String.format(Locale.US, "%010d", args),
                (hasCrash ? "_" : "")
        );

        // A write failure is only logged, and the method still goes on to trim the session's
        // directory.
        try {
            final File eventFile = store.getEventFile(sessionId, fileName);
            writeFile(eventFile, serializedEvent);
        } catch (IOException e) {
            Log.w(
                    "FirebaseCrashlytics",
                    "Could not persist event for session " + sessionId,
                    e
            );
        }

        final NameFilter filter = new NameFilter(3);
        store.getClass();

        final File dir = new File((File)store.sessionsDir, sessionId);
        dir.mkdirs();

        final List files = FileStore.toFileList(dir.listFiles(filter));

        Collections.sort(files, new FileOrder(7));

        // delete files from the front of the sorted list until only maxEventCount remain
        int count = files.size();
        final Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            // Example: with 20 matching files and a limit of 15, the first 5 in sorted order are
            // deleted; a limit of 0 deletes them all.
            if (count <= maxEventCount) break;
            final File file = (File) iterator.next();
            FileStore.deleteFile(file);
            --count;
        }
    }
}
