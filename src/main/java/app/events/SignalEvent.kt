package app.events

import app.permissions.MainEffect
import app.signals.Signal
import mvi.UiEffect

/** A signal passed on as one of the main screen's effects. */
class SignalEvent(@JvmField val signal: Signal, @JvmField val kind: Int) : MainEffect, UiEffect
