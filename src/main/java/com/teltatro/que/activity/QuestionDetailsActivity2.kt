/*
 * Shows a lesson's questions one per swipeable page and lets the user favorite, share or comment
 * on the question on screen. onCreate reads the intent extras, then loads the questions either
 * from DBFunction or from the server through getSectionQuestions, and both paths end in initData,
 * which builds one QuestionDetailsFragment per question and fills the header. The fields
 * questionModels, currPos and currQuestionId are shared by the page listener and by the favorite,
 * comment and share handlers, so questionModels must be loaded before any of those run. An image
 * for a comment reaches imageFile by one of two routes: the camera route through
 * ChoosePhotoHelper, or the gallery route through onActivityResult. sendComment then uploads it.
 */
package com.teltatro.que.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.aminography.choosephotohelper.ChoosePhotoHelper
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.Constants
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivityQuestionDetails2Binding
import com.teltatro.que.dialogs.PickImageDialog
import com.teltatro.que.fragment.QuestionDetailsFragment
import com.teltatro.que.models.MessageEvent
import com.teltatro.que.models.QuestionModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.ActivityHandler
import com.teltatro.que.utils.FileUtil
import com.teltatro.que.utils.NumberHandler
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack
import com.kcode.permissionslib.main.PermissionCompat
import org.greenrobot.eventbus.EventBus
import java.io.File

class QuestionDetailsActivity2 : ActivityBase() {
    lateinit var binding : ActivityQuestionDetails2Binding
    var lessonId = 0
    /**
     * Starts as the id from the intent and is used by setupViewPager to find the starting page; it
     * then follows the visible page.
     */
    var currQuestionId = 0
    var isFav = false
    var isNotify = false
    var isFromLocal = false
    /**
     * Stays null until a load succeeds. Every !! use below assumes it has been filled.
     */
    var questionModels : List<QuestionModel>? = null
    /**
     * The attachment for the next comment. Null means the comment is sent without an image.
     */
    var imageFile: File? = null
    /**
     * Kept so a second tap on attach does not build another dialog while one exists. The dismiss
     * listener sets it back to null.
     */
    var pickImageDialog: PickImageDialog? = null
    val REQUEST_PICK_IMAGE = 11
    /**
     * Index into questionModels of the page on screen. It is set by setupViewPager and then by
     * page selection.
     */
    var currPos = 0
    /**
     * Kept after a capture so onActivityResult can forward the camera result to it.
     */
    var choosePhotoHelper: ChoosePhotoHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionDetails2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        title = getString(R.string.question)

        // With no extras, every field keeps its default: lessonId 0, and the questions are loaded
        // from the server.
        intent.extras?.let {
            lessonId = it.getInt("key_lesson_id")
            currQuestionId = it.getInt("key_question_id")
            isNotify = it.getBoolean("key_is_notify")
            isFromLocal = it.getBoolean("key_is_from_local")
        }

        binding.toolBar.shareBtn.visibility = View.VISIBLE
        binding.toolBar.starBtn.visibility = View.VISIBLE

        // In the local path an empty or missing list changes no layout visibility and skips
        // initData, so the screen keeps the layout's initial state.
        if (isFromLocal){
            questionModels = DBFunction.getAllLessonQuestions(lessonId)
            if (!questionModels.isNullOrEmpty()){
                binding.pageQuestionLY.visibility = View.VISIBLE
                binding.commentLY.visibility = View.VISIBLE
                binding.dataLY.visibility = View.VISIBLE
                binding.failLY.failGetDataLY.visibility = View.GONE
                initData()
            }

        }else{
            getSectionQuestions(true)
        }

        // Page events only start once initData sets an adapter, so questionModels is already
        // filled when onPageSelected indexes it.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // currQuestionId and currPos follow the visible page, so favorite, comment and share
                // target the question on screen.
                currQuestionId = questionModels!![position].id
                currPos = position
                setQuestionData(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


        initViewClicked()
    }


    /**
     * The order matters: setupViewPager computes currPos from currQuestionId, and only then can
     * the pager and header use it. For example, ids [5, 8, 12] with currQuestionId 8 give currPos
     * 1. The direct setQuestionData call fills the header without relying on a page-change event.
     */
    fun initData(){
        setupViewPager(binding.viewpager)
        binding.viewpager.currentItem = currPos
        setQuestionData(currPos)
    }

