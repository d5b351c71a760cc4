package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import collection.CacheMap;
import text.Strings;

/**
 * Entries are framed as an int size then an int id. The size spans the whole entry, header
 * included.
 */
public final class ParcelDeltaCounter extends FieldStream {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public int cursor;
    public final String tag;
    public final SparseIntArray positions;
    public int lastKey;
    public int nextValue;

    public ParcelDeltaCounter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(), new CacheMap(), new CacheMap());
    }

    public ParcelDeltaCounter(Parcel parcel, int startPosition, int endPosition, String tag, CacheMap cos, CacheMap sos, CacheMap bos) {
        super(cos, sos, bos);
        this.positions = new SparseIntArray();
        // -1 means no entry has been started yet, so beginEntry has no earlier header to patch.
        this.lastKey = -1;
        this.nextValue = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.cursor = startPosition;
        this.tag = tag;
    }

    /**
     * The child reads from the parcel's current position up to this cursor, or up to this end if
     * the cursor hasn't moved. It shares the caches and indents its tag by two spaces.
     */
    @Override
    public final ParcelDeltaCounter fork() {
        Parcel parcel = this.parcel;
        int startPosition = parcel.dataPosition();
        int endPosition = this.cursor;
        if (endPosition == this.startPosition) {
            endPosition = this.endPosition;
        }
        return new ParcelDeltaCounter(parcel, startPosition, endPosition, Strings.appendAndBuild(new StringBuilder(), this.tag, "  "), this.primaryCache, this.secondaryCache, this.tertiaryCache);
    }

    // Walks the (size, id) entry headers until the id is found or passed.
    @Override
    public final boolean seekKey(int key) {
        Parcel parcel;
        while (this.cursor < this.endPosition) {
            int nextValue = this.nextValue;
            if (nextValue == key) {
                return true;
            }
            // Ids compare as decimal strings, so 10 sorts before 9. The scan stops once the
            // current id sorts after the key.
            if (String.valueOf(nextValue).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            parcel = this.parcel;
            // Each step jumps by the stored size. For example, a header at 100 with size 24 puts
            // the next header at 124.
            parcel.setDataPosition(this.cursor);
            int entrySize = parcel.readInt();
            this.nextValue = parcel.readInt();
            this.cursor += entrySize;
        }
        return this.nextValue == key;
    }

    // Writes the size of the previous entry into its header, then starts a new header.
    @Override
    public final void beginEntry(int newId) {
        int i;
        int i2 = this.lastKey;
        SparseIntArray sparseIntArray = this.positions;
        Parcel parcel = this.parcel;
        if (i2 >= 0) {
            int previousPosition = sparseIntArray.get(i2);
            i = parcel.dataPosition();
            parcel.setDataPosition(previousPosition);
            // Overwrites the zero placeholder with the real size. The position is then restored so
            // writing continues after the entry.
            parcel.writeInt(i - previousPosition);
            parcel.setDataPosition(i);
        }
        this.lastKey = newId;
        sparseIntArray.put(newId, parcel.dataPosition());
        // This placeholder keeps a size of zero until the next beginEntry patches it.
        parcel.writeInt(0);
        parcel.writeInt(newId);
    }
}
