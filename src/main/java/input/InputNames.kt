package input

/** A pointer-interop filter's handler of touch events. */
class TouchHandler(@JvmField val onTouchEvent: functions.Callback1?)

/** How a pointer-interop filter dispatches: set by the down event. */
class TouchState {
    @JvmField var dispatchMode = 0
}
