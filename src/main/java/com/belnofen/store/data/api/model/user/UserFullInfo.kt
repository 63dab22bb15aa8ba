package com.belnofen.store.data.api.model.user

import a7.b_2

/**
 * Pairs the account with the server block; both are non-null here, so each must be present in the
 * response.
 */
data class UserFullInfo(
    @b_2("user_info")
    val userInfo: UserInfo,
    @b_2("server_info")
    val serverInfo: ServerInfo
)
