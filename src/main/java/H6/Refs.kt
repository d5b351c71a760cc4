package H6

import kotlin.jvm.internal.Ref

/** A shared mutable reference; A is its element. */
typealias t_2 = Ref.ObjectRef<Any?>

