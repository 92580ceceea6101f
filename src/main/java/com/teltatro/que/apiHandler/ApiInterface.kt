/*
 * Declares the app's HTTP endpoints as Retrofit method signatures that a Retrofit instance turns
 * into Call objects. Relative paths are joined to that instance's base URL. Every method except
 * downloadBookPdf takes a @HeaderMap first, so a caller such as ApiCaller can pass its shared
 * header map. All methods but downloadBookPdf and downloadSubject decode into a ResultAPIModel
 * wrapping the payload type. Nothing is sent until the returned Call is executed or enqueued, and
 * each Call can run only once.
 */
package com.teltatro.que.apiHandler

import com.teltatro.que.models.AllAskQuestionsModel
import com.teltatro.que.models.AllLessonsModel
import com.teltatro.que.models.AllPostCommentsModel
import com.teltatro.que.models.AllPostsModel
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
import com.teltatro.que.models.GeneralResponseModel
import com.teltatro.que.models.GuestModel
import com.teltatro.que.models.LessonPageModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.PageModel
import com.teltatro.que.models.PostModel
import com.teltatro.que.models.PostsCountModel
import com.teltatro.que.models.QuestionModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.StageModel
import com.teltatro.que.models.SubjectModel
import com.teltatro.que.models.TajmeatCategoryModel
import com.teltatro.que.models.VideoDetailsModel

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Kotlin would otherwise compile each Map<String, Any> parameter with a wildcard value type;
 * suppressing it gives Retrofit plain Map<String, Object> types to build header, query and body
 * handling from.
 */
@JvmSuppressWildcards
interface ApiInterface {

    /**
     * Body maps are serialized by the converter configured on the Retrofit instance, one field per
     * entry; the v1 and v2 prefixes are part of the relative path, so both sit under the same base
     * URL.
     */
    @POST("v1/mobile/sendConfimration")
    fun sendConfirmCode(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: Map<String, Any>
    ): Call<ResultAPIModel<MemberModel>>

    @POST("v1/auth/mobile/confirm")
    fun confirmRegister(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: Map<String, Any>
    ): Call<ResultAPIModel<MemberModel>>

    /**
     * getCountries and getCountryCodes hit different paths but decode the same List<CountryModel>
     * payload.
     */
    @GET("v2/countries")
    fun getCountries(@HeaderMap headerParams: Map<String, Any>): Call<ResultAPIModel<List<CountryModel>>>

    @GET("v2/countries_auth")
    fun getCountryCodes(@HeaderMap headerParams: Map<String, Any>): Call<ResultAPIModel<List<CountryModel>>>

    /**
     * registerGuest, getMyProfile and getCategories send no query or body, so headerParams is all
     * the request carries besides its path.
     */
    @GET("v2/checkVisitor")
    fun registerGuest(@HeaderMap headerParams: Map<String, Any>): Call<ResultAPIModel<GuestModel>>

    @GET("v2/me")
    fun getMyProfile(@HeaderMap headerParams: Map<String, Any>): Call<ResultAPIModel<MemberModel>>

    @GET("v2/categories")
    fun getCategories(@HeaderMap headerParams: Map<String, Any>): Call<ResultAPIModel<List<CategoryModel>>>

    @GET("v2/stages")
    fun getSchoolGrade(@HeaderMap headerParams: Map<String, Any>): Call<ResultAPIModel<List<StageModel>>>

    @GET("v2/subjects")
    fun getStageSubjects(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("calss_id") classId: Int
    ): Call<ResultAPIModel<List<StageModel>>>

    /**
     * The classId argument goes out as stage_id, so getSubjectCategories(h, 4, 9) requests
     * v2/subjects?stage_id=4&subject_id=9.
     */
    @GET("v2/subjects")
    fun getSubjectCategories(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("stage_id") classId: Int,
        @Query("subject_id") subjectId: Int
    ): Call<ResultAPIModel<List<StageModel>>>

    @GET("v3/subjects")
    fun getCategorySubjects(@HeaderMap headerParams: Map<String, Any>): Call<ResultAPIModel<List<SubjectModel>>>

    @GET("v2/chapters")
    fun getTerms(@HeaderMap headerParams: Map<String, Any>): Call<ResultAPIModel<List<StageModel>>>

    @GET("v2/pages")
    fun getPages(@HeaderMap headerParams: Map<String, Any>): Call<ResultAPIModel<List<PageModel>>>

    /**
     * The slug is URL-encoded into the path, so a slug containing a slash or a space does not
     * split the path.
     */
    @GET("v1/pages/{slug}")
    fun getPageBySlug(
        @HeaderMap headerParams: Map<String, Any>,
        @Path("slug") slug: String
    ): Call<ResultAPIModel<PageModel>>

