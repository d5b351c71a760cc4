/*
 * Parcelable dialog option that identifies a button by its integer id alone. Equality and hashing
 * use only that id, and the parcel form holds just the one int.
 */
package app.dialog.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose2.AppComposeUtilsKt;
import parcel.ParcelCreatorFactory;
import strings.StringBuilders;

public final class ActionButton implements DialogOption {
    public static final Parcelable.Creator<ActionButton> CREATOR = new ParcelCreatorFactory(21);
    public final int id;

    public ActionButton(int i) {
        this.id = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof ActionButton)) {
            z = false;
        } else {
            // Two separately created instances with the same id are equal, which matches hashCode
            // also being based on the id alone.
            z = this.id == ((ActionButton) obj).id;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("ActionButton(id="), this.id, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AppComposeUtilsKt.checkParameterNotNull("out", parcel);
        // This single int is the whole parcel layout, so a reader must consume exactly one int.
        parcel.writeInt(this.id);
    }
}
