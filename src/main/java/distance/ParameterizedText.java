/*
 * Parcelable text that resolves, inside a Compose composition, to a string resource, optionally
 * formatted with arguments. paramCount holds the resource id handed to stringResource or
 * Resources.getString. params supplies the format arguments through each param's text; a param's
 * style plays no part in resolving. The one-argument constructor passes an empty list, so resolve
 * takes the plain stringResource path. writeToParcel writes the id, then the list size, then each
 * param, so reading has to follow that same order.
 */
package distance;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreatorFactory;

public final class ParameterizedText implements Text {
    public final int paramCount;

    public final List<UiTextParam> params;

    public static final Parcelable.Creator<ParameterizedText> CREATOR = new ParcelCreatorFactory(25);

    public ParameterizedText(int i5) {
        this(i5, (List) EmptyList.INSTANCE);
    }

    /**
     * Wraps the lookup in an outer replaceable group and opens one of two inner groups with
     * different keys. This lets the composer tell the empty and non-empty branches apart when
     * params changes between compositions.
     */
    public final String resolve(Composer composer) {
        String strStringResource;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-273686697);
        if (this.params.isEmpty()) {
            composerImpl.startReplaceableGroup(2135013831);
            // With no arguments, the resource is read through the composition's own string lookup.
            strStringResource = StringResources_androidKt.stringResource(this.paramCount, composerImpl, 0);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(2135013887);
            // With arguments, each param's text is gathered in list order and getString formats
            // the resource with them. For example, params with texts "3" and "m" fill the first
            // and second placeholders in that order.
            Resources resources = Resources_androidKt.resources(composerImpl, 0);
            List<UiTextParam> list = this.params;
            // Presized to the number of params, since params is always a List.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<UiTextParam> it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().text);
            }
            String[] strArr = (String[]) arrayList.toArray(new String[0]);
            // The array is copied twice before getString receives it as varargs; both copies keep
            // the same contents and order.
            Object[] objArrCopyOf = Arrays.copyOf((Object[]) strArr, strArr.length);
            strStringResource = resources.getString(this.paramCount, Arrays.copyOf(objArrCopyOf, objArrCopyOf.length));
            composerImpl.endReplaceableGroup();
        }
        // Closes the outer group on both branches, so group nesting is balanced however the branch
        // went.
        composerImpl.endReplaceableGroup();
        return strStringResource;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i5) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.paramCount);
        List<UiTextParam> list = this.params;
        out.writeInt(list.size());
        Iterator<UiTextParam> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, i5);
        }
    }

    public ParameterizedText(int i5, List<UiTextParam> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.paramCount = i5;
        this.params = params;
    }

    @Override
    public final String toString() {
        return "ParameterizedText(paramCount=" + this.paramCount + ", params=" + this.params + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the resource id and the list with a multiplier of 31, using the same two values
        // equals compares. Equal objects therefore always hash alike.
        return (Integer.hashCode(this.paramCount) * 31) + this.params.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParameterizedText)) {
            return false;
        }
        ParameterizedText parameterizedText = (ParameterizedText) obj;
        return this.paramCount == parameterizedText.paramCount && Intrinsics.areEqual(this.params, parameterizedText.params);
    }
}
