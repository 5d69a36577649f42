/*
 * Reads the bundled auth_providers.json asset and decides which login providers the app offers.
 * Gson parses the JSON into a second instance, whose ThirdProviders list is copied over. That
 * list, together with the app's legal_name string, then picks mainProvider. If the asset cannot be
 * read, the JSON stays empty, parsing yields null and the defaults remain: skitude as main
 * provider and no third providers.
 */
package com.syrivan.skitudelibrary.auth

import android.content.Context
import com.syrivan.skitudelibrary.R
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.nio.charset.StandardCharsets
import org.apache.commons.lang3.StringUtils

class ProvidersStaticList(context: Context) {
    @SerializedName("MainProvider")
    var mainProvider: Provider = Provider.skitude

    @SerializedName("ThirdProviders")
    var thirdProviders: ArrayList<Provider> = ArrayList()

    @SerializedName("isMailRequired")
    var isMailRequired = true

    init {
        var json = ""
        try {
            val `is` = context.assets.open("auth_providers.json")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, StandardCharsets.UTF_8)
            // Hyphenated and lower-case names are rewritten so that Gson can match them to the
            // Provider constants sierra_nevada and openId.
            json = json.replace("sierra-nevada", "sierra_nevada")
            json = json.replace("openid", "openId")
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        val providersList = Gson().fromJson(json, ProvidersStaticList::class.java)
        if (providersList?.thirdProviders == null) {
            mainProvider = Provider.skitude
        } else {
            thirdProviders = providersList.thirdProviders
            // The legal name, with accents stripped, picks the main provider only when email,
            // bpass or pirineus365 is offered. For example, third providers [email] with legal
            // name "Aramón" give "Aramon", which matches "aramon" ignoring case and yields aramon.
            if (providersList.thirdProviders.contains(Provider.email) || providersList.thirdProviders.contains(Provider.bpass) || providersList.thirdProviders.contains(Provider.pirineus365)) {
                when (StringUtils.stripAccents(context.getString(R.string.legal_name))) {
                    "Grandvalira", "Pal Arinsal", "Ordino Arcalis" -> mainProvider = Provider.grandski
                    else -> {
                        mainProvider = if (StringUtils.stripAccents(context.getString(R.string.legal_name)).equals("aramon", ignoreCase = true)) {
                            Provider.aramon
                        } else {
                            if (StringUtils.stripAccents(context.getString(R.string.legal_name)).equals("openId", ignoreCase = true)) {
                                Provider.openId
                            } else when (StringUtils.stripAccents(context.getString(R.string.legal_name))) {
                                "Baqueira Beret" -> Provider.bpass
                                else -> Provider.skitude
                            } // main skitude for email
                        }
                    }
                }
                // Having pirineus365 in the list overrides whatever the legal name chose.
                if (providersList.thirdProviders.contains(Provider.pirineus365)) {
                    mainProvider = Provider.pirineus365
                }
            } else { // main skitude for other
                mainProvider = Provider.skitude
            }
        }
    }
}
