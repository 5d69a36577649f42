/*
 * Login providers, whose names match auth_providers.json after ProvidersStaticList rewrites it.
 */
package com.syrivan.skitudelibrary.auth

enum class Provider {
    email,
    skitude,
    apple,
    google,
    sierra_nevada,
    grandski,
    aramon,
    openId,
    bpass,
    pirineus365,
    facebook
}
