/*
 * Builds one shared p1_2 from LocalDefaults.defaultFactory during class initialization and exposes
 * it as defaultProvider.
 */
package app.ui.compose;

import H.p1_2;

public abstract class LocalsHolder {
    public static final p1_2 defaultProvider;

    static {
        LocalDefaults defaultFactory = LocalDefaults.defaultFactory;
        defaultProvider = new p1_2(defaultFactory);
    }
}
