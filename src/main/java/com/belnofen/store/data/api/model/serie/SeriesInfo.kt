package com.belnofen.store.data.api.model.serie

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The get_series_info body. Episodes stay raw JSON: an object whose keys are the season numbers
 * as strings ("1", "2", ...), each holding the array of that season's episodes.
 */
data class SeriesInfo(
    @SerializedName("info")
    val info: SeriesInfoDetails,
    @SerializedName("episodes")
    val episodes: JsonObject
)
