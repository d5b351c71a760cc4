package functions;

import kotlin.jvm.functions.Function0;

/** A function of no arguments, as the compiled code names it. */
public interface Callback0 extends Function0<Object> {
}
