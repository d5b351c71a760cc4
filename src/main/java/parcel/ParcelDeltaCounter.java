/*
 * Implements androidx VersionedParcel on an Android Parcel, limited to the byte range from
 * startPosition to endPosition. Each field is stored as an entry: two header ints, the entry's
 * total size and the field id, then the field's data. On write, setOutputField opens a header with
 * size zero and patches the previous header, and closeField patches the last one. On read,
 * readField walks headers forward from cursor to the wanted id. Value reads and writes go straight
 * to the Parcel's current position, which readField or setOutputField sets.
 */
package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import text.Strings;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelDeltaCounter extends VersionedParcel {
    public final Parcel parcel;
    /**
     * Bounds of this view's region; readField scans headers only while cursor is below
     * endPosition.
     */
    public final int startPosition;
    public final int endPosition;
    /**
     * Parcel position of the next entry header to read; it starts at startPosition and grows by
     * each entry's size.
     */
    public int cursor;
    /**
     * Gains two spaces per createSubParcel level.
     */
    public final String tag;
    /**
     * Header position of each field id written, used later to patch that header's size.
     */
    public final SparseIntArray positions;
    public int lastKey;
    /**
     * Id from the most recently read header, -1 before any; readField tests it first.
     */
    public int nextValue;

    public ParcelDeltaCounter(Parcel parcel) {
        // Covers the Parcel from its current position to its data size, with empty caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public ParcelDeltaCounter(Parcel parcel, int startPosition, int endPosition, String tag, ArrayMap<String, Method> cos, ArrayMap<String, Method> sos, ArrayMap<String, Class> bos) {
        super(cos, sos, bos);
        this.positions = new SparseIntArray();
        // -1 means no entry has been started yet, so setOutputField has no earlier header to patch.
        this.lastKey = -1;
        this.nextValue = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.cursor = startPosition;
        this.tag = tag;
    }

    /**
     * A nested view starts at the Parcel's current position and ends at cursor, the end of the
     * entry readField last reached; if nothing has been read, cursor still equals startPosition
     * and the parent's end is used. The caches are shared with the parent.
     */
    @Override
    public final ParcelDeltaCounter createSubParcel() {
        Parcel parcel = this.parcel;
        int startPosition = parcel.dataPosition();
        int endPosition = this.cursor;
        if (endPosition == this.startPosition) {
            endPosition = this.endPosition;
        }
        return new ParcelDeltaCounter(parcel, startPosition, endPosition, Strings.appendAndBuild(new StringBuilder(), this.tag, "  "), this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    // Walks the (size, id) entry headers until the id is found or passed.
    @Override
    public final boolean readField(int key) {
        Parcel parcel;
        while (this.cursor < this.endPosition) {
            int nextValue = this.nextValue;
            if (nextValue == key) {
                return true;
            }
            // Ids are compared as decimal text, not as numbers: with nextValue 10 and key 9, "10"
            // sorts before "9", so scanning goes on; -1 sorts before any non-negative id because
            // '-' precedes the digits.
            if (String.valueOf(nextValue).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            parcel = this.parcel;
            // After the two readInt calls the Parcel sits at the entry's data, ready for the value
            // reads. For example, a header at 100 holding size 16 and id 3 moves cursor to 116 and
            // leaves the position at 108.
            parcel.setDataPosition(this.cursor);
            int entrySize = parcel.readInt();
            this.nextValue = parcel.readInt();
            this.cursor += entrySize;
        }
        // Reached once cursor passes endPosition; the last header read may still hold the wanted
        // id.
        return this.nextValue == key;
    }

    // Writes the size of the previous entry into its header, then starts a new header.
    @Override
    public final void setOutputField(int newId) {
        int i;
        int i2 = this.lastKey;
        SparseIntArray sparseIntArray = this.positions;
        Parcel parcel = this.parcel;
        if (i2 >= 0) {
            int previousPosition = sparseIntArray.get(i2);
            i = parcel.dataPosition();
            parcel.setDataPosition(previousPosition);
            // The size spans from the header start to the current position, including the 8 header
            // bytes. A header at 40 with data ending at 60 gets 20, which readField adds to cursor
            // to land on the next header.
            parcel.writeInt(i - previousPosition);
            parcel.setDataPosition(i);
        }
        this.lastKey = newId;
        // Records where this header begins so that the next setOutputField or closeField can patch
        // its size.
        sparseIntArray.put(newId, parcel.dataPosition());
        // This placeholder keeps a size of zero until the next setOutputField or closeField patches it.
        parcel.writeInt(0);
        parcel.writeInt(newId);
    }

    // Writes the size of the last entry into its header; the position stays after the entry.
    @Override
    public final void closeField() {
        // Does nothing when no field has been started.
        if (this.lastKey >= 0) {
            int previousPosition = this.positions.get(this.lastKey);
            int position = this.parcel.dataPosition();
            this.parcel.setDataPosition(previousPosition);
            this.parcel.writeInt(position - previousPosition);
            this.parcel.setDataPosition(position);
        }
    }

    @Override
    public final void writeByteArray(byte[] value) {
        this.parcel.writeByteArray(value);
    }

    @Override
    public final void writeByteArray(byte[] value, int offset, int length) {
        this.parcel.writeByteArray(value, offset, length);
    }

    @Override
    public final void writeCharSequence(CharSequence value) {
        // Paired with readCharSequence, which decodes the same form with
        // TextUtils.CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(value, this.parcel, 0);
    }

    @Override
    public final void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public final void writeLong(long value) {
        this.parcel.writeLong(value);
    }

    @Override
    public final void writeFloat(float value) {
        this.parcel.writeFloat(value);
    }

    @Override
    public final void writeDouble(double value) {
        this.parcel.writeDouble(value);
    }

    @Override
    public final void writeString(String value) {
        this.parcel.writeString(value);
    }

    @Override
    public final void writeStrongBinder(IBinder value) {
        this.parcel.writeStrongBinder(value);
    }

    @Override
    public final void writeParcelable(Parcelable value) {
        this.parcel.writeParcelable(value, 0);
    }

    @Override
    public final void writeBoolean(boolean value) {
        // A boolean takes a full int, 1 or 0; readBoolean treats any nonzero int as true.
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeStrongInterface(IInterface value) {
        this.parcel.writeStrongInterface(value);
    }

    @Override
    public final void writeBundle(Bundle value) {
        this.parcel.writeBundle(value);
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final long readLong() {
        return this.parcel.readLong();
    }

    @Override
    public final float readFloat() {
        return this.parcel.readFloat();
    }

    @Override
    public final double readDouble() {
        return this.parcel.readDouble();
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final IBinder readStrongBinder() {
        return this.parcel.readStrongBinder();
    }

    @Override
    public final byte[] readByteArray() {
        return this.parcel.createByteArray();
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends Parcelable> T readParcelable() {
        // Resolves the stored Parcelable's class with this class's class loader; readBundle does
        // the same.
        return (T) this.parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public final Bundle readBundle() {
        return this.parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }
}
