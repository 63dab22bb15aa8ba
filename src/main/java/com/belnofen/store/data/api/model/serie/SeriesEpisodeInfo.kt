package com.belnofen.store.data.api.model.serie

import com.google.gson.annotations.SerializedName

/**
 * The "info" block of one episode in get_series_info: its plot and rating, both optional.
 */
data class SeriesEpisodeInfo(
    @SerializedName("plot")
    val plot: String?,
    @SerializedName("rating")
    val rating: Double?
)
