/*
 * Immutable, parcelable description of a dialog button: an integer id, its label text and a visual
 * style. The short constructor fills in the ACCENT style, and the full constructor rejects null
 * text or style. Equality covers all three fields. The parcel form stores the id, then the text as
 * a nested Parcelable, then the style as its enum constant name.
 */
package app.dialog.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose2.AppComposeUtilsKt;
import distance.ParameterizedText;
import distance.Text;
import parcel.ParcelCreatorFactory;

public final class DialogButton implements Parcelable {
    public static final Parcelable.Creator<DialogButton> CREATOR = new ParcelCreatorFactory(18);
    public final int id;
    public final Text text;
    public final ButtonStyle style;

    public DialogButton(int i, Text text, ButtonStyle buttonStyle) {
        AppComposeUtilsKt.checkParameterNotNull("text", text);
        AppComposeUtilsKt.checkParameterNotNull("style", buttonStyle);
        this.id = i;
        this.text = text;
        this.style = buttonStyle;
    }

    public DialogButton(int i, ParameterizedText text) {
        this(i, text, ButtonStyle.ACCENT);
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
        } else if (!(obj instanceof DialogButton)) {
            z = false;
        } else {
            DialogButton dialogButton = (DialogButton) obj;
            if (this.id != dialogButton.id) {
                z = false;
            } else if (!AppComposeUtilsKt.areEqualNullable(this.text, dialogButton.text)) {
                z = false;
            } else if (this.style != dialogButton.style) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // This folds the fields with the usual multiplier 31 in the order id, text, style. For
        // example, id 1 and a text hash of 5 give (5 + 31) * 31 = 1116, and the style hash is then
        // added.
        return this.style.hashCode() + ((this.text.hashCode() + (Integer.hashCode(this.id) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DialogButton(id=" + this.id + ", text=" + this.text + ", style=" + this.style + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AppComposeUtilsKt.checkParameterNotNull("out", parcel);
        parcel.writeInt(this.id);
        parcel.writeParcelable(this.text, i);
        // Storing the constant name ties the parcel form to the enum constants' names rather than
        // their declaration order.
        parcel.writeString(this.style.name());
    }
}
