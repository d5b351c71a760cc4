/*
 * Function1 used as a nav-argument initializer: invoke casts its parameter to NavArgumentBuilder,
 * sets the type to ArgType.INSTANCE and returns Unit. The two shared instances differ only in
 * kind, and every kind reaches the same type call, so ARG_ZERO and ARG_ONE configure an argument
 * identically.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import navargs.NavArgumentBuilder;

import navtypes.ArgType;

public final class NavArgumentInit extends Lambda implements Function1 {

    public static final NavArgumentInit ARG_ZERO = new NavArgumentInit(0);
    public static final NavArgumentInit ARG_ONE = new NavArgumentInit(1);

    public final int kind;

    public NavArgumentInit(int kind) {
        // Arity 1 passed to Lambda, matching the single parameter of invoke.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        final NavArgumentBuilder argBuilder;
        final Unit u = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // A parameter that is not a NavArgumentBuilder throws ClassCastException here.
                argBuilder = (NavArgumentBuilder) p1;
                switch (kind) {
                    case 0: {
                        argBuilder.type(ArgType.INSTANCE);
                        break;
                    }

                    default:
                        argBuilder.type(ArgType.INSTANCE);
                        break;
                }
                break;
            }

            default: {
                argBuilder = (NavArgumentBuilder) p1;
                switch (kind) {
                    case 0: {
                        argBuilder.type(ArgType.INSTANCE);
                        break;
                    }

                    default:
                        argBuilder.type(ArgType.INSTANCE);
                        break;
                }
                break;
            }
        }
        return u;
    }
}
