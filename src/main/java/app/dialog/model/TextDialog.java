/*
 * Parcelable dialog model with a title, a message, a required confirm button, an optional cancel
 * button and an optional action payload. The mask constructor picks default buttons, always passes
 * a null payload, and delegates to the full constructor. The full constructor null-checks the
 * title, confirm button and message. Equality and hashing cover all six fields. The parcel form
 * writes the buttons inline and puts a presence int before the optional cancel button.
 */
package app.dialog.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose2.AppComposeUtilsKt;
import distance.ParameterizedText;
import distance.Text;
import parcel.ParcelCreatorFactory;

public final class TextDialog implements DialogContent {
    public static final Parcelable.Creator<TextDialog> CREATOR = new ParcelCreatorFactory(20);
    public final int id;
    public final Text title;
    public final DialogButton confirmButton;
    public final Parcelable actionPayload;
    public final Text message;
    public final DialogButton cancelButton;

    // Bit 4 of the mask substitutes the default confirm button, bit 32 drops the cancel button.
    public TextDialog(int i, ParameterizedText parameterizedText, DialogButton dialogButton, ParameterizedText parameterizedText2, DialogButton dialogButton2, int i2) {
        // For example, mask 36 has both bits set, so the given confirm button is replaced by a
        // default with id 0, the given cancel button is discarded, and cancelButton ends up null.
        // Mask 0 keeps both arguments.
        this(i, parameterizedText, (i2 & 4) != 0 ? new DialogButton(0, new ParameterizedText(2131624014)) : dialogButton, null, parameterizedText2, (i2 & 32) != 0 ? null : dialogButton2);
    }

    /**
     * The payload and the cancel button may be null, and hashCode, equals and writeToParcel all
     * accept null in those two fields.
     */
    public TextDialog(int i, Text text, DialogButton dialogButton, Parcelable parcelable, Text text2, DialogButton dialogButton2) {
        AppComposeUtilsKt.checkParameterNotNull("title", text);
        AppComposeUtilsKt.checkParameterNotNull("confirmButton", dialogButton);
        AppComposeUtilsKt.checkParameterNotNull("message", text2);
        this.id = i;
        this.title = text;
        this.confirmButton = dialogButton;
        this.actionPayload = parcelable;
        this.message = text2;
        this.cancelButton = dialogButton2;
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
        } else if (!(obj instanceof TextDialog)) {
            z = false;
        } else {
            TextDialog textDialog = (TextDialog) obj;
            if (this.id != textDialog.id) {
                z = false;
            } else if (!AppComposeUtilsKt.areEqualNullable(this.title, textDialog.title)) {
                z = false;
            } else if (!AppComposeUtilsKt.areEqualNullable(this.confirmButton, textDialog.confirmButton)) {
                z = false;
            } else if (!AppComposeUtilsKt.areEqualNullable(this.actionPayload, textDialog.actionPayload)) {
                z = false;
            } else if (!AppComposeUtilsKt.areEqualNullable(this.message, textDialog.message)) {
                z = false;
            } else if (!AppComposeUtilsKt.areEqualNullable(this.cancelButton, textDialog.cancelButton)) {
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
        int i = (this.confirmButton.hashCode() + ((this.title.hashCode() + (Integer.hashCode(this.id) * 31)) * 31)) * 31;
        Parcelable parcelable = this.actionPayload;
        // This extends the same 31-fold used by RadioGroupDialog with message and then
        // cancelButton, and a missing cancel button counts as 0.
        int hashCode = (this.message.hashCode() + ((i + (parcelable == null ? 0 : parcelable.hashCode())) * 31)) * 31;
        DialogButton dialogButton = this.cancelButton;
        return hashCode + (dialogButton != null ? dialogButton.hashCode() : 0);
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
        return "TextDialog(id=" + this.id + ", title=" + this.title + ", confirmButton=" + this.confirmButton + ", actionPayload=" + this.actionPayload + ", message=" + this.message + ", cancelButton=" + this.cancelButton + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AppComposeUtilsKt.checkParameterNotNull("out", parcel);
        parcel.writeInt(this.id);
        parcel.writeParcelable(this.title, i);
        // As in RadioGroupDialog, the confirm button is written inline without a class name.
        this.confirmButton.writeToParcel(parcel, i);
        parcel.writeParcelable(this.actionPayload, i);
        parcel.writeParcelable(this.message, i);
        DialogButton dialogButton = this.cancelButton;
        // In this presence flag, 0 means no cancel button and nothing further is written. 1 is
        // followed by the button's id, text and style, so a reader checks the int before reading a
        // button.
        if (dialogButton == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            dialogButton.writeToParcel(parcel, i);
        }
    }

    @Override
    public final Parcelable getActionPayload() {
        return this.actionPayload;
    }
}
