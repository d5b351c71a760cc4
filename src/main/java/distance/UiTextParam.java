/*
 * Parcelable text argument paired with a TextStyle, used as one format argument inside
 * ParameterizedText. Only text feeds string formatting there; style travels alongside it. The
 * object is immutable once built, and both fields are checked non-null in the constructor.
 */
package distance;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreatorFactory;

public final class UiTextParam implements Parcelable {

    public final String text;

    public final TextStyle style;

    public static final Parcelable.Creator<UiTextParam> CREATOR = new ParcelCreatorFactory(26);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i5) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Text first, then the style's name(); a reader has to take the two strings back in this
        // order to rebuild the param.
        out.writeString(this.text);
        out.writeString(this.style.name());
    }

    public UiTextParam(String text, TextStyle style) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        this.text = text;
        this.style = style;
    }

    @Override
    public final String toString() {
        return "UiTextParam(text=" + this.text + ", style=" + this.style + ")";
    }

    @Override
    public final int hashCode() {
        // Mixes the text hash and style hash with 31, matching the two values equals checks.
        return (this.text.hashCode() * 31) + this.style.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiTextParam)) {
            return false;
        }
        UiTextParam uiTextParam = (UiTextParam) obj;
        // Text is compared by value but style with ==, so two params are equal only when they hold
        // the same style instance and equal text.
        return Intrinsics.areEqual(this.text, uiTextParam.text) && this.style == uiTextParam.style;
    }
}
