package com.syrivan.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the app's back end (the hosts publicapi.example, api.example, datacloud.example,
 * data.example, userdata.example), which can't be had here: a plain JDK HTTP server on 127.0.0.1.
 *
 * The app reaches it through the system property "backend.url" (see
 * com.syrivan.core.app.network.BackendHost): https://host/path becomes <backend.url>/host/path.
 *
 * - Accounts: account/register, account/register/check, auth/login, auth/logout, account (GET,
 *   PATCH, DELETE), account/password-forget, account/validate (and a provider's forms, such as
 *   pirineus365/login or aramon/register) keep real accounts in memory; a login answers a JWT
 *   whose payload names the user. Validation mails go to outbox; account/validate/{key} is their
 *   link.
 * - Favourite resorts: favorite-resorts/resorts/{uuid} (POST, DELETE) and favorite-resorts/users/{uuid}.
 * - Any other path: a POST/PUT/PATCH stores its body under that path (answered 200); a GET answers
 *   what was stored last under the path, else the data file <data dir>/<host>/<path> (or
 *   <path>.json) that a run put in, with an ETag; else 404. A DELETE drops what was stored.
 *
 * The data dir is the system property "backend.data" (default target/backend-data).
 */
class BackendServer(val dataDir: File) {

    class Account(val uuid: String, var fields: JsonObject)

    private val accounts = ConcurrentHashMap<String, Account>()
    private val sessions = ConcurrentHashMap<String, String>()
    private val stored = ConcurrentHashMap<String, ByteArray>()
    private val favourites = ConcurrentHashMap<String, MutableSet<String>>()
    private lateinit var server: HttpServer

