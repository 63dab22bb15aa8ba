package com.belnofen.store.data.api.model.serie

import com.google.gson.annotations.SerializedName

/**
 * One entry of get_series_categories, same shape as the live and VOD categories.
 */
data class SeriesCategory(
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("parent_id")
    val parentId: Int
)
