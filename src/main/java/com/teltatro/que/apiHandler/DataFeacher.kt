/*
 * Wraps the app's Retrofit service. Each public method turns its arguments into a form map or a
 * multipart body, logs the fields, and enqueues the matching ApiInterface call so it runs
 * asynchronously. Every request shares one headerMap, which the constructor fills from UtilityApp
 * with the token, device id, push token, country and language. Values stored in UtilityApp later
 * are seen only by a new instance. All responses go to one callbackApi, built once per instance
 * from this object and an optional type string, and cast to the response type each endpoint
 * declares. The list and polling methods also return the enqueued Call to the caller.
 */
package com.teltatro.que.apiHandler

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.teltatro.que.activity.LoginActivity
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.models.AllAskQuestionsModel
import com.teltatro.que.models.AllLessonsModel
import com.teltatro.que.models.AllPostCommentsModel
import com.teltatro.que.models.AllQuestionsModel
import com.teltatro.que.models.AllStagesModel
import com.teltatro.que.models.AllTajmeatFilesModel
import com.teltatro.que.models.AllUnitModel
import com.teltatro.que.models.AllVideosModel
import com.teltatro.que.models.AnswerPdfModel
import com.teltatro.que.models.AppVersionModel
import com.teltatro.que.models.AskQuestionModel
import com.teltatro.que.models.CategoryModel
import com.teltatro.que.models.ChannelModel
import com.teltatro.que.models.ClassModel
import com.teltatro.que.models.CountryModel
import com.teltatro.que.models.DownloadSubjectModel
import com.teltatro.que.models.EditAccountModel
import com.teltatro.que.models.GeneralResponseModel
import com.teltatro.que.models.GuestModel
import com.teltatro.que.models.LessonPageModel
import com.teltatro.que.models.LoginUserModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.PageModel
import com.teltatro.que.models.PostModel
import com.teltatro.que.models.QuestionModel
import com.teltatro.que.models.RegisterUserModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.StageModel
import com.teltatro.que.models.SubjectModel
import com.teltatro.que.models.TajmeatCategoryModel
import com.teltatro.que.models.VideoDetailsModel

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import org.apache.commons.io.FilenameUtils

import retrofit2.Call
import retrofit2.Callback

/**
 * Keeps per-instance request state: the service proxy, the shared callback and the header
 * snapshot. Header values are read only in the constructors, so a token, country or language
 * change needs a new instance before requests carry it.
 */
class DataFeacher {

    /**
     * A single tag is used for every log line this class writes, so filtering on it shows the
     * whole request trace.
     */
    val TAG = "Log"

    /**
     * Stays null if ApiClient returns no Retrofit instance. Every method then reaches the service
     * through ?., so nothing is sent and no callback ever fires.
     */
    private var apiService: ApiInterface? = null
    /**
     * Handed on indirectly: ApiCallback receives this whole instance rather than the listener
     * itself.
     */
    var dataFetcherCallBack: DataFetcherCallBack? = null
    /**
     * Declared as Callback<Any?> so one object can be cast to each endpoint's Callback type.
     * Because generics are erased on the JVM, these unchecked casts always succeed at runtime, and
     * the shared object handles every response type.
     */
    private var callbackApi: Callback<Any?>? = null

    /**
     * A snapshot of UtilityApp.userToken taken at construction. Later login or logout does not
     * update it.
     */
    private var accessToken: String? = null
    /**
     * Stays 0 when no country is stored. Some methods leave country_id out on 0, while getClasses,
     * getStages and getClassBooks send it anyway.
     */
    private var countryId: Int = 0
    private var lang: String? = null
    /**
     * A LinkedHashMap, so headers keep insertion order. Values are mixed types (country is an
     * Int), and the same map object is passed to every request this instance makes.
     */
    private val headerMap = linkedMapOf<String, Any>()

    /**
     * longTime selects ApiClient.getLongClient instead of the default client; nothing else differs
     * from the default path.
     */
    constructor(
        dataFetcherCallBack: DataFetcherCallBack?,
        longTime: Boolean = false
    ) {
        this.dataFetcherCallBack = dataFetcherCallBack
        apiService = if (longTime) {
            ApiClient.getLongClient()?.create(ApiInterface::class.java)
        } else {
            ApiClient.getClient()?.create(ApiInterface::class.java)
        }

        // These two headers are always present, whatever the login or country state.
        headerMap["Accept"] = "application/json,*/*"
        headerMap["X-PLATFORM"] = "android"
        accessToken = (UtilityApp.userToken)
        // Authorization is added only for a non-empty token, so guest requests go without it. The
        // token is sent exactly as stored, with no prefix added here.
        if (!accessToken.isNullOrEmpty())
            headerMap["Authorization"] = accessToken!!

        // device-token is sent only when a push token is already stored at construction time.
        val FCMToken = UtilityApp.getFCMToken()
        if (!FCMToken.isNullOrEmpty())
            headerMap["device-token"] = FCMToken

        // device-id is set unconditionally, unlike the optional headers around it.
        headerMap["device-id"] = UtilityApp.unique
        // When no country is stored, both the country header and countryId are left unset, and
        // countryId stays 0.
        UtilityApp.userCountry?.let {
            countryId = it.id
            headerMap["country"] = countryId
        }

        // Accept-Language is skipped for a null or empty language, so the server's default
        // applies.
        lang = UtilityApp.getLanguage()
        if (!lang.isNullOrEmpty())
            headerMap["Accept-Language"] = lang!!

        // Must run in every constructor. Without it callbackApi stays null, and the callbackApi!!
        // in each request method would throw NullPointerException.
        initApiCallback()
    }

    /**
     * Always uses the default client and builds the same headers as the first constructor, so any
     * header change must be made in both. dbType is forwarded to ApiCallback.
     */
    constructor(
        dbType: String,
        dataFetcherCallBack: DataFetcherCallBack?
    ) {
        this.dataFetcherCallBack = dataFetcherCallBack
        apiService = ApiClient.getClient()?.create(ApiInterface::class.java)

        headerMap["Accept"] = "application/json,*/*"
        headerMap["X-PLATFORM"] = "android"
        accessToken = UtilityApp.userToken

        if (!accessToken.isNullOrEmpty())
            headerMap["Authorization"] = accessToken!!

        val FCMToken = UtilityApp.getFCMToken()
        if (!FCMToken.isNullOrEmpty())
            headerMap["device-token"] = FCMToken

        headerMap["device-id"] = UtilityApp.unique
        UtilityApp.userCountry?.let {
            countryId = it.id
            headerMap["country"] = countryId
        }

        lang = UtilityApp.getLanguage()
        if (!lang.isNullOrEmpty())
            headerMap["Accept-Language"] = lang!!
        // The type string reaches ApiCallback here. The other constructor passes null through the
        // default parameter.
        initApiCallback(dbType)
    }

