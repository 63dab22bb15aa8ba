package com.belnofen.store.data.api.model.live

import com.google.gson.annotations.SerializedName

/**
 * One entry of get_live_categories. The server sends the ids as quoted numbers; Gson reads them
 * into the Ints.
 */
data class LiveCategory(
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("parent_id")
    val parentId: Int
)
