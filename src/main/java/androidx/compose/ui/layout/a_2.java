package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** The modifier materializer of a layout node, under the name the compiled code calls. */
public final class a_2 {
    private a_2() {
    }

    public static Function3 h(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
