@file:JvmName("a_2")

package t1

import androidx.lifecycle.viewmodel.CreationExtras

/** No creation extras. */
@JvmField
val b: CreationExtras = CreationExtras.Empty
