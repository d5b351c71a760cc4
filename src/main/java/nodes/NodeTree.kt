package nodes

// The node tree as the copied library code (app.nav.DragLambda kinds 9-11) names it.

/** The view that hosts a node tree. */
interface NodeOwner

/** A node that a traversal visits. */
interface TraversableNode

/** What a traversal does after a node. */
enum class TraversalDecision { ContinueTraversal, CancelTraversal }
