// Stand-in for the app's API server (release host www.service.example: JSON API under api/, files at the root): a loopback MockWebServer that pages stubs/server/seed.json and keeps accounts and posts in memory.
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.UUID
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Serves every endpoint of ApiInterface that a job of the app calls, under /api/, and the seed's
 * and uploads' files under /files/ and /uploads/. Replies are ResultAPIModel JSON ({data, message}),
 * lists are Laravel-style pages inside data, failures are non-2xx with {error: ErrorModel}.
 * Seed accounts (seed.json "users") sign in through POST v2/login with their email and password.
 */
class StubApiServer(
    seedPath: String = "stubs/server/seed.json",
    private val filesDir: File = File("stubs/server/files")
) {

    class Account(
        val id: Int, var firstName: String, var lastName: String, var email: String, var mobile: String,
        var countryCode: Int, var password: String, val isTeacher: Boolean
    ) {
        var logo: String? = null
        var confirmed = true
    }

    /** The sender of a request: an account (model "User") or a guest known by its device-id (model "Guest"). */
    data class Who(val model: String, val id: Int)

    /** A teacher's block: the author's content of that type ("Questin", "Direct", "Community") is hidden and refused. */
    data class Block(val userId: Int, val model: String, val type: String, val by: Int)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val seed = JsonParser.parseString(File(seedPath).readText()).asJsonObject
    private val server = MockWebServer()
    private val random = Random()
    private var base = ""
    private var lastId = 1000

    val accounts = list("users").map {
        Account(it.i("id"), it.s("first_name")!!, it.s("last_name")!!, it.s("email")!!, it.s("mobile")!!,
            it.i("country_code"), it.s("password")!!, it.get("is_teacher")?.asBoolean == true)
    }.toMutableList()
    val tokens = mutableMapOf<String, Int>()                 // api token -> account id
    val guests = mutableMapOf<String, Int>()                 // device-id -> guest id
    val confirmCodes = mutableMapOf<String, String>()        // mobile -> registration code
    val resetCodes = mutableMapOf<String, String>()          // mobile -> password reset code
    val favourites = mutableMapOf<Int, MutableList<Int>>()   // account id -> question ids
    val history = mutableMapOf<Int, MutableList<Int>>()      // account id -> question ids, newest first
    val questionViews = mutableMapOf<Int, Int>()
    val videoViews = mutableMapOf<Int, Int>()
    val comments = stateList("comments")                     // comments on curriculum questions
    val directQuestions = stateList("direct_questions")
    val answers = stateList("answers")
    val posts = stateList("posts")
    val postComments = stateList("post_comments")
    val likes = mutableSetOf<String>()                       // "type:id:Model:whoId"
    val channelsJoined = mutableMapOf<Who, MutableSet<Int>>()
    val blocks = mutableListOf<Block>()
    val reports = mutableListOf<Map<String, String?>>()
    val suggestions = mutableListOf<Map<String, String?>>()
    val contactMessages = mutableListOf<Map<String, String?>>()
    val uploads = mutableMapOf<String, ByteArray>()
    var minVersion = seed.i("min_version")                  // v2/checkVersion: older app versions must update
    var offline = false                                     // while set, every call fails (a test's lost network)

    /** Starts on a free loopback port and returns the base URL, e.g. "http://127.0.0.1:40123/". */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            // Requests are served one at a time under this server's lock, and any thrown exception
            // becomes a 500 whose description is the exception text.
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@StubApiServer) {
                try {
                    if (offline) fail(503, "ServiceUnavailable", "Offline.") else handle(Req(request))
                } catch (e: Exception) {
                    e.printStackTrace()
                    fail(500, "ServerError", e.toString())
                }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        base = "http://127.0.0.1:${server.port}/"
        return base
    }

    fun shutdown() = server.shutdown()

    /** The request with its query, JSON, form or multipart fields read once. */
    private class Req(val r: RecordedRequest) {
        val url = r.requestUrl!!
        val fields = mutableMapOf<String, String>()
        val files = mutableMapOf<String, Pair<String, ByteArray>>()

        init {
            val type = r.getHeader("Content-Type")?.toMediaTypeOrNull()
            if (type?.subtype == "json") {
                val body = JsonParser.parseString(r.body.readUtf8().ifEmpty { "{}" })
                // Only top-level primitive members become fields; nested objects and arrays in a
                // JSON body are dropped.
                if (body is JsonObject) for ((k, v) in body.entrySet()) if (v.isJsonPrimitive) fields[k] = v.asString
            } else if (type?.type == "multipart") {
                val reader = MultipartReader(r.body, type.parameter("boundary")!!)
                var part = reader.nextPart()
                while (part != null) {
                    val cd = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("\\bname=\"([^\"]*)\"").find(cd)?.groupValues?.get(1)
                    val file = Regex("filename=\"([^\"]*)\"").find(cd)?.groupValues?.get(1)
                    if (name != null && file != null) files[name] = file to part.body.readByteArray()
                    else if (name != null) fields[name] = part.body.readUtf8()
                    part = reader.nextPart()
                }
            } else if (type?.subtype == "x-www-form-urlencoded") {
                for (pair in r.body.readUtf8().split('&').filter { it.contains('=') })
                    fields[dec(pair.substringBefore('='))] = dec(pair.substringAfter('='))
            }
        }

        private fun dec(s: String) = java.net.URLDecoder.decode(s, "UTF-8")
        fun s(name: String): String? = url.queryParameter(name) ?: fields[name]
        // Absent or non-numeric values read as 0, which fits() and term() take as no filter; "2.7"
        // reads as 2.
        fun i(name: String): Int = s(name)?.trim()?.toDoubleOrNull()?.toInt() ?: 0
        fun header(name: String): String? = r.getHeader(name)
    }

    private fun handle(q: Req): MockResponse {
        val segments = q.url.pathSegments.filter { it.isNotEmpty() }
        // Outside api/, only files/ paths without ".." (read from filesDir) and uploads/ paths
        // (held in memory) are served; anything else gets the JSON 404.
        if (segments.firstOrNull() != "api") return file(segments.joinToString("/"))
        val route = q.r.method + " " + segments.drop(1).joinToString("/")
        // The token is whatever follows the first space, so the scheme word before it is not
        // checked.
        val token = q.header("Authorization")?.substringAfter(' ')?.trim()
        val acc = token?.let { tokens[it] }?.let { id -> accounts.find { it.id == id } }
        // Calls that act for a signed-in account answer 401 without a valid token.
        if (acc == null && route in loginOnly) return unauthorized()
        val who = acc?.let { Who("User", it.id) }
            ?: q.header("device-id")?.takeIf { it.isNotEmpty() }?.let { Who("Guest", guests.getOrPut(it) { ++lastId }) }
        val country = q.header("country")?.toIntOrNull() ?: 0
        return when (route) {
            // ----- catalogue
            "GET v2/countries", "GET v2/countries_auth" -> ok(arr(list("countries").map { it.copy("flag" to url(it.s("flag"))) }))
            "GET v2/categories" -> ok(arr(list("categories")
                .filter { c -> country == 0 || c.get("countries")?.asJsonArray?.any { it.asInt == country } != false }
                .map { it.copy("countries" to null) }))
            "GET v2/stages" -> ok(arr(list("stages")))
            "GET v2/chapters" -> ok(arr(list("chapters")))
            "GET v2/pages" -> ok(arr(list("pages")))
            "GET v2/classes" -> ok(arr(list("classes")
                .filter { fits(it, "country_id", q.i("country_id")) && (q.s("stage_level").isNullOrEmpty() || it.s("stage_level") == q.s("stage_level")) }
                .map { c -> c.copy("status" to 1, "count_books" to list("books").count { it.i("class_id") == c.i("id") }) }))
            "GET v2/subjects" -> ok(arr(
                if (q.s("calss_id") != null) list("subjects").filter { it.i("class_id") == q.i("calss_id") }
                else list("sub_categories").filter { it.i("subject_id") == q.i("subject_id") }))
            "GET v3/subjects" -> ok(arr(list("books").filter { fits(it, "country_id", country) }.map(::book)))
            "GET v2/books" -> ok(arr(list("books").filter {
                fits(it, "country_id", q.i("country_id")) && it.i("class_id") == q.i("stage_id") && term(it, q)
            }.map(::book)))
            "POST v2/book/file/answer" -> ok(arr(list("answer_files").filter { it.i("book_id") == q.i("book_id") }
                .map { it.copy("file" to url(it.s("file"))) }))
            "GET v2/units" -> ok(page(q, list("units").filter { it.i("book_id") == q.i("book_id") }.map { unit(it, false) }))
            "GET v2/sections" -> ok(page(q, list("sections").filter { it.i("unit_id") == q.i("unit_id") }.map { section(it, false) }))
            "GET v2/pageNumbers" -> ok(arr(pagesOf(list("sections").filter { it.i("id") == q.i("section_id") })))
            "GET v2/searchByPageNumber" -> ok(arr(pagesOf(list("sections").filter { s ->
                byId("units", s.i("unit_id"))?.i("book_id") == q.i("book_id")
            }).filter { it.i("page_number") == q.i("page_number") }))
            "GET v2/questions" -> ok(page(q, list("questions")
                .filter { fits(it, "section_id", q.i("section_id")) && it.i("page_number") == q.i("page_number") }
                .map { question(it, acc, false) }))
            "GET v2/sectionQuestions" -> ok(arr(list("questions").filter { it.i("section_id") == q.i("section_id") }.map { question(it, acc, false) }))
            "POST v2/question/details" -> {
                val o = byId("questions", q.i("question_id")) ?: return notFound("question")
                val id = o.i("id")
                questionViews[id] = (questionViews[id] ?: 0) + 1
                acc?.let { history.getOrPut(it.id) { mutableListOf() }.apply { remove(id); add(0, id) } }
                ok(question(o, acc, true))
            }
            "GET v2/download" -> json(200, download(q.i("book_id")))
            "GET v2/videos" -> ok(page(q, list("videos").filter {
                fits(it, "stage_id", q.i("calss_id")) && term(it, q) && fits(it, "subject_id", q.i("subject_id")) && fits(it, "sub_category_id", q.i("sub_category_id"))
            }.map(::video)))
            "GET v2/getVideo" -> {
                val v = byId("videos", q.i("id")) ?: return notFound("video")
                videoViews[v.i("id")] = (videoViews[v.i("id")] ?: 0) + 1
                ok(JsonObject().apply {
                    add("video_Details", video(v))
                    add("Suggestion", arr(list("videos").filter { it.i("subject_id") == v.i("subject_id") && it.i("id") != v.i("id") }.map(::video)))
                })
            }
            "GET v2/explanation", "GET v2/previousExam", "GET v2/knowledgeBank" -> {
                val name = mapOf("explanation" to "explanations", "previousExam" to "exams", "knowledgeBank" to "knowledge_bank")[segments.last()]!!
                ok(page(q, list(name).filter {
                    fits(it, "class_id", q.i("calss_id")) && term(it, q) && fits(it, "subject_id", q.i("subject_id")) && fits(it, "sub_category_id", q.i("sub_category_id"))
                }.map { it.copy("file" to url(it.s("file"))) }))
            }
            "GET v2/tjmeat/categories" -> ok(arr(list("tajmeat_sections").map(::tajmeat)))
            "GET v2/tjmeat/books" -> ok(page(q, list("tajmeat_files").filter { it.i("section_id") == q.i("section_id") }
                .map { it.copy("photo" to url(it.s("photo")), "file" to url(it.s("file"))) }))
            "POST v2/checkVersion" -> {
                // A version field in the query or body wins over the header. "41.9" counts as 41,
                // and a missing or unreadable version counts as 0, which fails whenever
                // min_version is above 0.
                val current = (q.s("X-Version") ?: q.header("X-Version"))?.toDoubleOrNull()?.toInt() ?: 0
                val fine = current >= minVersion
                ok(JsonObject().apply { addProperty("status", fine); addProperty("msg", if (fine) "" else seed.s("version_message")) })
            }

            // ----- accounts
            "GET v2/checkVisitor" -> {
                val id = q.header("device-id")?.takeIf { it.isNotEmpty() }?.let { guests.getOrPut(it) { ++lastId } }
                    ?: return invalid("The device-id header is required.")
                ok(JsonObject().apply { addProperty("id", id); addProperty("name", "Guest $id") })
            }
            "POST v2/login" -> {
                // Only email sign-in works here: any referer but local is refused with 422.
                if (q.s("referer") != "local") return invalid("Social sign-in is not available.")
                missing(q, "email", "password")?.let { return it }
                // The email matches ignoring case and surrounding spaces; the password must match
                // the stored text exactly.
                val a = accounts.find { it.email.equals(q.s("email")!!.trim(), true) && it.password == q.s("password") }
                    ?: return invalid("These credentials do not match our records.")
                if (q.s("need_merge") == "1") mergeGuest(q, a)
                ok(member(a, issue(a)))
            }
            "POST v2/users" -> {
                missing(q, "first_name", "last_name", "email", "mobile", "password")?.let { return it }
                val email = q.s("email")!!.trim()
                val errors = listOfNotNull(
                    "The email must be a valid email address.".takeUnless { email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) },
                    "The email has already been taken.".takeIf { accounts.any { it.email.equals(email, true) } },
                    "The mobile has already been taken.".takeIf { byMobile(q.s("mobile")!!) != null },
                    "The password must be at least 6 characters.".takeIf { q.s("password")!!.length < 6 },
                    "The password confirmation does not match.".takeIf { q.s("password") != q.s("password_confirmation") })
                if (errors.isNotEmpty()) return invalid(*errors.toTypedArray())
                val a = Account(++lastId, q.s("first_name")!!, q.s("last_name")!!, email, q.s("mobile")!!,
                    q.i("country_code"), q.s("password")!!, false)
                a.confirmed = false
                accounts += a
                // The code is only stored here and nothing sends it, so a test confirms by reading
                // confirmCodes. The account already gets a token before it is confirmed.
                confirmCodes[a.mobile] = code()
                if (q.s("need_merge") == "1") mergeGuest(q, a)
                ok(member(a, issue(a)))
            }
            "POST v1/auth/mobile/confirm" -> {
                missing(q, "mobile", "code")?.let { return it }
                val a = byMobile(q.s("mobile")!!)
                if (a == null || confirmCodes[a.mobile] != q.s("code")) return invalid("The code is invalid.")
                a.confirmed = true
                confirmCodes.remove(a.mobile)
                ok(member(a, issue(a)))
            }
            "POST v1/auth/forgot-password" -> {
                missing(q, "mobile")?.let { return it }
                byMobile(q.s("mobile")!!) ?: return invalid("We can't find a user with that mobile number.")
                // The reply says a code was sent, but it is only kept in resetCodes; asking again
                // replaces the earlier code.
                resetCodes[q.s("mobile")!!] = code()
                ok(null, "A reset code was sent to ${q.s("mobile")}.")
            }
            "POST v1/auth/reset-password" -> {
                missing(q, "mobile", "password", "code")?.let { return it }
                val a = byMobile(q.s("mobile")!!)
                if (a == null || resetCodes[q.s("mobile")!!] != q.s("code")) return invalid("The code is invalid.")
                if (q.s("password")!!.length < 6) return invalid("The password must be at least 6 characters.")
                a.password = q.s("password")!!
                resetCodes.remove(q.s("mobile")!!)
                ok(null, "Your password was changed.")
            }
            "GET v2/me" -> ok(member(acc!!, token))
            "POST v2/me" -> {
                val a = acc!!
                if (q.s("old_password") != null) {
                    missing(q, "password")?.let { return it }
                    if (q.s("old_password") != a.password) return invalid("The old password is incorrect.")
                    if (q.s("password")!!.length < 6) return invalid("The password must be at least 6 characters.")
                    if (q.s("password") != q.s("password_confirmation")) return invalid("The password confirmation does not match.")
                    a.password = q.s("password")!!
                } else {
                    missing(q, "first_name", "last_name", "email", "mobile")?.let { return it }
                    val email = q.s("email")!!.trim()
                    if (accounts.any { it !== a && it.email.equals(email, true) }) return invalid("The email has already been taken.")
                    a.firstName = q.s("first_name")!!
                    a.lastName = q.s("last_name")!!
                    a.email = email
                    a.mobile = q.s("mobile")!!
                    if (q.i("country_code") != 0) a.countryCode = q.i("country_code")
                }
                ok(member(a, token))
            }
            "POST v2/editLogo" -> {
                val f = q.files["logo"] ?: return invalid("The logo field is required.")
                acc!!.logo = store(f)
                ok(member(acc, token))
            }
            "POST v2/logout" -> {
                tokens.remove(token!!)
                ok(null, "You have been signed out.")
            }
            "POST v2/account/delete" -> {
                // The account's comments, posts and likes stay; content() then names their author
                // "Deleted user".
                accounts.remove(acc!!)
                tokens.values.removeAll { it == acc.id }
                favourites.remove(acc.id)
                history.remove(acc.id)
                ok(null, "Your account was deleted.")
            }

            // ----- questions: favourites, history, comments, reports, suggestions, contact
            "POST v2/favorites" -> {
                val id = byId("questions", q.i("question_id"))?.i("id") ?: return notFound("question")
                val list = favourites.getOrPut(acc!!.id) { mutableListOf() }
                if (list.remove(id)) ok(null, "Removed from favorites.") else { list.add(0, id); ok(null, "Added to favorites.") }
            }
            "GET v2/myfavorite" -> ok(page(q, favourites[acc!!.id].orEmpty().mapNotNull { byId("questions", it) }.map { question(it, acc, false) }))
            "GET v2/myHistory" -> ok(page(q, history[acc!!.id].orEmpty().mapNotNull { byId("questions", it) }.map { question(it, acc, false) }))
            "POST v2/comments" -> {
                missing(q, "question_id", "body")?.let { return it }
                byId("questions", q.i("question_id")) ?: return notFound("question")
                if (blocked(who!!, "Questin")) return blockedReply()
                comments += authored(who, "question_id" to q.i("question_id"), "body" to q.s("body"),
                    "photo" to q.files["photo"]?.let(::store), "created_at" to now())
                ok(null, "Your comment was added.")
            }
            "POST v2/report/question" -> {
                missing(q, "question_id", "description")?.let { return it }
                byId("questions", q.i("question_id")) ?: return notFound("question")
                reports += mapOf("question_id" to q.s("question_id"), "description" to q.s("description"),
                    "question_photo" to q.files["question_photo"]?.let { url(store(it)) }, "by" to who?.toString())
                ok(null, "Thank you, your report was sent.")
            }
            "POST v2/letUsKnowQuestion" -> {
                missing(q, "book_id", "page_number", "question_number")?.let { return it }
                byId("books", q.i("book_id")) ?: return notFound("book")
                val photo = q.files["question_photo"] ?: return invalid("The question photo field is required.")
                suggestions += mapOf("country_id" to q.s("country_id"), "book_id" to q.s("book_id"), "page_number" to q.s("page_number"),
                    "question_number" to q.s("question_number"), "question_photo" to url(store(photo)), "by" to who?.toString())
                ok(null, "Thank you, we will add this question.")
            }
            "POST v2/contact/us" -> {
                missing(q, "full_name", "email", "body")?.let { return it }
                contactMessages += mapOf("full_name" to q.s("full_name"), "email" to q.s("email"), "body" to q.s("body"), "by" to who?.toString())
                ok(null, "Your message was sent.")
            }
            "POST v2/block" -> {
                if (!acc!!.isTeacher) return fail(403, "Forbidden", "Only teachers can block users.")
                missing(q, "user_id", "model", "type")?.let { return it }
                // Each call adds a block, even a duplicate one, and no route removes a block.
                blocks += Block(q.i("user_id"), q.s("model")!!, q.s("type")!!, acc.id)
                ok(null, "The user was blocked.")
            }

            // ----- direct questions
            "GET v2/getUnanswerQuestion" -> directPage(q, who) {
                fits(it, "country_id", q.i("country_id")) && fits(it, "stage_id", q.i("stage_id")) && answersOf(it).isEmpty()
            }
            "GET v2/direktQuestion" -> directPage(q, who) {
                fits(it, "country_id", q.i("country_id")) && fits(it, "stage_id", q.i("stage_id")) && term(it, q) &&
                    fits(it, "subject_id", q.i("subject_id")) && fits(it, "sub_category_id", q.i("sub_category_id"))
            }
            "GET v2/getMyDirektQuestion" -> directPage(q, who) { owns(who, it) }
            "GET v2/getMyCommentDirectQuestion" -> directPage(q, who) { d -> answersOf(d).any { owns(who, it) } }
            "GET v2/getDirektQuestion" -> {
                val d = directQuestions.find { it.i("id") == q.i("id") && !hidden(it, "Direct") } ?: return notFound("question")
                ok(direct(d, who, q))
            }
            "POST v2/newAsk" -> {
                val w = who ?: return unauthorized()
                if (blocked(w, "Direct")) return blockedReply()
                missing(q, "stage_id", "subject_id", "qusetion")?.let { return it }
                val d = authored(w, "id" to ++lastId, "text" to q.s("qusetion"), "stage_id" to q.i("stage_id"),
                    "subject_id" to q.i("subject_id"), "chapter_id" to q.i("chapter_id"),
                    "country_id" to (q.i("country_id").takeIf { it != 0 } ?: country), "image" to q.files["image"]?.let(::store),
                    "created_at" to now(), "updated_at" to now())
                directQuestions += d
                ok(direct(d, w, null))
            }
            "POST v2/commentDirectQuestion" -> {
                val w = who ?: return unauthorized()
                if (blocked(w, "Direct")) return blockedReply()
                missing(q, "direct_question_id", "comment")?.let { return it }
                directQuestions.find { it.i("id") == q.i("direct_question_id") } ?: return notFound("question")
                val a = authored(w, "id" to ++lastId, "question_id" to q.i("direct_question_id"), "body" to q.s("comment"),
                    "photo" to q.files["image"]?.let(::store), "updated_at" to now())
                answers += a
                ok(content(a, "comment_direct_question", w))
            }

            // ----- Que Society
            "GET v2/getChannels" -> ok(arr(list("channels").map { c ->
                c.copy("is_subscribe" to (who != null && c.i("id") in channelsJoined[who].orEmpty()))
            }))
            "POST v2/joinChannels" -> {
                val w = who ?: return unauthorized()
                channelsJoined[w] = q.s("channel_ids").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
                    .filter { byId("channels", it) != null }.toMutableSet()
                ok(null, "Your channels were saved.")
            }
            "GET v2/getAllpost" -> ok(page(q, feed(who, country).map { post(it, who) }))
            "GET v2/getMyPost" -> ok(page(q, visiblePosts(country).filter { owns(who, it) }.map { post(it, who) }))
            "GET v2/getMyComment" -> ok(page(q, visiblePosts(country)
                .filter { p -> postComments.any { it.i("post_id") == p.i("id") && owns(who, it) } }.map { post(it, who) }))
            "GET v2/getPost" -> ok(post(posts.find { it.i("id") == q.i("post_id") && !hidden(it, "Community") } ?: return notFound("post"), who))
            "GET v2/getComments" -> ok(page(q, postComments.filter { it.i("post_id") == q.i("id") && !hidden(it, "Community") }
                .map { content(it, "comment_post", who) }))
            "GET v2/countNewPost" -> ok(JsonObject().apply { addProperty("count", feed(who, country).count { it.i("id") > q.i("id") }) })
            "POST v2/addPost" -> {
                val w = who ?: return unauthorized()
                if (blocked(w, "Community")) return blockedReply()
                missing(q, "channel_id")?.let { return it }
                byId("channels", q.i("channel_id")) ?: return invalid("The selected channel is invalid.")
                val media = q.files["image"]
                if (q.s("post").isNullOrBlank() && media == null) return invalid("The post field is required.")
                val ext = media?.first?.substringAfterLast('.', "")?.lowercase().orEmpty()
                // Video or image is decided by the file name's extension alone; the bytes are not
                // inspected.
                val video = ext in setOf("mp4", "3gp", "mkv", "webm", "mov")
                val p = authored(w, "id" to ++lastId, "channel_id" to q.i("channel_id"),
                    "country_id" to (q.i("country_id").takeIf { it != 0 } ?: country), "post" to q.s("post").orEmpty(),
                    (if (video) "file" else "image") to media?.let(::store),
                    "mimetype" to media?.let { (if (video) "video/" else "image/") + ext.replace("jpg", "jpeg") },
                    "created_at" to now(), "updated_at" to now())
                posts += p
                ok(post(p, w))
            }
            "POST v2/addComment" -> {
                val w = who ?: return unauthorized()
                if (blocked(w, "Community")) return blockedReply()
                missing(q, "post_id", "comment")?.let { return it }
                posts.find { it.i("id") == q.i("post_id") } ?: return notFound("post")
                val c = authored(w, "id" to ++lastId, "post_id" to q.i("post_id"), "comment" to q.s("comment"),
                    "photo" to q.files["image"]?.let(::store), "updated_at" to now())
                postComments += c
                ok(content(c, "comment_post", w))
            }
            "POST v2/like" -> {
                val w = who ?: return unauthorized()
                missing(q, "likeable_id", "likeable_type")?.let { return it }
                val type = q.s("likeable_type")!!
                val target = mapOf("post" to posts, "comment_post" to postComments, "direct_question" to directQuestions,
                    "comment_direct_question" to answers)[type] ?: return invalid("The selected likeable type is invalid.")
                if (target.none { it.i("id") == q.i("likeable_id") }) return notFound(type.replace('_', ' '))
                val key = "$type:${q.i("likeable_id")}:${w.model}:${w.id}"
                // Liking twice toggles: the second call removes the key and answers unlike.
                val action = if (likes.remove(key)) "unlike" else "like".also { likes += key }
                ok(JsonObject().apply { addProperty("toggle_action", action) })
            }
            else -> when {
                // A teacher may delete anyone's post or comment. Deleting a post drops its
                // comments but leaves the likes keyed to it.
                route.startsWith("POST v2/post/delete/") -> remove(posts, segments.last(), acc, who)
                    ?.also { p -> postComments.removeAll { it.i("post_id") == p } }?.let { ok(null, "The post was deleted.") }
                    ?: forbiddenOrMissing(posts, segments.last())
                route.startsWith("POST v2/comment/delete/") -> remove(postComments, segments.last(), acc, who)
                    ?.let { ok(null, "The comment was deleted.") } ?: forbiddenOrMissing(postComments, segments.last())
                else -> fail(404, "NotFoundHttpException", "No endpoint ${q.r.method} ${q.url.encodedPath}.")
            }
        }
    }

    // ----- replies

    private val loginOnly = setOf("GET v2/me", "POST v2/me", "POST v2/editLogo", "POST v2/logout", "POST v2/account/delete",
        "POST v2/favorites", "GET v2/myfavorite", "GET v2/myHistory", "POST v2/comments", "POST v2/block")

    private fun json(code: Int, body: JsonElement) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    /** A ResultAPIModel; an empty list or page carries a "no data" message for the empty-state text. */
    private fun ok(data: JsonElement?, message: String? = null): MockResponse {
        val items = (data as? JsonObject)?.get("data") ?: data
        val empty = items is JsonArray && items.size() == 0
        return json(200, JsonObject().apply {
            add("data", data ?: JsonNull.INSTANCE)
            (message ?: if (empty) "No data found." else null)?.let { addProperty("message", it) }
        })
    }

    private fun fail(code: Int, name: String, vararg details: String) = json(code, JsonObject().apply {
        add("error", JsonObject().apply {
            addProperty("status", code)
            addProperty("name", name)
            addProperty("description", details.firstOrNull() ?: name)
            add("details", JsonArray().apply { details.forEach { add(it) } })
        })
    })

    private fun invalid(vararg details: String) = fail(422, "ValidationException", *details)
    private fun unauthorized() = fail(401, "AuthenticationException", "Unauthenticated.")
    private fun notFound(what: String) = fail(404, "ModelNotFoundException", "The $what was not found.")
    private fun blockedReply() = fail(403, "Forbidden", "You were blocked from posting here.")

    private fun missing(q: Req, vararg names: String): MockResponse? =
        names.filter { q.s(it).isNullOrBlank() }.takeIf { it.isNotEmpty() }
            ?.let { m -> invalid(*m.map { "The ${it.replace('_', ' ')} field is required." }.toTypedArray()) }

    private fun file(name: String): MockResponse {
        val bytes = when {
            name.startsWith("uploads/") -> uploads[name.removePrefix("uploads/")]
            name.startsWith("files/") && !name.contains("..") -> File(filesDir, name.removePrefix("files/")).takeIf { it.isFile }?.readBytes()
            else -> null
        } ?: return notFound("file")
        val type = mapOf("png" to "image/png", "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "pdf" to "application/pdf", "mp4" to "video/mp4")
        return MockResponse().setHeader("Content-Type", type[name.substringAfterLast('.').lowercase()] ?: "application/octet-stream")
            .setBody(Buffer().write(bytes))
    }

    /** A Laravel-style page of 10 (current_page, data, next_page_url, last_page, ...) built on the request URL. */
    private fun page(q: Req, items: List<JsonElement>): JsonObject {
        val current = maxOf(1, q.i("page"))
        val last = maxOf(1, (items.size + PER_PAGE - 1) / PER_PAGE)
        val shown = slice(items, current)
        // Links reuse the request's path and query on this server's base, with only page replaced.
        // Unlike Laravel's length-aware paginator, no path or links members are sent.
        fun link(n: Int) = (base + q.url.encodedPath.removePrefix("/")).toHttpUrl().newBuilder().encodedQuery(q.url.encodedQuery)
            .setQueryParameter("page", n.toString()).build().toString()
        return JsonObject().apply {
            addProperty("current_page", current)
            add("data", arr(shown))
            addProperty("first_page_url", link(1))
            addProperty("from", if (shown.isEmpty()) null else (current - 1) * PER_PAGE + 1)
            addProperty("last_page", last)
            addProperty("last_page_url", link(last))
            addProperty("next_page_url", if (current < last) link(current + 1) else null)
            addProperty("per_page", PER_PAGE)
            addProperty("prev_page_url", if (current > 1) link(current - 1) else null)
            addProperty("to", if (shown.isEmpty()) null else (current - 1) * PER_PAGE + shown.size)
            addProperty("total", items.size)
        }
    }

    private fun <T> slice(items: List<T>, page: Int) = items.drop((maxOf(1, page) - 1) * PER_PAGE).take(PER_PAGE)

    // ----- seed and JSON helpers

    private fun list(name: String): List<JsonObject> = seed.getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()
    private fun stateList(name: String) = list(name).map { it.deepCopy() }.toMutableList()
    private fun byId(name: String, id: Int) = list(name).find { it.i("id") == id }
    private fun arr(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }
    private fun JsonObject.i(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt() ?: 0
    private fun JsonObject.s(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString

    /** A deep copy with the given members set; a null value removes the member. */
    private fun JsonObject.copy(vararg kv: Pair<String, Any?>): JsonObject = deepCopy().also { o ->
        for ((k, v) in kv) if (v == null) o.remove(k) else o.add(k, v as? JsonElement ?: gson.toJsonTree(v))
    }

    /** A filter value of 0 (or absent) matches everything. */
    private fun fits(o: JsonObject, key: String, value: Int) = value == 0 || o.i(key) == value

    /** chapter_id 3 is the "all" tab, 0 none chosen. */
    private fun term(o: JsonObject, q: Req) = q.i("chapter_id").let { it == 0 || it == 3 || o.i("chapter_id") == it }

    private fun url(path: String?) = path?.takeIf { it.isNotEmpty() }?.let { if (it.startsWith("http")) it else base + it }
    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
    private fun code() = (1000 + random.nextInt(9000)).toString()

    /**
     * Each sign-in adds a new token without ending earlier ones; tokens are removed only by logout
     * or account deletion.
     */
    private fun issue(a: Account) = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = a.id }

    private fun byMobile(mobile: String): Account? {
        fun digits(s: String) = s.filter(Char::isDigit).trimStart('0')
        val m = digits(mobile)
        // The match uses digits only, with leading zeros dropped, against either the stored mobile
        // alone or country code plus mobile. For example, stored 0501234567 with code 966 matches
        // both "+966 50 123 4567" and "0501234567".
        return accounts.find { digits(it.mobile) == m || "${it.countryCode}${digits(it.mobile)}" == m }
    }

    /** need_merge=1: the device's guest content becomes the account's. */
    private fun mergeGuest(q: Req, a: Account) {
        val guest = q.header("device-id")?.let { guests[it] } ?: return
        // Only content still held by the guest moves to the account; likes keyed to the guest stay
        // under Guest.
        for (list in listOf(comments, directQuestions, answers, posts, postComments))
            for (o in list) if (o.s("model") == "Guest" && o.i("user_id") == guest) {
                o.addProperty("model", "User")
                o.addProperty("user_id", a.id)
            }
        channelsJoined.remove(Who("Guest", guest))?.let { channelsJoined.getOrPut(Who("User", a.id)) { mutableSetOf() }.addAll(it) }
    }

    private fun member(a: Account, token: String?) = JsonObject().apply {
        addProperty("id", a.id)
        addProperty("first_name", a.firstName)
        addProperty("last_name", a.lastName)
        addProperty("email", a.email)
        addProperty("mobile", a.mobile)
        addProperty("country_code", a.countryCode)
        addProperty("short_international", "+${a.countryCode}")
        addProperty("logo", url(a.logo))
        addProperty("api_token", token)
        // This is always local, because only email sign-in exists here.
        addProperty("referer", "local")
        addProperty("status", a.confirmed)
        addProperty("is_teacher", a.isTeacher)
    }

    private fun store(f: Pair<String, ByteArray>): String {
        val name = "${++lastId}_" + f.first.replace(Regex("[^A-Za-z0-9._-]"), "_")
        uploads[name] = f.second
        return "uploads/$name"
    }

    // ----- catalogue rendering

    private fun book(b: JsonObject) = b.copy("photo" to url(b.s("photo")), "file" to url(b.s("file")),
        "stage" to byId("classes", b.i("class_id"))?.copy("count_books" to null))

    /**
     * Views are the seed's count_view plus the views made since this server started.
     */
    private fun video(v: JsonObject) = v.copy("image" to url(v.s("image")), "count_view" to v.i("count_view") + (videoViews[v.i("id")] ?: 0))

    private fun tajmeat(t: JsonObject): JsonObject =
        t.copy("logo" to url(t.s("logo")), "section" to arr(t.getAsJsonArray("section")?.map { tajmeat(it.asJsonObject) } ?: emptyList()))

    private fun questionsOf(sectionId: Int) = list("questions").filter { it.i("section_id") == sectionId }

    private fun unit(u: JsonObject, nested: Boolean): JsonObject {
        val sections = list("sections").filter { it.i("unit_id") == u.i("id") }
        return u.copy("section_count" to sections.size, "status" to 1, "created_at" to T0, "updated_at" to T0,
            "count_question" to sections.sumOf { questionsOf(it.i("id")).size },
            "count_book_page" to sections.sumOf { s -> questionsOf(s.i("id")).map { it.i("page_number") }.distinct().size },
            "sections" to if (nested) arr(sections.map { section(it, true) }) else null)
    }

    private fun section(s: JsonObject, nested: Boolean): JsonObject {
        val qs = questionsOf(s.i("id"))
        return s.copy("status" to 1, "count_question" to qs.size, "count_book_page" to qs.map { it.i("page_number") }.distinct().size,
            "created_at" to T0, "updated_at" to T0, "questions" to if (nested) arr(qs.map { question(it, null, false) }) else null)
    }

    /** LessonPageModel rows: each page number that holds questions in the sections. */
    private fun pagesOf(sections: List<JsonObject>) = sections.flatMap { s ->
        questionsOf(s.i("id")).map { it.i("page_number") }.distinct().sorted().map { n ->
            JsonObject().apply {
                addProperty("page_number", n)
                addProperty("section_id", s.i("id"))
                addProperty("unit_number", byId("units", s.i("unit_id"))?.s("unit_number"))
                addProperty("section_number", s.s("section_number"))
            }
        }
    }

    private fun question(o: JsonObject, acc: Account?, details: Boolean): JsonObject {
        val id = o.i("id")
        val section = byId("sections", o.i("section_id"))
        val unit = byId("units", section?.i("unit_id") ?: 0)
        val book = byId("books", unit?.i("book_id") ?: 0)
        fun images(key: String, type: Int) = arr(o.getAsJsonArray(key)?.map {
            it.asJsonObject.copy("image" to url(it.asJsonObject.s("image")), "question_id" to id, "section_id" to section?.i("id"),
                "unit_id" to unit?.i("id"), "book_id" to book?.i("id"), "type" to type)
        } ?: emptyList())
        val shown = comments.filter { it.i("question_id") == id && !hidden(it, "Questin") }
        // share_link points at this server's base, not the release host. status and both times are
        // the same fixed values for every question.
        return o.copy("logo" to url(o.s("logo")), "status" to 1, "created_at" to T0, "updated_at" to T0,
            "unit_number" to unit?.s("unit_number"), "section_number" to section?.s("section_number"), "book_name" to book?.s("title"),
            "share_link" to "$base?type=question&id=$id", "count_views" to (questionViews[id] ?: 0), "count_comments" to shown.size,
            "in_favorite" to if (acc != null && id in favourites[acc.id].orEmpty()) 1 else 0,
            "questions_img" to images("questions_img", 1), "answer_img" to images("answer_img", 2),
            "comments" to if (details) arr(shown.map { content(it, null, null) }) else null)
    }

    private fun download(bookId: Int): JsonObject {
        val units = list("units").filter { it.i("book_id") == bookId }.map { unit(it, true) }
        val images = JsonArray()
        for (u in units) for (s in u.getAsJsonArray("sections")) for (qq in s.asJsonObject.getAsJsonArray("questions"))
            for (key in listOf("questions_img", "answer_img")) qq.asJsonObject.getAsJsonArray(key).forEach { images.add(it) }
        return JsonObject().apply { add("subject", arr(units)); add("image", images) }
    }

    // ----- authored content (comments, direct questions, answers, posts)

    private fun authored(w: Who, vararg kv: Pair<String, Any?>) = JsonObject().copy("user_id" to w.id, "model" to w.model, *kv)

    private fun owns(w: Who?, o: JsonObject) = w != null && o.s("model") == w.model && o.i("user_id") == w.id
    private fun hidden(o: JsonObject, type: String) = blocks.any { it.type == type && it.model == o.s("model") && it.userId == o.i("user_id") }
    private fun blocked(w: Who, type: String) = blocks.any { it.type == type && it.model == w.model && it.userId == w.id }

    /** Adds the author's name, logo and namespaced model, full file URLs and, with likeType, likes_count and is_liked. */
    private fun content(o: JsonObject, likeType: String?, viewer: Who?): JsonObject {
        val a = if (o.s("model") == "User") accounts.find { it.id == o.i("user_id") } else null
        val name = a?.let { "${it.firstName} ${it.lastName}" } ?: if (o.s("model") == "User") "Deleted user" else "Guest ${o.i("user_id")}"
        val c = o.copy("name" to name, "logo" to url(a?.logo), "model" to "App\\Models\\" + o.s("model"),
            "image" to url(o.s("image")), "photo" to url(o.s("photo")), "file" to url(o.s("file")))
        if (likeType != null) {
            val key = "$likeType:${o.i("id")}:"
            c.addProperty("likes_count", likes.count { it.startsWith(key) })
            c.addProperty("is_liked", viewer != null && "$key${viewer.model}:${viewer.id}" in likes)
        }
        return c
    }

    private fun answersOf(d: JsonObject) = answers.filter { it.i("question_id") == d.i("id") && !hidden(it, "Direct") }

    /** AskQuestionModel; with a request, its answers as a page of that request. */
    private fun direct(d: JsonObject, viewer: Who?, answersPage: Req?) = content(d, "direct_question", viewer).copy(
        "stage_name" to byId("classes", d.i("stage_id"))?.s("name"), "subject_name" to byId("subjects", d.i("subject_id"))?.s("name"),
        "count_comments" to answersOf(d).size,
        "answers" to answersPage?.let { q -> page(q, answersOf(d).map { content(it, "comment_direct_question", viewer) }) })

    private fun directPage(q: Req, who: Who?, filter: (JsonObject) -> Boolean) = ok(page(q, directQuestions
        .filter { !hidden(it, "Direct") && filter(it) }.sortedByDescending { it.i("id") }.map { direct(it, who, null) }))

    /**
     * A country header of 0, or none, shows every post; otherwise the result is posts of that
     * country plus those with country 0.
     */
    private fun visiblePosts(country: Int) = posts.filter { !hidden(it, "Community") && (country == 0 || it.i("country_id") in listOf(0, country)) }
        .sortedByDescending { it.i("id") }

    /** The "all posts" feed: the joined channels' posts, or every post while none is joined. */
    private fun feed(who: Who?, country: Int): List<JsonObject> {
        val joined = who?.let { channelsJoined[it] }.orEmpty()
        return visiblePosts(country).filter { joined.isEmpty() || it.i("channel_id") in joined }
    }

    /**
     * count_favorite is a fixed 0 here; nothing counts favourites of posts.
     */
    private fun post(p: JsonObject, viewer: Who?) = content(p, "post", viewer).copy(
        "channel_name" to byId("channels", p.i("channel_id"))?.s("name"), "city" to byId("countries", p.i("country_id"))?.s("name"),
        "count_comments" to postComments.count { it.i("post_id") == p.i("id") && !hidden(it, "Community") }, "count_favorite" to 0)

    /** Removes the item when the sender wrote it or is a teacher; returns its id, or null. */
    private fun remove(list: MutableList<JsonObject>, id: String, acc: Account?, who: Who?): Int? {
        val o = list.find { it.i("id").toString() == id } ?: return null
        if (!owns(who, o) && acc?.isTeacher != true) return null
        list.remove(o)
        return o.i("id")
    }

    private fun forbiddenOrMissing(list: List<JsonObject>, id: String) =
        if (list.any { it.i("id").toString() == id }) fail(403, "Forbidden", "You can only delete your own content.") else notFound("item")

    companion object {
        const val PER_PAGE = 10
        // Every catalogue row reports this fixed time; only authored content carries the current
        // time from now().
        private const val T0 = "2024-01-10 10:00:00"
    }
}
