package sequences

/** A sequence of items. */
interface ItemSequence : Iterable<Any?>
