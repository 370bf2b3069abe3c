// Stand-in for the kids-watch API server (kids-api.example) and its media host, which command real watches and are not rebuilt.
package io.dalnovex.braceletone.kidsapi

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Keeps in memory what the app sends and answers its reads from that. The watch side (a watch
 * coming online, its positions, temperatures, photos and voice messages) is given through the
 * watch* methods. Media (photos, chat audio) is served under /u/a/.
 */
class KidsApiServer : Dispatcher() {
    class User(val id: Long, val data: JsonObject, var password: String)
    class Child(val id: Long, val parentId: Long, var name: String, var age: String)
    class Watch(val id: Long, val regCode: String) {
        var online = false
        var battery = 0
        var whiteList = false
        var childId: Long? = null
        var zone: JsonObject? = null
        val geo = mutableListOf<JsonObject>()
        val temperature = mutableListOf<JsonObject>()
        val contacts = mutableListOf<JsonObject>()
        val alarms = mutableListOf<JsonObject>()
        val chat = mutableListOf<JsonObject>()
        val images = mutableListOf<JsonObject>()
        val commands = mutableListOf<String>()
    }

    val users = mutableListOf<User>()
    val children = mutableListOf<Child>()
    val watches = mutableListOf<Watch>()
    val resetEmails = mutableListOf<String>()
    private val media = mutableMapOf<String, ByteArray>()
    private var lastId = 0L
    private val gson = Gson()

    private fun now() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    private fun watchOf(regCode: String) =
        watches.firstOrNull { it.regCode == regCode } ?: Watch(++lastId, regCode).also { watches += it }

    @Synchronized fun watchOnline(regCode: String, battery: Int = 80) = watchOf(regCode).also { it.online = true; it.battery = battery }

    @Synchronized fun watchPosition(regCode: String, lat: Double, lon: Double) {
        watchOf(regCode).geo += obj("id" to ++lastId, "lat" to "$lat", "lon" to "$lon", "created_at" to now())
    }

    @Synchronized fun watchTemperature(regCode: String, value: Double) {
        watchOf(regCode).temperature += obj("id" to ++lastId, "value" to "$value", "created_at" to now())
    }

    @Synchronized fun watchPhoto(regCode: String, file: String, bytes: ByteArray) {
        watchOf(regCode).images += obj("file" to file, "created_at" to now())
        media["$regCode/$file"] = bytes
    }

    @Synchronized fun watchVoice(regCode: String, file: String, bytes: ByteArray) {
        val watch = watchOf(regCode)
        watch.chat += obj("id" to ++lastId, "watch_id" to watch.id, "message_type" to "audio",
            "message" to "$regCode/$file", "created_at" to now(), "from_watch" to true)
        media["$regCode/$file"] = bytes
    }

    private fun obj(vararg pairs: Pair<String, Any?>) = gson.toJsonTree(mapOf(*pairs)).asJsonObject

    private fun watchJson(w: Watch) = obj("id" to w.id, "reg_code" to w.regCode, "name" to "", "is_online" to w.online,
        "switch_off_blocked" to false, "battery" to w.battery, "white_list_state" to w.whiteList).apply {
        add("geo", gson.toJsonTree(w.geo)); add("temperature", gson.toJsonTree(w.temperature))
    }

    private fun childJson(c: Child) = obj("id" to c.id, "name" to c.name, "age" to c.age).apply {
        add("watch", watches.firstOrNull { it.childId == c.id }?.let { watchJson(it) })
    }

    private fun userJson(u: User) = u.data.deepCopy().apply {
        remove("password")
        add("children", JsonArray().apply { children.filter { it.parentId == u.id }.forEach { add(childJson(it)) } })
    }

    private fun page(items: List<JsonObject>, page: Int, perPage: Int): JsonObject {
        val pages = (items.size + perPage - 1) / perPage
        val slice = items.drop((page - 1) * perPage).take(perPage)
        return obj("meta" to mapOf("totalItems" to items.size, "itemCount" to slice.size, "itemsPerPage" to perPage,
            "totalPages" to pages, "currentPage" to page),
            "links" to mapOf("first" to "", "previous" to "", "next" to "", "last" to "")).apply { add("items", gson.toJsonTree(slice)) }
    }

    private fun json(body: JsonElement?, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body?.toString() ?: "{}")

