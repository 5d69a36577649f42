package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Свойство объекта данных пользователя с пагинацией.
 * @param perPage Количество записей на страницу 
 * @param total Общее кол-во записей 
 * @param lastPage Номер последней страницы 
 * @param nextPageUrl Ссылка на следующую страницу. Если текущая - последняя, вернет null 
 * @param from Номер первой записи на странице 
 * @param to Номер последней записи на странице 
 * @param prevPageUrl Ссылка на предыдущую страницу. Если текущая - первая, вернет null 
 * @param currentPage Номер текущей страницы 
 */
data class SearchProfileResponseAllOfObject (
    @SerializedName("per_page")
    val perPage: kotlin.Int? = null,
    @SerializedName("total")
    val total: kotlin.Int? = null,
    @SerializedName("data")
    val data: Array<SearchProfileResponseAllOfObjectData>? = null,
    @SerializedName("last_page")
    val lastPage: kotlin.Int? = null,
    @SerializedName("next_page_url")
    val nextPageUrl: kotlin.String? = null,
    @SerializedName("from")
    val from: kotlin.Int? = null,
    @SerializedName("to")
    val to: kotlin.Int? = null,
    @SerializedName("prev_page_url")
    val prevPageUrl: kotlin.String? = null,
    @SerializedName("current_page")
    val currentPage: kotlin.Int? = null
)
