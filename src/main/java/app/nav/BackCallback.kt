package app.nav

import androidx.activity.OnBackPressedCallback
import backpress.CancelToken
import java.util.concurrent.CopyOnWriteArrayList

/** A back callback; cancelling its tokens (TaskRunnable kind 1) takes it out of its dispatcher. */
abstract class BackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    @JvmField
    val cancellables = CopyOnWriteArrayList<CancelToken>(listOf(CancelToken { remove() }))
}