    /**
     * ApiCallback gets this instance and the type. Every enqueue in the class reuses this one
     * object.
     */
    private fun initApiCallback(type: String? = null) {
        callbackApi = ApiCallback(type, this)
    }

    /**
     * Builds the login form from the model. referrer decides whether credentials or social tokens
     * are sent.
     */
    fun loginHandle(memberModel: LoginUserModel) {

        val map = hashMapOf<String, Any?>()

        // For "local", email and password are sent. For any other referrer, they are never
        // included.
        if (memberModel.referrer.equals("local")) {
            map["email"] = memberModel.email
            map["password"] = memberModel.password
        } else {
            // Empty or null social token or secret fields are left out rather than sent blank.
            if (!memberModel.provider_token.isNullOrEmpty())
                map["social_token"] = memberModel.provider_token
            if (!memberModel.provider_secret.isNullOrEmpty())
                map["secret_twitter"] = memberModel.provider_secret
        }
        // Sent in both branches under the key referer, so the server can tell which credential
        // fields to expect.
        map["referer"] = memberModel.referrer
        // The boolean is encoded as a string: mergeGuest true gives "1", false gives "0".
        map["need_merge"] = if (!memberModel.mergeGuest) "0" else "1"
        // Added even when fcm_token is null, because this map accepts null values. registerHandle
        // instead skips an empty token.
        map["device_token"] = memberModel.fcm_token

        Log.d(TAG, "Log loginHandle")
        // Map minus builds a new map without the token for logging. headerMap itself still carries
        // Authorization.
        Log.d(TAG, "Log headerMap ${headerMap - "Authorization"}")
        if (memberModel.referrer.equals("local")) {
            Log.d(TAG, "Log email ${memberModel.email}")
            Log.d(TAG, "Log password ****")
        } else {
            if (!memberModel.provider_token.isNullOrEmpty())
                Log.d(TAG, "Log social_token ****")
            if (!memberModel.provider_secret.isNullOrEmpty())
                Log.d(TAG, "Log secret_twitter ****")
        }
        Log.d(TAG, "Log referer ${memberModel.referrer}")
        Log.d(TAG, "Log need_merge ${if (!memberModel.mergeGuest) "0" else "1"}")
        Log.d(TAG, "Log device_token ${memberModel.fcm_token}")


        // A MemberModel result is expected. The same shared callback receives it after the cast.
        apiService?.loginHandle(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<MemberModel>>)
    }

    /**
     * Sends the sign-up form. The registration response is expected as a MemberModel.
     */
    fun registerHandle(registerUserModel: RegisterUserModel) {

        val map = hashMapOf<String, Any?>()

        map["first_name"] = registerUserModel.first_name
        map["last_name"] = registerUserModel.last_name
        map["email"] = registerUserModel.email
        map["country_code"] = registerUserModel.countryCode
        map["mobile"] = registerUserModel.mobile
        map["password"] = registerUserModel.password
        // password_confirmation is filled from the same password field, so the two always match in
        // what is sent.
        map["password_confirmation"] = registerUserModel.password
        map["need_merge"] = if (!registerUserModel.mergeGuest) "0" else "1"
        // Unlike loginHandle, an empty or null push token is omitted here.
        if (!registerUserModel.fcm_token.isNullOrEmpty())
            map["device_token"] = registerUserModel.fcm_token

        Log.d(TAG, "Log registerHandle")
        Log.d(TAG, "Log headerMap ${headerMap - "Authorization"}")
        Log.d(TAG, "first_name ${registerUserModel.first_name}")
        Log.d(TAG, "last_name ${registerUserModel.last_name}")
        Log.d(TAG, "country_code ${registerUserModel.countryCode}")
        Log.d(TAG, "email ${registerUserModel.email}")
        Log.d(TAG, "mobile ${registerUserModel.mobile}")
        Log.d(TAG, "password ****")
        Log.d(TAG, "password_confirmation ****")
        Log.d(TAG, "Log need_merge ${if (!registerUserModel.mergeGuest) "0" else "1"}")
        if (!registerUserModel.fcm_token.isNullOrEmpty())
            Log.d(TAG, "Log device_token ${registerUserModel.fcm_token}")


        apiService?.registerHandle(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<MemberModel>>)
    }

    /**
     * Sends the mobile number and code together. Both are required non-null Strings.
     */
    fun confirmRegister(
        mobile: String,
        code: String
    ) {
        val map = hashMapOf<String, Any>()
        map["mobile"] = mobile
        map["code"] = code

        Log.d(TAG, "Log confirmRegister")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log mobile $mobile")
        Log.d(TAG, "Log code $code")

        apiService?.confirmRegister(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<MemberModel>>)

    }

    /**
     * Carries no body. The server can identify the session only through the Authorization header
     * captured at construction.
     */
    fun logOut() {

        Log.d(TAG, "Log logOut")
        Log.d(TAG, "Log AccessToken ****")

        apiService?.logout(headerMap)?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }

    /**
     * Like logOut, only headers are sent, so an instance built before login has no token to send.
     */
    fun deleteAccount() {

        Log.d(TAG, "Log deleteAccount")
        Log.d(TAG, "Log AccessToken ****")

        apiService?.deleteAccount(headerMap)?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }


    /**
     * Goes through the same service method as editProfilePatch, differing only in the fields. The
     * new password is sent twice, as password and as password_confirmation.
     */
    fun changePassword(
        oldPassword: String,
        newPassword: String
    ) {
        val map = hashMapOf<String, Any>()
        map["old_password"] = oldPassword
        map["password"] = newPassword
        map["password_confirmation"] = newPassword

        Log.d(TAG, "Log changePassword")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log old_password ****")
        Log.d(TAG, "Log password ****")
        Log.d(TAG, "Log password_confirmation ****")

        apiService?.updateProfilePost(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<MemberModel>>)

    }

