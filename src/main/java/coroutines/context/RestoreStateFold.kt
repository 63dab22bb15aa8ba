package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * A function that updates the [ThreadContextElement]s of a context and records their
 * previous values in a [ThreadState].
 */
object RestoreStateFold : (ThreadState, CoroutineContext.Element) -> ThreadState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: ThreadState, fnc: CoroutineContext.Element): ThreadState {
        // If the element is a ThreadContextElement, store its previous value and position
        if (fnc is ThreadContextElement<*>) {
            val element = fnc as ThreadContextElement<Any?>
            // The element is switched to state.context, and its previous value is kept for the
            // later restore.
            val oldValue = element.updateThreadContext(state.context)  // Update and get the previous value
            state.values[state.index] = oldValue     // Store the old value in the state's array
            // The index advances only for ThreadContextElements, so the arrays fill exactly up to
            // the count CountFold produced.
            state.elements[state.index++] = element      // Store the element and increment the index
        }
        return state  // Return the modified state
    }
}
