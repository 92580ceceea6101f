/*
 * Drives the Que Society screens under Robolectric and checks what they show and what reaches
 * AppRunner.server, from the feed tabs and new-post polling to posting, channels, comments, likes,
 * deletion and media. Each test reaches the society screen through society(). Views are then found
 * by forcing a layout pass with row() and texts(), since rows have view holders only after one.
 * Screens started for a result are wired by hand with nextForResult() and giveResult(). The
 * server's post and comment lists are snapshotted before each test and put back after, and its
 * likes and joined channels are emptied.
 */
package com.teltatro.que

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teltatro.que.activity.AddNewPostActivity
import com.teltatro.que.activity.ChannelsActivity
import com.teltatro.que.activity.PostDetailsActivity
import com.teltatro.que.activity.QueSocietyActivity
import com.teltatro.que.activity.VideoPlayerActivity
import com.teltatro.que.activity.ZoomImageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.AppRunner
import stubserver.AppRunner.tap
import stubserver.StubApiServer
import java.io.ByteArrayInputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SocietyJobsTest {
    /**
     * Reads AppRunner.server once before any test in the class, so whatever its first access sets
     * up is done before the first activity starts.
     */
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRunner.server }
    }

    /**
     * A getter rather than a stored value, so each use reads AppRunner.server afresh.
     */
    private val server get() = AppRunner.server
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The key under which the server records the channels joined by the user society() signs in by
     * default; joinChannelsAndSeeThemJoined and joiningNoChannelIsRefused look it up in
     * server.channelsJoined.
     */
    private val student = StubApiServer.Who("User", 1)
    /**
     * The snapshot copies the list only; its JsonObject elements are the same objects the server
     * holds.
     */
    private var savedPosts = listOf<JsonObject>()
    private var savedComments = listOf<JsonObject>()

    @Before fun save() { savedPosts = server.posts.toList(); savedComments = server.postComments.toList() }

    /**
     * Refills the server's own list objects instead of replacing them, so anything holding those
     * lists sees the restored contents. Likes and joined channels have no snapshot and are simply
     * emptied, so every test starts with none.
     */
    @After fun restore() {
        server.posts.apply { clear(); addAll(savedPosts) }
        server.postComments.apply { clear(); addAll(savedComments) }
        server.likes.clear(); server.channelsJoined.clear()
        ShadowDialog.getLatestDialog()?.dismiss()
    }

    /** From the launcher to the Que Society screen (home grid row 6, category 7), signed in as [email]. */
    private fun society(email: String? = "student@example.com"): QueSocietyActivity {
        // Sets up the returning-user state first, then signs in only when an email is given, so
        // society(null) reaches the screen without logging in.
        AppRunner.returningUser()
        if (email != null) AppRunner.logIn(email)
        val home = AppRunner.follow(AppRunner.launch())
        // The first shown list on the home screen is the category grid, and adapter position 6
        // opens the society screen; the cast below fails if anything else was opened.
        row(lists(home).first(), 6).tap()
        return AppRunner.follow(home) as QueSocietyActivity
    }

    /**
     * Depth-first walk from the window's decor view that keeps the RecyclerViews that are shown,
     * in tree order. It also descends into a list's rows, so a list nested in a row comes after
     * the list holding it.
     */
    private fun lists(a: Activity): List<RecyclerView> {
        val out = ArrayList<RecyclerView>()
        fun walk(v: View) { if (v is RecyclerView && v.isShown) out.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(a.window.decorView); return out
    }

    /**
     * Each feed tab is a fragment whose arguments carry its list type under "key_list_type"
     * ("all_posts", "my_posts" or "comments_posts" here). first throws when no fragment has that
     * type, and requireView throws when the fragment has no view yet.
     */
    private fun tab(a: Activity, type: String): View = (a as FragmentActivity).supportFragmentManager.fragments
        .first { it.arguments?.getString("key_list_type") == type }.requireView()

    private fun row(rv: RecyclerView, i: Int): View {
        // Measures and lays the list out at a fixed 1080 by 20000 pixels before asking for a
        // holder, so rows within that height get bound holders; the !! throws for a position that
        // has none.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The texts of [id] in each row of the list, in order (rows without it, like ads, are skipped). */
    private fun texts(rv: RecyclerView, id: Int): List<String> {
        // Calls row() only for its layout pass, then reads every adapter position. mapNotNull
        // drops positions with no bound holder or no view with that id, so three rows where the
        // middle one lacks the view give two texts.
        row(rv, 0)
        return (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString() }
    }

    /**
     * Defaults to the all-posts tab and reads each post's text from that tab's list.
     */
    private fun feed(a: Activity, type: String = "all_posts") = texts(tab(a, type).findViewById(R.id.rv), R.id.postContentTxt)

    /**
     * Idles after the tap so the work it started, such as a server call and the screen's reaction,
     * can run before the caller checks anything.
     */
    private fun click(a: Activity, id: Int) { a.findViewById<View>(id).tap(); AppRunner.idle(1500) }

    /**
     * Works on whichever dialog was shown last, so calls must follow the order the dialogs open
     * in, as in the menu-then-confirm pairs of teacherDeletesACommentAndThePost.
     */
    private fun dialogClick(id: Int) { ShadowDialog.getLatestDialog().findViewById<View>(id).tap(); AppRunner.idle(1500) }

    /** Starts the activity [from] asked for, for a result, as the platform would. */
    private fun nextForResult(from: Activity): Activity =
        AppRunner.next()!!.also { shadowOf(it).setCallingActivity(from.componentName); AppRunner.idle(1500) }

    /** Hands the finished [done]'s result back to [to], as the platform does. */
    private fun giveResult(done: Activity, to: Activity) {
        assertTrue(done.isFinishing)
        shadowOf(to).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        AppRunner.idle(1500)
    }

    /**
     * Builds a post in the shape the server lists, always in channel 1 for user 1 with model
     * "User". text is pasted into the JSON unescaped, so it must not hold a double quote or
     * backslash. Each extra pair is added as a string property, so "mimetype" to "video/mp4"
     * becomes "mimetype": "video/mp4" and a number would become its string form.
     */
    private fun post(id: Int, text: String, vararg extra: Pair<String, Any>) = JsonParser.parseString(
        """{"id": $id, "channel_id": 1, "country_id": 1, "user_id": 1, "model": "User", "post": "$text", "updated_at": "2024-01-11 10:00:00"}"""
    ).asJsonObject.apply { extra.forEach { (k, v) -> addProperty(k, v.toString()) } }

    /**
     * Opens the post at adapter position row of the all-posts tab, counting from the top of the
     * feed, and returns the details screen it leads to.
     */
    private fun details(a: Activity, row: Int): PostDetailsActivity {
        row(tab(a, "all_posts").findViewById(R.id.rv), row).tap()
        return AppRunner.follow(a) as PostDetailsActivity
    }

    /**
     * Signed in as the teacher, the all-posts tab lists both seeded posts, my_posts only the
     * teacher's own welcome post, and comments_posts only the question post.
     */
    @Test
    fun feedShowsAllMyAndRepliedPosts() {
        val a = society("teacher@example.com")
        assertEquals(listOf("Who can help with page 12?", "Welcome to Que Society!"), feed(a))
        assertEquals(listOf("Welcome to Que Society!"), feed(a, "my_posts"))
        assertEquals(listOf("Who can help with page 12?"), feed(a, "comments_posts"))
    }

    @Test
    fun feedPollsForNewPostsAndReloads() {
        val a = society()
        val tab = tab(a, "all_posts")
        server.posts += post(2001, "Fresh news")
        // Advancing the main looper's clock by 60 seconds lets the screen's repeating check for
        // new posts run; the button then counts the one post added to the server after the screen
        // opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); AppRunner.idle(1500)
        val btn = tab.findViewById<TextView>(R.id.newPostsBtn)
        assertEquals(View.VISIBLE, btn.visibility)
        assertEquals("1 " + a.getString(R.string.new_post), btn.text.toString())
        // Tapping the button reloads the feed with the new post at the top and hides the button
        // again.
        btn.tap(); AppRunner.idle(1500)
        assertEquals("Fresh news", feed(a).first())
        assertEquals(View.GONE, btn.visibility)
    }

    @Test
    fun feedAndCommentsLoadTheirNextPages() {
        // Twelve extra posts plus the two seeded ones make 14, and all twelve comments belong to
        // post 3012.
        for (i in 1..12) server.posts += post(3000 + i, "Post $i")
        for (i in 1..12) server.postComments += JsonParser.parseString("""{"id": ${4000 + i}, "post_id": 3012, "user_id": 1, "model": "User", "comment": "Comment $i"}""").asJsonObject
        val a = society()
        // The first read lays the whole first page out so the list's end is shown, which starts
        // the load of the next page; the idle lets it arrive before the second read sees all 14
        // posts.
        feed(a); AppRunner.idle(1500)
        val posts = feed(a)
        assertEquals(14, posts.size)
        assertEquals("Welcome to Que Society!", posts.last())
        // Row 0 is the post the twelve comments belong to, so its comments also need a second
        // page; the first texts() call plays the same role as the first feed() call above.
        val d = details(a, 0)
        val rv = d.findViewById<RecyclerView>(R.id.rv)
        texts(rv, R.id.commentTV); AppRunner.idle(1500)
        assertEquals((1..12).map { "Comment $it" }, texts(rv, R.id.commentTV))
    }

    /** Writes [text] in AddNewPostActivity (a gallery [photo] attached first), picks channel row [channel] and sends. */
    private fun addPost(a: Activity, text: String, channel: Int, photo: Uri?): JsonObject {
        tab(a, "all_posts").findViewById<View>(R.id.addBtn).tap(); AppRunner.idle(500)
        val add = AppRunner.next() as AddNewPostActivity
        if (photo != null) {
            // Camera and storage permissions are granted before the attach button is pressed, so
            // it goes on to its picker dialog.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            click(add, R.id.attachBtn)
            dialogClick(R.id.pickImgBtn)
            // The gallery pick the app started for a result is answered with RESULT_OK and photo
            // as data, matched to its request by the started intent.
            shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo)); AppRunner.idle(500)
        }
        add.findViewById<EditText>(R.id.postET).setText(text)
        // Sending opens ChannelsActivity for a result; tapping the channel row and then sendBtn
        // finishes it with the choice, which giveResult passes back to the post screen.
        click(add, R.id.sendPostBtn)
        val channels = nextForResult(add)
        row(channels.findViewById(R.id.myChannelsRV), channel).tap()
        click(channels, R.id.sendBtn)
        giveResult(channels, add)
        // The post screen confirms with a message dialog, which is dismissed before the post
        // screen's own result goes back to the society screen.
        assertEquals(app.getString(R.string.you_can_see_your_post_now), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.messageTxt).text)
        ShadowDialog.getLatestDialog().dismiss(); AppRunner.idle(200)
        giveResult(add, a)
        // Relies on the server appending each new post to the end of its list.
        return server.posts.last()
    }

    @Test
    fun addPostsWithAndWithoutPhotoInAChannel() {
        val a = society()
        val photo = Uri.parse("content://media/external/images/photo.png")
        // The content resolver answers the photo uri with three bytes, which are later looked for
        // among the server's uploads.
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        var sent = addPost(a, "My first post", 1, photo)
        // Channel row 1 is sent as channel_id "2" and, below, row 2 as "3"; the image's mime type
        // is sent with the post.
        assertEquals(listOf("My first post", "2", "image/png"), listOf("post", "channel_id", "mimetype").map { sent.get(it).asString })
        // The server keeps uploads by file name, the part of the image path after its last slash.
        assertEquals(listOf<Byte>(1, 2, 3), server.uploads[sent.get("image").asString.substringAfterLast('/')]!!.toList())
        assertEquals("My first post", feed(a).first())
        sent = addPost(a, "Only words", 2, null)
        assertEquals(listOf("Only words", "3"), listOf("post", "channel_id").map { sent.get(it).asString })
        // A post without a photo has no image field at all.
        assertNull(sent.get("image"))
        assertEquals(listOf("Only words", "My first post"), feed(a).take(2))
    }

    @Test
    fun emptyPostOrNoChannelIsRefused() {
        val a = society()
        tab(a, "all_posts").findViewById<View>(R.id.addBtn).tap(); AppRunner.idle(500)
        val add = AppRunner.next() as AddNewPostActivity
        click(add, R.id.sendPostBtn)
        // An empty post only sets an error on the text field and starts no screen. With text, the
        // channel screen opens, and sending it without a chosen channel shows a toast and keeps it
        // open.
        assertEquals(app.getString(R.string.invalid_input), add.findViewById<EditText>(R.id.postET).error)
        assertNull(shadowOf(app).peekNextStartedActivity())
        add.findViewById<EditText>(R.id.postET).setText("Hello")
        click(add, R.id.sendPostBtn)
        val channels = nextForResult(add)
        click(channels, R.id.sendBtn)
        assertEquals(app.getString(R.string.select_channel), ShadowToast.getTextOfLatestToast())
        assertTrue(!channels.isFinishing)
    }

    @Test
    fun joinChannelsAndSeeThemJoined() {
        val a = society()
        click(a, R.id.channelsBtn)
        var channels = AppRunner.follow(a) as ChannelsActivity
        var rv = channels.findViewById<RecyclerView>(R.id.myChannelsRV)
        // Rows 0 and 2 are tapped and the server records channels 1 and 3, so row i stands for
        // channel id i + 1 in this list.
        row(rv, 0).tap(); row(rv, 2).tap()
        click(channels, R.id.sendBtn)
        assertEquals(app.getString(R.string.success_edit_channels), ShadowToast.getTextOfLatestToast())
        assertTrue(channels.isFinishing)
        assertEquals(setOf(1, 3), server.channelsJoined[student])
        click(a, R.id.channelsBtn)
        channels = AppRunner.follow(a) as ChannelsActivity
        rv = channels.findViewById(R.id.myChannelsRV)
        // On the reopened screen a joined channel's check icon text is white, so rows 0 and 2 read
        // true and row 1 false.
        val white = app.getColor(R.color.white)
        assertEquals(listOf(true, false, true), (0..2).map { row(rv, it).findViewById<TextView>(R.id.checkIcon).currentTextColor == white })
    }

    @Test
    fun joiningNoChannelIsRefused() {
        val a = society()
        click(a, R.id.channelsBtn)
        val channels = AppRunner.follow(a) as ChannelsActivity
        click(channels, R.id.sendBtn)
        assertEquals(app.getString(R.string.please_join_least_one_channel), ShadowToast.getTextOfLatestToast())
        // Refusing leaves no entry at all for the user, not an empty set.
        assertNull(server.channelsJoined[student])
    }

    @Test
    fun postDetailsCommentAndLikes() {
        val d = details(society(), 0)
        val rv = d.findViewById<RecyclerView>(R.id.rv)
        // The post at row 0 starts with one seeded comment.
        assertEquals(listOf("Open the lesson questions for page 12."), texts(rv, R.id.commentTV))
        d.findViewById<EditText>(R.id.commentTxt).setText("Thanks!")
        click(d, R.id.sendBtn)
        assertEquals(app.getString(R.string.success_send_comment), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Open the lesson questions for page 12.", "Thanks!"), texts(rv, R.id.commentTV))
        assertEquals("Thanks!", server.postComments.last().get("comment").asString)
        val likes = d.binding.tvLikesCount
        // The like button toggles: the first tap records a like on the server and shows a count of
        // 1, the second removes it and shows 0.
        d.binding.btnLike.tap(); AppRunner.idle(1500)
        assertTrue("post:2:User:1" in server.likes)
        assertEquals("1 " + app.getString(R.string.like), likes.text.toString())
        d.binding.btnLike.tap(); AppRunner.idle(1500)
        assertTrue(server.likes.isEmpty())
        assertEquals("0 " + app.getString(R.string.like), likes.text.toString())
        // Each comment row has its own like button, recorded under a key separate from the post's.
        row(rv, 0).findViewById<View>(R.id.btnLike).tap(); AppRunner.idle(1500)
        assertTrue("comment_post:1:User:1" in server.likes)
        assertEquals("1 " + app.getString(R.string.like), row(rv, 0).findViewById<TextView>(R.id.tvLikesCount).text.toString())
    }

    @Test
    fun emptyCommentIsRefused() {
        val d = details(society(), 0)
        // A comment of only spaces counts as empty: the field gets an error and the server keeps
        // its single seeded comment.
        d.findViewById<EditText>(R.id.commentTxt).setText("   ")
        click(d, R.id.sendBtn)
        assertEquals(app.getString(R.string.empty_comment), d.findViewById<EditText>(R.id.commentTxt).error)
        assertEquals(1, server.postComments.size)
    }

    @Test
    fun teacherDeletesACommentAndThePost() {
        val a = society("teacher@example.com")
        val d = details(a, 0)
        // Each delete goes through two dialogs, the item menu and then a confirmation, tapped in
        // that order. Deleting the only comment empties both the server's list and the adapter,
        // and deleting the post closes the details screen and leaves post 1 alone on the server.
        row(d.findViewById(R.id.rv), 0).findViewById<View>(R.id.btnMenu).tap()
        dialogClick(R.id.btnDelete); dialogClick(R.id.okBtn)
        assertEquals(app.getString(R.string.success_delete_comment), ShadowToast.getTextOfLatestToast())
        assertTrue(server.postComments.isEmpty())
        assertEquals(0, d.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
        d.binding.btnMenu.tap()
        dialogClick(R.id.btnDelete); dialogClick(R.id.okBtn)
        assertEquals(app.getString(R.string.success_delete_post), ShadowToast.getTextOfLatestToast())
        assertTrue(d.isFinishing)
        assertEquals(listOf(1), server.posts.map { it.get("id").asInt })
    }

    @Test
    fun postMediaOpensThePlayerOrTheZoom() {
        // The added post carries a video file and mime type and is opened from row 0; tapping its
        // media starts the player with the post's media url. Row 2 holds an image and opens the
        // zoom screen with that one image.
        server.posts += post(2002, "Watch this", "file" to "uploads/clip.mp4", "mimetype" to "video/mp4")
        val a = society()
        val video = details(a, 0)
        video.binding.postImg.tap()
        val player = AppRunner.next() as VideoPlayerActivity
        assertEquals(video.postModel!!.mediaUrl, player.url)
        assertTrue(player.url!!.endsWith("/uploads/clip.mp4"))
        assertTrue(player.binding.videoPlayer.player != null)
        val image = details(a, 2)
        image.binding.postImg.tap()
        val zoom = AppRunner.next() as ZoomImageActivity
        assertTrue(zoom.imagesList!!.single().endsWith("/files/image.png"))
    }
}
