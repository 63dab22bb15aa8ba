package com.belnofen.store.data.api.model.user

import a7.b_2

import java.util.ArrayList

/**
 * Flags like auth and isTrial are Ints, not Booleans, and expirationDate and createdAt are raw
 * Long numbers with no unit conversion applied.
 */
data class UserInfo(
    @b_2("username")
    val username:String,
    @b_2("password")
    val password:String,
    @b_2("message")
    val message:String,
    @b_2("auth")
    val auth:Int,
    @b_2("status")
    val status:String,
    @b_2("exp_date")
    val expirationDate:Long,
    @b_2("is_trial")
    val isTrial:Int,
    @b_2("active_cons")
    val activeConnections: Int,
    @b_2("created_at")
    val createdAt: Long,
    @b_2("max_connections")
    val maxConnections: Int,
    @b_2("allowed_output_formats")
    val allowedOutputFormats: ArrayList<String>
)
