package platform

import android.content.ComponentCallbacks
import android.view.Choreographer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

// The platform parts under the names the library kinds of app.ui.compose.DispatchLambda use.

/** A frame clock over the Choreographer: the callbacks waiting for a frame, under its lock. */
class ChoreographerClock {
    @JvmField val lock = Any()
    @JvmField val callbacks: MutableList<Choreographer.FrameCallback> = mutableListOf()
}

/** What holds the Choreographer frames are asked from. */
class ChoreographerHost(@JvmField val choreographer: Choreographer)

/** Callbacks of configuration changes. */
interface ConfigurationCallbacks : ComponentCallbacks

/** A view's owners: its lifecycle owner. */
class ViewTreeOwners(@JvmField val lifecycleOwner: LifecycleOwner)

/** A composition set on a view once its lifecycle is created. */
class CompositionWrapper(@JvmField val original: recomposer.CompositionHost) : LifecycleObserver {
    @JvmField var disposed = false
    @JvmField var lastContent: functions.Callback2? = null
    @JvmField var addedLifecycle: Lifecycle? = null
}

/** The content a CompositionWrapper sets: its last content, under the wrapper. */
class ContentLambda(@JvmField val wrapper: CompositionWrapper, @JvmField val content: Any?, @JvmField val kind: Int)
