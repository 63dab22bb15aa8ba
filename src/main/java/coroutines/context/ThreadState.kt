package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The [ThreadContextElement]s of [context] and the values they had before it was installed, in
 * the order [RestoreStateFold] updated them (kotlinx.coroutines keeps its own holder private).
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)

    /**
     * Next free slot, advanced as each element is updated.
     */
    @JvmField
    var index = 0
}
