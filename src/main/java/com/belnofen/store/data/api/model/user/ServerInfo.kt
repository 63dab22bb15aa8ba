package com.belnofen.store.data.api.model.user

import a7.b_2

/**
 * Ports stay strings, kept as they arrive in the JSON; only timestampNow is numeric, so any port
 * arithmetic needs parsing first.
 */
data class ServerInfo(
    @b_2("url")
    val url: String,
    @b_2("port")
    val port: String,
    @b_2("https_port")
    val httpsPort: String,
    @b_2("server_protocol")
    val serverProtocol: String,
    @b_2("rtmp_port")
    val rtmpPort: String,
    @b_2("timezone")
    val timeZone: String,
    @b_2("timestamp_now")
    val timestampNow: Long,
    @b_2("time_now")
    val timeNow: String
)
