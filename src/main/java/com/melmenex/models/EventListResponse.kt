/*
 * Maps one event's fields from a JSON response: the status codes and description as in
 * DefaultResponse, plus event details.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Dates stay unparsed strings. Because id is an Int, a fractional or out-of-range JSON id fails to
 * parse, while the BigDecimal codes accept any numeric value.
 */
data class EventListResponse (

	@SerializedName("status_code")
	val statusCode: BigDecimal? = null,

	@SerializedName("code")
	val code: BigDecimal? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("end_date")
	val endDate: String? = null,

	@SerializedName("organizer")
	val organizer: String? = null,

	@SerializedName("link")
	val link: String? = null,

	@SerializedName("filtering_data")
	val filteringData: String? = null,

	@SerializedName("location")
	val location: String? = null,

	@SerializedName("telephone")
	val telephone: String? = null,

	@SerializedName("language")
	val language: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("picture")
	val picture: String? = null,

	@SerializedName("start_date")
	val startDate: String? = null
)
