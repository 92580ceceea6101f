/*
 * Holds the app's shared strings, numbers and one class reference in a companion object, so code
 * reads them as Constants.NAME without creating an instance. Most are const val, which the Kotlin
 * compiler inlines into each place that uses them, so changing a value means those callers must be
 * rebuilt too. In the code shown, ApiCallback uses the result strings to label outcomes and the
 * DB_ keys to choose and name the cached JSON that it passes to setShP.
 */
package com.teltatro.que.classes

import com.teltatro.que.MainActivity2

class Constants {
    companion object {
    /**
     * Flavour labels are plain lowercase strings, and comparing against them is case-sensitive, so
     * "Live" would not match FLAVOUR_LIVE.
     */
    const val FLAVOUR_LIVE: String = "live"
    const val FLAVOUR_DEVELOPMENT: String = "development"
    /**
     * A class reference cannot be a compile-time constant, so this is a plain val holding the Java
     * Class object of MainActivity2, for APIs that take a Class.
     */
    val MAIN_ACTIVITY_CLASS = MainActivity2::class.java
    internal const val Paly_Link = "www.google.com"
    /**
     * This is declared var and not const, so any code may reassign it at runtime, and every later
     * reader sees the new value.
     */
    var KEY_FIREBASE_TOKEN = "firebase_token"
    /**
     * This is a compile-time true, so code that branches on it is built with the flag already
     * fixed; turning it off needs a rebuild.
     */
    const val show_adv = true
    /**
     * This is the four-letter text, not a Kotlin null; it equals what string templates print for a
     * null reference and what Gson's toJson returns for null, for example when ApiCallback
     * serializes a missing data list.
     */
    const val NULL: String = "null"
    /**
     * The trailing space lets a token be appended directly: TOKEN_PREFIX + "abc" gives "token
     * abc".
     */
    const val TOKEN_PREFIX: String = "token "
    const val TOKEN_INVALID: String = "Unauthorized"
    /**
     * These hold the same dialing prefix in two notations, the 00 international prefix and the
     * plus form; prepend whichever the target format expects, since prepending both would double
     * the prefix.
     */
    const val COUNTRY_CODE = "00966"
    const val COUNTRY_CODE_PLUS = "+966"
    const val YES = "yes"
    const val YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY"

    //ads
    const val TEST_DEVICE_ID = "589916C625A90B69EC047847CFD3E6B3"
    const val VIDEO_AD_QUESTION_DETAILS = "ad_question"
    const val VIDEO_AD_ASK_QUESTION_DETAILS = "ad_ask_question"
    //languages
    const val English = "en"
    const val Arabic = "ar"
    /**
     * Written as a fixed-offset ID in GMT+h form, which java.util.TimeZone.getTimeZone accepts as
     * a constant three-hour offset with no daylight-saving rule.
     */
    const val TIME_ZONE: String = "GMT+3"
    //result
    const val SUCCESS = "success"
    const val ERROR = "error"
    const val FAIL = "fail"
    const val NO_CONNECTION = "no connection"
    //fragment type
    const val FRAG_POLICY = "frag_policy"
    const val FRAG_TERMS = "frag_terms"
    const val FRAG_BLOCK_ACCOUNTS = "frag_block_accounts"
    const val FRAG_MUTE_ACCOUNTS = "frag_mute_accounts"
    const val FRAG_TICKETS = "frag_tickets"
    const val FRAG_ARCHIVE = "frag_archive"
    const val FRAG_CHAT_ARCHIVE = "frag_chat_archive"
    // const key value
    const val KEY_USER_ID = "key_user_id"
    const val KEY_FRAGMENT_TYPE = "key_fragment_type"
    const val KEY_TITLE = "key_title"
    const val KEY_DESCREPTION = "key_description"
    const val KEY_IMAGE_URL = "key_image_url"
    const val KEY_IS_ADD_POST = "key_is_add_post"
    const val KEY_IS_SELECT_CHANNEL = "key_is_select_channel"
    const val KEY_CONVERSATION_ID = "key_conversation_id"
    const val KEY_CHANNEL_ID = "key_channel_id"
    const val KEY_CATEGORY_ID = "key_category_id"
    const val KEY_CATEGORY_NAME = "key_category_name"
    const val KEY_HAS_SUB_CATEGORIES = "key_has_sub_categories"
    const val KEY_SUB_CAT_ID = "key_sub_cat_id"
    const val KEY_TAJMEAT_CATEGOIRY_MODEL = "key_tajmeat_category_model"
    const val KEY_POST_MODEL = "key_post_model"
    const val KEY_USERNAME = "key_username"
    const val KEY_LOCATION = "key_location"
    const val KEY_IS_FROM_MAIN = "key_is_from_main"
    const val KEY_LOGIN_PREFERANCE = "key_login_preferance"
    const val KEY_IS_NOTIFY = "key_is_notify"
    const val KEY_BODY = "key_body"
    const val KEY_NOTIFICATION_ID = "key_notification_id"
    const val KEY_NOTIFICATION_TYPE = "key_notification_type"
    const val KEY_VIDEO_ID = "key_video_id"
    const val KEY_DATE = "key_date"
    const val KEY_NOTIFY_TYPE = "key_notify_type"
    const val KEY_IS_ACCEPT_TERMS = "key_is_accept_terms"
    const val KEY_TERM_ID = "key_term_id"
    const val KEY_STAGE_ID = "key_stage_id"
    const val KEY_STAGE_KEY = "key_stage_key"
    const val KEY_STAGE_NAME = "key_stage_name"
    const val KEY_STAGE_LEVEL = "key_stage_level"
    const val KEY_CLASS_ID = "key_class_id"
    const val KEY_CLASS_NAME = "key_class_name"
    const val KEY_LESSON_ID = "key_lesson_id"
    const val KEY_QUESTION_LIST = "key_question_list"
    const val KEY_ASK_QUESTION_CAT_KEY = "key_ask_cat_key"
    const val KEY_ASK_QUESTION_STAGE_KEY = "key_ask_stage_key"
    const val KEY_ADD_QUESTION_COUNT = "key_add_question_count"
    const val KEY_ADD_QUESTION_TIME = "key_add_question_time"
    const val KEY_REVIEW_APP_COUNT = "key_review_app_count"
    const val KEY_HIDE_TERMS = "key_hide_terms"
    const val KEY_SHOW_ARCHIVE_DIALOG = "key_show_archive_dialog"
    const val KEY_VIEW_COUNT = "key_view_count"
    const val KEY_FIRST_RUN = "key_first_run"
    const val KEY_FIRST_OPEN = "key_first_open"
    const val KEY_POSITION = "key_position"
    const val KEY_SUBJECT_ID = "key_subject_id"
    const val KEY_SUBJECT_NAME = "key_subject_name"
    const val KEY_SUBJECT_PDF_URL = "key_subject_pdf_url"
    const val KEY_SUBJECT_UPDATED_AT = "key_subject_updated_at"
    const val KEY_FILE_TYPE = "key_file_type"
    const val KEY_PHOTO_URl = "key_photo_url"
    const val KEY_STORY_ID = "key_story_id"
    const val KEY_IMAGES_LIST = "key_IMAGES_LIST"
    const val KEY_IMAGES_POS = "key_images_pos"
    const val KEY_VIDEO_URL = "key_video_url"
    const val KEY_IMAGE_DATA = "key_image_data"
    const val KEY_WALKTHROUGH_TITLE = "key_walkthrough_title"
    const val KEY_WALKTHROUGH_DESC = "key_walkthrough_desc"
    const val KEY_WALKTHROUGH_IMG_RES = "key_walkthrough_img_res"
    const val KEY_POST_ID = "key_post_id"
    const val KEY_MEMBER = "key_member"
    const val KEY_PASSWORD = "key_password"
    const val KEY_GUEST = "key_guest"
    const val KEY_QUESTION_ID = "key_question_id"
    const val KEY_PAGE_NUMBER = "key_page_number"
    const val KEY_COLOR_ID = "key_color_id"
    const val KEY_IS_FROM_LOCAL = "key_is_from_local"
    const val KEY_IS_CHAT_LIST = "key_is_chat_list"
    const val KEY_LIST_TYPE = "key_list_type"
    const val KEY_SHOW_UNITS = "key_show_units"
    const val KEY_MOBILE = "key_mobile"
    const val KEY_UNIT_ID = "key_unit_id"
    const val KEY_MEMBER_LANGUAGE = "key_member_language"
    const val KEY_MEMBER_COUNTRY = "key_member_country"
    //Actions
    const val ACTION_REFRESH_CHAT_STATUS = "action_refresh_chat_status"
    const val ACTION_REFRESH_CHAT_COUNT = "action_refresh_chat_count"
    const val ACTION_BLOCK_USER = "action_block_user"
    const val LIKE_TYPE_POST = "post"
    const val LIKE_TYPE_POST_COMMENT = "comment_post"
    const val LIKE_TYPE_DIRECT_QUESTION = "direct_question"
    const val LIKE_TYPE_DIRECT_QUESTION_COMMENT = "comment_direct_question"
    const val ACTION_LIKE = "like"
    const val ACTION_UNLIKE = "unlike"
    const val ACTION_DELETE = "action_delete"
    //dashboard icons Ids
    const val STUDY_STAGES = 1
    const val VIDEOS = 2
    const val EXPLANATIONS = 3
    const val PAST_EXAMS = 4
    const val ASK_QUESTION = 5
    const val INFO_BANK = 6
    const val QUE_SOCIETY = 7
    const val TJMEAT = 28
    //Fonts
    const val BOLD_FONT = "arabia_bold.ttf"
    const val NORMAL_FONT = "sky.ttf"
    const val ICON_AWSM_FONT = "fa-light-300.ttf"
    const val ICON_AWSM_BRANDS_FONT = "fa-brands-400.ttf"
    const val ICON_OLD_AWSM_FONT = "fontawesome-webfont.ttf"
    const val ICON_MOON_FONT = "icomoon.ttf"
    //DB keys
    const val DB_Stages = "db_stage"
    const val DB_Countries = "db_countries"
    const val DB_Countries_Codes = "db_countries_code"
    const val DB_Terms = "db_terms"
    const val DB_PagesModel = "db_pages"
    const val DB_ConditionsTermsModel = "db_conditions_terms"
    const val DB_AboutModel = "db_about"
    const val DB_Categories = "db_categories"
    const val CLEAR = "clear"
    const val SAVE = "save"
    const val SEARCH = "search"
    const val PICK = "pick"
    const val CAPTURE = "capture"
    const val REFRESH_CHAT_LIST = "refresh_cha_list"
    const val REFRESH_MAIN_POSTS = "refresh_main_posts"
    const val LOCAL = "local"
    const val FACEBOOK = "facebook"
    const val GOOGLE = "google"
    const val TWITTER = "twitter"
    //Comments
    const val BLOCK_CURRICULUM_USER = "Questin"
    const val BLOCK_SOCIETY_USER = "Community"
    const val BLOCK_DIRECT_QUESTION_USER = "Direct"
    //Broadcasts
    const val BROADCAST_REFRESH = "broadcast_refresh"
    //AuthException
    const val AUTH_EXCEPTION = "AuthenticationException"
    //Filter options
    const val ALL_POSTS = "all_posts"
    const val MY_POSTS = "my_posts"
    const val MAIN_QUESTIONS = "main_questions"
    const val QUESTIONS_HISTORY = "history"
    const val COMMENTS_POSTS = "comments_posts"
    const val COMMENTS_QUESTIONS = "comments_questions"
    const val QUESTIONS_FAVORITE = "favorite"
    const val QUESTIONS_BOOK = "book"
    const val ALL_USERS_EMAIL = "all"
    const val WISHLIST_USERS_EMAIL = "wishlist"
    const val MY_QUESTIONS = "my_questions"
    const val ALl_NATIONALITIES = "all"
    const val MY_NATIONALITIES = "strict"
    //User status
    const val FEMALE = "female"
    const val AUTHENTICATED = "authenticated"
    const val UNAUTHENTICATED = "unauthenticated"
    const val UNCONFIRM = "unconfirm"
    //Model keys
    const val PAGE_TERMS = "terms"
    const val PAGE_ABOUT = "about"
    const val LINK_QUESTION = "question"
    const val MESSAGE_SENT = "sent"
    const val MESSAGE_RECEIVED = "received"
    //Validations
    const val MIN_HEIGHT = 100.0
    const val MAX_HEIGHT = 230.0
    const val MIN_WEIGHT = 40.0
    const val MAX_WEIGHT = 120.0
    }
}
