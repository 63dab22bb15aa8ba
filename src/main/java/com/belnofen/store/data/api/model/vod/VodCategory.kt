package com.belnofen.store.data.api.model.vod

import com.google.gson.annotations.SerializedName

/**
 * One entry of get_vod_categories, same shape as the live and series categories.
 */
data class VodCategory(
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("parent_id")
    val parentId: Int
)
