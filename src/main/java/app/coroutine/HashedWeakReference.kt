/*
 * A weak reference that keeps the referent's hash code after the referent is collected; a null
 * referent gives 0.
 */
package app.coroutine

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * 保存创建时被引用对象的哈希值。
 */
class HashedWeakReference<T>(ref: T?, queue: ReferenceQueue<T?>?) : WeakReference<T?>(ref, queue) {
    @JvmField
    val hash: Int = ref?.hashCode() ?: 0
}
