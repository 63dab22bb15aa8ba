package coroutines.context

/**
 * A named marker value, compared by identity (kotlinx.coroutines keeps its own internal).
 */
class Symbol(@JvmField val symbol: String) {
    /**
     * e.g. Symbol("DONE") prints <DONE>; equality stays by identity.
     */
    override fun toString(): String = "<$symbol>"
}