    /**
     * Sends only the mobile number. The log label reads askConfirmCode, so its trace shares a
     * label with confirmResetPassword.
     */
    fun resetPassword(mobile: String) {
        val map = hashMapOf<String, Any>()
        map["mobile"] = mobile

        Log.d(TAG, "Log askConfirmCode")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log mobile $mobile")

        apiService?.sendResetPassword(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }


    /**
     * Sends mobile, new password and code in one map. Unlike changePassword, there is no
     * password_confirmation field.
     */
    fun confirmResetPassword(
        mobile: String,
        password: String,
        code: String
    ) {
        val map = hashMapOf<String, Any>()
        map["mobile"] = mobile
        map["password"] = password
        map["code"] = code

        Log.d(TAG, "Log askConfirmCode")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log mobile $mobile")
        Log.d(TAG, "Log password ****")
        Log.d(TAG, "Log code $code")

        apiService?.confirmResetPassword(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }

    /**
     * Despite the Patch in its name, it calls updateProfilePost. The model's telephone, firstname
     * and lastname are sent as mobile, first_name and last_name.
     */
    fun editProfilePatch(memberModel: EditAccountModel) {

        val map = hashMapOf<String, Any?>()

        map["first_name"] = memberModel.firstname
        map["last_name"] = memberModel.lastname
        map["email"] = memberModel.email
        map["country_code"] = memberModel.countryCode
        map["mobile"] = memberModel.telephone

        Log.d(TAG, "Log editProfilePatch")
        Log.d(TAG, "Log headerMap ${headerMap - "Authorization"}")
        Log.d(TAG, "first_name ${memberModel.firstname}")
        Log.d(TAG, "last_name ${memberModel.lastname}")
        Log.d(TAG, "email ${memberModel.email}")
        Log.d(TAG, "country_code ${memberModel.countryCode}")
        Log.d(TAG, "mobile ${memberModel.telephone}")

        apiService?.updateProfilePost(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<MemberModel>>)

    }

    /**
     * Builds a multipart form. The type part is always "avatar", and the image part, when present,
     * is named logo.
     */
    fun uploadImage(file: File?) {

        var call: Call<ResultAPIModel<MemberModel>>? = null
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("type", "avatar")
        // A null file yields a body with only the type part.
        file?.let {
            // The part is labeled multipart/form-data whatever the file's real format, and keeps
            // the file's own name.
            val fileRB = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            builder.addFormDataPart("logo", file.name, fileRB)
        }
        val requestBody = builder.build()

        Log.e(TAG, "Log uploadImage")
        Log.e(TAG, "Log AccessToken ****")
        Log.e(TAG, "Log type avatar")

        // A null apiService leaves call null, and the safe call below then does nothing.
        call = apiService?.uploadPhoto(headerMap, requestBody)

        call?.enqueue(callbackApi!! as Callback<ResultAPIModel<MemberModel>>)

    }


    /**
     * Sends only question_id, so adding and removing use the identical request.
     */
    fun addRemoveToFavorite(questionId: Int) {
        val map = hashMapOf<String, Any>()
        map["question_id"] = questionId

        Log.d(TAG, "Log addRemoveToFavorite")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log question_id $questionId")

        apiService?.addRemoveFavorite(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }

    /**
     * The id travels in a map rather than as a separate argument. A QuestionModel result is
     * expected.
     */
    fun getQuestionDetails(questionId: Int) {

        val map = hashMapOf<String, Any>()
        map["question_id"] = questionId

        Log.d(TAG, "Log getQuestionDetails")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log questionId $questionId")

        apiService?.getQuestionDetails(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<QuestionModel>>)

    }

    /**
     * full_name, email and body are sent as given, without any emptiness check.
     */
    fun sendContactUs(fullname: String, email: String, desc: String) {
        val map = hashMapOf<String, Any>()
        map["full_name"] = fullname
        map["email"] = email
        map["body"] = desc

        Log.d(TAG, "Log sendContactUs")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log full_name $fullname")
        Log.d(TAG, "Log email $email")
        Log.d(TAG, "Log body $desc")

        apiService?.sendContactUs(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }

    /**
     * Multipart form with question_id as text. The optional photo part keeps the file's original
     * name.
     */
    fun sendComment(questionId: Int, desc: String, file: File?) {

        var call: Call<ResultAPIModel<Any>>? = null
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        builder.addFormDataPart("question_id", questionId.toString())
        builder.addFormDataPart("body", desc)

        file?.let {
            val fileRB = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            builder.addFormDataPart("photo", file.name, fileRB)
        }

        val requestBody = builder.build()

        Log.d(TAG, "Log sendComment")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log question_id $questionId")
        Log.d(TAG, "Log body $desc")
        file?.let {
            Log.d(TAG, "Log attachment ")
        }

        call = apiService?.sendComment(headerMap, requestBody)
        call?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }

    /**
     * subjectId goes out as book_id. Page and question numbers are passed through as strings, so
     * their format is the caller's to choose.
     */
    fun suggestPage(subjectId: Int, pageNumber: String, questionNumber:  String, file: File?) {

        var call: Call<ResultAPIModel<Any>>? = null
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        // country_id is added only when a country was stored at construction (countryId not 0).
        if (countryId != 0)
            builder.addFormDataPart("country_id", countryId.toString())

        builder.addFormDataPart("book_id", subjectId.toString())
        builder.addFormDataPart("page_number", pageNumber)
        builder.addFormDataPart("question_number", questionNumber)

        file?.let {
            val fileRB = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The picture is sent under question_photo, the same part name reportQuestion uses.
            builder.addFormDataPart("question_photo", file.name, fileRB)
        }

        val requestBody = builder.build()

        Log.d(TAG, "Log suggestPage")
        Log.d(TAG, "Log AccessToken ****")
        if (countryId != 0)
            Log.d(TAG, "Log country_id $countryId")
        Log.d(TAG, "Log book_id $subjectId")
        Log.d(TAG, "Log page_number $pageNumber")
        Log.d(TAG, "Log question_number $questionNumber")

        call = apiService?.suggestPage(headerMap, requestBody)
        call?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }

    /**
     * Same shape as sendComment, but the text goes under description and the photo under
     * question_photo. Its logs are labeled suggestPage.
     */
    fun reportQuestion(questionId: Int, desc: String, file: File?) {

        var call: Call<ResultAPIModel<Any>>? = null
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        builder.addFormDataPart("question_id", questionId.toString())
        builder.addFormDataPart("description", desc)

        file?.let {
            val fileRB = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            builder.addFormDataPart("question_photo", file.name, fileRB)
        }

        val requestBody = builder.build()

        Log.d(TAG, "Log suggestPage")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log question_id $questionId")
        Log.d(TAG, "Log description $desc")

        call = apiService?.reportQuestion(headerMap, requestBody)
        call?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }

    /**
     * stageId and subjectId are always sent. termId becomes chapter_id only when it is neither -1
     * nor 0, so either value means no chapter: askQuestion(3, -1, 7, ...) sends stage_id=3 and
     * subject_id=7 with no chapter_id.
     */
    fun askQuestion(stageId: Int, termId: Int, subjectId: Int, questionText: String, photo: File?, fcmToken: String?) {
        var call: Call<ResultAPIModel<Any>>? = null
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        if (countryId != 0)
            builder.addFormDataPart("country_id", countryId.toString())

        builder.addFormDataPart("stage_id", stageId.toString())
        builder.addFormDataPart("subject_id", subjectId.toString())
        if (termId != -1 && termId != 0)
            builder.addFormDataPart("chapter_id", termId.toString())
        builder.addFormDataPart("qusetion", questionText)

        // fcmToken is a separate argument, so the form may carry a different token from the
        // device-token header.
        fcmToken?.let {
            builder.addFormDataPart("device_token", fcmToken)
        }
        // The device id is sent twice, here as a form part and again in the device-id header.
        builder.addFormDataPart("device_id", UtilityApp.unique)

        // The photo is always named question_photo.jpg, whatever its real name or format.
        photo?.let {
            builder.addFormDataPart(
                "image", "question_photo.jpg",
                it.asRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            )
        }

        val requestBody = builder.build()

        Log.d(TAG, "Log askQuestion")
        Log.d(TAG, "Log AccessToken ****")
        if (countryId != 0)
            Log.d(TAG, "Log country_id $countryId")
        Log.d(TAG, "Log stage_id $stageId")
        Log.d(TAG, "Log subject_id $subjectId")
        if (termId != -1 && termId != 0)
            Log.d(TAG, "Log chapter_id $termId")
        Log.d(TAG, "Log qusetion $questionText")
        fcmToken?.let {
            Log.d(TAG, "Log device_token $fcmToken")
        }
        Log.d(TAG, "Log device_id ${UtilityApp.unique}")

        call = apiService?.askQuestion(headerMap, requestBody)
        call?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }

    /**
     * channel_id and post text are always sent. country_id only when countryId is not 0.
     */
    fun addPost(channelId: Int, contentText: String, media: File?) {

        var call: Call<ResultAPIModel<Any>>? = null
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        if (countryId != 0)
            builder.addFormDataPart("country_id", countryId.toString())
        builder.addFormDataPart("channel_id", channelId.toString())
        builder.addFormDataPart("post", contentText)

        // The upload is renamed to the current time in milliseconds plus the source extension. For
        // a clock value of 12345 and /x/pic.png the part name is 12345.png. A path with no
        // extension gives an empty extension from FilenameUtils, so the name becomes 12345.
        media?.let {
            val fileRB = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val ext = FilenameUtils.getExtension(media.absolutePath)
            val fileName = "${System.currentTimeMillis()}.$ext"
            println("Log fileName $fileName")
            builder.addFormDataPart("image", fileName, fileRB)
        }

        val requestBody = builder.build()

        Log.d(TAG, "Log addPost")
        Log.d(TAG, "Log headerMap ${headerMap - "Authorization"}")
        if (countryId != 0)
            Log.d(TAG, "Log country_id $countryId")
        Log.d(TAG, "Log channel_id $channelId")
        Log.d(TAG, "Log post $contentText")

        call = apiService?.addPost(headerMap, requestBody)
        call?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }

    /**
     * The question id is sent as direct_question_id and the text as comment.
     */
    fun sendAnswer(questionId: Int, desc: String, photo: File?) {

        var call: Call<ResultAPIModel<Any>>? = null
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        builder.addFormDataPart("direct_question_id", questionId.toString())
        builder.addFormDataPart("comment", desc)
        photo?.let {
            val fileRB = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The part name comes from the file's modification time: lastModified 1000 gives
            // 1000.jpg. File.lastModified returns 0 for a missing file, which gives 0.jpg.
            builder.addFormDataPart("image", "${it.lastModified()}.jpg", fileRB)
        }

        val requestBody = builder.build()

        Log.d(TAG, "Log sendAnswer")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log direct_question_id $questionId")
        Log.d(TAG, "Log comment $desc")
        photo?.let {
            Log.d(TAG, "Log getName ${it.name}")
        }

        call = apiService?.sendAnswer(headerMap, requestBody)
        call?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }

    /**
     * ids is sent as one string, so joining several channel ids into it is left to the caller.
     */
    fun joinChannels(ids: String) {

        val map = hashMapOf<String, Any>()
        map["channel_ids"] = ids

        Log.d(TAG, "Log joinChannels")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log channel_ids $ids")

        apiService?.joinChannels(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }

    /**
     * Same multipart shape as sendAnswer, keyed by post_id, with the same lastModified-based image
     * name.
     */
    fun sendPostComment(postId: Int, desc: String, photo: File?) {

        var call: Call<ResultAPIModel<Any>>? = null
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        builder.addFormDataPart("post_id", postId.toString())
        builder.addFormDataPart("comment", desc)
        photo?.let {
            val fileRB = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            builder.addFormDataPart("image", "${it.lastModified()}.jpg", fileRB)
        }

        val requestBody = builder.build()

        Log.d(TAG, "Log sendPostComment")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log post_id $postId")
        Log.d(TAG, "Log comment $desc")
        photo?.let {
            Log.d(TAG, "Log getName ${it.name}")
        }

        call = apiService?.sendPostComment(headerMap, requestBody)
        call?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }


    /**
     * The request carries only headerMap. The device id and token it logs reach the server only
     * through the device-id and device-token headers set at construction, not through fcmToken.
     */
    fun registerGuest(fcmToken: String) {

        Log.d(TAG, "Log registerGuest")
        Log.d(TAG, "Log device_id ${UtilityApp.unique}")
        Log.d(TAG, "Log device_token $fcmToken")

        apiService?.registerGuest(headerMap)?.enqueue(callbackApi!! as Callback<ResultAPIModel<GuestModel>>)

    }


    /**
     * type is sent as likeable_type beside the id, so one endpoint serves every likeable kind. A
     * GeneralResponseModel result is expected.
     */
    fun likeUnlike(likableId: Int, type: String) {

        val map = hashMapOf<String, Any>()
        map["likeable_id"] = likableId
        map["likeable_type"] = type

        Log.d(TAG, "Log likeUnlike")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log likeable_id $likableId")
        Log.d(TAG, "Log likeable_type $type")

        apiService?.likeUnlike(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<GeneralResponseModel>>)

    }


    /**
     * The id is passed to the service as its own argument rather than in a map.
     */
    fun deletePost(postId: Int) {

        Log.d(TAG, "Log deletePost")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log postId $postId")

        apiService?.deletePost(headerMap, postId)
            ?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }


    fun deleteComment(commentId: Int) {

        Log.d(TAG, "Log deleteComment")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log commentId $commentId")

        // Same pattern as deletePost, with the comment id as a separate service argument.
        apiService?.deleteComment(headerMap, commentId)
            ?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }

    /**
     * userTypeFinal starts as the raw userType and is shortened only when it contains a backslash.
     */
    fun blockUser(userId: Int, userType: String, blockType: String) {

        var userTypeFinal = userType
        var call: Call<ResultAPIModel<Any>>? = null

        // keep only the last segment of a namespaced model name
        if (userTypeFinal.contains("\\")) {
            // Backslashes are turned into dashes and the string is split on dashes.
            // "App\Models\User" becomes "App-Models-User" and yields User. Any dash already in the
            // name also acts as a separator.
            val modelTypeArr = userTypeFinal.replace("\\", "-").split("-").toTypedArray()
            userTypeFinal = modelTypeArr[modelTypeArr.size - 1]

        }

        // user_id, the shortened model name and blockType are sent together.
        val map = hashMapOf<String, Any>()
        map["user_id"] = userId
        map["model"] = userTypeFinal
        map["type"] = blockType

        Log.d(TAG, "Log blockUser")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log user_id $userId")
        Log.d(TAG, "Log model $userTypeFinal")
        Log.d(TAG, "Log type $blockType")

        call = apiService?.blockUser(headerMap, map)
        call?.enqueue(callbackApi!! as Callback<ResultAPIModel<Any>>)

    }





    /**
     * Sends only headers. The list is expected as List<CountryModel>.
     */
    fun getCountries() {
        Log.d(TAG, "Log getCountries")
        Log.d(TAG, "Log AccessToken ****")

        apiService?.getCountries(headerMap)?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<CountryModel>>>)

    }


    /**
     * Expects the same List<CountryModel> shape as getCountries, but from a different service
     * method.
     */
    fun getCountryCodes() {
        Log.d(TAG, "Log getCountryCodes")
        Log.d(TAG, "Log AccessToken ****")

        apiService?.getCountryCodes(headerMap)?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<CountryModel>>>)

    }


    /**
     * Headers only. Any country or language filtering can come only from the headers.
     */
    fun getCategories() {
        Log.d(TAG, "Log getCategories")
        Log.d(TAG, "Log AccessToken ****")

        apiService?.getCategories(headerMap)?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<CategoryModel>>>)

    }


    /**
     * Headers only. The result is parsed as a list of StageModel.
     */
    fun getSchoolGrade() {
        Log.d(TAG, "Log getSchoolGrade")
        Log.d(TAG, "Log AccessToken ****")

        apiService?.getSchoolGrade(headerMap)?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<StageModel>>>)

    }


    /**
     * country_id is always sent, even as 0 when no country is stored, together with the stage
     * level key.
     */
    fun getClasses(stageKey: String) {
        val map = hashMapOf<String, Any>()
        map["country_id"] = countryId
        map["stage_level"] = stageKey

        Log.d(TAG, "Log getClasses")
        Log.d(TAG, "Log counrtyId $countryId")
        Log.d(TAG, "Log stage_level $stageKey")

        apiService?.getClasses(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<ClassModel>>>)

    }

    /**
     * stageKey may be null, and this map accepts null values, so a null key is put into the map as
     * is.
     */
    fun getStages(stageKey: String?) {
        val map = hashMapOf<String, Any?>()
        map["country_id"] = countryId
        map["stage_level"] = stageKey

        Log.d(TAG, "Log getStages")
        Log.d(TAG, "Log country_id $countryId")
        Log.d(TAG, "Log stageKey $stageKey")

        apiService?.getStages(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<StageModel>>>)

    }


    /**
     * Logs countryId, but the request sends only headers, so the country reaches the server only
     * through the country header.
     */
    fun getTerms() {
        Log.d(TAG, "Log getTerms")
        Log.d(TAG, "Log country_id $countryId")

        apiService?.getTerms(headerMap)?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<StageModel>>>)

    }

