/*
 * Reads resort info and manages favourite resorts through ApiClient services, against a
 * BackendServer whose data directory setUp seeds with one info.json for resort r-1. The favourite
 * calls need a registered account: its jwt authorises them, and its uuid selects the list to read.
 */
package com.melmenex.v4

import com.melmenex.v4.apis.AccountApi
import com.melmenex.v4.apis.AuthApi
import com.melmenex.v4.apis.FavoriteResortApi
import com.melmenex.v4.apis.ResortsApi
import com.melmenex.v4.infrastructure.ApiClient
import com.melmenex.v4.models.RegisterRequest
import com.melmenex.v4.models.SkitudeLoginRequest
import com.syrivan.backend.BackendServer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Resort reads (from the stand-in's data files) and favourite resorts, through the API clients. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResortClientTest {
    private lateinit var server: BackendServer
    /**
     * Built on first use, which comes after setUp has started the server.
     */
    private val client by lazy { ApiClient() }

    @Before
    fun setUp() {
        server = BackendServer.start()
        // writeText creates no directories, so the resort folder must exist first.
        File(server.dataDir, "api.example/v4/resorts/r-1").mkdirs()
        File(server.dataDir, "api.example/v4/resorts/r-1/info.json").writeText("""{"code":200,"object":{"name":"Vall Alta","id":7}}""")
    }

    @Test
    fun resortInfoComesFromTheDataFiles() {
        val info = client.createService(ResortsApi::class.java).resortsInfo("r-1").execute()
        assertEquals(200, info.code())
        // r-2 has no data file, so its info answers 404.
        assertEquals(404, client.createService(ResortsApi::class.java).resortsInfo("r-2").execute().code())
    }

    @Test
    fun favouritesAreAddedListedAndDropped() {
        val email = "fa${System.nanoTime()}@mail.test"
        val accounts = client.createService(AccountApi::class.java)
        accounts.postAccountRegister("app", RegisterRequest(email = email, password = "pw")).execute()
        val jwt = client.createService(AuthApi::class.java).postAuthLogin("app", SkitudeLoginRequest("pw", email)).execute().body()!!.`object`!!.jwt!!
        val uuid = accounts.getAccount(jwt, "app", null).execute().body()!!.`object`!!.uuid!!
        val favourites = client.createService(FavoriteResortApi::class.java)

        // Without a jwt, adding a favourite is refused with 401.
        assertEquals(401, favourites.addFavoriteResort("r-1").execute().code())
        favourites.addFavoriteResort("r-1", jwt).execute()
        val resorts = favourites.getUserFavoriteResort(uuid, "app", jwt).execute().body()?.`object`?.resorts
        // The favourite's name is the one written in r-1's info.json, so the list is built from
        // the data files.
        assertEquals(listOf("Vall Alta"), resorts?.map { it.name })
        favourites.deleteFavoriteResort("r-1", jwt).execute()
        // After the delete, the user's list is present and empty; a missing list would give null,
        // not 0.
        assertEquals(0, favourites.getUserFavoriteResort(uuid, "app", jwt).execute().body()?.`object`?.resorts?.size)
    }
}