    /**
     * pos must be a valid index into questionModels. The favorite flag comes from the model, so
     * the star matches the page after each swipe.
     */
    private fun setQuestionData(pos : Int) {
        val questionModel = questionModels!![pos]
        binding.questionTxt.text = questionModel.questionNumber
        binding.pageTxt.text = questionModel.pageNumber.toString()
        binding.lessonNumberTxt.text = questionModel.sectionNumber

        isFav = questionModel.getIsFavorite()
        initFavoriteBtn()

    }

    /**
     * If no question matches currQuestionId, currPos keeps its earlier value (0 on first load). If
     * several match, the last one wins. Each fragment receives only the question id and the
     * local/remote flag.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(supportFragmentManager)

        var i =0;
        for (questionModel : QuestionModel in questionModels!!){
            val questionBundle = Bundle()
            questionBundle.putInt("key_question_id", questionModel.id)
            questionBundle.putBoolean("key_is_from_local", isFromLocal)

            val questionDetailsFragment = QuestionDetailsFragment()
            questionDetailsFragment.arguments = questionBundle
            adapter.addFragment(questionDetailsFragment, "")

            if (currQuestionId == questionModel.id){
                currPos = i
            }

            i++
        }

        viewPager.adapter = adapter

    }

    /**
     * Serves a fixed list of pre-built fragments by index. Every page title is an empty string
     * because setupViewPager passes "".
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager,
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment,  title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        /**
         * A failure while restoring saved pager state is logged instead of crashing the activity.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            try {
                super.restoreState(state, loader)

            }catch (e : Exception){
                Log.e("TAG", "Error Restore State of Fragment : "+e.message, e)
            }

        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }


    /**
     * Chooses between two string resources by isFav, so it must run after every change to isFav.
     */
    private fun initFavoriteBtn(){
        if (isFav){
            binding.toolBar.starBtn.text = getString(R.string.fa_star)
        }
        else {
            binding.toolBar.starBtn.text = getString(R.string.fa_star_o)
        }
    }


    /**
     * The flag only decides whether the loading view is shown and the other layouts are hidden
     * first; both callers pass true. The fail text is reset before the request so an earlier
     * no-internet message does not linger.
     */
    private fun getSectionQuestions(isSuccess : Boolean){
        if (isSuccess){
            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
            binding.pageQuestionLY.visibility = View.GONE
            binding.commentLY.visibility = View.GONE
        }
        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)

