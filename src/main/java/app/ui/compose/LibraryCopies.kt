package app.ui.compose

import android.widget.EdgeEffect

// The parts the library copies in this package use under these names.

/** A cache of the given size. */
class SizedCache(@JvmField val maxSize: Int)

/** The default of DefaultFontFamilies. */
object DefaultsLambda {
    @JvmField
    val FONT_FAMILIES: () -> Any? = { emptyList<Any>() }
}

/** The default of LocalsHolder's provider: none. */
class LocalDefaults private constructor() : () -> Any? {
    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val defaultFactory = LocalDefaults()
    }
}

/** A node that a DelegatingNode delegates to. */
open class ChildNode

/** What a scroll hands to an overscroll effect: the scroll still to perform. */
fun interface MeasureContext {
    fun performScroll(delta: Long): Long
}

/** Layout constants: edgeInset is the most elevation a stretch may need room for. */
object LayoutDefaults {
    @JvmField
    val edgeInset: Float = 30f
}

/** The edge effects of a stretch overscroll and the size of their container. */
class EdgeEffectHolder(context: android.content.Context) {
    @JvmField var containerSize: Long = 0
    @JvmField val topEffect = EdgeEffect(context)
    @JvmField val bottomEffect = EdgeEffect(context)
    @JvmField val leftEffect = EdgeEffect(context)
    @JvmField val rightEffect = EdgeEffect(context)
    @JvmField val topEffectNegation = EdgeEffect(context)
    @JvmField val bottomEffectNegation = EdgeEffect(context)
    @JvmField val leftEffectNegation = EdgeEffect(context)
    @JvmField val rightEffectNegation = EdgeEffect(context)

    /** Releases the effects that have finished. */
    fun refreshEffects() {
        for (effect in listOf(topEffect, bottomEffect, leftEffect, rightEffect)) {
            if (effect.isFinished) effect.onRelease()
        }
    }

    /** The holder draws nothing itself: its owner redraws the effects. */
    fun invalidateEffects() = Unit
}
