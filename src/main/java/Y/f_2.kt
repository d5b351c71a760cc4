@file:JvmName("f_2")

package Y

/** Whether two packed sizes are equal. */
fun a(first: Long, second: Long): Boolean = first == second
