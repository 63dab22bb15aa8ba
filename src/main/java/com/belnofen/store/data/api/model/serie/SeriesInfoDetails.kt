package com.belnofen.store.data.api.model.serie

import com.google.gson.annotations.SerializedName

/**
 * The "info" block of get_series_info. The director is shown as is; the other texts may be
 * missing, and a missing rating reads as null.
 */
data class SeriesInfoDetails(
    @SerializedName("name")
    val name: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("plot")
    val plot: String?,
    @SerializedName("cast")
    val cast: String?,
    @SerializedName("director")
    val director: String,
    @SerializedName("genre")
    val genre: String?,
    @SerializedName("releaseDate")
    val releaseData: String?,
    @SerializedName("rating_5based")
    val rating5Based: Double?
)
