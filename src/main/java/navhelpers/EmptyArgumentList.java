package navhelpers;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The argument list of a destination that takes none.
 */
public final class EmptyArgumentList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
