/*
 * Exposes FlowCollector.emit as a plain function of collector, value and continuation, callable
 * from non-suspending code.
 */
package flow.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * [FlowCollector.emit] 的函数引用。
 */
internal object EmitRefHolder {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val EMIT_REF = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
