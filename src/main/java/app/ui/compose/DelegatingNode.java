/*
 * Abstract modifier node base that carries one mutable reference to a ChildNode.
 */
package app.ui.compose;

import node.ModifierNodeBase;

public abstract class DelegatingNode extends ModifierNodeBase {
    public ChildNode childNode;
}
