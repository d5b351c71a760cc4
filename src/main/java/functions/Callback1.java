package functions;

import kotlin.jvm.functions.Function1;

/** A function of one argument, as the compiled code names it. */
public interface Callback1 extends Function1<Object, Object> {
}
