package app.ui.compose

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer

// The indication that ScreenContentLambda kind 0 draws, under the names the compiled code gives it.

/** Draws an indication over the content. */
interface DrawCallback {
    fun draw(scope: drawscope.ContentDrawingScope)
}

/** Makes the indication of an interaction source. */
interface DrawCallbackFactory {
    fun create(interactionSource: InteractionSource, composer: Composer): DrawCallback
}

/** No indication: the content is drawn as it is. */
object DefaultCallbackFactory : DrawCallbackFactory {
    @JvmField
    val instance: DrawCallbackFactory = this

    override fun create(interactionSource: InteractionSource, composer: Composer): DrawCallback = DisposeCallback.instance
}
