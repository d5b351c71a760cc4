@file:JvmName("ImageUtils")

package util

import android.graphics.Bitmap
import android.os.Build

/** The bitmap configs an image may be transformed in. */
@JvmField
val bitmapConfigs: Array<Bitmap.Config> =
    if (Build.VERSION.SDK_INT >= 26) arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16) else arrayOf(Bitmap.Config.ARGB_8888)