    /**
     * Body maps typed Map<String, Any?> accept null values; how those values are written depends
     * on the converter's null handling.
     */
    @POST("v2/login")
    fun loginHandle(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: Map<String, Any?>
    ): Call<ResultAPIModel<MemberModel>>

    @POST("v2/users")
    fun registerHandle(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: Map<String, Any?>
    ): Call<ResultAPIModel<MemberModel>>

    @POST("v1/auth/forgot-password")
    fun sendResetPassword(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: Map<String, Any>
    ): Call<ResultAPIModel<Any>>

    @POST("v1/auth/reset-password")
    fun confirmResetPassword(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: Map<String, Any>
    ): Call<ResultAPIModel<Any>>

    @POST("v2/logout")
    fun logout(@HeaderMap headerParams: Map<String, Any>): Call<ResultAPIModel<Any>>

    @POST("v2/account/delete")
    fun deleteAccount(@HeaderMap headerParams: Map<String, Any>): Call<ResultAPIModel<Any>>

    /**
     * The id is typed Any, and its toString() fills the path; the trailing slash after
     * mark-as-read stays in the URL.
     */
    @PUT("v1/me/notifications/{notification_id}/mark-as-read/")
    fun readNotification(
        @HeaderMap headerParams: Map<String, Any>,
        @Path("notification_id") id: Any
    ): Call<ResultAPIModel<Any>>

    /**
     * v2/me is read by getMyProfile, updated with PATCH here and with POST by updateProfilePost;
     * this PATCH body map allows no null values.
     */
    @PATCH("v2/me")
    fun updateProfilePatch(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: Map<String, Any>
    ): Call<ResultAPIModel<MemberModel>>

    @POST("v2/me")
    fun updateProfilePost(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: Map<String, Any?>
    ): Call<ResultAPIModel<MemberModel>>

    /**
     * A RequestBody parameter is sent exactly as the caller built it, with its own content type,
     * and the converter does not touch it; multipart or form bodies must be assembled before
     * calling.
     */
    @POST("v2/editLogo")
    fun uploadPhoto(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: RequestBody
    ): Call<ResultAPIModel<MemberModel>>

    /**
     * The DELETE endpoints put the Int id in the path and send no body; for example, id 12 gives
     * v1/bookings/12/cancel.
     */
    @DELETE("v1/bookings/{id}/cancel")
    fun cancelReservation(
        @HeaderMap headerParams: Map<String, Any>,
        @Path("id") id: Int
    ): Call<ResultAPIModel<Any>>

    @DELETE("v1/me/favorites/{id}")
    fun removeUserFromWishlist(
        @HeaderMap headerParams: Map<String, Any>,
        @Path("id") id: Int
    ): Call<ResultAPIModel<Any>>

    @DELETE("v1/me/ignored-list/{id}")
    fun removeUserFromIgnore(
        @HeaderMap headerParams: Map<String, Any>,
        @Path("id") id: Int
    ): Call<ResultAPIModel<Any>>

    @GET("v1/infraction-reasons-list")
    fun getListOfReasons(@HeaderMap headerParams: Map<String, Any>): Call<ResultAPIModel<Any>>

    @POST("v2/block")
    fun blockUser(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: Map<String, Any>
    ): Call<ResultAPIModel<Any>>

    @GET("v1/packages/{id}")
    fun getPackageDetails(
        @HeaderMap headerParams: Map<String, Any>,
        @Path("id") id: Int
    ): Call<ResultAPIModel<Any>>

    @GET("v2/classes")
    fun getStages(
        @HeaderMap headerParams: Map<String, Any>,
        @QueryMap queryparams: Map<String, Any?>
    ): Call<ResultAPIModel<List<StageModel>>>

    @GET("v2/classes")
    fun getClasses(
        @HeaderMap headerParams: Map<String, Any>,
        @QueryMap queryparams: Map<String, Any>
    ): Call<ResultAPIModel<List<ClassModel>>>

    @GET("v2/books")
    fun getClassBooks(
        @HeaderMap headerParams: Map<String, Any>,
        @QueryMap queryparams: Map<String, Any>
    ): Call<ResultAPIModel<List<SubjectModel>>>

    /**
     * Used by ApiCaller.getVideos, whose map supplies calss_id, chapter_id, subject_id, page and,
     * optionally, sub_category_id; each QueryMap value is sent as its toString().
     */
    @GET("v2/videos")
    fun getVideos(
        @HeaderMap headerParams: Map<String, Any>,
        @QueryMap queryparams: Map<String, Any>
    ): Call<ResultAPIModel<AllVideosModel>>

