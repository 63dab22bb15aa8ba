package com.belnofen.store.data.api.model.serie

import com.google.gson.annotations.SerializedName

/**
 * One episode inside a season's array of get_series_info. The id is the stream id the episode is
 * played under (/series/user/password/id.extension).
 */
data class SeriesEpisode(
    @SerializedName("id")
    val id: Int,
    @SerializedName("episode_num")
    val episodeNum: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("container_extension")
    val containerExtension: String,
    @SerializedName("season")
    val season: Int,
    @SerializedName("info")
    val info: SeriesEpisodeInfo? = null
)
