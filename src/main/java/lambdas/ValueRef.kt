package lambdas

/** A reference a lambda shares with its caller. */
class ValueRef {
    @JvmField
    var value: Any? = null
}
