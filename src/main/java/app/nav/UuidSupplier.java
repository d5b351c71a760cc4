/*
 * Supplies a new random UUID string on every call; INSTANCE is a shared instance constructed with
 * arity 0.
 */
package app.nav;

import kotlin.jvm.functions.Function0;

import java.util.UUID;

import kotlin.jvm.internal.Lambda;

public final class UuidSupplier extends Lambda implements Function0 {
    public static final UuidSupplier INSTANCE = new UuidSupplier(0);

    public UuidSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return UUID.randomUUID().toString();
    }
}
