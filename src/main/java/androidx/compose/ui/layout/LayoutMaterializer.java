package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import composables.ComposableBlock;

/** The modifier materializer of a layout node, under the name the compiled code calls. */
public final class LayoutMaterializer {
    private LayoutMaterializer() {
    }

    public static ComposableBlock materializerOf(Modifier modifier) {
        return new ComposableBlock(-1586257396, LayoutKt.modifierMaterializerOf(modifier), false);
    }
}
