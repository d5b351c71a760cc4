/*
 * Zero-argument callback that builds a new SizedCache of the captured size on every invoke call.
 */
package app.ui.compose;

import functions.Callback0;
import lambdas.LambdaBase;

public final class CacheFactoryLambda extends LambdaBase implements Callback0 {
    public final int cacheSize;

    public CacheFactoryLambda(int cacheSize) {
        super(0);
        this.cacheSize = cacheSize;
    }

    @Override
    public final Object invoke() {
        return new SizedCache(cacheSize);
    }
}
