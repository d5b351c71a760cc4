/*
 * Contract for turning a cached object and its request context into a string key.
 */
package cache.key;

import request.CacheContext;

public interface CacheKeyer {
    String computeKey(Object obj, CacheContext cacheContext);
}
