/*
 * Parcelable dialog model with a title, a confirm button, a list of radio entries and an optional
 * action payload. It satisfies DialogContent through plain getters over final fields. Equality and
 * hashing cover all five fields, and the list is compared in element order. The parcel form writes
 * the confirm button and each entry inline without class names, so reading must know their
 * concrete types and follow the same order.
 */
package app.dialog.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose2.AppComposeUtilsKt;
import distance.Text;
import parcel.ParcelCreatorFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RadioGroupDialog implements DialogContent {
    public static final Parcelable.Creator<RadioGroupDialog> CREATOR = new ParcelCreatorFactory(19);
    public final int id;
    public final Text title;
    public final DialogButton confirmButton;
    public final Parcelable actionPayload;
    public final List<DialogRadioButton> radioButtons;

    /**
     * Only the title and confirm button are checked for null, and the payload may be null. The
     * list is stored as given rather than copied, so later changes to the caller's list show
     * through. hashCode and writeToParcel use the list directly, so it must be non-null.
     */
    public RadioGroupDialog(int i, Text text, DialogButton dialogButton, Parcelable parcelable, ArrayList arrayList) {
        AppComposeUtilsKt.checkParameterNotNull("title", text);
        AppComposeUtilsKt.checkParameterNotNull("confirmButton", dialogButton);
        this.id = i;
        this.title = text;
        this.confirmButton = dialogButton;
        this.actionPayload = parcelable;
        this.radioButtons = arrayList;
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
        } else if (!(obj instanceof RadioGroupDialog)) {
            z = false;
        } else {
            RadioGroupDialog radioGroupDialog = (RadioGroupDialog) obj;
            if (this.id != radioGroupDialog.id) {
                z = false;
            } else if (!AppComposeUtilsKt.areEqualNullable(this.title, radioGroupDialog.title)) {
                z = false;
            } else if (!AppComposeUtilsKt.areEqualNullable(this.confirmButton, radioGroupDialog.confirmButton)) {
                z = false;
            } else if (!AppComposeUtilsKt.areEqualNullable(this.actionPayload, radioGroupDialog.actionPayload)) {
                z = false;
            } else if (!AppComposeUtilsKt.areEqualNullable(this.radioButtons, radioGroupDialog.radioButtons)) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final Text getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // The fold order is id, title, confirmButton, payload (0 when null), then the list hash.
        // List.hashCode depends on element order, so reordering the entries changes the hash.
        int i = (this.confirmButton.hashCode() + ((this.title.hashCode() + (Integer.hashCode(this.id) * 31)) * 31)) * 31;
        Parcelable parcelable = this.actionPayload;
        return this.radioButtons.hashCode() + ((i + (parcelable == null ? 0 : parcelable.hashCode())) * 31);
    }

    @Override
    public final DialogButton getConfirmButton() {
        return this.confirmButton;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        return "RadioGroupDialog(id=" + this.id + ", title=" + this.title + ", confirmButton=" + this.confirmButton + ", actionPayload=" + this.actionPayload + ", radioButtons=" + this.radioButtons + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AppComposeUtilsKt.checkParameterNotNull("out", parcel);
        parcel.writeInt(this.id);
        parcel.writeParcelable(this.title, i);
        // The button is written inline rather than with writeParcelable, so no class name comes
        // before its id, text and style.
        this.confirmButton.writeToParcel(parcel, i);
        parcel.writeParcelable(this.actionPayload, i);
        List<DialogRadioButton> list = this.radioButtons;
        // The count comes first and is followed by each entry inline. An empty list writes just 0,
        // and a reader relies on the count to know how many entries follow.
        parcel.writeInt(list.size());
        Iterator<DialogRadioButton> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, i);
        }
    }

    @Override
    public final Parcelable getActionPayload() {
        return this.actionPayload;
    }
}
