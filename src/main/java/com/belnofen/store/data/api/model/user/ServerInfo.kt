/*
 * Holds the server block of a Gson-parsed JSON reply, mapping each snake_case key such as
 * https_port to a camelCase property.
 */
package com.belnofen.store.data.api.model.user

import com.google.gson.annotations.SerializedName

/**
 * All ports arrive as strings, while timestamp_now is read as a Long.
 */
data class ServerInfo(
    @SerializedName("url")
    val url: String,
    @SerializedName("port")
    val port: String,
    @SerializedName("https_port")
    val httpsPort: String,
    @SerializedName("server_protocol")
    val serverProtocol: String,
    @SerializedName("rtmp_port")
    val rtmpPort: String,
    @SerializedName("timezone")
    val timeZone: String,
    @SerializedName("timestamp_now")
    val timestampNow: Long,
    @SerializedName("time_now")
    val timeNow: String
)
