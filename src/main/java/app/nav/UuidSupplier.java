package app.nav;

import functions.Func0;

import java.util.UUID;

import lang.LambdaBase;

public final class UuidSupplier extends LambdaBase implements Func0 {
    public static final UuidSupplier INSTANCE = new UuidSupplier(0);

    public UuidSupplier(int arity) {
        super(arity);
    }

    /**
     * Each call returns a new random UUID string; INSTANCE holds no state.
     */
    @Override
    public final Object invoke() {
        return UUID.randomUUID().toString();
    }
}
