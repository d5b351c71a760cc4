@file:JvmName("o_2")

package u6

/** Unit. */
@JvmField
val a: Unit = Unit
