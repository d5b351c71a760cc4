/*
 * Common accessors shared by the dialog models: id, title, confirm button and action payload.
 */
package app.dialog.model;

import android.os.Parcelable;

import distance.Text;

public interface DialogContent extends Parcelable {

    Text getTitle();

    DialogButton getConfirmButton();

    int getId();

    Parcelable getActionPayload();
}
