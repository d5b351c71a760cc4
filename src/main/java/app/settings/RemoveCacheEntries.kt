/*
 * Acknowledges a purchase for each entry's key, one at a time in iterator order.
 */
package app.settings

import cache.CacheEntry
import java.util.Iterator

internal suspend fun SettingsViewModel.removeCacheEntries(entries: Iterator<CacheEntry>) {
    // The iterator is used up after this loop.
    while (entries.hasNext()) {
        val entry = entries.next()
        billingManager.acknowledgePurchase(entry.key)
    }
}
