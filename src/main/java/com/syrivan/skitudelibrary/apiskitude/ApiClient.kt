/*
 * Builds and holds one client object for each remote API interface in a single process-wide
 * object, all created from the same default base client. Each property is created from that base
 * client with the interface it serves. Callers reach a service by reading the matching property,
 * as ApiGrandSki does with grandvaliraApi.
 */
package com.syrivan.skitudelibrary.apiskitude

import com.melmenex.v4.apis.AccountApi
import com.melmenex.v4.apis.AramonApi
import com.melmenex.v4.apis.AuthApi
import com.melmenex.v4.apis.BPassApi
import com.melmenex.v4.apis.ChallengesApi
import com.melmenex.v4.apis.EticketsApi
import com.melmenex.v4.apis.FavoriteResortApi
import com.melmenex.v4.apis.GVApi
import com.melmenex.v4.apis.LeaderboardApi
import com.melmenex.v4.apis.MessagesApi
import com.melmenex.v4.apis.MetricsApi
import com.melmenex.v4.apis.PhotosApi
import com.melmenex.v4.apis.Pirineus365Api
import com.melmenex.v4.apis.ProfileApi
import com.melmenex.v4.apis.PushApi
import com.melmenex.v4.apis.SierraNevadaApi
import com.melmenex.v4.apis.SocialApi
import com.melmenex.v4.apis.TimelineApi
import com.melmenex.v4.apis.TrackStatisticApi
import com.melmenex.v4.apis.TracksApi
import com.melmenex.v4.apis.TrophiesApi

object ApiClient {

    /**
     * Fetched once, when ApiClient is first accessed, and shared by every service below, so they
     * all use the same client setup.
     */
    private val baseClient = BaseApiClient.getDefaultClient()

    /**
     * Kotlin initializes these properties in declaration order as part of the object's first
     * access, so touching any one of them builds all of them. If getDefaultClient or createService
     * throws here, ApiClient fails to initialize and later accesses fail as well.
     */
    val authApi = baseClient.createService(AuthApi::class.java)
    val accountApi = baseClient.createService(AccountApi::class.java)
    val challengesApi = baseClient.createService(ChallengesApi::class.java)
    val eTicketsApi = baseClient.createService(EticketsApi::class.java)
    val photosApi = baseClient.createService(PhotosApi::class.java)
    val profileApi = baseClient.createService(ProfileApi::class.java)
    val leaderboardApi = baseClient.createService(LeaderboardApi::class.java)
    val messageApi = baseClient.createService(MessagesApi::class.java)
    val metricsApi = baseClient.createService(MetricsApi::class.java)
    val pushApi = baseClient.createService(PushApi::class.java)
    val socialApi = baseClient.createService(SocialApi::class.java)
    val timelineApi = baseClient.createService(TimelineApi::class.java)
    val trophiesApi = baseClient.createService(TrophiesApi::class.java)
    val trackApi = baseClient.createService(TracksApi::class.java)
    val trackStatisticsApi = baseClient.createService(TrackStatisticApi::class.java)
    val favouriteResortsApi = baseClient.createService(FavoriteResortApi::class.java)
    val aramonApi = baseClient.createService(AramonApi::class.java)
    /**
     * This is the service behind every call in ApiGrandSki.
     */
    val grandvaliraApi = baseClient.createService(GVApi::class.java)
    val bpassApi = baseClient.createService(BPassApi::class.java)
    val pirineus365Api = baseClient.createService(Pirineus365Api::class.java)
    val sierraNevadaApi = baseClient.createService(SierraNevadaApi::class.java)

}
