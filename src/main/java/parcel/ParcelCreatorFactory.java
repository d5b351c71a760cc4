/*
 * Rebuilds dialog and text models from parcels and makes typed arrays of them, one model for each
 * kind number from 18 to 26. Both createFromParcel and newArray switch on the kind fixed in the
 * constructor, so a creator made with the wrong kind reads the wrong fields. Nested Parcelables
 * are read through readParcelable with this class's loader. Buttons, radio options and text
 * parameters are read inline through their own CREATOR.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.model.ActionButton;
import app.dialog.model.ButtonStyle;
import app.dialog.model.DialogButton;
import app.dialog.model.DialogOption;
import app.dialog.model.DialogRadioButton;
import app.dialog.model.DialogResult;
import app.dialog.model.RadioButton;
import app.dialog.model.RadioGroupDialog;
import app.dialog.model.TextDialog;
import distance.ParameterizedText;
import distance.Text;
import distance.TextStyle;
import distance.UiTextParam;

import java.util.ArrayList;

/**
 * The Parcelable.Creator of the dialog and text models, one kind each. Each kind reads the fields
 * in the order its class's writeToParcel writes them; models written inline are read inline.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int i) {
        this.kind = i;
    }

    /**
     * Reads a class-name header and then the object, looking the class up through this class's
     * loader.
     */
    private static Parcelable readParcelable(Parcel parcel) {
        return parcel.readParcelable(ParcelCreatorFactory.class.getClassLoader());
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 18:
                // The style comes back as an enum name, so valueOf throws if the parcel holds a
                // name ButtonStyle lacks.
                return new DialogButton(parcel.readInt(), (Text) readParcelable(parcel), ButtonStyle.valueOf(parcel.readString()));
            case 19: {
                int id = parcel.readInt();
                Text title = (Text) readParcelable(parcel);
                // Read inline, with no class-name header, unlike the title just before it.
                DialogButton confirmButton = DialogButton.CREATOR.createFromParcel(parcel);
                Parcelable actionPayload = readParcelable(parcel);
                // The count comes before the options; a count of 0 gives an empty list and reads
                // nothing more.
                int size = parcel.readInt();
                ArrayList<DialogRadioButton> radioButtons = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    radioButtons.add(DialogRadioButton.CREATOR.createFromParcel(parcel));
                }
                return new RadioGroupDialog(id, title, confirmButton, actionPayload, radioButtons);
            }
            case 20: {
                int id = parcel.readInt();
                Text title = (Text) readParcelable(parcel);
                DialogButton confirmButton = DialogButton.CREATOR.createFromParcel(parcel);
                Parcelable actionPayload = readParcelable(parcel);
                Text message = (Text) readParcelable(parcel);
                // A leading int marks the optional cancel button: 0 gives null and reads nothing
                // more, and any other value means a button follows inline.
                DialogButton cancelButton = parcel.readInt() == 0 ? null : DialogButton.CREATOR.createFromParcel(parcel);
                return new TextDialog(id, title, confirmButton, actionPayload, message, cancelButton);
            }
            case 21:
                return new ActionButton(parcel.readInt());
            case 22:
                return new RadioButton(readParcelable(parcel));
            case 23:
                // Java evaluates the arguments left to right, so the text, payload and flag are
                // read in that order; any nonzero int reads as true.
                return new DialogRadioButton((Text) readParcelable(parcel), readParcelable(parcel), parcel.readInt() != 0);
            case 24:
                return new DialogResult(parcel.readInt(), readParcelable(parcel), (DialogOption) readParcelable(parcel));
            case 25: {
                int id = parcel.readInt();
                int size = parcel.readInt();
                ArrayList<UiTextParam> params = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    params.add(UiTextParam.CREATOR.createFromParcel(parcel));
                }
                return new ParameterizedText(id, params);
            }
            case 26:
                return new UiTextParam(parcel.readString(), TextStyle.valueOf(parcel.readString()));
            default:
                // A kind outside 18 to 26 fails here rather than returning null.
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Uses the same kinds as createFromParcel, so each array's element type matches the model
        // that kind creates.
        switch (this.kind) {
            case 18:
                return new DialogButton[i];
            case 19:
                return new RadioGroupDialog[i];
            case 20:
                return new TextDialog[i];
            case 21:
                return new ActionButton[i];
            case 22:
                return new RadioButton[i];
            case 23:
                return new DialogRadioButton[i];
            case 24:
                return new DialogResult[i];
            case 25:
                return new ParameterizedText[i];
            case 26:
                return new UiTextParam[i];
            default:
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }
}
