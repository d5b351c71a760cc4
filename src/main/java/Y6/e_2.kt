@file:JvmName("e_2")

package Y6

import kotlinx.coroutines.sync.Mutex

/** A new unlocked mutex. */
fun a(): d_2 = object : d_2, Mutex by Mutex() {}
