package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * A count function for folding [ThreadContextElement]s in a context; a single element is
 * returned itself.
 */
object CountFold : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        // With three elements, 0 becomes the first element, then 2, then 3. Elements that are not
        // ThreadContextElements pass the value through unchanged.
        return ((countOrElement as? Int) ?: 1).let { count ->
            if (element !is ThreadContextElement<*>) countOrElement else if (count == 0) element else count + 1
        }
    }
}
