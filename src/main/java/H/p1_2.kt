package H

/** A composition local's holder as app.ui.compose.LocalsHolder makes it: its default comes from the factory. */
class p1_2(@JvmField val defaultFactory: () -> Any?)
