@file:JvmName("NodeUtils")

package nodes

import dragdrop.DropNode

/** The owner of an attached [node]; a detached node has none. */
fun requireOwner(node: DropNode): NodeOwner = checkNotNull(node.owner) { "This node does not have an owner." }
