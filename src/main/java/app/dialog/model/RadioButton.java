/*
 * Parcelable option that holds only a data value, with no label or selection flag, so it can fill
 * the option slot of a DialogResult. The data must be non-null, and equality and hashing depend on
 * it alone.
 */
package app.dialog.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose2.AppComposeUtilsKt;
import parcel.ParcelCreatorFactory;

public final class RadioButton implements DialogOption {
    public static final Parcelable.Creator<RadioButton> CREATOR = new ParcelCreatorFactory(22);
    public final Parcelable data;

    public RadioButton(Parcelable parcelable) {
        AppComposeUtilsKt.checkParameterNotNull("data", parcelable);
        this.data = parcelable;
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
        } else if (!(obj instanceof RadioButton)) {
            z = false;
        } else if (!AppComposeUtilsKt.areEqualNullable(this.data, ((RadioButton) obj).data)) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Delegating to data keeps hashCode consistent with equals, which also compares data only.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "RadioButton(data=" + this.data + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AppComposeUtilsKt.checkParameterNotNull("out", parcel);
        // The whole parcel is the nested data value, tagged with its class by writeParcelable.
        parcel.writeParcelable(this.data, i);
    }
}
