package H;

import androidx.compose.runtime.Composer;

/** The composer a layout's materializer updates its node through (a SkippableUpdater). */
public final class N0_2 {
    public final Composer composer;

    public N0_2(Composer composer) {
        this.composer = composer;
    }
}
