/*
 * Lambda behind DestinationBase.dependencyLazy. When the lazy is first read, it asks the owner's
 * NavEntry to parse the owner's back stack entry arguments and returns that result.
 */
package navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyDependencies extends Lambda<Object> implements Function0<Object> {
    public final DestinationBase owner;

    public LazyDependencies(DestinationBase constructor) {
        super(0);
        this.owner = constructor;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDestination().parseArguments(this.owner.getBackStackEntry().getArguments());
    }
}