    /**
     * stageId is passed as a separate service argument. The result is a list of StageModel.
     */
    fun getStageSubjects(stageId: Int) {
        Log.d(TAG, "Log getStageSubjects")
        Log.d(TAG, "Log stageId $stageId")

        apiService?.getStageSubjects(headerMap, stageId)
            ?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<StageModel>>>)

    }

    /**
     * Headers only. The result is parsed as a list of SubjectModel.
     */
    fun getCategorySubjects() {
        Log.d(TAG, "Log getCategorySubjects")

        apiService?.getCategorySubjects(headerMap)
            ?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<SubjectModel>>>)

    }


    /**
     * Both ids are passed as separate service arguments rather than in a map.
     */
    fun getSubjectCategories(stageId: Int, subjectId: Int) {
        Log.d(TAG, "Log getSubjectCategories")
        Log.d(TAG, "Log stageId $stageId")
        Log.d(TAG, "Log subjectId $subjectId")

        apiService?.getSubjectCategories(headerMap, stageId, subjectId)
            ?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<StageModel>>>)

    }


    /**
     * Headers only. The result is a list of TajmeatCategoryModel.
     */
    fun getTajmeatCategories() {
        Log.d(TAG, "Log getTajmeatCategories")

        apiService?.getTajmeatCategories(headerMap)
            ?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<TajmeatCategoryModel>>>)

    }

    /**
     * page defaults to 1, so callers that omit it get the first page.
     */
    fun getTajmeatCategoryFiles(sectionId: Int, page: Int = 1) {
        Log.d(TAG, "Log getTajmeatCategoryFiles")
        Log.d(TAG, "Log sectionId$sectionId")

        apiService?.getTajmeatCategoryFiles(headerMap, sectionId, page)
            ?.enqueue(callbackApi!! as Callback<ResultAPIModel<AllTajmeatFilesModel>>)

    }

    /**
     * stageId goes under calss_id. chapter_id is always sent, even when 0, and sub_category_id
     * only when subCatId is not 0. getVideos(2, 0, 5, 0, 1) sends calss_id=2, chapter_id=0,
     * subject_id=5, page=1.
     */
    fun getVideos(stageId: Int, termId: Int, subjectId: Int, subCatId: Int, page: Int) {
        val map = hashMapOf<String, Any>()
        map["calss_id"] = stageId
        map["chapter_id"] = termId
        map["subject_id"] = subjectId
        if (subCatId != 0)
            map["sub_category_id"] = subCatId
        map["page"] = page

        Log.d(TAG, "Log getVideos")
        Log.d(TAG, "Log stageId $stageId")
        Log.d(TAG, "Log termId $termId")
        Log.d(TAG, "Log subjectId $subjectId")
        if (subCatId != 0)
            Log.d(TAG, "Log subCatId $subCatId")
        Log.d(TAG, "Log page $page")

        apiService?.getVideos(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<AllVideosModel>>)

    }

    fun getVideoDetails(videoId: Int) {
        Log.d(TAG, "Log getVideoDetails")
        Log.d(TAG, "Log videoId $videoId")

        apiService?.getVideoDetails(headerMap, videoId)?.enqueue(callbackApi!! as Callback<ResultAPIModel<VideoDetailsModel>>)

    }

    /**
     * Builds exactly the same map as getVideos but calls getExplanations, and expects
     * AllStagesModel instead of AllVideosModel.
     */
    fun getExplanations(stageId: Int, termId: Int, subjectId: Int, subCatId: Int, page: Int) {
        val map = hashMapOf<String, Any>()
        map["calss_id"] = stageId
        map["chapter_id"] = termId
        map["subject_id"] = subjectId
        if (subCatId != 0)
            map["sub_category_id"] = subCatId
        map["page"] = page

        Log.d(TAG, "Log getExplanations")
        Log.d(TAG, "Log stageId $stageId")
        Log.d(TAG, "Log termId $termId")
        Log.d(TAG, "Log subjectId $subjectId")
        if (subCatId != 0)
            Log.d(TAG, "Log subCatId $subCatId")
        Log.d(TAG, "Log page $page")

        apiService?.getExplanations(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<AllStagesModel>>)

    }


    /**
     * Same map and rules as getExplanations. Only the service method differs.
     */
    fun getPastExams(stageId: Int, termId: Int, subjectId: Int, subCatId: Int, page: Int) {
        val map = hashMapOf<String, Any>()
        map["calss_id"] = stageId
        map["chapter_id"] = termId
        map["subject_id"] = subjectId
        if (subCatId != 0)
            map["sub_category_id"] = subCatId
        map["page"] = page

        Log.d(TAG, "Log getPastExams")
        Log.d(TAG, "Log stageId $stageId")
        Log.d(TAG, "Log termId $termId")
        Log.d(TAG, "Log subjectId $subjectId")
        if (subCatId != 0)
            Log.d(TAG, "Log subCatId $subCatId")
        Log.d(TAG, "Log page $page")

        apiService?.getPastExams(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<AllStagesModel>>)

    }

    /**
     * Same map and rules again, routed to getInfoBank.
     */
    fun getInfoBank(stageId: Int, termId: Int, subjectId: Int, subCatId: Int, page: Int) {
        val map = hashMapOf<String, Any>()
        map["calss_id"] = stageId
        map["chapter_id"] = termId
        map["subject_id"] = subjectId
        if (subCatId != 0)
            map["sub_category_id"] = subCatId
        map["page"] = page

        Log.d(TAG, "Log getInfoBank")
        Log.d(TAG, "Log stageId $stageId")
        Log.d(TAG, "Log termId $termId")
        Log.d(TAG, "Log subjectId $subjectId")
        if (subCatId != 0)
            Log.d(TAG, "Log subCatId $subCatId")
        Log.d(TAG, "Log page $page")

        apiService?.getInfoBank(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<AllStagesModel>>)

    }

    /**
     * Uses stage_id where getVideos uses calss_id, adds country_id only when it is not 0, and
     * calls the service's getQuestions.
     */
    fun getAskQuestions(stageId: Int, termId: Int, subjectId: Int, subCatId: Int, page: Int) {
        val map = hashMapOf<String, Any>()
        if (countryId != 0)
            map["country_id"] = countryId
        map["stage_id"] = stageId
        map["chapter_id"] = termId
        map["subject_id"] = subjectId
        if (subCatId != 0)
            map["sub_category_id"] = subCatId
        map["page"] = page

        Log.d(TAG, "Log getAskQuestions")
        if (countryId != 0)
            Log.d(TAG, "Log countryId $countryId")
        Log.d(TAG, "Log stageId $stageId")
        Log.d(TAG, "Log termId $termId")
        Log.d(TAG, "Log subjectId $subjectId")
        if (subCatId != 0)
            Log.d(TAG, "Log subCatId $subCatId")
        Log.d(TAG, "Log page $page")

        apiService?.getQuestions(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<AllAskQuestionsModel>>)

    }


    /**
     * stageId -1 or 0 means no stage_id is sent. getMainAskQuestions(0, 2) with no stored country
     * sends only page=2.
     */
    fun getMainAskQuestions(stageId: Int, page: Int): Call<Any?>? {
        val map = hashMapOf<String, Any>()
        if (countryId != 0)
            map["country_id"] = countryId
        if (stageId != -1 && stageId != 0)
            map["stage_id"] = stageId
        map["page"] = page

        Log.d(TAG, "Log getMainAskQuestions")
        if (countryId != 0)
            Log.d(TAG, "Log countryId $countryId")
        if (stageId != -1 && stageId != 0)
            Log.d(TAG, "Log stageId $stageId")
        Log.d(TAG, "Log page $page")

        // The cast is to a nullable type, so a null apiService gives a null call instead of
        // throwing ClassCastException.
        val call = apiService?.getMainAskQuestions(headerMap, map) as Call<Any?>?
        // The call is cast to Call<Any?> so that it matches callbackApi's type.
        call?.enqueue(callbackApi!!)

        // The caller gets the enqueued Call, or null if no service exists, and can cancel it
        // through Retrofit's Call API.
        return call

    }


    fun getAskQuestionDetails(questionId: Int, page: Int) {

        Log.d(TAG, "Log getAskQuestionDetails")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log questionId $questionId")
        Log.d(TAG, "Log page $page")

        apiService?.getAskQuestionDetails(headerMap, questionId, page)?.enqueue(callbackApi!! as Callback<ResultAPIModel<AskQuestionModel>>)

    }

    /**
     * The last seen post id is passed as a separate argument. The result reaches the shared
     * callback untyped.
     */
    fun checkNewPosts(lastPostId: Int): Call<Any?>? {

        Log.d(TAG, "Log checkNewPosts")
        Log.d(TAG, "Log headerMap ${headerMap - "Authorization"}")
        Log.d(TAG, "Log lastPostId $lastPostId")

        val call = apiService?.checkNewPosts(headerMap, lastPostId) as Call<Any?>?
        call?.enqueue(callbackApi!!)

        return call

    }

    /**
     * Returns the enqueued Call so a pager can hold or cancel it. Responses arrive untyped.
     */
    fun getAllPosts(page: Int): Call<Any?>? {
        Log.d(TAG, "Log getAllPosts")
        Log.d(TAG, "Log headerMap ${headerMap - "Authorization"}")
        Log.d(TAG, "Log page $page")

        val call = apiService?.getAllPosts(headerMap, page) as Call<Any?>?
        call?.enqueue(callbackApi!!)

        return call
    }


    /**
     * Same pattern as getAllPosts, through getMyPosts.
     */
    fun getMyPosts(page: Int): Call<Any?>? {
        Log.d(TAG, "Log getMyPosts")
        Log.d(TAG, "Log headerMap ${headerMap - "Authorization"}")
        Log.d(TAG, "Log page $page")

        val call = apiService?.getMyPosts(headerMap, page) as Call<Any?>?
        call?.enqueue(callbackApi!!)

        return call
    }

    /**
     * Same pattern, through getMyCommentPosts.
     */
    fun getMyCommentPosts(page: Int): Call<Any?>? {
        Log.d(TAG, "Log getMyCommentPosts")
        Log.d(TAG, "Log headerMap ${headerMap - "Authorization"}")
        Log.d(TAG, "Log page $page")

        val call = apiService?.getMyCommentPosts(headerMap, page) as Call<Any?>?
        call?.enqueue(callbackApi!!)

        return call
    }


    /**
     * Returns nothing. The result is cast to PostModel for the shared callback.
     */
    fun getPostDetails(postId: Int) {
        Log.d(TAG, "Log getPostDetails")
        Log.d(TAG, "Log headerMap ${headerMap - "Authorization"}")
        Log.d(TAG, "Log postId $postId")

        apiService?.getPostDetails(headerMap, postId)?.enqueue(callbackApi!! as Callback<ResultAPIModel<PostModel>>)

    }


    /**
     * postId and page go as separate arguments. The result is expected as AllPostCommentsModel.
     */
    fun getPostComments(postId: Int, page: Int) {
        Log.d(TAG, "Log getPostComments")
        Log.d(TAG, "Log headerMap ${headerMap - "Authorization"}")
        Log.d(TAG, "Log postId $postId")
        Log.d(TAG, "Log page $page")

        apiService?.getPostComments(headerMap, postId, page)?.enqueue(callbackApi!! as Callback<ResultAPIModel<AllPostCommentsModel>>)

    }


    /**
     * Headers only. The result is a list of ChannelModel.
     */
    fun getChannels() {
        Log.d(TAG, "Log getChannels")
        Log.d(TAG, "Log headerMap ${headerMap - "Authorization"}")

        apiService?.getChannels(headerMap)?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<ChannelModel>>>)

    }


    /**
     * Same returned-Call pattern as getAllPosts, through getMyQuestions.
     */
    fun getMyQuestions(page: Int): Call<Any?>? {
        Log.d(TAG, "Log getMyQuestions")
        Log.d(TAG, "Log headerMap ${headerMap - "Authorization"}")
        Log.d(TAG, "Log page $page")

        val call = apiService?.getMyQuestions(headerMap, page) as Call<Any?>?
        call?.enqueue(callbackApi!!)

        return call
    }


    /**
     * Same returned-Call pattern, through getMyCommentsQuestions.
     */
    fun getMyCommentsQuestions(page: Int): Call<Any?>? {
        Log.d(TAG, "Log getMyCommentsQuestions")
        Log.d(TAG, "Log headerMap ${headerMap - "Authorization"}")
        Log.d(TAG, "Log page $page")

        val call = apiService?.getMyCommentsQuestions(headerMap, page) as Call<Any?>?
        call?.enqueue(callbackApi!!)

        return call
    }


    /**
     * classId is sent as stage_id and terms as chapter_id. country_id is always included, even as
     * 0. Unlike the other returning methods, the Call is typed Call<Any>?.
     */
    fun getClassBooks(classId: Int, terms: Int, page: Int): Call<Any>? {
        val map = hashMapOf<String, Any>()
        map["country_id"] = countryId
        map["stage_id"] = classId
        map["chapter_id"] = terms
        map["page"] = page

        Log.d(TAG, "Log getClassBooks")
        Log.d(TAG, "Log country_id $countryId")
        Log.d(TAG, "Log stage_id $classId")
        Log.d(TAG, "Log chapter_id $terms")
        Log.d(TAG, "Log page $page")

        val call = apiService?.getClassBooks(headerMap, map) as Call<Any>?
        call?.enqueue(callbackApi!!)
        return call

    }

    /**
     * The book id is passed as a separate argument. The result is a list of AnswerPdfModel.
     */
    fun getAnswerPdfList(bookId: Int) {

        Log.d(TAG, "Log getAnswerPdfList")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log book_id $bookId")

        apiService?.getPdfAnswers(headerMap, bookId)?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<AnswerPdfModel>>>)

    }

    /**
     * bookId and page go as separate arguments. The result is an AllUnitModel.
     */
    fun getUnits(bookId: Int, page: Int) {

        Log.d(TAG, "Log getUnits")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log book_id $bookId")
        Log.d(TAG, "Log page $page")

        apiService?.getUnits(headerMap, bookId, page)?.enqueue(callbackApi!! as Callback<ResultAPIModel<AllUnitModel>>)

    }

    /**
     * subjectId is logged under book_id. It reaches the service as its own argument.
     */
    fun getLessons(subjectId: Int, page: Int) {

        Log.d(TAG, "Log getLessons")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log book_id $subjectId")
        Log.d(TAG, "Log page $page")

        apiService?.getLessons(headerMap, subjectId, page)?.enqueue(callbackApi!! as Callback<ResultAPIModel<AllLessonsModel>>)

    }


    /**
     * One lesson id returns a list of LessonPageModel.
     */
    fun getLessonPages(lessonId: Int) {

        Log.d(TAG, "Log getLessonPages")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log lessonId $lessonId")

        apiService?.getLessonPage(headerMap, lessonId)?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<LessonPageModel>>>)

    }

    /**
     * One lesson id returns a list of QuestionModel.
     */
    fun getLessonQuestions(lessonId: Int) {

        Log.d(TAG, "Log getLessonQuestions")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log lessonId $lessonId")

        apiService?.getLessonQuestions(headerMap, lessonId)?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<QuestionModel>>>)

    }


    /**
     * pageNumber is the book page and page is the result page. lessonId is sent under section_id.
     */
    fun getPageQuestion(pageNumber: Int, lessonId: Int, page: Int): Call<Any>? {
        val map = hashMapOf<String, Any>()
        map["page_number"] = pageNumber
        map["section_id"] = lessonId
        map["page"] = page

        Log.d(TAG, "Log getPageQuestion")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log page_number $pageNumber")
        Log.d(TAG, "Log section_id $lessonId")
        Log.d(TAG, "Log page $page")

        val call = apiService?.getPageQuestions(headerMap, map) as Call<Any>?
        call?.enqueue(callbackApi!!)
        return call

    }

    /**
     * The result is a list of LessonPageModel, the same shape getLessonPages returns.
     */
    fun searchByPageNumber(pageNumber: Int, bookId: Int) {

        val map = hashMapOf<String, Any>()
        map["page_number"] = pageNumber
        map["book_id"] = bookId

        Log.d(TAG, "Log searchByPageNumber")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log page_number $pageNumber")
        Log.d(TAG, "Log book_id $bookId")

        apiService?.searchByPageNumber(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<LessonPageModel>>>)

    }

    /**
     * Only the page number is sent. The user comes from the Authorization header.
     */
    fun getFavoriteQuestions(page: Int) {

        Log.d(TAG, "Log getFavoriteQuestions")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log page $page")

        apiService?.getFavoriteQuestions(headerMap, page)?.enqueue(callbackApi!! as Callback<ResultAPIModel<AllQuestionsModel>>)

    }


    /**
     * Same shape as getFavoriteQuestions, through getHistoryQuestions.
     */
    fun getHistoryQuestions(page: Int) {

        Log.d(TAG, "Log getHistoryQuestions")
        Log.d(TAG, "Log AccessToken ****")
        Log.d(TAG, "Log page $page")

        apiService?.getHistoryQuestions(headerMap, page)?.enqueue(callbackApi!! as Callback<ResultAPIModel<AllQuestionsModel>>)

    }

    /**
     * Sends url alone with no headerMap, so no token or device headers go with it. The raw
     * ResponseBody reaches the shared callback.
     */
    fun downloadBookPdf(fileName: String?, url: String) {

        Log.d(TAG, "Log downloadBookPdf")
        Log.d(TAG, "Log url $url")

        apiService?.downloadBookPdf(url)?.enqueue(callbackApi!! as Callback<ResponseBody>)

    }


    /**
     * The expected type is DownloadSubjectModel directly, not wrapped in ResultAPIModel like the
     * other endpoints.
     */
    fun downloadSubject(subjectId: Int) {

        Log.d(TAG, "Log downloadSubject")
        Log.d(TAG, "Log subjectId $subjectId")

        apiService?.downloadSubject(headerMap, subjectId)?.enqueue(callbackApi!! as Callback<DownloadSubjectModel?>)

    }

    /**
     * Headers only. The profile is identified solely by the Authorization header.
     */
    fun getMyProfile() {

        Log.d(TAG, "Log getMyProfile")
        Log.d(TAG, "Log AccessToken ****")

        apiService?.getMyProfile(headerMap)?.enqueue(callbackApi!! as Callback<ResultAPIModel<MemberModel>>)

    }

    /**
     * Headers only. The result is a list of PageModel.
     */
    fun getPages() {

        Log.d(TAG, "Log getPages")

        apiService?.getPages(headerMap)?.enqueue(callbackApi!! as Callback<ResultAPIModel<List<PageModel>>>)

    }


    /**
     * The version pair goes in a second map alongside headerMap. headerMap already holds
     * X-PLATFORM, and this map adds X-Platform with different casing.
     */
    fun checkAppVersion() {

        val map = linkedMapOf<String, Any>()
        map["X-Version"] = UtilityApp.appVersion
        map["X-Platform"] = "android"

        Log.d(TAG, "Log checkAppVersion")
        Log.d(TAG, "Log X-Version ${UtilityApp.appVersion}")
        Log.d(TAG, "Log X-Platform android")

        apiService?.checkAppVersion(headerMap, map)?.enqueue(callbackApi!! as Callback<ResultAPIModel<AppVersionModel>>)

    }


    /**
     * Starts LoginActivity as a fresh task and closes the given activity.
     */
    private fun openLoginActivity(activity: Activity) {
        val intent = Intent(activity, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so LoginActivity becomes the
        // only activity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        // Finishing after startActivity also closes the calling activity object itself.
        activity.finish()
    }

    /**
     * Passes the key and value straight to UtilityApp.setToShPref. internal limits callers to this
     * module.
     */
    internal fun setShP(type: String, data: String) {
        UtilityApp.setToShPref(type, data)
    }

    /**
     * Logs at verbose level under the same TAG, with any null value printed as "null".
     */
    private fun printLog(any: Any?) {
        Log.v(TAG, "Log $any")
    }


}
