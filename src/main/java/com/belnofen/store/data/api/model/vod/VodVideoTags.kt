/*
 * Holds tag values read from JSON by Gson, with each key and its "-eng" suffixed twin bound to
 * separate properties through @SerializedName.
 */
package com.belnofen.store.data.api.model.vod

import com.google.gson.annotations.SerializedName

/**
 * All values, including frame counts, byte counts and durations, are non-null Strings, so numeric
 * use needs parsing by the caller; property names keep the JSON key spellings except that "-eng"
 * becomes "Eng".
 */
data class VodVideoTags(
    @SerializedName("BPS")
    val BPS: String,
    @SerializedName("BPS-eng")
    val BPSEng: String,
    @SerializedName("DURATION-eng")
    val DURATIONEng: String,
    @SerializedName("NUMBER_OF_FRAMES")
    val NUMBER_OF_FRAMES: String,
    @SerializedName("NUMBER_OF_FRAMES-eng")
    val NUMBER_OF_FRAMESEng: String,
    @SerializedName("NUMBER_OF_BYTES")
    val NUMBER_OF_BYTES: String,
    @SerializedName("NUMBER_OF_BYTES-eng")
    val NUMBER_OF_BYTESEng: String,
    @SerializedName("_STATISTICS_WRITING_APP")
    val _STATISTICS_WRITING_APP: String,
    @SerializedName("_STATISTICS_WRITING_APP-eng")
    val _STATISTICS_WRITING_APPEng: String,
    @SerializedName("_STATISTICS_WRITING_DATE_UTC")
    val _STATISTICS_WRITING_DATE_UTC: String,
    @SerializedName("_STATISTICS_WRITING_DATE_UTC-eng")
    val _STATISTICS_WRITING_DATE_UTCEng: String,
    @SerializedName("_STATISTICS_TAGS-eng")
    val _STATISTICS_TAGSEng: String,
    @SerializedName("DURATION")
    val DURATION: String,
)
