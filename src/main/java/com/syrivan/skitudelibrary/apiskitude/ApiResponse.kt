/*
 * Mutable holder that pairs an error flag and message with optional content.
 */
package com.syrivan.skitudelibrary.apiskitude

data class ApiResponse<T>(
    var error: Boolean = false,
    var errorMsg: String = "",
    var content: T? = null)
