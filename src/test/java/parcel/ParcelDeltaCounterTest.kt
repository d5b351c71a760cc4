/*
 * Writes fields by id through ParcelDeltaCounter and reads them back from the start of the same
 * parcel. Id 4 is never written, so reading it returns the given default. The first argument of
 * each read is that default.
 */
package parcel

import android.os.Parcel
import androidx.core.graphics.drawable.IconCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelDeltaCounterTest {
    @Test
    fun fieldsWrittenToAParcelAreReadBackByTheirIds() {
        val parcel = Parcel.obtain()
        ParcelDeltaCounter(parcel).apply {
            writeInt(7, 1)
            writeString("seven", 2)
            writeVersionedParcelable(IconCompat.createWithContentUri("content://app.host/icon"), 3)
            writeBoolean(true, 5)
            // Ends the last written field.
            closeField()
        }

        // Rewinds the parcel, so a new counter reads from the first field.
        parcel.setDataPosition(0)
        ParcelDeltaCounter(parcel).apply {
            assertEquals(7, readInt(0, 1))
            assertEquals("seven", readString(null, 2))
            assertEquals("content://app.host/icon", readVersionedParcelable<IconCompat>(null, 3).uri.toString())
            // Id 4 was never written, so the default "absent" comes back.
            assertEquals("absent", readString("absent", 4))
            assertEquals(true, readBoolean(false, 5))
        }
        parcel.recycle()
    }
}
