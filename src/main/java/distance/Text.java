package distance;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;

/**
 * Text for the UI that is resolved to a string in Compose, and travels in parcels with the dialog
 * models.
 */
public interface Text extends Parcelable {
    String resolve(Composer composer);
}
