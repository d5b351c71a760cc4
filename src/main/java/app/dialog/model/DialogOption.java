/*
 * Marker for parcelable options that a DialogResult carries; ActionButton and RadioButton
 * implement it.
 */
package app.dialog.model;

import android.os.Parcelable;

public interface DialogOption extends Parcelable {
}
