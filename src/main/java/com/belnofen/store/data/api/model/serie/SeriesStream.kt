package com.belnofen.store.data.api.model.serie

import com.google.gson.annotations.SerializedName

/**
 * One series of get_series. Everything but the number, name, ids and cover may be missing, and
 * callers put their own defaults in. The series id keeps its key as the property name.
 */
data class SeriesStream(
    @SerializedName("num")
    val num: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("series_id")
    val series_id: Int,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("plot")
    val plot: String?,
    @SerializedName("cast")
    val cast: String?,
    @SerializedName("director")
    val director: String?,
    @SerializedName("genre")
    val genre: String?,
    @SerializedName("releaseDate")
    val releaseData: String?,
    @SerializedName("last_modified")
    val lastModified: Long?,
    @SerializedName("rating")
    val rating: String?,
    @SerializedName("rating_5based")
    val rating5Based: String?,
    @SerializedName("youtube_trailer")
    val youtubeTrailer: String?,
    @SerializedName("episode_run_time")
    val episodeRunTime: String?,
    @SerializedName("category_id")
    val categoryId: Int
)
