package com.melmenex.v4.infrastructure

import okhttp3.OkHttpClient

/**
 * The OkHttp client builder that ApiClient uses when the caller supplies none.
 */
fun createDefaultClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
