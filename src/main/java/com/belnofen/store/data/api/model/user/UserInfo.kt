/*
 * Holds the account block of a Gson-parsed JSON reply, with keys such as exp_date and active_cons
 * mapped to fuller property names.
 */
package com.belnofen.store.data.api.model.user

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * exp_date and created_at are read as Long numbers, auth and is_trial as Int, and
 * allowed_output_formats as a list of strings.
 */
data class UserInfo(
    @SerializedName("username")
    val username:String,
    @SerializedName("password")
    val password:String,
    @SerializedName("message")
    val message:String,
    @SerializedName("auth")
    val auth:Int,
    @SerializedName("status")
    val status:String,
    @SerializedName("exp_date")
    val expirationDate:Long,
    @SerializedName("is_trial")
    val isTrial:Int,
    @SerializedName("active_cons")
    val activeConnections: Int,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("max_connections")
    val maxConnections: Int,
    @SerializedName("allowed_output_formats")
    val allowedOutputFormats: ArrayList<String>
)
