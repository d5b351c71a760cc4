package app.ui.compose

import androidx.compose.runtime.Composer

// The indication that ScreenContentLambda kind 0 draws, under the names the compiled code gives it.

/** Draws an indication over the content. */
interface DrawCallback {
    fun draw(scope: b0.e_2)
}

/** Makes the indication of an interaction source. */
interface DrawCallbackFactory {
    fun create(interactionSource: v.l_2, composer: Composer): DrawCallback
}

/** No indication: the content is drawn as it is. */
object DefaultCallbackFactory : DrawCallbackFactory {
    @JvmField
    val instance: DrawCallbackFactory = this

    override fun create(interactionSource: v.l_2, composer: Composer): DrawCallback = DisposeCallback.instance
}
