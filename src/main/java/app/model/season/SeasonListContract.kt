package app.model.season

/**
 * Receives the season picked in the season list.
 */
interface SeasonListContract {
    /**
     * Called once per click, with the season of the clicked row.
     */
    fun onSeasonSelected(item: SeasonItem)
}
