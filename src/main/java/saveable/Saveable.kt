package saveable

// The saveable-state holder as the copied library code (app.nav.DragLambda kind 8) names it.

/** One key's registry of saveable values. */
class RegistryEntry

/** The registries in use by key, and the states saved for keys not in use. */
class SaveableHolder {
    @JvmField
    val registries = mutableMapOf<Any?, RegistryEntry>()

    @JvmField
    val savedStates = mutableMapOf<Any?, Any?>()
}
