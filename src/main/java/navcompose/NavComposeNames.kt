package navcompose

/** The holder of a navigator's destination. */
class DestinationHolder

/** An effect with nothing to undo. */
class NoOpEffectResult : recomposer.EffectResult