    private fun fail(code: Int) = MockResponse().setResponseCode(code).setBody("""{"statusCode":$code}""")

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val s = request.requestUrl!!.pathSegments.filter { it.isNotEmpty() }
        val raw = request.body.readUtf8()
        val body = if (raw.isBlank()) JsonObject() else JsonParser.parseString(raw).asJsonObject
        val route = "${request.method} ${s.joinToString("/")}"
        if (s.size > 2 && s[0] == "u" && s[1] == "a")
            return media[s.drop(2).joinToString("/")]?.let { MockResponse().setBody(Buffer().write(it)) } ?: fail(404)
        val id = s.getOrNull(2)?.toLongOrNull() ?: 0
        val watch = watches.firstOrNull { it.id == id }
        return when {
            route == "POST api/auth/register" -> if (users.any { it.data["email"].asString == body["email"].asString }) fail(409)
                else json(null).also { users += User(++lastId, body.apply { addProperty("id", lastId) }, body["password"].asString) }
            route == "POST api/auth/login" -> users.firstOrNull { it.data["email"].asString == body["email"].asString }
                ?.let { if (it.password == body["password"].asString) json(userJson(it)) else fail(401) } ?: fail(404)
            route == "PATCH api/auth/updatePassword" -> users.firstOrNull { it.data["email"].asString == body["email"].asString }
                ?.takeIf { it.password == body["password"].asString }?.let { it.password = body["newPassword"].asString; json(null) } ?: fail(401)
            route == "POST api/auth/send-pass-to-email" -> if (users.any { it.data["email"].asString == body["email"].asString })
                json(null).also { resetEmails += body["email"].asString } else fail(404)
            route == "GET api/users" -> json(JsonArray().apply { users.forEach { add(userJson(it)) } })
            s.size == 3 && s[1] == "users" -> users.firstOrNull { it.id == id }?.let { u ->
                when (request.method) {
                    "GET" -> json(userJson(u))
                    "PUT" -> json(null).also { body.entrySet().filter { it.key != "password" && it.key != "id" }.forEach { (k, v) -> u.data.add(k, v) } }
                    else -> json(null).also { users.remove(u) }
                }
            } ?: fail(404)
            s.getOrNull(1) == "children" -> when (request.method) {
                "POST" -> Child(++lastId, id, body["name"].asString, body["age"].asString).let { children += it; json(childJson(it)) }
                "GET" -> children.firstOrNull { it.parentId == id }?.let { json(childJson(it)) } ?: fail(404)
                else -> children.firstOrNull { it.id == id }?.let { c ->
                    if (request.method == "PUT") { c.name = body["name"].asString; c.age = body["age"].asString }
                    else { children.remove(c); watches.filter { it.childId == c.id }.forEach { it.childId = null } }
                    json(null)
                } ?: fail(404)
            }
            route == "POST api/watch/create" -> json(watchJson(watchOf(body["reg_code"].asString)))
            s.size == 5 && s[2] in listOf("bind", "unbind") -> {
                val w = watches.firstOrNull { it.regCode == s[4] }
                val childId = s[3].toLong()
                when {
                    w == null || children.none { it.id == childId } -> fail(404)
                    s[2] == "unbind" -> json(null).also { if (w.childId == childId) w.childId = null }
                    !w.online -> fail(404)
                    w.childId != null && w.childId != childId -> fail(500)
                    else -> json(null).also { w.childId = childId }
                }
            }
            s.getOrNull(2) == "images" -> watches.firstOrNull { it.regCode == s.getOrNull(if (s[3] == "remove") 4 else 3) }?.let { w ->
                if (request.method == "GET") json(gson.toJsonTree(w.images))
                else json(null).also { w.images.removeAll { it["file"].asString == s[5] }; media.remove("${w.regCode}/${s[5]}") }
            } ?: fail(404)
            s.getOrNull(2) == "contacts" -> watches.firstOrNull { it.id == s[3].toLong() }?.let { w ->
                val contact = w.contacts.firstOrNull { it["id"].asString == s[4] } ?: return fail(404)
                if (request.method == "PUT") { contact.add("name", body["name"]); contact.add("phone", body["phone"]) }
                else w.contacts.remove(contact)
                json(null)
            } ?: fail(404)
            s.getOrNull(1) == "watch" && watch != null -> when (s.getOrNull(3)) {
                "commands" -> json(null).also { watch.commands += "${s[4]} $raw".trim() }
                "ban-not-saved-numbers" -> json(null).also { watch.whiteList = body["on"].asBoolean }
                "contacts" -> if (request.method == "GET") json(gson.toJsonTree(watch.contacts))
                    else json(body.apply { addProperty("id", ++lastId) }).also { watch.contacts += body }
                "remind" -> when (request.method) {
                    "GET" -> json(gson.toJsonTree(watch.alarms))
                    // One set of reminds per watch: a POST adds its reminds, replacing one of the same time
                    "POST" -> json(null).also {
                        val set = watch.alarms.firstOrNull() ?: obj("id" to ++lastId, "reminds" to emptyList<Any>()).also { watch.alarms += it }
                        val added = body["reminds"].asJsonArray
                        set.add("reminds", gson.toJsonTree(set["reminds"].asJsonArray.filter { r -> added.none { it.asJsonObject["time"] == r.asJsonObject["time"] } } + added))
                    }
                    else -> json(null).also { watch.alarms.removeAll { it["id"].asString == s[4] } }
                }
                else -> fail(404)
            }
            s.getOrNull(1) == "geo" && s.getOrNull(2) == "zone" -> watches.firstOrNull { it.id == s[3].toLong() }?.let { w ->
                if (request.method == "POST") json(null).also { w.zone = body }
                else json(w.zone ?: obj("lat" to "", "lon" to "", "radius" to "0", "life_time" to 0, "center" to ""))
            } ?: fail(404)
            s.getOrNull(1) == "geo" -> watches.firstOrNull { it.id == s.last().toLong() }
                ?.let { json(page(it.geo.reversed(), request.requestUrl!!.queryParameter("page")?.toInt() ?: 1, 10)) } ?: fail(404)
            s.getOrNull(1) == "temperature" -> watch?.let { w ->
                val url = request.requestUrl!!
                json(page(w.temperature.reversed(), url.queryParameter("page")?.toInt() ?: 1, url.queryParameter("limit")?.toInt() ?: 10))
            } ?: fail(404)
            s.getOrNull(1) == "chat" -> watch?.let { w ->
                if (request.method == "GET") json(gson.toJsonTree(w.chat))
                else json(null).also { w.chat += body.apply { addProperty("id", ++lastId); addProperty("watch_id", w.id); addProperty("created_at", now()) } }
            } ?: fail(404)
            else -> fail(404)
        }
    }
}
