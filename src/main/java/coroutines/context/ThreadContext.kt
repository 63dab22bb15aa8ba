package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Sentinel value for a context without thread context elements
@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * Restores the [ThreadContextElement]s of this context to [oldState].
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineContext.updateThreadContext(oldState: Any?) {
    // If oldState is NO_THREAD_ELEMENTS, do nothing (this is a "no-op" case)
    if (oldState === NO_THREAD_ELEMENTS) return

    // If oldState is of type ThreadState, every element gets its own value back
    if (oldState is ThreadState) {
        // Restore all the thread context elements in reverse order
        for (i in oldState.elements.indices.reversed()) {
            // Reverse order undoes the updates in the opposite order to the one RestoreStateFold
            // applied them in.
            val element = oldState.elements[i]!!
            val value = oldState.values[i]
            // Each element gets back the value it returned when it was updated, stored at the same
            // index.
            element.restoreThreadContext(this, value)
        }
    } else {
        // Otherwise oldState belongs to the single element of the context
        val element = fold(null, FindElementFold) as ThreadContextElement<Any?>
        // With exactly one element, oldState is that element's own previous value, returned by the
        // last branch of countOrElement.
        element.restoreThreadContext(this, oldState)
    }
}

/**
 * Updates the [ThreadContextElement]s of this context and returns their previous state.
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineContext.countOrElement(element: Any?): Any? {
    // Count of the thread context elements, or the single element itself
    val n = element ?: fold<Any?>(0, CountFold)!!

    // If count is 0, no thread elements needed
    return when {
        // A non-null element argument skips the fold and is used directly as the count or single
        // element.
        n == 0 -> NO_THREAD_ELEMENTS
        // Two or more elements give an Int count, which sizes the ThreadState arrays.
        n is Int -> {
            // Create a ThreadState for `n` elements
            fold(ThreadState(this, n), RestoreStateFold)
        }
        else -> (n as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}
