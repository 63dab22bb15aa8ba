/*
 * Wraps one JSON reply, holding its user_info and server_info objects as parsed by Gson.
 */
package com.belnofen.store.data.api.model.user

import com.google.gson.annotations.SerializedName

data class UserFullInfo(
    @SerializedName("user_info")
    val userInfo: UserInfo,
    @SerializedName("server_info")
    val serverInfo: ServerInfo
)
