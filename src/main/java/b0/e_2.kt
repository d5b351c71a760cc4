package b0

/** The scope a draw modifier draws its content in, as the compiled code names it. */
interface e_2
