package app.ui;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Hilt helpers that the compiled code calls under this name. */
public final class l0_2 {
    /** The factory of Hilt's view models for the owner (a back stack entry), as hiltViewModel() makes it. */
    public static ViewModelProvider.Factory C(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
