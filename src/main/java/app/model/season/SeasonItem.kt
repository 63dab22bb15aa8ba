package app.model.season

/**
 * One row of the season list dialog: the season key of get_series_info's episodes, its label and
 * its number.
 */
data class SeasonItem(val key: String, val title: String, val number: Int)
