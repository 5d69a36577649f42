/*
 * Pairs an Android Context with an access-token string in one immutable data class.
 */
package gate

import android.content.Context

data class MobileFlowInitData(
    val applicationContext: Context,
    val accessToken: String
)