    /** Starts on a free port of 127.0.0.1 and answers the base URL to put in "backend.url". */
    fun listen(): String {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                e.printStackTrace()
                answer(exchange, 500, error(500, e.toString()))
            }
        }
        server.start()
        return "http://127.0.0.1:" + server.address.port
    }

    fun stop() = server.stop(0)

    /** What was last posted to host/path (e.g. "publicapi.example/v4/favorites"), or null. */
    fun posted(path: String): String? = stored[path.trim('/')]?.let { String(it) }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/')
        val body = exchange.requestBody.readBytes()
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val method = exchange.requestMethod
        // The API route, less the host and the version: "publicapi.example/v4/auth/login" -> "auth/login".
        val route = path.substringAfter("/", "").removePrefix("v4/").removePrefix("v4")
        val token = exchange.requestHeaders.getFirst("user-token")
        val json = if (exchange.requestHeaders.getFirst("Content-Type")?.contains("json") == true)
            runCatching { JsonParser.parseString(String(body)).asJsonObject }.getOrNull() ?: JsonObject() else JsonObject()
        val favourites = favouriteRoute(method, route, path.substringBefore("/" + route), token)
        if (favourites != null) {
            answer(exchange, favourites.first, favourites.second)
            return
        }
        // A provider's own account routes ("pirineus365/login", "aramon/register" ...) answer as the app's.
        val account = accountRoute(method, route, json, query, token) ?: accountRoute(method, route.substringAfter("/"), json, query, token)
        if (account != null) {
            answer(exchange, account.first, account.second)
            return
        }
        when (method) {
            "POST", "PUT", "PATCH" -> {
                stored[path] = body
                answer(exchange, 200, ok("OK"))
            }
            "DELETE" -> {
                stored.remove(path)
                answer(exchange, 200, ok("OK"))
            }
            else -> {
                val content = stored[path] ?: listOf(File(dataDir, path), File(dataDir, "$path.json"))
                    .firstOrNull { it.isFile }?.readBytes()
                if (content == null) {
                    answer(exchange, 404, error(404, "Not found"))
                    return
                }
                val etag = "\"" + MessageDigest.getInstance("MD5").digest(content).joinToString("") { "%02x".format(it) } + "\""
                exchange.responseHeaders.set("ETag", etag)
                if (etag == exchange.requestHeaders.getFirst("If-None-Match")) {
                    exchange.sendResponseHeaders(304, -1)
                    exchange.close()
                    return
                }
                val type = if (path.endsWith(".json") || content.firstOrNull()?.toInt()?.toChar() in listOf('{', '['))
                    "application/json" else "application/octet-stream"
                answer(exchange, 200, content, type)
            }
        }
    }

    /** The account routes: (HTTP status, body), or null for a route that is not one of them. */
    private fun accountRoute(method: String, route: String, json: JsonObject, query: Map<String, String>, token: String?): Pair<Int, ByteArray>? {
        val signedIn = token?.let { sessions[it] }?.let { accounts[it] }
        return when ("$method $route") {
            "POST account/register", "POST register" -> {
                val email = json.get("email")?.asString ?: ""
                val password = json.get("password")?.asString ?: ""
                when {
                    email.isEmpty() || password.isEmpty() -> 400 to error(400, "Email and password are required")
                    accounts.containsKey(email.lowercase()) -> 409 to error(409, "The email has already been taken.")
                    else -> {
                        json.addProperty("uuid", UUID.randomUUID().toString())
                        json.addProperty("email_validated", 0)
                        accounts[email.lowercase()] = Account(json.get("uuid").asString, json)
                        outbox.add(email to json.get("uuid").asString)
                        200 to ok("Registered")
                    }
                }
            }
            "GET account/register/check", "GET register/check" -> {
                val email = query["email"]?.lowercase()
                val exists = accounts.values.any { it.fields.get("email")?.asString?.lowercase() == email ||
                        (query["username"] != null && it.fields.get("username")?.asString == query["username"]) }
                200 to envelope(JsonObject().apply { addProperty("exists", exists) })
            }
            "POST auth/login", "POST login" -> {
                val email = json.get("email")?.asString?.lowercase() ?: ""
                val user = accounts[email]
                // Refused with 400: the app's callback takes a 401 for an expired session.
                if (user == null || user.fields.get("password")?.asString != json.get("password")?.asString) {
                    400 to error(400, "Invalid credentials")
                } else {
                    val jwt = jwt(user)
                    sessions[jwt] = email
                    200 to envelope(JsonObject().apply { addProperty("jwt", jwt) })
                }
            }
            "POST auth/logout" -> {
                token?.let { sessions.remove(it) }
                200 to envelope(JsonObject())
            }
            "GET account" -> if (signedIn == null) 401 to error(401, "Invalid credentials") else
                200 to envelope(signedIn.fields.deepCopy().apply { remove("password") })
            "PATCH account" -> if (signedIn == null) 401 to error(401, "Invalid credentials") else {
                json.entrySet().forEach { signedIn.fields.add(it.key, it.value) }
                200 to ok("OK")
            }
            "DELETE account" -> if (signedIn == null) 401 to error(401, "Invalid credentials") else {
                accounts.values.remove(signedIn)
                sessions.remove(token)
                200 to ok("OK")
            }
            "POST account/password-forget", "POST password-forget" ->
                if (accounts.containsKey(json.get("email")?.asString?.lowercase() ?: "")) 200 to ok("Mail sent")
                else 404 to error(404, "User not found")
            "POST account/validate", "POST validate" -> {
                val user = signedIn ?: accounts[json.get("email")?.asString?.lowercase() ?: ""]
                when {
                    user == null -> 404 to error(404, "User not found")
                    user.fields.get("email_validated")?.asInt == 1 -> 200 to ok("Already validated")
                    else -> {
                        outbox.add(user.fields.get("email").asString to user.uuid)
                        202 to error(202, "Mail sent")
                    }
                }
            }
            else -> if (method == "POST" && route.startsWith("account/validate/")) {
                // The link of a validation mail: account/validate/{the account's uuid}.
                val user = accounts.values.firstOrNull { it.uuid == route.substringAfterLast("/") }
                user?.fields?.addProperty("email_validated", 1)
                if (user == null) 404 to error(404, "User not found") else 200 to ok("Validated")
            } else null
        }
    }

    /**
     * Favourite resorts: a signed-in user adds (POST) or drops (DELETE) favorite-resorts/resorts/{uuid};
     * favorite-resorts/users/{userUuid} lists that user's, each with what the data file
     * <base>/resorts/{uuid}/info(.json) holds of it (its "object", or the file itself).
     */
    private fun favouriteRoute(method: String, route: String, base: String, token: String?): Pair<Int, ByteArray>? {
        if (!route.startsWith("favorite-resorts/")) return null
        val id = route.substringAfterLast("/")
        val signedIn = token?.let { sessions[it] }?.let { accounts[it] }
        return when {
            route.startsWith("favorite-resorts/users/") -> {
                val user = accounts.values.firstOrNull { it.uuid == id } ?: return 404 to error(404, "User not found")
                val resorts = com.google.gson.JsonArray()
                favourites[user.uuid].orEmpty().forEach { uuid ->
                    val file = listOf(File(dataDir, "$base/resorts/$uuid/info"), File(dataDir, "$base/resorts/$uuid/info.json")).firstOrNull { it.isFile }
                    val data = file?.let { JsonParser.parseString(it.readText()).asJsonObject }
                    val resort = (data?.get("object")?.asJsonObject ?: data ?: JsonObject()).deepCopy()
                    resort.addProperty("uuid", uuid)
                    resorts.add(resort)
                }
                200 to envelope(JsonObject().apply { add("resorts", resorts) })
            }
            signedIn == null -> 401 to error(401, "Invalid credentials")
            method == "POST" -> { favourites.getOrPut(signedIn.uuid) { linkedSetOf() }.add(id); 200 to ok("OK") }
            method == "DELETE" -> { favourites[signedIn.uuid]?.remove(id); 200 to ok("OK") }
            else -> null
        }
    }

    /** The validation mails sent: (email, the link's key for account/validate/{key}). */
    val outbox: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    /** An unsigned JWT whose payload names the user (uid, email), as the app's sign-in reads it. */
    private fun jwt(user: Account): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val payload = JsonObject().apply {
            addProperty("uid", user.uuid)
            addProperty("email", user.fields.get("email").asString)
            addProperty("iat", System.currentTimeMillis() / 1000)
            addProperty("jti", UUID.randomUUID().toString())
        }
        return encoder.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." +
                encoder.encodeToString(payload.toString().toByteArray()) + "."
    }

    private fun envelope(obj: JsonObject) = JsonObject().apply {
        addProperty("status_code", 200)
        addProperty("code", 200)
        addProperty("description", "OK")
        add("object", obj)
    }.toString().toByteArray()

    private fun ok(description: String) = error(200, description)

    private fun error(code: Int, description: String) = JsonObject().apply {
        addProperty("status_code", code)
        addProperty("code", code)
        addProperty("description", description)
    }.toString().toByteArray()

    private fun answer(exchange: HttpExchange, status: Int, content: ByteArray, type: String = "application/json") {
        exchange.responseHeaders.set("Content-Type", type)
        if (exchange.requestMethod == "HEAD") {
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
            return
        }
        exchange.sendResponseHeaders(status, if (content.isEmpty()) -1 else content.size.toLong())
        exchange.responseBody.use { it.write(content) }
    }

    companion object {
        private var running: BackendServer? = null

        /**
         * Starts the stand-in once per process (data dir from "backend.data") and points the app's
         * hosts at it by setting "backend.url".
         */
        @JvmStatic
        @Synchronized
        fun start(): BackendServer {
            running?.let { return it }
            val server = BackendServer(File(System.getProperty("backend.data", "target/backend-data")))
            System.setProperty("backend.url", server.listen())
            running = server
            return server
        }
    }
}