    /**
     * getInfoBank, getPastExams and getExplanations take the same header and query maps and all
     * decode into AllStagesModel, differing only by path.
     */
    @GET("v2/knowledgeBank")
    fun getInfoBank(
        @HeaderMap headerParams: Map<String, Any>,
        @QueryMap queryparams: Map<String, Any>
    ): Call<ResultAPIModel<AllStagesModel>>

    @GET("v2/previousExam")
    fun getPastExams(
        @HeaderMap headerParams: Map<String, Any>,
        @QueryMap queryparams: Map<String, Any>
    ): Call<ResultAPIModel<AllStagesModel>>

    @GET("v2/explanation")
    fun getExplanations(
        @HeaderMap headerParams: Map<String, Any>,
        @QueryMap queryparams: Map<String, Any>
    ): Call<ResultAPIModel<AllStagesModel>>

    /**
     * Paged lists here and below take page as an Int query parameter, so page 2 adds page=2; the
     * interface keeps no paging state, so the caller tracks which page comes next.
     */
    @GET("v2/questions")
    fun getPageQuestions(
        @HeaderMap headerParams: Map<String, Any>,
        @QueryMap queryparams: Map<String, Any>
    ): Call<ResultAPIModel<AllQuestionsModel>>

    @GET("v2/direktQuestion")
    fun getQuestions(
        @HeaderMap headerParams: Map<String, Any>,
        @QueryMap queryparams: Map<String, Any>
    ): Call<ResultAPIModel<AllAskQuestionsModel>>

    @GET("v2/getVideo")
    fun getVideoDetails(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("id") videoId: Int
    ): Call<ResultAPIModel<VideoDetailsModel>>

    @GET("v2/myfavorite")
    fun getFavoriteQuestions(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("page") page: Int
    ): Call<ResultAPIModel<AllQuestionsModel>>

    @GET("v2/myHistory")
    fun getHistoryQuestions(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("page") page: Int
    ): Call<ResultAPIModel<AllQuestionsModel>>

    @GET("v2/getMyDirektQuestion")
    fun getMyQuestions(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("page") page: Int
    ): Call<ResultAPIModel<AllAskQuestionsModel>>

    /**
     * The argument named subjectId is sent as book_id; getLessons below likewise sends its
     * subjectId as unit_id.
     */
    @GET("v2/units")
    fun getUnits(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("book_id") subjectId: Int,
        @Query("page") page: Int
    ): Call<ResultAPIModel<AllUnitModel>>

    @GET("v2/sections")
    fun getLessons(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("unit_id") subjectId: Int,
        @Query("page") page: Int
    ): Call<ResultAPIModel<AllLessonsModel>>

    /**
     * The argument named page is sent as section_id, as it is in getLessonPage.
     */
    @GET("v2/sectionQuestions")
    fun getLessonQuestions(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("section_id") page: Int
    ): Call<ResultAPIModel<List<QuestionModel>>>

    /**
     * Fetching question details uses POST with a map body rather than a query string.
     */
    @POST("v2/question/details")
    fun getQuestionDetails(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: Map<String, Any>
    ): Call<ResultAPIModel<QuestionModel>>

    @POST("v2/favorites")
    fun addRemoveFavorite(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: Map<String, Any>
    ): Call<ResultAPIModel<Any>>

    @GET("v2/tjmeat/categories")
    fun getTajmeatCategories(
        @HeaderMap headerParams: Map<String, Any>
    ): Call<ResultAPIModel<List<TajmeatCategoryModel>>>

    @GET("v2/tjmeat/books")
    fun getTajmeatCategoryFiles(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("section_id") sectionId: Int,
        @Query("page") page: Int
    ): Call<ResultAPIModel<AllTajmeatFilesModel>>

    @POST("v2/report/question")
    fun reportQuestion(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: RequestBody
    ): Call<ResultAPIModel<Any>>

    @POST("v2/book/file/answer")
    fun getPdfAnswers(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("book_id") subjectId: Int
    ): Call<ResultAPIModel<List<AnswerPdfModel>>>

    @GET
    @Streaming
    fun downloadBookPdf(@Url fileUrl: String): Call<ResponseBody>

    @GET("v2/pageNumbers")
    fun getLessonPage(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("section_id") page: Int
    ): Call<ResultAPIModel<List<LessonPageModel>>>

    /**
     * searchByPageNumber takes a free-form query map but decodes the same List<LessonPageModel> as
     * getLessonPage.
     */
    @GET("v2/searchByPageNumber")
    fun searchByPageNumber(
        @HeaderMap headerParams: Map<String, Any>,
        @QueryMap queryparams: Map<String, Any>
    ): Call<ResultAPIModel<List<LessonPageModel>>>

    @POST("v2/commentDirectQuestion")
    fun sendAnswer(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: RequestBody
    ): Call<ResultAPIModel<Any>>

