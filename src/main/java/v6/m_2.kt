@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v6

import ads.BannerAd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.compose2.invokeComposable
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/** Static helpers that compiled code calls under this name. */
object m_2 {
    /** The capacity of a hash map that holds [expectedSize] entries without growing. */
    @JvmStatic
    fun N0(expectedSize: Int): Int = kotlin.collections.mapCapacity(expectedSize)

    /** Runs [handler] when [job] completes. */
    @JvmStatic
    fun F0(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit, flags: Int): DisposableHandle =
        job.invokeOnCompletion(handler)

    /** The owner's view model of the class, made by the factory on first use (viewModel()). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T : ViewModel> z1(modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?,
        extras: CreationExtras, composer: Composer): T =
        (if (factory != null) ViewModelProvider(owner.viewModelStore, factory, extras) else ViewModelProvider(owner)).get(modelClass)

    /** The flow's value as state (collectAsState()). */
    @JvmStatic
    fun <T> N(flow: StateFlow<T>, composer: Composer): State<T> = composer.invokeComposable { flow.collectAsState() }

    /** A screen's banner: the loaded ad's view, or nothing. */
    @JvmStatic
    @Composable
    @JvmName("a")
    fun a(banner: BannerAd, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
        app.settings.Banner(banner, modifier, color)
}
