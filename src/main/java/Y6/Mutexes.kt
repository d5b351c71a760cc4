package Y6

import kotlinx.coroutines.sync.Mutex

/** A mutex, as app.ui.compose.SingleSlotHolder types it. */
interface d_2 : Mutex
