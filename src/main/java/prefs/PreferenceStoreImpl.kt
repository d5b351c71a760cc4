package prefs

import javax.inject.Inject

/** Holds the app's preference store for the services that save into it. */
open class PreferenceStoreImpl @Inject constructor(@JvmField val store: KeyValueStore)
