package lang

// Shared mutable values, as the copied library code (NavHostLambda kind 1) types them.

class BooleanBox {
    @JvmField
    var value = false
}

class IntBox {
    @JvmField
    var value = 0
}
