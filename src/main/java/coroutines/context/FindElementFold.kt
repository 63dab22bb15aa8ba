package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * A function for finding the first [ThreadContextElement] in a context.
 */
object FindElementFold : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(thread: ThreadContextElement<*>?, fnc: CoroutineContext.Element): ThreadContextElement<*>? {
        // The first match is kept and later elements are ignored. The caller uses this only when
        // the context holds exactly one such element.
        return thread ?: fnc as? ThreadContextElement<*>
    }
}
