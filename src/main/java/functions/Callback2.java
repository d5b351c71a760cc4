package functions;

import kotlin.jvm.functions.Function2;

/** A function of two arguments, as the compiled code names it. */
public interface Callback2 extends Function2<Object, Object, Object> {
}
