package flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 可与上下文、缓冲容量和缓冲区溢出策略融合的 [Flow]。
 */
interface FusibleFlow<out T> : Flow<T> {
    /**
     * 返回与给定 [context]、[capacity] 和 [onBufferOverflow] 融合后的流。
     */
    public fun fuse(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = Channel.OPTIONAL_CHANNEL,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow<T>
}
