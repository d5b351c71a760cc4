package v

/** The source of a component's interactions (presses and the like), as the compiled code names it. */
interface l_2