    @POST("v2/newAsk")
    fun askQuestion(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: RequestBody
    ): Call<ResultAPIModel<Any>>

    @GET("v2/getUnanswerQuestion")
    fun getMainAskQuestions(
        @HeaderMap headerParams: Map<String, Any>,
        @QueryMap queryparams: Map<String, Any>
    ): Call<ResultAPIModel<AllAskQuestionsModel>>

    @GET("v2/getMyCommentDirectQuestion")
    fun getMyCommentsQuestions(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("page") page: Int
    ): Call<ResultAPIModel<AllAskQuestionsModel>>

    @GET("v2/getDirektQuestion")
    fun getAskQuestionDetails(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("id") subjectId: Int,
        @Query("page") page: Int
    ): Call<ResultAPIModel<AskQuestionModel>>

    /**
     * Unlike the others, this response decodes straight into DownloadSubjectModel, without the
     * ResultAPIModel wrapper.
     */
    @GET("v2/download")
    fun downloadSubject(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("book_id") id: Int
    ): Call<DownloadSubjectModel>

    @POST("v2/letUsKnowQuestion")
    fun suggestPage(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: RequestBody
    ): Call<ResultAPIModel<Any>>

    @DELETE("v1/chats/{id}")
    fun deleteChat(
        @HeaderMap headerParams: Map<String, Any>,
        @Path("id") id: Int
    ): Call<ResultAPIModel<Any>>

    @POST("v2/joinChannels")
    fun joinChannels(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: Map<String, Any>
    ): Call<ResultAPIModel<Any>>

    @GET("v2/getChannels")
    fun getChannels(
        @HeaderMap headerParams: Map<String, Any>
    ): Call<ResultAPIModel<List<ChannelModel>>>

    /**
     * getAllPosts, getMyPosts and getMyCommentPosts share AllPostsModel and differ only by path.
     */
    @GET("v2/getAllpost")
    fun getAllPosts(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("page") page: Int
    ): Call<ResultAPIModel<AllPostsModel>>

    @GET("v2/getMyPost")
    fun getMyPosts(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("page") page: Int
    ): Call<ResultAPIModel<AllPostsModel>>

    @GET("v2/getMyComment")
    fun getMyCommentPosts(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("page") page: Int
    ): Call<ResultAPIModel<AllPostsModel>>

    @POST("v2/contact/us")
    fun sendContactUs(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: Map<String, Any>
    ): Call<ResultAPIModel<Any>>

    /**
     * The like toggle is the only endpoint here whose result is typed GeneralResponseModel.
     */
    @POST("v2/like")
    fun likeUnlike(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: Map<String, Any>
    ): Call<ResultAPIModel<GeneralResponseModel>>

    @POST("v2/comments")
    fun sendComment(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: RequestBody
    ): Call<ResultAPIModel<Any>>

    @POST("v2/addComment")
    fun sendPostComment(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: RequestBody
    ): Call<ResultAPIModel<Any>>

    @POST("v2/addPost")
    fun addPost(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: RequestBody
    ): Call<ResultAPIModel<Any>>

    @GET("v2/getPost")
    fun getPostDetails(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("post_id") postId: Int
    ): Call<ResultAPIModel<PostModel>>

    /**
     * Both postId and page go out as query parameters, so getPostComments(h, 5, 1) requests
     * v2/getComments?id=5&page=1.
     */
    @GET("v2/getComments")
    fun getPostComments(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("id") postId: Int,
        @Query("page") page: Int
    ): Call<ResultAPIModel<AllPostCommentsModel>>

    /**
     * lastPostId is sent under the key id.
     */
    @GET("v2/countNewPost")
    fun checkNewPosts(
        @HeaderMap headerParams: Map<String, Any>,
        @Query("id") lastPostId: Int
    ): Call<ResultAPIModel<PostsCountModel>>

    /**
     * Comments and posts are deleted with POST, the id in the path and an empty body, rather than
     * with DELETE as the v1 endpoints above are.
     */
    @POST("v2/comment/delete/{id}")
    fun deleteComment(
        @HeaderMap headerParams: Map<String, Any>,
        @Path("id") postId: Int
    ): Call<ResultAPIModel<Any>>

    @POST("v2/post/delete/{id}")
    fun deletePost(
        @HeaderMap headerParams: Map<String, Any>,
        @Path("id") postId: Int
    ): Call<ResultAPIModel<Any>>

    /**
     * The version check sends its data as a body map and decodes the result into AppVersionModel.
     */
    @POST("v2/checkVersion")
    fun checkAppVersion(
        @HeaderMap headerParams: Map<String, Any>,
        @Body params: Map<String, Any>
    ): Call<ResultAPIModel<AppVersionModel>>

}
