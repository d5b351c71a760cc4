/*
 * Builds two ComposableBlock wrappers once, during class initialization, around the shared WRAPPER
 * and TEXT instances of DeviceDetailsLambda, so every caller reuses the same two blocks.
 */
package app.actions;

import composables.ComposableBlock;

public abstract class DeviceDetailsComposableSingletons {
    public static final ComposableBlock LAMBDA_1;
    public static final ComposableBlock LAMBDA_2;

    static {
        DeviceDetailsLambda wrapper = DeviceDetailsLambda.WRAPPER;
        LAMBDA_1 = new ComposableBlock(-139669516, wrapper, false);
        LAMBDA_2 = new ComposableBlock(-50470133, DeviceDetailsLambda.TEXT, false);
    }
}
