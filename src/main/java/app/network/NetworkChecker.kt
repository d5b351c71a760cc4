package app.network

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Holds the context the device screen asks the connectivity service with. */
class NetworkChecker @Inject constructor(@ApplicationContext @JvmField val context: Context)
