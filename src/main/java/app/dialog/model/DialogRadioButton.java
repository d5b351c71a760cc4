/*
 * One parcelable entry of a radio group, made of a label text, a Parcelable data value and a
 * selection flag. Text and data must be non-null. The flag is held per entry, and this class does
 * not coordinate it with sibling entries. Equality and hashing cover all three fields in the order
 * text, data, flag.
 */
package app.dialog.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose2.AppComposeUtilsKt;
import distance.Text;
import parcel.ParcelCreatorFactory;

public final class DialogRadioButton implements Parcelable {
    public static final Parcelable.Creator<DialogRadioButton> CREATOR = new ParcelCreatorFactory(23);
    public final Text text;
    public final Parcelable data;
    public final boolean isSelected;

    public DialogRadioButton(Text text, Parcelable parcelable, boolean z) {
        AppComposeUtilsKt.checkParameterNotNull("text", text);
        AppComposeUtilsKt.checkParameterNotNull("data", parcelable);
        this.text = text;
        this.data = parcelable;
        this.isSelected = z;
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
        } else if (!(obj instanceof DialogRadioButton)) {
            z = false;
        } else {
            DialogRadioButton dialogRadioButton = (DialogRadioButton) obj;
            if (!AppComposeUtilsKt.areEqualNullable(this.text, dialogRadioButton.text)) {
                z = false;
            } else if (!AppComposeUtilsKt.areEqualNullable(this.data, dialogRadioButton.data)) {
                z = false;
            } else if (this.isSelected != dialogRadioButton.isSelected) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // This folds text, data, then the flag with multiplier 31. Boolean.hashCode contributes
        // 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isSelected) + ((this.data.hashCode() + (this.text.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DialogRadioButton(text=" + this.text + ", data=" + this.data + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AppComposeUtilsKt.checkParameterNotNull("out", parcel);
        // Both text and data go through writeParcelable, which records each value's class so that
        // its concrete type can be rebuilt on read.
        parcel.writeParcelable(this.text, i);
        parcel.writeParcelable(this.data, i);
        // The flag is stored as an int, 1 for selected and 0 otherwise, so a reader must turn that
        // int back into a boolean.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}
