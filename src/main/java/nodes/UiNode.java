package nodes;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's companion, under the name the compiled code reads. */
public final class UiNode {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private UiNode() {
    }
}
