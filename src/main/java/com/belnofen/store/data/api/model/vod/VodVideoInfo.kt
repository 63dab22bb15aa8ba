/*
 * Holds a video's descriptive metadata read from JSON by Gson, each property bound to its JSON key
 * through @SerializedName.
 */
package com.belnofen.store.data.api.model.vod

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON yields null; the length arrives both
 * as a Long of seconds and as a separate string.
 */
data class VodVideoInfo(
    @SerializedName("movie_image")
    val movieImage: String?,
    @SerializedName("backdrop_path")
    val backdropPath: ArrayList<String>?,
    @SerializedName("youtube_trailer")
    val youtubeTrailer: String?,
    @SerializedName("genre")
    val genre: String?,
    @SerializedName("plot")
    val plot: String?,
    @SerializedName("cast")
    val cast: String?,
    @SerializedName("rating")
    val rating: Float?,
    @SerializedName("director")
    val director: String?,
    @SerializedName("releasedate")
    val releaseDate: String?,
    @SerializedName("duration_secs")
    val durationInSecs: Long?,
    @SerializedName("duration")
    val duration: String?,
)