        DataFeacher(object : DataFetcherCallBack{
            override fun Result(`object`: Any?, func: String?, isSuccess: Boolean) {
                // The result is applied inside lifecycleScope, so the view updates run on the main
                // thread and are dropped once the activity is destroyed.
                lifecycleScope.launchWhenCreated {
                    binding.loadingLY.loadingProgressLY.visibility = View.GONE

                    // The "no connection" marker is checked before isSuccess, so it always shows
                    // the no-internet message.
                    if (func == "no connection"){
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text = getString(R.string.no_internet_connection)

                    } else {
                        val result = `object` as ResultAPIModel<*>?

                        if (isSuccess){
                            // The server payload is cast unchecked to a list of QuestionModel. An
                            // empty or null list shows the failure layout.
                            questionModels = result?.data as List<QuestionModel>?
                            if (!questionModels.isNullOrEmpty()){
                                binding.pageQuestionLY.visibility = View.VISIBLE
                                binding.commentLY.visibility = View.VISIBLE
                                binding.dataLY.visibility = View.VISIBLE
                                binding.failLY.failGetDataLY.visibility = View.GONE
                                initData()

                            }else{
                                binding.failLY.failGetDataLY.visibility = View.VISIBLE
                            }

                        }
                        else {
                            binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        }
                    }
                }

            }
        }).getLessonQuestions(lessonId)

    }


    /**
     * One request toggles the state, and the server decides whether it adds or removes. "error" is
     * checked before isSuccess. The dialog shows the server's details_2 when an error object is
     * present, and otherwise a generic message.
     */
    private fun addRemoveFavorite(){
        DataFeacher(object : DataFetcherCallBack{
            override fun Result(`object`: Any?, func: String?, isSuccess: Boolean) {
                if (func == "error"){
                    val result = `object` as ResultAPIModel<*>?
                    var msg = getString(R.string.fail_add_to_favorite)
                    if (result?.error != null) msg = result.error!!.details_2
                    GlobalData.errorDialog(activiy,msg)

                }
                else if (isSuccess){
                    // The star and the question's model toggle only after the server confirms, so
                    // local state never runs ahead of the request.
                    isFav = !isFav
                    questionModels!![currPos].isFavorite = if (isFav) 1.0 else 0.0
                    initFavoriteBtn()

                }else{
                    // isFav still holds the old state here: if the question was a favorite, the
                    // failed action was a removal.
                    if (isFav) Toast(R.string.fail_to_remove_from_favorite)
                    else Toast(R.string.fail_add_to_favorite)
                }
            }
        }).addRemoveToFavorite(currQuestionId)

    }


    /**
     * The trimmed text goes through NumberHandler.arabicToDecimal before sending. An empty result
     * marks the field with an error and sends nothing. Any exception thrown while preparing the
     * request is printed and ignored.
     */
    private fun sendComment(){

        try {
            var comment = NumberHandler.arabicToDecimal(binding.commentTxt.text.toString().trim())
            if (comment.isEmpty()) {
                binding.commentTxt.error = getString(R.string.empty_comment)
                return
            }

            GlobalData.progressDialog(activiy,R.string.send_comment)
            DataFeacher(object : DataFetcherCallBack{
                override fun Result(`object`: Any?, func: String?, isSuccess: Boolean) {
                    // The progress dialog is hidden as soon as the callback arrives, before the
                    // lifecycle-bound UI work runs.
                    GlobalData.hideProgressDialog()
                    lifecycleScope.launchWhenCreated {
                        if (func == "error"){
                            val result = `object` as ResultAPIModel<*>?
                            var msg = getString(R.string.fail_send_comment)
                            if (result?.error?.details != null) {
                                msg = ""
                                // trimIndent drops the blank first and last lines of the raw
                                // string, so each detail contributes its text plus one newline.
                                // For example, ["a", "b"] gives "a\nb\n".
                                for (errorDetail : String in result.error!!.details!!){
                                    msg += """
                                    $errorDetail
                                    
                                    """.trimIndent()
                                }

                            }


                            GlobalData.errorDialog(activiy,msg)

                        }
                        else if (isSuccess){
                            // On success the text, the attachment and its preview are all cleared,
                            // so the next comment starts empty.
                            binding.commentTxt.setText("")
                            imageFile = null
                            binding.commentImgLY.visibility = View.GONE

                            Toast(R.string.success_send_comment)
                            // Posts a "refresh" MessageEvent on the default EventBus for any
                            // subscriber to act on.
                            EventBus.getDefault().post(MessageEvent("refresh"))

                        }else{
                                Toast(R.string.fail_send_comment)

                        }
                    }
                }
            }, true).sendComment(currQuestionId,comment,imageFile)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }




    /**
     * Requests camera and external-storage read and write permissions together. PickImage runs
     * only on grant, and a denial shows a toast.
     */
    private fun openPicker() {
        try {
            val requestBuilder: PermissionCompat.Builder = PermissionCompat.Builder(activiy)
            requestBuilder.addPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            requestBuilder.addPermissionRationale(getString(R.string.should_allow_permission))
            requestBuilder.addRequestPermissionsCallBack(object : OnRequestPermissionsCallBack {
                override fun onGrant() {
                    PickImage()
                }

                override fun onDenied(permission: String) {
                    Toast(R.string.some_permission_denied)
                }
            })
            requestBuilder.build().request()

        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }


    /**
     * A new dialog is built only when none exists. Its callback reports "capture" or "pick" as
     * func.
     */
    private fun PickImage() {
        if (pickImageDialog == null) {
            pickImageDialog = PickImageDialog(activiy, object : DataFetcherCallBack {
                override fun Result(`object`: Any?, func: String?, isSuccess: Boolean) {
                    if (func == "capture") {
                        // The build callback converts the returned Uri to a File with
                        // FileUtil.from and previews it with Glide. Errors there are printed, and
                        // the preview stays hidden.
                        choosePhotoHelper = ChoosePhotoHelper
                            .with(activiy)
                            .asUri()
                            .build {
                                try {
                                    imageFile = FileUtil.from(activiy, it!!)
                                    Glide.with(activiy)
                                        .asBitmap()
                                        .load(it)
                                        .into(binding.commentImg)

                                    binding.commentImgLY.visibility = View.VISIBLE

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        choosePhotoHelper!!.takePhoto()
                    } else if (func == "pick") {
                        val intent = Intent()
                        intent.setType("image/*")
                        intent.setAction(Intent.ACTION_GET_CONTENT)
                        startActivityForResult(Intent.createChooser(intent, ""), REQUEST_PICK_IMAGE)
                    }
                }
            })

            pickImageDialog!!.setOnDismissListener { pickImageDialog = null }
        }
    }

    /**
     * Every result is forwarded to choosePhotoHelper when one was created. A gallery pick is then
     * handled only when it matches REQUEST_PICK_IMAGE and RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (choosePhotoHelper != null) choosePhotoHelper!!.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            try {

                // A result without data throws here; the catch below logs it and leaves imageFile
                // unchanged.
                val imageUri = data!!.data!!
                imageFile = FileUtil.from(activiy, imageUri)

                Glide.with(activiy)
                    .asBitmap()
                    .load(imageFile)
                    .into(binding.commentImg)

                binding.commentImgLY.visibility = View.VISIBLE


            } catch (ex: Exception) {
                Log.e("FileSelectorActivity", "File select error", ex)
            }
        }


    }


    override fun onBackPressed() {
        // Opened from a notification: return to the main screen in a fresh task
        if (isNotify){
            val intent = Intent(
                activiy,
                Constants.MAIN_ACTIVITY_CLASS
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }

        else super.onBackPressed()
    }


    /**
     * Favoriting and sending a comment need a logged-in user. Otherwise LoginActivity is started
     * for result with request code 10.
     */
    private fun initViewClicked(){
        binding.failLY.refreshBtn.setOnClickListener {
            getSectionQuestions(true)
        }

        binding.toolBar.starBtn.setOnClickListener {
            if (UtilityApp.isLogin()){
                addRemoveFavorite()
            }
            else {
                startActivityForResult(Intent(activiy,
                    LoginActivity::class.java), 10)
            }

        }

        binding.sendBtn.setOnClickListener {
            if (UtilityApp.isLogin()){
                sendComment()
            }
            else {
                startActivityForResult(Intent(activiy,
                    LoginActivity::class.java), 10)
            }
        }

        // Removing the image clears only the preview and imageFile. Any typed comment text stays.
        binding.deleteImgBtn.setOnClickListener {
            binding.commentImgLY.visibility = View.GONE
            imageFile = null
        }

        binding.attachBtn.setOnClickListener {
            openPicker()
        }

        binding.toolBar.shareBtn.setOnClickListener {
            var questionModel : QuestionModel? = null
            // The bounds check keeps currPos inside the list. If no questions are loaded, the
            // share shows a failure toast instead.
            if (questionModels != null
                && currPos <= questionModels!!.size - 1){
                questionModel = questionModels!![currPos]
            }
            if (questionModel != null){
                val packageName = packageName

                // The share text joins the question number, page number, book name, the question's
                // share URL, and a store link built from this app's package name.
                var shareTxt = getString(R.string.question_answer) + " " + questionModel.questionNumber + " "
                shareTxt += getString(R.string.number_page) + " " + questionModel.pageNumber + " "
                shareTxt += getString(R.string.for_subject) + " " + questionModel.bookName
                shareTxt += "\n" + questionModel.shareUrl
                shareTxt += "\n\n" + getString(R.string.or_by_que_app)
                shareTxt += "\nhttps://play.google.com/store/apps/details?id=$packageName"


                ActivityHandler.shareTextUrl(activiy, shareTxt , null , null)
            }
            else{
                Toast(R.string.fail_in_share_question)
            }


        }
    }



}
