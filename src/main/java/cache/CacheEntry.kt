package cache

/** One purchase the app keeps, as the settings code names it. */
typealias CacheEntry = model.CacheEntry
