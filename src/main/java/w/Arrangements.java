package w;

import androidx.compose.foundation.layout.Arrangement;

/** Column's and Row's default arrangements. */
public final class Arrangements {
    public static final Arrangement.Vertical Vertical = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal Horizontal = Arrangement.INSTANCE.getStart();

    private Arrangements() {
    }
}
