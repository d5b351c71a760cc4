/*
 * Parcelable outcome of a dialog, made of the id of the dialog, that dialog's action payload and
 * the reported option. The constructor checks nothing, so the payload and the option may each be
 * null. The null case is handled in hashCode, where an absent field counts as 0, and in the parcel
 * form.
 */
package app.dialog.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose2.AppComposeUtilsKt;
import parcel.ParcelCreatorFactory;

public final class DialogResult implements Parcelable {
    public static final Parcelable.Creator<DialogResult> CREATOR = new ParcelCreatorFactory(24);
    public final int dialogId;
    public final Parcelable actionPayload;
    public final DialogOption option;

    public DialogResult(int i, Parcelable parcelable, DialogOption dialogOption) {
        this.dialogId = i;
        this.actionPayload = parcelable;
        this.option = dialogOption;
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
        } else if (!(obj instanceof DialogResult)) {
            z = false;
        } else {
            DialogResult dialogResult = (DialogResult) obj;
            if (this.dialogId != dialogResult.dialogId) {
                z = false;
            } else if (!AppComposeUtilsKt.areEqualNullable(this.actionPayload, dialogResult.actionPayload)) {
                z = false;
            } else if (!AppComposeUtilsKt.areEqualNullable(this.option, dialogResult.option)) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.dialogId) * 31;
        Parcelable parcelable = this.actionPayload;
        // For example, dialogId 3 with no payload and no option gives (3 * 31 + 0) * 31 + 0 =
        // 2883.
        int hashCode2 = (hashCode + (parcelable == null ? 0 : parcelable.hashCode())) * 31;
        DialogOption dialogOption = this.option;
        int i = 0;
        if (dialogOption != null) {
            i = dialogOption.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "DialogResult(dialogId=" + this.dialogId + ", actionPayload=" + this.actionPayload + ", option=" + this.option + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AppComposeUtilsKt.checkParameterNotNull("out", parcel);
        parcel.writeInt(this.dialogId);
        // writeParcelable accepts null and writes a null marker instead of a class name, so a
        // result without a payload or option can still be parceled.
        parcel.writeParcelable(this.actionPayload, i);
        parcel.writeParcelable(this.option, i);
    }
}
