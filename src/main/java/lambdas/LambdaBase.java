package lambdas;

import kotlin.jvm.internal.Lambda;

/** A lambda class of the given arity, as the compiled code names kotlin's Lambda. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
