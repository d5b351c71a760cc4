package compose.recomposer;

import java.io.File;
import java.util.Comparator;

/**
 * File orders of the crash-report storage. Kind 6: latest session first, by name descending.
 * Kind 7: oldest event first, by name ascending, a crash's "_" suffix aside.
 */
public final class FileOrder implements Comparator<File> {
    public final int kind;

    public FileOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(File first, File second) {
        if (kind == 6) {
            return second.getName().compareTo(first.getName());
        }
        return eventName(first).compareTo(eventName(second));
    }

    private static String eventName(File file) {
        String name = file.getName();
        return name.endsWith("_") ? name.substring(0, name.length() - 1) : name;
    }
}
