/*
 * Keys File objects by path. It can add the modification time, so an edited file gets a new key.
 */
package cache.key;

import java.io.File;

import request.CacheContext;

public final class FileCacheKeyer implements CacheKeyer {
    public final boolean includeTimestamp;

    public FileCacheKeyer(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final String computeKey(Object obj, CacheContext cacheContext) {
        File file = (File) obj;
        // For example "/a/b.png:1234". lastModified returns 0 for a missing file, which gives
        // "/a/b.png:0".
        if (this.includeTimestamp) {
            return file.getPath() + ':' + file.lastModified();
        }
        return file.getPath();
    }
}
