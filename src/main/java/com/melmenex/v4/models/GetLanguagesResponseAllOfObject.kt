package com.melmenex.v4.models

/**
 * The "object" of a languages answer. No caller reads its fields, so none are mapped; Gson
 * skips the JSON keys it holds.
 */
class GetLanguagesResponseAllOfObject
