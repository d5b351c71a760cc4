package o0;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's companion, under the name the compiled code reads. */
public final class LayoutNodeHolder {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private LayoutNodeHolder() {
    }
}
