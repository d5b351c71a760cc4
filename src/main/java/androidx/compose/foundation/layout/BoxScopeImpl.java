package androidx.compose.foundation.layout;

/** The scope of a Box's content, under the name the compiled code reads. */
public final class BoxScopeImpl {
    public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;

    private BoxScopeImpl() {
    }
}
