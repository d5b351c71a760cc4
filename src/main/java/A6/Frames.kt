@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package A6

import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

// The stdlib's coroutine frames under the names the library copies in AppHelpersKt.kt use.

typealias a_2 = BaseContinuationImpl
typealias d_2 = CoroutineStackFrame

