package com.teltatro.que;

public final class R {
  private R() {}
  public static final class anim {
    public static final int check_animation=0x7f010018;

    public static final int fade_in=0x7f01001d;

    public static final int fade_out=0x7f01001e;

    public static final int item_animation_fall_down=0x7f010020;

    public static final int item_animation_fall_up=0x7f010021;

    public static final int item_animation_scale=0x7f010022;

    public static final int layout_animation_fall_down=0x7f010023;

    public static final int slide_in_bottom=0x7f010043;

    public static final int slide_in_left=0x7f010044;

    public static final int slide_in_right=0x7f010045;

    public static final int slide_in_right2=0x7f010046;

    public static final int slide_out_bottom=0x7f010047;

    public static final int slide_out_left=0x7f010048;

    public static final int slide_out_right=0x7f010049;

    private anim() {}
  }

  public static final class bool {
    public static final int is_left_to_right=0x7f050005;

    private bool() {}
  }

  public static final class color {
    public static final int accent_button_text=0x7f060019;

    public static final int back_ground_color=0x7f06001e;

    public static final int background=0x7f06001f;

    public static final int background2=0x7f060020;

    public static final int barColor=0x7f060025;

    public static final int black=0x7f060026;

    public static final int black2=0x7f060027;

    public static final int black3=0x7f060028;

    public static final int black4=0x7f060029;

    public static final int black_trans=0x7f06002a;

    public static final int black_trans2=0x7f06002b;

    public static final int black_trans3=0x7f06002c;

    public static final int black_trans4=0x7f06002d;

    public static final int black_trans5=0x7f06002e;

    public static final int black_trans6=0x7f06002f;

    public static final int blue10=0x7f060030;

    public static final int blue11=0x7f060031;

    public static final int blue12=0x7f060032;

    public static final int blue13=0x7f060033;

    public static final int blue14=0x7f060034;

    public static final int blue2=0x7f060035;

    public static final int blue3=0x7f060036;

    public static final int blue4=0x7f060037;

    public static final int blue5=0x7f060038;

    public static final int blue6=0x7f060039;

    public static final int blue7=0x7f06003a;

    public static final int blue8=0x7f06003b;

    public static final int blue9=0x7f06003c;

    public static final int blue_box=0x7f06003d;

    public static final int blue_trans=0x7f06003e;

    public static final int blue_twe_color=0x7f06003f;

    public static final int bottomNavActive=0x7f060040;

    public static final int bottomNavInactive=0x7f060041;

    public static final int brown=0x7f060048;

    public static final int canceled=0x7f06004f;

    public static final int canceled_bg=0x7f060050;

    public static final int colorAccent=0x7f060055;

    public static final int colorAccent2=0x7f060056;

    public static final int colorAccentTrans=0x7f060057;

    public static final int colorPrimary=0x7f060059;

    public static final int colorPrimary2=0x7f06005a;

    public static final int colorPrimary3=0x7f06005b;

    public static final int colorPrimaryDark=0x7f06005c;

    public static final int colorPrimaryDark2=0x7f06005d;

    public static final int colorPrimaryTrans=0x7f06005e;

    public static final int complete=0x7f060077;

    public static final int complete_bg=0x7f060078;

    public static final int desc_text=0x7f060079;

    public static final int divider=0x7f0600aa;

    public static final int divider_color=0x7f0600ab;

    public static final int facebook=0x7f0600b6;

    public static final int google_plus=0x7f0600ba;

    public static final int gray=0x7f0600bb;

    public static final int gray1=0x7f0600bc;

    public static final int gray10=0x7f0600bd;

    public static final int gray11=0x7f0600be;

    public static final int gray12=0x7f0600bf;

    public static final int gray13=0x7f0600c0;

    public static final int gray14=0x7f0600c1;

    public static final int gray15=0x7f0600c2;

    public static final int gray2=0x7f0600c3;

    public static final int gray3=0x7f0600c4;

    public static final int gray4=0x7f0600c5;

    public static final int gray5=0x7f0600c6;

    public static final int gray6=0x7f0600c7;

    public static final int gray7=0x7f0600c8;

    public static final int gray8=0x7f0600c9;

    public static final int gray9=0x7f0600ca;

    public static final int green=0x7f0600cb;

    public static final int green10=0x7f0600cc;

    public static final int green11=0x7f0600cd;

    public static final int green12=0x7f0600ce;

    public static final int green13=0x7f0600cf;

    public static final int green2=0x7f0600d0;

    public static final int green3=0x7f0600d1;

    public static final int green4=0x7f0600d2;

    public static final int green5=0x7f0600d3;

    public static final int green6=0x7f0600d4;

    public static final int green7=0x7f0600d5;

    public static final int green8=0x7f0600d6;

    public static final int green9=0x7f0600d7;

    public static final int green_home=0x7f0600d8;

    public static final int green_trans=0x7f0600d9;

    public static final int header1=0x7f0600da;

    public static final int header2=0x7f0600db;

    public static final int header3=0x7f0600dc;

    public static final int header4=0x7f0600dd;

    public static final int header5=0x7f0600de;

    public static final int header6=0x7f0600df;

    public static final int header7=0x7f0600e0;

    public static final int instagram=0x7f0600e3;

    public static final int linkedin=0x7f0600e4;

    public static final int menu_fragment_background=0x7f0602b7;

    public static final int menu_item_background=0x7f0602b8;

    public static final int mtrl_textinput_default_box_stroke_color=0x7f0602ed;

    public static final int nav_icons=0x7f0602f2;

    public static final int not_read_news_text=0x7f0602f3;

    public static final int orange=0x7f0602f7;

    public static final int orange2=0x7f0602f8;

    public static final int orange3=0x7f0602f9;

    public static final int orange4=0x7f0602fa;

    public static final int orange5=0x7f0602fb;

    public static final int orange6=0x7f0602fc;

    public static final int orange_trans=0x7f0602fd;

    public static final int pending=0x7f0602fe;

    public static final int pending_bg=0x7f0602ff;

    public static final int pink=0x7f060300;

    public static final int pink2=0x7f060301;

    public static final int pink3=0x7f060302;

    public static final int read_news_text=0x7f06030c;

    public static final int red=0x7f06030d;

    public static final int red10=0x7f06030e;

    public static final int red11=0x7f06030f;

    public static final int red12=0x7f060310;

    public static final int red2=0x7f060311;

    public static final int red3=0x7f060312;

    public static final int red4=0x7f060313;

    public static final int red5=0x7f060314;

    public static final int red6=0x7f060315;

    public static final int red7=0x7f060316;

    public static final int red8=0x7f060317;

    public static final int red9=0x7f060318;

    public static final int row_icons=0x7f06031c;

    public static final int society_1=0x7f060325;

    public static final int society_10=0x7f060326;

    public static final int society_2=0x7f060327;

    public static final int society_3=0x7f060328;

    public static final int society_4=0x7f060329;

    public static final int society_5=0x7f06032a;

    public static final int society_6=0x7f06032b;

    public static final int society_7=0x7f06032c;

    public static final int society_8=0x7f06032d;

    public static final int society_9=0x7f06032e;

    public static final int title2_text=0x7f060336;

    public static final int title_text=0x7f060337;

    public static final int toolbar_icons=0x7f060338;

    public static final int trans_black=0x7f06033b;

    public static final int trans_black2=0x7f06033c;

    public static final int trans_black3=0x7f06033d;

    public static final int trans_gray=0x7f06033e;

    public static final int trans_gray2=0x7f06033f;

    public static final int trans_white=0x7f060340;

    public static final int trans_white2=0x7f060341;

    public static final int trans_white3=0x7f060342;

    public static final int transparent=0x7f060343;

    public static final int trquaz=0x7f060344;

    public static final int trquaz2=0x7f060345;

    public static final int tumbler=0x7f060346;

    public static final int twitter=0x7f06035e;

    public static final int video_title_blue=0x7f06035f;

    public static final int whatsapp=0x7f060360;

    public static final int white=0x7f060361;

    public static final int white2=0x7f060362;

    public static final int white_button_text=0x7f060363;

    public static final int yellow=0x7f060364;

    public static final int yellow2=0x7f060365;

    public static final int yellow3=0x7f060366;

    public static final int yellow4=0x7f060367;

    public static final int yellow5=0x7f060368;

    public static final int yellow6=0x7f060369;

    public static final int yellow7=0x7f06036a;

    public static final int yellow8=0x7f06036b;

    private color() {}
  }

  public static final class dimen {
    public static final int bottom_nav_icon=0x7f07034a;

    public static final int bottom_nav_padding=0x7f07034b;

    public static final int card_padding=0x7f07034e;

    public static final int circle_corner=0x7f070352;

    public static final int country_code_height=0x7f07036b;

    public static final int mtrl_textinput_box_stroke_width_default=0x7f0705d5;

    public static final int mtrl_textinput_box_stroke_width_focused=0x7f0705d6;

    public static final int nav_height=0x7f0705e2;

    public static final int round_corner_big=0x7f0705f2;

    public static final int round_corner_thin=0x7f0705f3;

    public static final int share_icon=0x7f0705f6;

    public static final int speech_bubble_corners=0x7f0705f7;

    public static final int speech_bubble_corners_plus_tail=0x7f0705f8;

    public static final int speech_bubble_spacing=0x7f0705f9;

    public static final int speech_bubble_tail=0x7f0705fa;

    private dimen() {}
  }

  public static final class drawable {
    public static final int avatar=0x7f080079;

    public static final int background_splash=0x7f08007d;

    public static final int book=0x7f08007e;

    public static final int bottom_nav=0x7f08007f;

    public static final int category=0x7f080088;

    public static final int circle_black_trans_fill=0x7f08008a;

    public static final int circle_corner_accent_fill=0x7f08008b;

    public static final int circle_corner_blue_fill_trans=0x7f08008c;

    public static final int circle_corner_gray_fill=0x7f08008d;

    public static final int circle_corner_pink_fill=0x7f08008e;

    public static final int circle_corner_primary_fill=0x7f08008f;

    public static final int circle_corner_primary_fill_trans=0x7f080090;

    public static final int circle_corner_white_fill=0x7f080091;

    public static final int circle_facebook_fill=0x7f080092;

    public static final int circle_gray_fill=0x7f080093;

    public static final int circle_gray_trans=0x7f080094;

    public static final int circle_green_fill=0x7f080095;

    public static final int circle_green_trans=0x7f080096;

    public static final int circle_primary_fill=0x7f080097;

    public static final int circle_primary_fill2=0x7f080098;

    public static final int circle_primary_fill3=0x7f080099;

    public static final int circle_primary_gradient_fill=0x7f08009a;

    public static final int circle_twitter_fill=0x7f08009b;

    public static final int circle_white_trans=0x7f08009c;

    public static final int default_stage=0x7f0800c8;

    public static final int divider=0x7f0800d1;

    public static final int empty_answers_img=0x7f0800d2;

    public static final int error_logo=0x7f0800d3;

    public static final int flag_sa=0x7f080123;

    public static final int hd_chats=0x7f080126;

    public static final int hd_empty=0x7f080127;

    public static final int hd_fav_success=0x7f080128;

    public static final int hd_forget=0x7f080129;

    public static final int hd_login=0x7f08012a;

    public static final int hd_register=0x7f08012b;

    public static final int hd_show_adv=0x7f08012c;

    public static final int hd_success=0x7f08012d;

    public static final int ic_align=0x7f080136;

    public static final int ic_angle_down=0x7f080137;

    public static final int ic_arrow_down=0x7f080139;

    public static final int ic_error=0x7f080142;

    public static final int ic_favorite_empty=0x7f080143;

    public static final int ic_favorite_fill=0x7f080144;

    public static final int ic_information=0x7f080145;

    public static final int ic_launcher_background=0x7f080147;

    public static final int ic_layout_grid=0x7f080148;

    public static final int ic_lunch=0x7f080149;

    public static final int ic_lunch_48=0x7f08014a;

    public static final int ic_play=0x7f080155;

    public static final int ic_plus=0x7f080156;

    public static final int ic_plus_primary=0x7f080157;

    public static final int ic_search=0x7f080158;

    public static final int ic_send=0x7f08015a;

    public static final int ic_squares=0x7f08015b;

    public static final int ic_trash_alt=0x7f08015e;

    public static final int ic_user_slash=0x7f08015f;

    public static final int logo=0x7f080161;

    public static final int main_pattern=0x7f08016d;

    public static final int middle=0x7f080178;

    public static final int no_connection=0x7f08019f;

    public static final int primary=0x7f0801ac;

    public static final int round_bottom_corner_white_fill=0x7f0801ae;

    public static final int round_corner_accent_fill=0x7f0801af;

    public static final int round_corner_accent_trans=0x7f0801b0;

    public static final int round_corner_black_fill_trans=0x7f0801b1;

    public static final int round_corner_blue_fill=0x7f0801b2;

    public static final int round_corner_bottom_left_gray_dark_fill=0x7f0801b3;

    public static final int round_corner_bottom_right_primary_dark_fill=0x7f0801b4;

    public static final int round_corner_gray_fill=0x7f0801b5;

    public static final int round_corner_gray_trans=0x7f0801b6;

    public static final int round_corner_orange_fill=0x7f0801b7;

    public static final int round_corner_primary_dark_fill=0x7f0801b8;

    public static final int round_corner_primary_dark_trans=0x7f0801b9;

    public static final int round_corner_primary_fill=0x7f0801ba;

    public static final int round_corner_primary_light_fill=0x7f0801bb;

    public static final int round_corner_red_fill=0x7f0801bc;

    public static final int round_corner_red_fill2=0x7f0801bd;

    public static final int round_corner_top_gray_fill=0x7f0801be;

    public static final int round_corner_top_white_fill=0x7f0801bf;

    public static final int round_corner_white_fill=0x7f0801c0;

    public static final int round_corner_white_fill_accent_border=0x7f0801c1;

    public static final int round_corner_white_fill_gray_border=0x7f0801c2;

    public static final int scondary=0x7f0801c3;

    public static final int selector_round_gray_primary_border=0x7f0801c4;

    public static final int shadow_black=0x7f0801c5;

    public static final int splash_bg=0x7f0801c7;

    public static final int splash_bg2=0x7f0801c8;

    public static final int square_dash_gray_trans=0x7f0801c9;

    public static final int square_gray_trans=0x7f0801ca;

    public static final int square_primary_gradient=0x7f0801cb;

    public static final int square_white_gray=0x7f0801cc;

    public static final int square_white_trans=0x7f0801cd;

    public static final int strike_through=0x7f0801ce;

    public static final int subject=0x7f0801cf;

    public static final int top_primary_stroke=0x7f0801d3;

    public static final int university=0x7f08023d;

    public static final int walk_1=0x7f08023e;

    public static final int walk_2=0x7f08023f;

    public static final int walk_3=0x7f080240;

    public static final int walk_4=0x7f080241;

    private drawable() {}
  }

  public static final class font {
    public static final int sky=0x7f090001;

    public static final int sky_bold=0x7f090002;

    private font() {}
  }

  public static final class id {
    public static final int adContainer=0x7f0a004e;

    public static final int adLoading=0x7f0a004f;

    public static final int adView=0x7f0a0050;

    public static final int addBtn=0x7f0a0052;

    public static final int agreeCB=0x7f0a0055;

    public static final int answerImg=0x7f0a005d;

    public static final int answerImgRV=0x7f0a005e;

    public static final int answerTxt=0x7f0a005f;

    public static final int answersCountTxt=0x7f0a0060;

    public static final int answersLabelLY=0x7f0a0061;

    public static final int appBarLY=0x7f0a0064;

    public static final int archiveLY=0x7f0a0066;

    public static final int archiveToolBar=0x7f0a0067;

    public static final int attachBtn=0x7f0a006a;

    public static final int attachImg=0x7f0a006b;

    public static final int attachImgBtn=0x7f0a006c;

    public static final int backBtn=0x7f0a0072;

    public static final int bookImg=0x7f0a007a;

    public static final int browseBtn=0x7f0a0082;

    public static final int btnBlock=0x7f0a008d;

    public static final int btnChangePassword=0x7f0a008e;

    public static final int btnConfirm=0x7f0a008f;

    public static final int btnDelete=0x7f0a0090;

    public static final int btnDeleteAccount=0x7f0a0091;

    public static final int btnLike=0x7f0a0092;

    public static final int btnMenu=0x7f0a0093;

    public static final int cancelBtn=0x7f0a009b;

    public static final int captureImgBtn=0x7f0a009e;

    public static final int cardView=0x7f0a009f;

    public static final int categoriesLoading=0x7f0a00a1;

    public static final int categoryInput=0x7f0a00a2;

    public static final int categorySpinner=0x7f0a00a3;

    public static final int changeCountryLY=0x7f0a00ac;

    public static final int channelNameTxt=0x7f0a00ad;

    public static final int channelTxt=0x7f0a00ae;

    public static final int channelsBtn=0x7f0a00af;

    public static final int checkBtn=0x7f0a00b0;

    public static final int checkIcon=0x7f0a00b1;

    public static final int circleProgress=0x7f0a00b5;

    public static final int classNameTxt=0x7f0a00b7;

    public static final int codeTxt=0x7f0a00bd;

    public static final int collaps_toolbar=0x7f0a00bf;

    public static final int commentCountTxt=0x7f0a00cd;

    public static final int commentImg=0x7f0a00ce;

    public static final int commentImgLY=0x7f0a00cf;

    public static final int commentLY=0x7f0a00d0;

    public static final int commentTV=0x7f0a00d1;

    public static final int commentTxt=0x7f0a00d2;

    public static final int commentsCountTxt=0x7f0a00d3;

    public static final int confirmPasswordTL=0x7f0a00d5;

    public static final int confirmPasswordTxt=0x7f0a00d6;

    public static final int container=0x7f0a00da;

    public static final int contentTxt=0x7f0a00dd;

    public static final int counterTxt=0x7f0a00e3;

    public static final int countryCodeTxt=0x7f0a00e5;

    public static final int countryImg=0x7f0a00e6;

    public static final int countryLY=0x7f0a00e7;

    public static final int countryNameTxt=0x7f0a00e8;

    public static final int countrySpinner=0x7f0a00e9;

    public static final int countryTxt=0x7f0a00ea;

    public static final int currPasswordTxt=0x7f0a00ec;

    public static final int custom_toast_layout=0x7f0a00f0;

    public static final int dataLY=0x7f0a00f3;

    public static final int dateTV=0x7f0a00f4;

    public static final int dateTxt=0x7f0a00f5;

    public static final int deleteImgBtn=0x7f0a00fb;

    public static final int descTxt=0x7f0a00fe;

    public static final int dividerDelete=0x7f0a0112;

    public static final int dividerLY=0x7f0a0113;

    public static final int dontAskCB=0x7f0a0114;

    public static final int downloadBtn=0x7f0a0115;

    public static final int drawer_layout=0x7f0a011e;

    public static final int editBtn=0x7f0a0125;

    public static final int emailTL=0x7f0a0128;

    public static final int emailTxt=0x7f0a0129;

    public static final int emptyLY=0x7f0a012b;

    public static final int endGuideLine=0x7f0a012d;

    public static final int f_login_button=0x7f0a0166;

    public static final int facebookBtn=0x7f0a0167;

    public static final int failGetCommentsParent=0x7f0a0169;

    public static final int failGetDataLY=0x7f0a016a;

    public static final int failGetDataParent=0x7f0a016b;

    public static final int failLY=0x7f0a016c;

    public static final int failTxt=0x7f0a016d;

    public static final int fileRating=0x7f0a016e;

    public static final int filterIcon=0x7f0a0173;

    public static final int filtersBtn=0x7f0a0174;

    public static final int firstNameTL=0x7f0a0175;

    public static final int firstNameTxt=0x7f0a0176;

    public static final int flagImg=0x7f0a0180;

    public static final int forgetPasswordBtn=0x7f0a0184;

    public static final int fullNameTxt=0x7f0a0187;

    public static final int headerImg=0x7f0a0196;

    public static final int helloTxt=0x7f0a019b;

    public static final int home=0x7f0a019e;

    public static final int img=0x7f0a01ac;

    public static final int infoBankBtn=0x7f0a01b1;

    public static final int item_icon=0x7f0a01b6;

    public static final int item_title=0x7f0a01b9;

    public static final int ivCategory=0x7f0a01bb;

    public static final int ivLike=0x7f0a01bc;

    public static final int ivVideo=0x7f0a01bd;

    public static final int lastNameTL=0x7f0a01c2;

    public static final int lastNameTxt=0x7f0a01c3;

    public static final int lessonNameTxt=0x7f0a01c8;

    public static final int lessonNumberTxt=0x7f0a01c9;

    public static final int loadingComments=0x7f0a01d0;

    public static final int loadingLY=0x7f0a01d1;

    public static final int loadingProgressLY=0x7f0a01d2;

    public static final int loadingProgressParent=0x7f0a01d3;

    public static final int loginBtn=0x7f0a01d4;

    public static final int loginLY=0x7f0a01d5;

    public static final int logoImg=0x7f0a01d6;

    public static final int lyPostImg=0x7f0a01d8;

    public static final int mainLY=0x7f0a01da;

    public static final int messageTV=0x7f0a01f7;

    public static final int messageTxt=0x7f0a01f8;

    public static final int mobileTL=0x7f0a01fc;

    public static final int mobileTxt=0x7f0a01fd;

    public static final int myChannelsRV=0x7f0a021d;

    public static final int nameTxt=0x7f0a021e;

    public static final int navBtn=0x7f0a021f;

    public static final int navRV=0x7f0a0220;

    public static final int navigation_drawer=0x7f0a0227;

    public static final int newPasswordTxt=0x7f0a022d;

    public static final int newPostsBtn=0x7f0a022e;

    public static final int nextBtn=0x7f0a022f;

    public static final int nextPrevLY=0x7f0a0230;

    public static final int noCommentsTxt=0x7f0a0231;

    public static final int noDataLY=0x7f0a0232;

    public static final int noDataParent=0x7f0a0233;

    public static final int noDataTxt=0x7f0a0234;

    public static final int noDateDescTxt=0x7f0a0235;

    public static final int noDateTitleTxt=0x7f0a0236;

    public static final int noQuestionLabel=0x7f0a0237;

    public static final int okBtn=0x7f0a0242;

    public static final int orLY=0x7f0a0247;

    public static final int pageIndicatorView=0x7f0a024d;

    public static final int pageNumberTxt=0x7f0a024e;

    public static final int pageQuestionLY=0x7f0a024f;

    public static final int pageTxt=0x7f0a0250;

    public static final int pageUnitLY=0x7f0a0251;

    public static final int parent=0x7f0a0253;

    public static final int parentLY=0x7f0a0254;

    public static final int passwordLY=0x7f0a0258;

    public static final int passwordLabel=0x7f0a0259;

    public static final int passwordTL=0x7f0a025a;

    public static final int passwordTxt=0x7f0a025b;

    public static final int pastExamsBtn=0x7f0a025d;

    public static final int pdfView=0x7f0a0260;

    public static final int pickImgBtn=0x7f0a0263;

    public static final int positionTV=0x7f0a0266;

    public static final int postContentTxt=0x7f0a0267;

    public static final int postET=0x7f0a0268;

    public static final int postImg=0x7f0a0269;

    public static final int postTxt=0x7f0a026b;

    public static final int prevBtn=0x7f0a0270;

    public static final int privacyBtn=0x7f0a0271;

    public static final int profileLY=0x7f0a0272;

    public static final int progressBar1=0x7f0a0273;

    public static final int queSocialBtn=0x7f0a0277;

    public static final int quesImg=0x7f0a0278;

    public static final int questImg=0x7f0a0279;

    public static final int questRV=0x7f0a027a;

    public static final int questionContentTxt=0x7f0a027b;

    public static final int questionET=0x7f0a027c;

    public static final int questionImg=0x7f0a027d;

    public static final int questionImgRV=0x7f0a027e;

    public static final int questionNumTxt=0x7f0a027f;

    public static final int questionNumberTxt=0x7f0a0280;

    public static final int questionTxt=0x7f0a0281;

    public static final int questionsCountTxt=0x7f0a0282;

    public static final int ratingLY=0x7f0a0285;

    public static final int refreshBtn=0x7f0a0288;

    public static final int registerBtn=0x7f0a0289;

    public static final int reportBtn=0x7f0a028a;

    public static final int reviewLaterBtn=0x7f0a028c;

    public static final int reviewNowBtn=0x7f0a028d;

    public static final int rowLY=0x7f0a0295;

    public static final int rv=0x7f0a0297;

    public static final int saveBtn=0x7f0a0299;

    public static final int saveEditBtn=0x7f0a029a;

    public static final int saveIcon=0x7f0a029b;

    public static final int saveStageBtn=0x7f0a029c;

    public static final int scrollLY=0x7f0a02a6;

    public static final int searchBtn=0x7f0a02a9;

    public static final int searchLY=0x7f0a02aa;

    public static final int searchToolBarBtn=0x7f0a02ac;

    public static final int searchTxt=0x7f0a02ad;

    public static final int search_view=0x7f0a02ba;

    public static final int sectionNumTxt=0x7f0a02c9;

    public static final int securityLY=0x7f0a02ca;

    public static final int selectBtn=0x7f0a02cb;

    public static final int selectStageBtn=0x7f0a02cc;

    public static final int selectTxt=0x7f0a02cd;

    public static final int sendBtn=0x7f0a02d1;

    public static final int sendCommentBtn=0x7f0a02d2;

    public static final int sendPostBtn=0x7f0a02d3;

    public static final int sendQuestionBtn=0x7f0a02d4;

    public static final int sendQuestionLabel=0x7f0a02d5;

    public static final int shareBtn=0x7f0a02d6;

    public static final int shareLY=0x7f0a02d7;

    public static final int showPdfBtn=0x7f0a02dd;

    public static final int signOutLY=0x7f0a02df;

    public static final int skipBtn=0x7f0a02e1;

    public static final int slideImg=0x7f0a02e5;

    public static final int sortBtn=0x7f0a02eb;

    public static final int stageImg=0x7f0a02f9;

    public static final int stageNameTxt=0x7f0a02fa;

    public static final int stagesInput=0x7f0a02fb;

    public static final int stagesLoading=0x7f0a02fc;

    public static final int stagesSpinner=0x7f0a02fd;

    public static final int starBtn=0x7f0a02ff;

    public static final int startSearchBtn=0x7f0a0302;

    public static final int subjectImg=0x7f0a030d;

    public static final int subjectInput=0x7f0a030e;

    public static final int subjectLY=0x7f0a030f;

    public static final int subjectLoading=0x7f0a0310;

    public static final int subjectNameTxt=0x7f0a0311;

    public static final int subjectSpinner=0x7f0a0312;

    public static final int subjectsTxt=0x7f0a0313;

    public static final int suggestQestionLabel=0x7f0a0316;

    public static final int suggestQuesBtn=0x7f0a0317;

    public static final int suggestedChannelsLY=0x7f0a0318;

    public static final int suggestedChannelsRV=0x7f0a0319;

    public static final int supportDivider=0x7f0a031d;

    public static final int supportLY=0x7f0a031e;

    public static final int swipeDataContainer=0x7f0a0322;

    public static final int t_login_button=0x7f0a0323;

    public static final int tabIcon=0x7f0a0324;

    public static final int tabs=0x7f0a0326;

    public static final int termInput=0x7f0a0334;

    public static final int termSpinner=0x7f0a0335;

    public static final int timeTxt=0x7f0a034b;

    public static final int title=0x7f0a034c;

    public static final int titleTV=0x7f0a034e;

    public static final int titleTxt=0x7f0a034f;

    public static final int toggleViewBtn=0x7f0a0352;

    public static final int tool_bar=0x7f0a0353;

    public static final int toolbarDividerLY=0x7f0a0354;

    public static final int toolbar_container=0x7f0a0355;

    public static final int tutorialsBtn=0x7f0a0362;

    public static final int tvCategoryName=0x7f0a0363;

    public static final int tvContent=0x7f0a0364;

    public static final int tvLikesCount=0x7f0a0365;

    public static final int typeTxt=0x7f0a038e;

    public static final int unitLabel=0x7f0a0391;

    public static final int unitNumTxt=0x7f0a0392;

    public static final int userImg=0x7f0a0397;

    public static final int userNameTxt=0x7f0a0398;

    public static final int usernameTxt=0x7f0a0399;

    public static final int videoImg=0x7f0a039c;

    public static final int videoPlayer=0x7f0a039d;

    public static final int videoTitleTxt=0x7f0a039e;

    public static final int videosBtn=0x7f0a03a3;

    public static final int viewPager=0x7f0a03a4;

    public static final int viewpager=0x7f0a03ab;

    public static final int viewsCountTxt=0x7f0a03ac;

    public static final int youtubePlayer=0x7f0a03bc;

    private id() {}
  }

  public static final class integer {
    public static final int anim_duration_medium=0x7f0b0002;

    public static final int ripple_duration=0x7f0b003e;

    public static final int scaleX=0x7f0b003f;

    public static final int scaleXInv=0x7f0b0040;

    public static final int transition_duration=0x7f0b0043;

    private integer() {}
  }

  public static final class layout {
    public static final int activity_add_new_post=0x7f0d001c;

    public static final int activity_ask_new_question=0x7f0d001d;

    public static final int activity_ask_question=0x7f0d001e;

    public static final int activity_ask_question_details=0x7f0d001f;

    public static final int activity_books=0x7f0d0020;

    public static final int activity_category_details=0x7f0d0021;

    public static final int activity_change_password=0x7f0d0022;

    public static final int activity_channels=0x7f0d0023;

    public static final int activity_class_details=0x7f0d0024;

    public static final int activity_countries=0x7f0d0025;

    public static final int activity_edit_profile=0x7f0d0026;

    public static final int activity_forget_password=0x7f0d0027;

    public static final int activity_image_zoom=0x7f0d0028;

    public static final int activity_lesson_details=0x7f0d0029;

    public static final int activity_lists=0x7f0d002a;

    public static final int activity_login=0x7f0d002b;

    public static final int activity_main_activity_drawer=0x7f0d002c;

    public static final int activity_main_ask_question=0x7f0d002d;

    public static final int activity_page_fragment=0x7f0d002e;

    public static final int activity_post_details=0x7f0d002f;

    public static final int activity_privacy_policy=0x7f0d0030;

    public static final int activity_que_society=0x7f0d0031;

    public static final int activity_question_details=0x7f0d0032;

    public static final int activity_question_details2=0x7f0d0033;

    public static final int activity_register=0x7f0d0034;

    public static final int activity_report_question=0x7f0d0035;

    public static final int activity_search_result=0x7f0d0036;

    public static final int activity_select_stage=0x7f0d0037;

    public static final int activity_subject_details=0x7f0d0038;

    public static final int activity_subject_pdf_viewer=0x7f0d0039;

    public static final int activity_suggest_question=0x7f0d003a;

    public static final int activity_support=0x7f0d003b;

    public static final int activity_tajmeat_categories=0x7f0d003c;

    public static final int activity_tajmeat_category_posts=0x7f0d003d;

    public static final int activity_video_details=0x7f0d003e;

    public static final int activity_video_player=0x7f0d003f;

    public static final int activity_walkthrough=0x7f0d0040;

    public static final int custom_toast=0x7f0d004a;

    public static final int dialog_confirm=0x7f0d005a;

    public static final int dialog_country_code=0x7f0d005b;

    public static final int dialog_info=0x7f0d005d;

    public static final int dialog_menu=0x7f0d005e;

    public static final int dialog_my_error=0x7f0d005f;

    public static final int dialog_my_info=0x7f0d0060;

    public static final int dialog_my_loading=0x7f0d0061;

    public static final int dialog_no_connection=0x7f0d0062;

    public static final int dialog_pick_image=0x7f0d0064;

    public static final int dialog_review_app=0x7f0d0066;

    public static final int dialog_search_by_page=0x7f0d0067;

    public static final int dialog_success_send=0x7f0d0069;

    public static final int fragment_ask_questions=0x7f0d0077;

    public static final int fragment_favorite=0x7f0d0078;

    public static final int fragment_history=0x7f0d0079;

    public static final int fragment_image=0x7f0d007a;

    public static final int fragment_image_zoom=0x7f0d007b;

    public static final int fragment_lessons=0x7f0d007c;

    public static final int fragment_main_screen=0x7f0d007d;

    public static final int fragment_main_screen2=0x7f0d007e;

    public static final int fragment_main_screen3=0x7f0d007f;

    public static final int fragment_my_profile=0x7f0d0080;

    public static final int fragment_my_questions=0x7f0d0081;

    public static final int fragment_navigation_drawer=0x7f0d0082;

    public static final int fragment_new_adds=0x7f0d0083;

    public static final int fragment_que_society=0x7f0d0084;

    public static final int fragment_question_details=0x7f0d0085;

    public static final int fragment_questions=0x7f0d0086;

    public static final int fragment_settings=0x7f0d0087;

    public static final int fragment_slider=0x7f0d0088;

    public static final int fragment_slider2=0x7f0d0089;

    public static final int fragment_soon=0x7f0d008a;

    public static final int layout_fail_get_data=0x7f0d008c;

    public static final int layout_main_data=0x7f0d008d;

    public static final int layout_no_data=0x7f0d008e;

    public static final int layout_pre_loading=0x7f0d0091;

    public static final int row_admob_banner=0x7f0d00d4;

    public static final int row_archive=0x7f0d00d5;

    public static final int row_ask_question=0x7f0d00d6;

    public static final int row_book=0x7f0d00d7;

    public static final int row_channel=0x7f0d00d8;

    public static final int row_class=0x7f0d00d9;

    public static final int row_comment=0x7f0d00da;

    public static final int row_country=0x7f0d00db;

    public static final int row_country_code=0x7f0d00dc;

    public static final int row_drawer_item=0x7f0d00dd;

    public static final int row_explanations=0x7f0d00de;

    public static final int row_favorite=0x7f0d00df;

    public static final int row_history_child=0x7f0d00e0;

    public static final int row_history_header=0x7f0d00e1;

    public static final int row_image=0x7f0d00e2;

    public static final int row_image_full=0x7f0d00e3;

    public static final int row_lesson=0x7f0d00e4;

    public static final int row_lesson_question=0x7f0d00e5;

    public static final int row_loading=0x7f0d00e6;

    public static final int row_main_category=0x7f0d00e7;

    public static final int row_next_back=0x7f0d00e8;

    public static final int row_pdf_answer=0x7f0d00e9;

    public static final int row_popup_spinner_item=0x7f0d00ea;

    public static final int row_post_comment=0x7f0d00eb;

    public static final int row_que_society=0x7f0d00ec;

    public static final int row_question_answer=0x7f0d00ed;

    public static final int row_recommended_video=0x7f0d00ee;

    public static final int row_spinner_item=0x7f0d00ef;

    public static final int row_stage=0x7f0d00f0;

    public static final int row_tajmeat_category=0x7f0d00f1;

    public static final int row_tajmeat_file=0x7f0d00f2;

    public static final int row_video=0x7f0d00f3;

    public static final int splash_screen=0x7f0d00fc;

    public static final int tab_item=0x7f0d0100;

    public static final int tool_bar=0x7f0d0101;

    private layout() {}
  }

  public static final class string {
    public static final int L_1x1_BallPulseIndicator=0x7f110000;

    public static final int L_1x2_BallGridPulseIndicator=0x7f110001;

    public static final int L_1x3_BallClipRotateIndicator=0x7f110002;

    public static final int L_1x4_BallClipRotatePulseIndicator=0x7f110003;

    public static final int L_2x1_SquareSpinIndicator=0x7f110004;

    public static final int L_2x2_BallClipRotateMultipleIndicator=0x7f110005;

    public static final int L_2x3_BallPulseRiseIndicator=0x7f110006;

    public static final int L_2x4_BallRotateIndicator=0x7f110007;

    public static final int L_3x1_CubeTransitionIndicator=0x7f110008;

    public static final int L_3x2_BallZigZagIndicator=0x7f110009;

    public static final int L_3x3_BallZigZagDeflectIndicator=0x7f11000a;

    public static final int L_3x4_BallTrianglePathIndicator=0x7f11000b;

    public static final int L_4x1_BallScaleIndicator=0x7f11000c;

    public static final int L_4x2_LineScaleIndicator=0x7f11000d;

    public static final int L_4x3_LineScalePartyIndicator=0x7f11000e;

    public static final int L_4x4_BallScaleMultipleIndicator=0x7f11000f;

    public static final int L_5x1_BallPulseSyncIndicator=0x7f110010;

    public static final int L_5x2_BallBeatIndicator=0x7f110011;

    public static final int L_5x3_LineScalePulseOutIndicator=0x7f110012;

    public static final int L_5x4_LineScalePulseOutRapidIndicator=0x7f110013;

    public static final int L_6x1_BallScaleRippleIndicator=0x7f110014;

    public static final int L_6x2_BallScaleRippleMultipleIndicator=0x7f110015;

    public static final int L_6x3_BallSpinFadeLoaderIndicator=0x7f110016;

    public static final int L_6x4_LineSpinFadeLoaderIndicator=0x7f110017;

    public static final int L_7x1_TriangleSkewSpinIndicator=0x7f110018;

    public static final int L_7x2_PacmanIndicator=0x7f110019;

    public static final int L_7x3_BallGridBeatIndicator=0x7f11001a;

    public static final int L_7x4_SemiCircleSpinIndicator=0x7f11001b;

    public static final int adMobKey=0x7f110039;

    public static final int adMob_banner=0x7f11003a;

    public static final int adMob_interstitial=0x7f11003b;

    public static final int adMob_video=0x7f11003c;

    public static final int ad_to_send_question=0x7f11003d;

    public static final int add_books_answers_every_day=0x7f11003e;

    public static final int adds=0x7f11003f;

    public static final int all=0x7f110040;

    public static final int all_stages=0x7f110041;

    public static final int answers=0x7f110043;

    public static final int api_key=0x7f110044;

    public static final int app_name=0x7f110045;

    public static final int app_review_message=0x7f110046;

    public static final int archive_is_add_now=0x7f110048;

    public static final int archives=0x7f110049;

    public static final int ask_question=0x7f11004a;

    public static final int back=0x7f11004b;

    public static final int block=0x7f11004c;

    public static final int block_user=0x7f11004d;

    public static final int browse_question_by_units_lessons=0x7f110054;

    public static final int by_app=0x7f110055;

    public static final int can_change_between_pages_swipe=0x7f110057;

    public static final int can_suggest_question_from_here=0x7f110058;

    public static final int can_swip_right_left_change=0x7f110059;

    public static final int cancel2=0x7f11005b;

    public static final int change_password=0x7f11005c;

    public static final int channels=0x7f11005d;

    public static final int city=0x7f110062;

    public static final int click_on_question_show_answers=0x7f110064;

    public static final int click_to_next_page=0x7f110065;

    public static final int click_to_prev_page=0x7f110066;

    public static final int close=0x7f110067;

    public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f110068;

    public static final int comment=0x7f110080;

    public static final int comments=0x7f110081;

    public static final int confirm=0x7f110094;

    public static final int confirm_password=0x7f110095;

    public static final int correct_answer=0x7f110097;

    public static final int country=0x7f110098;

    public static final int current_password=0x7f110099;

    public static final int default_web_client_id=0x7f11009a;

    public static final int delete=0x7f11009b;

    public static final int delete_account=0x7f11009c;

    public static final int delete_comment=0x7f11009d;

    public static final int delete_post=0x7f11009e;

    public static final int delete_subject=0x7f11009f;

    public static final int download_subject_images=0x7f1100a4;

    public static final int dummy=0x7f1100a5;

    public static final int dummy2=0x7f1100a6;

    public static final int dummy3=0x7f1100a7;

    public static final int edit_info=0x7f1100a8;

    public static final int email=0x7f1100a9;

    public static final int email_address=0x7f1100aa;

    public static final int empty_comment=0x7f1100ab;

    public static final int enter_book_name_to_search=0x7f1100ac;

    public static final int enter_comment=0x7f1100ad;

    public static final int enter_country_name_to_search=0x7f1100ae;

    public static final int enter_info_to_solve=0x7f1100af;

    public static final int enter_mistake_in_question=0x7f1100b0;

    public static final int enter_page_number_to_search=0x7f1100b1;

    public static final int enter_text=0x7f1100b2;

    public static final int error=0x7f1100b3;

    public static final int error_in_data=0x7f1100b6;

    public static final int fa_500px=0x7f1100ed;

    public static final int fa_address_book=0x7f1100ee;

    public static final int fa_address_book_o=0x7f1100ef;

    public static final int fa_address_card=0x7f1100f0;

    public static final int fa_address_card_o=0x7f1100f1;

    public static final int fa_adjust=0x7f1100f2;

    public static final int fa_adn=0x7f1100f3;

    public static final int fa_align_center=0x7f1100f4;

    public static final int fa_align_justify=0x7f1100f5;

    public static final int fa_align_left=0x7f1100f6;

    public static final int fa_align_right=0x7f1100f7;

    public static final int fa_amazon=0x7f1100f8;

    public static final int fa_ambulance=0x7f1100f9;

    public static final int fa_american_sign_language_interpreting=0x7f1100fa;

    public static final int fa_anchor=0x7f1100fb;

    public static final int fa_android=0x7f1100fc;

    public static final int fa_angellist=0x7f1100fd;

    public static final int fa_angle_double_down=0x7f1100fe;

    public static final int fa_angle_double_left=0x7f1100ff;

    public static final int fa_angle_double_right=0x7f110100;

    public static final int fa_angle_double_up=0x7f110101;

    public static final int fa_angle_down=0x7f110102;

    public static final int fa_angle_left=0x7f110103;

    public static final int fa_angle_right=0x7f110104;

    public static final int fa_angle_up=0x7f110105;

    public static final int fa_apple=0x7f110106;

    public static final int fa_archive=0x7f110107;

    public static final int fa_area_chart=0x7f110108;

    public static final int fa_arrow_circle_down=0x7f110109;

    public static final int fa_arrow_circle_left=0x7f11010a;

    public static final int fa_arrow_circle_o_down=0x7f11010b;

    public static final int fa_arrow_circle_o_left=0x7f11010c;

    public static final int fa_arrow_circle_o_right=0x7f11010d;

    public static final int fa_arrow_circle_o_up=0x7f11010e;

    public static final int fa_arrow_circle_right=0x7f11010f;

    public static final int fa_arrow_circle_up=0x7f110110;

    public static final int fa_arrow_down=0x7f110111;

    public static final int fa_arrow_left=0x7f110112;

    public static final int fa_arrow_right=0x7f110113;

    public static final int fa_arrow_up=0x7f110114;

    public static final int fa_arrows=0x7f110115;

    public static final int fa_arrows_alt=0x7f110116;

    public static final int fa_arrows_h=0x7f110117;

    public static final int fa_arrows_v=0x7f110118;

    public static final int fa_assistive_listening_systems=0x7f110119;

    public static final int fa_asterisk=0x7f11011a;

    public static final int fa_at=0x7f11011b;

    public static final int fa_audio_description=0x7f11011c;

    public static final int fa_backward=0x7f11011d;

    public static final int fa_balance_scale=0x7f11011e;

    public static final int fa_ban=0x7f11011f;

    public static final int fa_bandcamp=0x7f110120;

    public static final int fa_bar_chart=0x7f110121;

    public static final int fa_barcode=0x7f110122;

    public static final int fa_bars=0x7f110123;

    public static final int fa_bath=0x7f110124;

    public static final int fa_battery_empty=0x7f110125;

    public static final int fa_battery_full=0x7f110126;

    public static final int fa_battery_half=0x7f110127;

    public static final int fa_battery_quarter=0x7f110128;

    public static final int fa_battery_three_quarters=0x7f110129;

    public static final int fa_bed=0x7f11012a;

    public static final int fa_beer=0x7f11012b;

    public static final int fa_behance=0x7f11012c;

    public static final int fa_behance_square=0x7f11012d;

    public static final int fa_bell=0x7f11012e;

    public static final int fa_bell_o=0x7f11012f;

    public static final int fa_bell_slash=0x7f110130;

    public static final int fa_bell_slash_o=0x7f110131;

    public static final int fa_bicycle=0x7f110132;

    public static final int fa_binoculars=0x7f110133;

    public static final int fa_birthday_cake=0x7f110134;

    public static final int fa_bitbucket=0x7f110135;

    public static final int fa_bitbucket_square=0x7f110136;

    public static final int fa_black_tie=0x7f110137;

    public static final int fa_blind=0x7f110138;

    public static final int fa_bluetooth=0x7f110139;

    public static final int fa_bluetooth_b=0x7f11013a;

    public static final int fa_bold=0x7f11013b;

    public static final int fa_bolt=0x7f11013c;

    public static final int fa_bomb=0x7f11013d;

    public static final int fa_book=0x7f11013e;

    public static final int fa_bookmark=0x7f11013f;

    public static final int fa_bookmark_o=0x7f110140;

    public static final int fa_braille=0x7f110141;

    public static final int fa_briefcase=0x7f110142;

    public static final int fa_btc=0x7f110143;

    public static final int fa_bug=0x7f110144;

    public static final int fa_building=0x7f110145;

    public static final int fa_building_o=0x7f110146;

    public static final int fa_bullhorn=0x7f110147;

    public static final int fa_bullseye=0x7f110148;

    public static final int fa_bus=0x7f110149;

    public static final int fa_buysellads=0x7f11014a;

    public static final int fa_calculator=0x7f11014b;

    public static final int fa_calendar=0x7f11014c;

    public static final int fa_calendar_check_o=0x7f11014d;

    public static final int fa_calendar_minus_o=0x7f11014e;

    public static final int fa_calendar_o=0x7f11014f;

    public static final int fa_calendar_plus_o=0x7f110150;

    public static final int fa_calendar_times_o=0x7f110151;

    public static final int fa_camera=0x7f110152;

    public static final int fa_camera_retro=0x7f110153;

    public static final int fa_car=0x7f110154;

    public static final int fa_caret_down=0x7f110155;

    public static final int fa_caret_left=0x7f110156;

    public static final int fa_caret_right=0x7f110157;

    public static final int fa_caret_square_o_down=0x7f110158;

    public static final int fa_caret_square_o_left=0x7f110159;

    public static final int fa_caret_square_o_right=0x7f11015a;

    public static final int fa_caret_square_o_up=0x7f11015b;

    public static final int fa_caret_up=0x7f11015c;

    public static final int fa_cart_arrow_down=0x7f11015d;

    public static final int fa_cart_plus=0x7f11015e;

    public static final int fa_cc=0x7f11015f;

    public static final int fa_cc_amex=0x7f110160;

    public static final int fa_cc_diners_club=0x7f110161;

    public static final int fa_cc_discover=0x7f110162;

    public static final int fa_cc_jcb=0x7f110163;

    public static final int fa_cc_mastercard=0x7f110164;

    public static final int fa_cc_paypal=0x7f110165;

    public static final int fa_cc_stripe=0x7f110166;

    public static final int fa_cc_visa=0x7f110167;

    public static final int fa_certificate=0x7f110168;

    public static final int fa_chain_broken=0x7f110169;

    public static final int fa_check=0x7f11016a;

    public static final int fa_check_circle=0x7f11016b;

    public static final int fa_check_circle_o=0x7f11016c;

    public static final int fa_check_square=0x7f11016d;

    public static final int fa_check_square_o=0x7f11016e;

    public static final int fa_chevron_circle_down=0x7f11016f;

    public static final int fa_chevron_circle_left=0x7f110170;

    public static final int fa_chevron_circle_right=0x7f110171;

    public static final int fa_chevron_circle_up=0x7f110172;

    public static final int fa_chevron_down=0x7f110173;

    public static final int fa_chevron_left=0x7f110174;

    public static final int fa_chevron_right=0x7f110175;

    public static final int fa_chevron_up=0x7f110176;

    public static final int fa_child=0x7f110177;

    public static final int fa_chrome=0x7f110178;

    public static final int fa_circle=0x7f110179;

    public static final int fa_circle_o=0x7f11017a;

    public static final int fa_circle_o_notch=0x7f11017b;

    public static final int fa_circle_thin=0x7f11017c;

    public static final int fa_clipboard=0x7f11017d;

    public static final int fa_clock_o=0x7f11017e;

    public static final int fa_clone=0x7f11017f;

    public static final int fa_cloud=0x7f110180;

    public static final int fa_cloud_download=0x7f110181;

    public static final int fa_cloud_upload=0x7f110182;

    public static final int fa_code=0x7f110183;

    public static final int fa_code_fork=0x7f110184;

    public static final int fa_codepen=0x7f110185;

    public static final int fa_codiepie=0x7f110186;

    public static final int fa_coffee=0x7f110187;

    public static final int fa_cog=0x7f110188;

    public static final int fa_cogs=0x7f110189;

    public static final int fa_columns=0x7f11018a;

    public static final int fa_comment=0x7f11018b;

    public static final int fa_comment_o=0x7f11018c;

    public static final int fa_commenting=0x7f11018d;

    public static final int fa_commenting_o=0x7f11018e;

    public static final int fa_comments=0x7f11018f;

    public static final int fa_comments_o=0x7f110190;

    public static final int fa_compass=0x7f110191;

    public static final int fa_compress=0x7f110192;

    public static final int fa_connectdevelop=0x7f110193;

    public static final int fa_contao=0x7f110194;

    public static final int fa_copyright=0x7f110195;

    public static final int fa_creative_commons=0x7f110196;

    public static final int fa_credit_card=0x7f110197;

    public static final int fa_credit_card_alt=0x7f110198;

    public static final int fa_crop=0x7f110199;

    public static final int fa_crosshairs=0x7f11019a;

    public static final int fa_css3=0x7f11019b;

    public static final int fa_cube=0x7f11019c;

    public static final int fa_cubes=0x7f11019d;

    public static final int fa_cutlery=0x7f11019e;

    public static final int fa_dashcube=0x7f11019f;

    public static final int fa_database=0x7f1101a0;

    public static final int fa_deaf=0x7f1101a1;

    public static final int fa_delicious=0x7f1101a2;

    public static final int fa_desktop=0x7f1101a3;

    public static final int fa_deviantart=0x7f1101a4;

    public static final int fa_diamond=0x7f1101a5;

    public static final int fa_digg=0x7f1101a6;

    public static final int fa_dot_circle_o=0x7f1101a7;

    public static final int fa_download=0x7f1101a8;

    public static final int fa_dribbble=0x7f1101a9;

    public static final int fa_dropbox=0x7f1101aa;

    public static final int fa_drupal=0x7f1101ab;

    public static final int fa_edge=0x7f1101ac;

    public static final int fa_eercast=0x7f1101ad;

    public static final int fa_eject=0x7f1101ae;

    public static final int fa_ellipsis_h=0x7f1101af;

    public static final int fa_ellipsis_v=0x7f1101b0;

    public static final int fa_empire=0x7f1101b1;

    public static final int fa_envelope=0x7f1101b2;

    public static final int fa_envelope_o=0x7f1101b3;

    public static final int fa_envelope_open=0x7f1101b4;

    public static final int fa_envelope_open_o=0x7f1101b5;

    public static final int fa_envelope_square=0x7f1101b6;

    public static final int fa_envira=0x7f1101b7;

    public static final int fa_eraser=0x7f1101b8;

    public static final int fa_etsy=0x7f1101b9;

    public static final int fa_eur=0x7f1101ba;

    public static final int fa_exchange=0x7f1101bb;

    public static final int fa_exclamation=0x7f1101bc;

    public static final int fa_exclamation_circle=0x7f1101bd;

    public static final int fa_exclamation_triangle=0x7f1101be;

    public static final int fa_expand=0x7f1101bf;

    public static final int fa_expeditedssl=0x7f1101c0;

    public static final int fa_external_link=0x7f1101c1;

    public static final int fa_external_link_square=0x7f1101c2;

    public static final int fa_eye=0x7f1101c3;

    public static final int fa_eye_slash=0x7f1101c4;

    public static final int fa_eyedropper=0x7f1101c5;

    public static final int fa_facebook=0x7f1101c6;

    public static final int fa_facebook_official=0x7f1101c7;

    public static final int fa_facebook_square=0x7f1101c8;

    public static final int fa_fast_backward=0x7f1101c9;

    public static final int fa_fast_forward=0x7f1101ca;

    public static final int fa_fax=0x7f1101cb;

    public static final int fa_female=0x7f1101cc;

    public static final int fa_fighter_jet=0x7f1101cd;

    public static final int fa_file=0x7f1101ce;

    public static final int fa_file_archive_o=0x7f1101cf;

    public static final int fa_file_audio_o=0x7f1101d0;

    public static final int fa_file_code_o=0x7f1101d1;

    public static final int fa_file_excel_o=0x7f1101d2;

    public static final int fa_file_image_o=0x7f1101d3;

    public static final int fa_file_o=0x7f1101d4;

    public static final int fa_file_pdf_o=0x7f1101d5;

    public static final int fa_file_powerpoint_o=0x7f1101d6;

    public static final int fa_file_text=0x7f1101d7;

    public static final int fa_file_text_o=0x7f1101d8;

    public static final int fa_file_video_o=0x7f1101d9;

    public static final int fa_file_word_o=0x7f1101da;

    public static final int fa_files_o=0x7f1101db;

    public static final int fa_film=0x7f1101dc;

    public static final int fa_filter=0x7f1101dd;

    public static final int fa_fire=0x7f1101de;

    public static final int fa_fire_extinguisher=0x7f1101df;

    public static final int fa_firefox=0x7f1101e0;

    public static final int fa_first_order=0x7f1101e1;

    public static final int fa_flag=0x7f1101e2;

    public static final int fa_flag_checkered=0x7f1101e3;

    public static final int fa_flag_o=0x7f1101e4;

    public static final int fa_flask=0x7f1101e5;

    public static final int fa_flickr=0x7f1101e6;

    public static final int fa_floppy_o=0x7f1101e7;

    public static final int fa_folder=0x7f1101e8;

    public static final int fa_folder_o=0x7f1101e9;

    public static final int fa_folder_open=0x7f1101ea;

    public static final int fa_folder_open_o=0x7f1101eb;

    public static final int fa_font=0x7f1101ec;

    public static final int fa_font_awesome=0x7f1101ed;

    public static final int fa_fonticons=0x7f1101ee;

    public static final int fa_fort_awesome=0x7f1101ef;

    public static final int fa_forumbee=0x7f1101f0;

    public static final int fa_forward=0x7f1101f1;

    public static final int fa_foursquare=0x7f1101f2;

    public static final int fa_free_code_camp=0x7f1101f3;

    public static final int fa_frown_o=0x7f1101f4;

    public static final int fa_futbol_o=0x7f1101f5;

    public static final int fa_gamepad=0x7f1101f6;

    public static final int fa_gavel=0x7f1101f7;

    public static final int fa_gbp=0x7f1101f8;

    public static final int fa_genderless=0x7f1101f9;

    public static final int fa_get_pocket=0x7f1101fa;

    public static final int fa_gg=0x7f1101fb;

    public static final int fa_gg_circle=0x7f1101fc;

    public static final int fa_gift=0x7f1101fd;

    public static final int fa_git=0x7f1101fe;

    public static final int fa_git_square=0x7f1101ff;

    public static final int fa_github=0x7f110200;

    public static final int fa_github_alt=0x7f110201;

    public static final int fa_github_square=0x7f110202;

    public static final int fa_gitlab=0x7f110203;

    public static final int fa_glass=0x7f110204;

    public static final int fa_glide=0x7f110205;

    public static final int fa_glide_g=0x7f110206;

    public static final int fa_globe=0x7f110207;

    public static final int fa_google=0x7f110208;

    public static final int fa_google_plus=0x7f110209;

    public static final int fa_google_plus_official=0x7f11020a;

    public static final int fa_google_plus_square=0x7f11020b;

    public static final int fa_google_wallet=0x7f11020c;

    public static final int fa_graduation_cap=0x7f11020d;

    public static final int fa_gratipay=0x7f11020e;

    public static final int fa_grav=0x7f11020f;

    public static final int fa_h_square=0x7f110210;

    public static final int fa_hacker_news=0x7f110211;

    public static final int fa_hand_lizard_o=0x7f110212;

    public static final int fa_hand_o_down=0x7f110213;

    public static final int fa_hand_o_left=0x7f110214;

    public static final int fa_hand_o_right=0x7f110215;

    public static final int fa_hand_o_up=0x7f110216;

    public static final int fa_hand_paper_o=0x7f110217;

    public static final int fa_hand_peace_o=0x7f110218;

    public static final int fa_hand_pointer_o=0x7f110219;

    public static final int fa_hand_rock_o=0x7f11021a;

    public static final int fa_hand_scissors_o=0x7f11021b;

    public static final int fa_hand_spock_o=0x7f11021c;

    public static final int fa_handshake_o=0x7f11021d;

    public static final int fa_hashtag=0x7f11021e;

    public static final int fa_hdd_o=0x7f11021f;

    public static final int fa_header=0x7f110220;

    public static final int fa_headphones=0x7f110221;

    public static final int fa_heart=0x7f110222;

    public static final int fa_heart_o=0x7f110223;

    public static final int fa_heartbeat=0x7f110224;

    public static final int fa_history=0x7f110225;

    public static final int fa_home=0x7f110226;

    public static final int fa_hospital_o=0x7f110227;

    public static final int fa_hourglass=0x7f110228;

    public static final int fa_hourglass_end=0x7f110229;

    public static final int fa_hourglass_half=0x7f11022a;

    public static final int fa_hourglass_o=0x7f11022b;

    public static final int fa_hourglass_start=0x7f11022c;

    public static final int fa_houzz=0x7f11022d;

    public static final int fa_html5=0x7f11022e;

    public static final int fa_i_cursor=0x7f11022f;

    public static final int fa_id_badge=0x7f110230;

    public static final int fa_id_card=0x7f110231;

    public static final int fa_id_card_o=0x7f110232;

    public static final int fa_ils=0x7f110233;

    public static final int fa_image=0x7f110234;

    public static final int fa_imdb=0x7f110235;

    public static final int fa_inbox=0x7f110236;

    public static final int fa_indent=0x7f110237;

    public static final int fa_industry=0x7f110238;

    public static final int fa_info=0x7f110239;

    public static final int fa_info_circle=0x7f11023a;

    public static final int fa_inr=0x7f11023b;

    public static final int fa_instagram=0x7f11023c;

    public static final int fa_internet_explorer=0x7f11023d;

    public static final int fa_ioxhost=0x7f11023e;

    public static final int fa_italic=0x7f11023f;

    public static final int fa_joomla=0x7f110240;

    public static final int fa_jpy=0x7f110241;

    public static final int fa_jsfiddle=0x7f110242;

    public static final int fa_key=0x7f110243;

    public static final int fa_keyboard_o=0x7f110244;

    public static final int fa_krw=0x7f110245;

    public static final int fa_language=0x7f110246;

    public static final int fa_laptop=0x7f110247;

    public static final int fa_lastfm=0x7f110248;

    public static final int fa_lastfm_square=0x7f110249;

    public static final int fa_leaf=0x7f11024a;

    public static final int fa_leanpub=0x7f11024b;

    public static final int fa_lemon_o=0x7f11024c;

    public static final int fa_level_down=0x7f11024d;

    public static final int fa_level_up=0x7f11024e;

    public static final int fa_life_ring=0x7f11024f;

    public static final int fa_lightbulb_o=0x7f110250;

    public static final int fa_line_chart=0x7f110251;

    public static final int fa_link=0x7f110252;

    public static final int fa_linkedin=0x7f110253;

    public static final int fa_linkedin_square=0x7f110254;

    public static final int fa_linode=0x7f110255;

    public static final int fa_linux=0x7f110256;

    public static final int fa_list=0x7f110257;

    public static final int fa_list_alt=0x7f110258;

    public static final int fa_list_ol=0x7f110259;

    public static final int fa_list_ul=0x7f11025a;

    public static final int fa_location_arrow=0x7f11025b;

    public static final int fa_lock=0x7f11025c;

    public static final int fa_long_arrow_down=0x7f11025d;

    public static final int fa_long_arrow_left=0x7f11025e;

    public static final int fa_long_arrow_right=0x7f11025f;

    public static final int fa_long_arrow_up=0x7f110260;

    public static final int fa_low_vision=0x7f110261;

    public static final int fa_magic=0x7f110262;

    public static final int fa_magnet=0x7f110263;

    public static final int fa_male=0x7f110264;

    public static final int fa_map=0x7f110265;

    public static final int fa_map_marker=0x7f110266;

    public static final int fa_map_o=0x7f110267;

    public static final int fa_map_pin=0x7f110268;

    public static final int fa_map_signs=0x7f110269;

    public static final int fa_mars=0x7f11026a;

    public static final int fa_mars_double=0x7f11026b;

    public static final int fa_mars_stroke=0x7f11026c;

    public static final int fa_mars_stroke_h=0x7f11026d;

    public static final int fa_mars_stroke_v=0x7f11026e;

    public static final int fa_maxcdn=0x7f11026f;

    public static final int fa_meanpath=0x7f110270;

    public static final int fa_medium=0x7f110271;

    public static final int fa_medkit=0x7f110272;

    public static final int fa_meetup=0x7f110273;

    public static final int fa_meh_o=0x7f110274;

    public static final int fa_mercury=0x7f110275;

    public static final int fa_microchip=0x7f110276;

    public static final int fa_microphone=0x7f110277;

    public static final int fa_microphone_slash=0x7f110278;

    public static final int fa_minus=0x7f110279;

    public static final int fa_minus_circle=0x7f11027a;

    public static final int fa_minus_square=0x7f11027b;

    public static final int fa_minus_square_o=0x7f11027c;

    public static final int fa_mixcloud=0x7f11027d;

    public static final int fa_mobile=0x7f11027e;

    public static final int fa_modx=0x7f11027f;

    public static final int fa_money=0x7f110280;

    public static final int fa_moon_o=0x7f110281;

    public static final int fa_motorcycle=0x7f110282;

    public static final int fa_mouse_pointer=0x7f110283;

    public static final int fa_music=0x7f110284;

    public static final int fa_neuter=0x7f110285;

    public static final int fa_newspaper_o=0x7f110286;

    public static final int fa_object_group=0x7f110287;

    public static final int fa_object_ungroup=0x7f110288;

    public static final int fa_odnoklassniki=0x7f110289;

    public static final int fa_odnoklassniki_square=0x7f11028a;

    public static final int fa_opencart=0x7f11028b;

    public static final int fa_openid=0x7f11028c;

    public static final int fa_opera=0x7f11028d;

    public static final int fa_optin_monster=0x7f11028e;

    public static final int fa_outdent=0x7f11028f;

    public static final int fa_pagelines=0x7f110290;

    public static final int fa_paint_brush=0x7f110291;

    public static final int fa_paper_plane=0x7f110292;

    public static final int fa_paper_plane_o=0x7f110293;

    public static final int fa_paperclip=0x7f110294;

    public static final int fa_paragraph=0x7f110295;

    public static final int fa_pause=0x7f110296;

    public static final int fa_pause_circle=0x7f110297;

    public static final int fa_pause_circle_o=0x7f110298;

    public static final int fa_paw=0x7f110299;

    public static final int fa_paypal=0x7f11029a;

    public static final int fa_pencil=0x7f11029b;

    public static final int fa_pencil_square=0x7f11029c;

    public static final int fa_pencil_square_o=0x7f11029d;

    public static final int fa_percent=0x7f11029e;

    public static final int fa_phone=0x7f11029f;

    public static final int fa_phone_square=0x7f1102a0;

    public static final int fa_picture_o=0x7f1102a1;

    public static final int fa_pie_chart=0x7f1102a2;

    public static final int fa_pied_piper=0x7f1102a3;

    public static final int fa_pied_piper_alt=0x7f1102a4;

    public static final int fa_pied_piper_pp=0x7f1102a5;

    public static final int fa_pinterest=0x7f1102a6;

    public static final int fa_pinterest_p=0x7f1102a7;

    public static final int fa_pinterest_square=0x7f1102a8;

    public static final int fa_plane=0x7f1102a9;

    public static final int fa_play=0x7f1102aa;

    public static final int fa_play_circle=0x7f1102ab;

    public static final int fa_play_circle_o=0x7f1102ac;

    public static final int fa_plug=0x7f1102ad;

    public static final int fa_plus=0x7f1102ae;

    public static final int fa_plus_circle=0x7f1102af;

    public static final int fa_plus_square=0x7f1102b0;

    public static final int fa_plus_square_o=0x7f1102b1;

    public static final int fa_podcast=0x7f1102b2;

    public static final int fa_power_off=0x7f1102b3;

    public static final int fa_print=0x7f1102b4;

    public static final int fa_product_hunt=0x7f1102b5;

    public static final int fa_puzzle_piece=0x7f1102b6;

    public static final int fa_qq=0x7f1102b7;

    public static final int fa_qrcode=0x7f1102b8;

    public static final int fa_question=0x7f1102b9;

    public static final int fa_question_circle=0x7f1102ba;

    public static final int fa_question_circle_o=0x7f1102bb;

    public static final int fa_quora=0x7f1102bc;

    public static final int fa_quote_left=0x7f1102bd;

    public static final int fa_quote_right=0x7f1102be;

    public static final int fa_random=0x7f1102bf;

    public static final int fa_ravelry=0x7f1102c0;

    public static final int fa_rebel=0x7f1102c1;

    public static final int fa_recycle=0x7f1102c2;

    public static final int fa_reddit=0x7f1102c3;

    public static final int fa_reddit_alien=0x7f1102c4;

    public static final int fa_reddit_square=0x7f1102c5;

    public static final int fa_refresh=0x7f1102c6;

    public static final int fa_registered=0x7f1102c7;

    public static final int fa_renren=0x7f1102c8;

    public static final int fa_repeat=0x7f1102c9;

    public static final int fa_reply=0x7f1102ca;

    public static final int fa_reply_all=0x7f1102cb;

    public static final int fa_retweet=0x7f1102cc;

    public static final int fa_road=0x7f1102cd;

    public static final int fa_rocket=0x7f1102ce;

    public static final int fa_rss=0x7f1102cf;

    public static final int fa_rss_square=0x7f1102d0;

    public static final int fa_rub=0x7f1102d1;

    public static final int fa_safari=0x7f1102d2;

    public static final int fa_scissors=0x7f1102d3;

    public static final int fa_scribd=0x7f1102d4;

    public static final int fa_search=0x7f1102d5;

    public static final int fa_search_minus=0x7f1102d6;

    public static final int fa_search_plus=0x7f1102d7;

    public static final int fa_sellsy=0x7f1102d8;

    public static final int fa_server=0x7f1102d9;

    public static final int fa_share=0x7f1102da;

    public static final int fa_share_alt=0x7f1102db;

    public static final int fa_share_alt_square=0x7f1102dc;

    public static final int fa_share_square=0x7f1102dd;

    public static final int fa_share_square_o=0x7f1102de;

    public static final int fa_shield=0x7f1102df;

    public static final int fa_ship=0x7f1102e0;

    public static final int fa_shirtsinbulk=0x7f1102e1;

    public static final int fa_shopping_bag=0x7f1102e2;

    public static final int fa_shopping_basket=0x7f1102e3;

    public static final int fa_shopping_cart=0x7f1102e4;

    public static final int fa_shower=0x7f1102e5;

    public static final int fa_sign_in=0x7f1102e6;

    public static final int fa_sign_language=0x7f1102e7;

    public static final int fa_sign_out=0x7f1102e8;

    public static final int fa_signal=0x7f1102e9;

    public static final int fa_simplybuilt=0x7f1102ea;

    public static final int fa_sitemap=0x7f1102eb;

    public static final int fa_skyatlas=0x7f1102ec;

    public static final int fa_skype=0x7f1102ed;

    public static final int fa_slack=0x7f1102ee;

    public static final int fa_sliders=0x7f1102ef;

    public static final int fa_slideshare=0x7f1102f0;

    public static final int fa_smile_o=0x7f1102f1;

    public static final int fa_snapchat=0x7f1102f2;

    public static final int fa_snapchat_ghost=0x7f1102f3;

    public static final int fa_snapchat_square=0x7f1102f4;

    public static final int fa_snowflake_o=0x7f1102f5;

    public static final int fa_sort=0x7f1102f6;

    public static final int fa_sort_alpha_asc=0x7f1102f7;

    public static final int fa_sort_alpha_desc=0x7f1102f8;

    public static final int fa_sort_amount_asc=0x7f1102f9;

    public static final int fa_sort_amount_desc=0x7f1102fa;

    public static final int fa_sort_asc=0x7f1102fb;

    public static final int fa_sort_desc=0x7f1102fc;

    public static final int fa_sort_numeric_asc=0x7f1102fd;

    public static final int fa_sort_numeric_desc=0x7f1102fe;

    public static final int fa_soundcloud=0x7f1102ff;

    public static final int fa_space_shuttle=0x7f110300;

    public static final int fa_spinner=0x7f110301;

    public static final int fa_spoon=0x7f110302;

    public static final int fa_spotify=0x7f110303;

    public static final int fa_square=0x7f110304;

    public static final int fa_square_o=0x7f110305;

    public static final int fa_stack_exchange=0x7f110306;

    public static final int fa_stack_overflow=0x7f110307;

    public static final int fa_star=0x7f110308;

    public static final int fa_star_half=0x7f110309;

    public static final int fa_star_half_o=0x7f11030a;

    public static final int fa_star_o=0x7f11030b;

    public static final int fa_steam=0x7f11030c;

    public static final int fa_steam_square=0x7f11030d;

    public static final int fa_step_backward=0x7f11030e;

    public static final int fa_step_forward=0x7f11030f;

    public static final int fa_stethoscope=0x7f110310;

    public static final int fa_sticky_note=0x7f110311;

    public static final int fa_sticky_note_o=0x7f110312;

    public static final int fa_stop=0x7f110313;

    public static final int fa_stop_circle=0x7f110314;

    public static final int fa_stop_circle_o=0x7f110315;

    public static final int fa_street_view=0x7f110316;

    public static final int fa_strikethrough=0x7f110317;

    public static final int fa_stumbleupon=0x7f110318;

    public static final int fa_stumbleupon_circle=0x7f110319;

    public static final int fa_subscript=0x7f11031a;

    public static final int fa_subway=0x7f11031b;

    public static final int fa_suitcase=0x7f11031c;

    public static final int fa_sun_o=0x7f11031d;

    public static final int fa_superpowers=0x7f11031e;

    public static final int fa_superscript=0x7f11031f;

    public static final int fa_table=0x7f110320;

    public static final int fa_tablet=0x7f110321;

    public static final int fa_tachometer=0x7f110322;

    public static final int fa_tag=0x7f110323;

    public static final int fa_tags=0x7f110324;

    public static final int fa_tasks=0x7f110325;

    public static final int fa_taxi=0x7f110326;

    public static final int fa_telegram=0x7f110327;

    public static final int fa_television=0x7f110328;

    public static final int fa_tencent_weibo=0x7f110329;

    public static final int fa_terminal=0x7f11032a;

    public static final int fa_text_height=0x7f11032b;

    public static final int fa_text_width=0x7f11032c;

    public static final int fa_th=0x7f11032d;

    public static final int fa_th_large=0x7f11032e;

    public static final int fa_th_list=0x7f11032f;

    public static final int fa_themeisle=0x7f110330;

    public static final int fa_thermometer_empty=0x7f110331;

    public static final int fa_thermometer_full=0x7f110332;

    public static final int fa_thermometer_half=0x7f110333;

    public static final int fa_thermometer_quarter=0x7f110334;

    public static final int fa_thermometer_three_quarters=0x7f110335;

    public static final int fa_thumb_tack=0x7f110336;

    public static final int fa_thumbs_down=0x7f110337;

    public static final int fa_thumbs_o_down=0x7f110338;

    public static final int fa_thumbs_o_up=0x7f110339;

    public static final int fa_thumbs_up=0x7f11033a;

    public static final int fa_ticket=0x7f11033b;

    public static final int fa_times=0x7f11033c;

    public static final int fa_times_circle=0x7f11033d;

    public static final int fa_times_circle_o=0x7f11033e;

    public static final int fa_tint=0x7f11033f;

    public static final int fa_toggle_off=0x7f110340;

    public static final int fa_toggle_on=0x7f110341;

    public static final int fa_trademark=0x7f110342;

    public static final int fa_train=0x7f110343;

    public static final int fa_transgender=0x7f110344;

    public static final int fa_transgender_alt=0x7f110345;

    public static final int fa_trash=0x7f110346;

    public static final int fa_trash_o=0x7f110347;

    public static final int fa_tree=0x7f110348;

    public static final int fa_trello=0x7f110349;

    public static final int fa_tripadvisor=0x7f11034a;

    public static final int fa_trophy=0x7f11034b;

    public static final int fa_truck=0x7f11034c;

    public static final int fa_try=0x7f11034d;

    public static final int fa_tty=0x7f11034e;

    public static final int fa_tumblr=0x7f11034f;

    public static final int fa_tumblr_square=0x7f110350;

    public static final int fa_twitch=0x7f110351;

    public static final int fa_twitter=0x7f110352;

    public static final int fa_twitter_square=0x7f110353;

    public static final int fa_umbrella=0x7f110354;

    public static final int fa_underline=0x7f110355;

    public static final int fa_undo=0x7f110356;

    public static final int fa_universal_access=0x7f110357;

    public static final int fa_university=0x7f110358;

    public static final int fa_unlock=0x7f110359;

    public static final int fa_unlock_alt=0x7f11035a;

    public static final int fa_upload=0x7f11035b;

    public static final int fa_usb=0x7f11035c;

    public static final int fa_usd=0x7f11035d;

    public static final int fa_user=0x7f11035e;

    public static final int fa_user_circle=0x7f11035f;

    public static final int fa_user_circle_o=0x7f110360;

    public static final int fa_user_md=0x7f110361;

    public static final int fa_user_o=0x7f110362;

    public static final int fa_user_plus=0x7f110363;

    public static final int fa_user_secret=0x7f110364;

    public static final int fa_user_times=0x7f110365;

    public static final int fa_users=0x7f110366;

    public static final int fa_venus=0x7f110367;

    public static final int fa_venus_double=0x7f110368;

    public static final int fa_venus_mars=0x7f110369;

    public static final int fa_viacoin=0x7f11036a;

    public static final int fa_viadeo=0x7f11036b;

    public static final int fa_viadeo_square=0x7f11036c;

    public static final int fa_video_camera=0x7f11036d;

    public static final int fa_vimeo=0x7f11036e;

    public static final int fa_vimeo_square=0x7f11036f;

    public static final int fa_vine=0x7f110370;

    public static final int fa_vk=0x7f110371;

    public static final int fa_volume_control_phone=0x7f110372;

    public static final int fa_volume_down=0x7f110373;

    public static final int fa_volume_off=0x7f110374;

    public static final int fa_volume_up=0x7f110375;

    public static final int fa_weibo=0x7f110376;

    public static final int fa_weixin=0x7f110377;

    public static final int fa_whatsapp=0x7f110378;

    public static final int fa_wheelchair=0x7f110379;

    public static final int fa_wheelchair_alt=0x7f11037a;

    public static final int fa_wifi=0x7f11037b;

    public static final int fa_wikipedia_w=0x7f11037c;

    public static final int fa_window_close=0x7f11037d;

    public static final int fa_window_close_o=0x7f11037e;

    public static final int fa_window_maximize=0x7f11037f;

    public static final int fa_window_minimize=0x7f110380;

    public static final int fa_window_restore=0x7f110381;

    public static final int fa_windows=0x7f110382;

    public static final int fa_wordpress=0x7f110383;

    public static final int fa_wpbeginner=0x7f110384;

    public static final int fa_wpexplorer=0x7f110385;

    public static final int fa_wpforms=0x7f110386;

    public static final int fa_wrench=0x7f110387;

    public static final int fa_xing=0x7f110388;

    public static final int fa_xing_square=0x7f110389;

    public static final int fa_y_combinator=0x7f11038a;

    public static final int fa_yahoo=0x7f11038b;

    public static final int fa_yelp=0x7f11038c;

    public static final int fa_yoast=0x7f11038d;

    public static final int fa_youtube=0x7f11038e;

    public static final int fa_youtube_play=0x7f11038f;

    public static final int fa_youtube_square=0x7f110390;

    public static final int facebook_app_id=0x7f110393;

    public static final int facebook_client_token=0x7f110394;

    public static final int fail_add_to_favorite=0x7f110395;

    public static final int fail_auth_twitter_account=0x7f110396;

    public static final int fail_block_user=0x7f110397;

    public static final int fail_change_password=0x7f110398;

    public static final int fail_delete_comment=0x7f110399;

    public static final int fail_delete_post=0x7f11039a;

    public static final int fail_downlaod_book=0x7f11039b;

    public static final int fail_edit_channels=0x7f11039c;

    public static final int fail_edit_profile=0x7f11039d;

    public static final int fail_in_share_question=0x7f11039e;

    public static final int fail_register=0x7f11039f;

    public static final int fail_select_channel=0x7f1103a0;

    public static final int fail_send_comment=0x7f1103a1;

    public static final int fail_send_forget_password=0x7f1103a2;

    public static final int fail_send_like=0x7f1103a3;

    public static final int fail_send_question=0x7f1103a4;

    public static final int fail_send_report=0x7f1103a5;

    public static final int fail_send_request=0x7f1103a6;

    public static final int fail_send_support=0x7f1103a7;

    public static final int fail_signin=0x7f1103a8;

    public static final int fail_to_delete_account=0x7f1103a9;

    public static final int fail_to_get_data=0x7f1103aa;

    public static final int fail_to_login=0x7f1103ab;

    public static final int fail_to_remove_from_favorite=0x7f1103ac;

    public static final int fail_to_sign_out=0x7f1103ad;

    public static final int fail_to_signin=0x7f1103ae;

    public static final int fail_upload_photo=0x7f1103af;

    public static final int fal_align_center=0x7f1103b0;

    public static final int fal_angle_down=0x7f1103b1;

    public static final int fal_angle_left=0x7f1103b2;

    public static final int fal_angle_right=0x7f1103b3;

    public static final int fal_arrow_left=0x7f1103b4;

    public static final int fal_arrow_right=0x7f1103b5;

    public static final int fal_arrow_up=0x7f1103b6;

    public static final int fal_bars=0x7f1103b7;

    public static final int fal_bell=0x7f1103b8;

    public static final int fal_birthday_cake=0x7f1103b9;

    public static final int fal_book=0x7f1103ba;

    public static final int fal_book_open=0x7f1103bb;

    public static final int fal_bullseye=0x7f1103bc;

    public static final int fal_calendar_alt=0x7f1103bd;

    public static final int fal_calendar_plus=0x7f1103be;

    public static final int fal_camera=0x7f1103bf;

    public static final int fal_car=0x7f1103c0;

    public static final int fal_car_garage=0x7f1103c1;

    public static final int fal_chart_pie=0x7f1103c2;

    public static final int fal_check=0x7f1103c3;

    public static final int fal_check_circle=0x7f1103c4;

    public static final int fal_child=0x7f1103c5;

    public static final int fal_clipboard=0x7f1103c6;

    public static final int fal_clipboard_list=0x7f1103c7;

    public static final int fal_clock=0x7f1103c8;

    public static final int fal_cog=0x7f1103c9;

    public static final int fal_comment_alt_lines=0x7f1103ca;

    public static final int fal_concierge_bell=0x7f1103cb;

    public static final int fal_copy=0x7f1103cc;

    public static final int fal_credit_card=0x7f1103cd;

    public static final int fal_credit_card_front=0x7f1103ce;

    public static final int fal_door_open=0x7f1103cf;

    public static final int fal_edit=0x7f1103d0;

    public static final int fal_ellipsis_h=0x7f1103d1;

    public static final int fal_ellipsis_vertical=0x7f1103d2;

    public static final int fal_envelope=0x7f1103d3;

    public static final int fal_envelope_open=0x7f1103d4;

    public static final int fal_exclamation_triangle=0x7f1103d5;

    public static final int fal_eye=0x7f1103d6;

    public static final int fal_facebook_f=0x7f1103d7;

    public static final int fal_file_alt=0x7f1103d8;

    public static final int fal_file_contract=0x7f1103d9;

    public static final int fal_filter=0x7f1103da;

    public static final int fal_gift=0x7f1103db;

    public static final int fal_globe=0x7f1103dc;

    public static final int fal_headphones_alt=0x7f1103dd;

    public static final int fal_heart=0x7f1103de;

    public static final int fal_home=0x7f1103df;

    public static final int fal_image=0x7f1103e0;

    public static final int fal_images=0x7f1103e1;

    public static final int fal_info_circle=0x7f1103e2;

    public static final int fal_info_square=0x7f1103e3;

    public static final int fal_inventory=0x7f1103e4;

    public static final int fal_language=0x7f1103e5;

    public static final int fal_life_ring=0x7f1103e6;

    public static final int fal_list=0x7f1103e7;

    public static final int fal_lock_alt=0x7f1103e8;

    public static final int fal_map=0x7f1103e9;

    public static final int fal_map_marked_alt=0x7f1103ea;

    public static final int fal_map_marker_alt=0x7f1103eb;

    public static final int fal_minus=0x7f1103ec;

    public static final int fal_mobile=0x7f1103ed;

    public static final int fal_money_bill=0x7f1103ee;

    public static final int fal_paper_plane=0x7f1103ef;

    public static final int fal_paperclip=0x7f1103f0;

    public static final int fal_pen=0x7f1103f1;

    public static final int fal_phone=0x7f1103f2;

    public static final int fal_phone_volume=0x7f1103f3;

    public static final int fal_play_circle=0x7f1103f4;

    public static final int fal_plus=0x7f1103f5;

    public static final int fal_question_square=0x7f1103f6;

    public static final int fal_redo_alt=0x7f1103f7;

    public static final int fal_save=0x7f1103f8;

    public static final int fal_search=0x7f1103f9;

    public static final int fal_share_alt=0x7f1103fa;

    public static final int fal_shopping_cart=0x7f1103fb;

    public static final int fal_sign_in=0x7f1103fc;

    public static final int fal_sign_out=0x7f1103fd;

    public static final int fal_sliders_v=0x7f1103fe;

    public static final int fal_sort_amount_down=0x7f1103ff;

    public static final int fal_star=0x7f110400;

    public static final int fal_th_large=0x7f110401;

    public static final int fal_ticket_alt=0x7f110402;

    public static final int fal_times=0x7f110403;

    public static final int fal_trash_alt=0x7f110404;

    public static final int fal_truck=0x7f110405;

    public static final int fal_tshirt=0x7f110406;

    public static final int fal_twitter=0x7f110407;

    public static final int fal_unlock_alt=0x7f110408;

    public static final int fal_usd_circle=0x7f110409;

    public static final int fal_usd_square=0x7f11040a;

    public static final int fal_user=0x7f11040b;

    public static final int fal_user_alt=0x7f11040c;

    public static final int fal_user_circle=0x7f11040d;

    public static final int fal_user_graduate=0x7f11040e;

    public static final int fal_utensils=0x7f11040f;

    public static final int favorite=0x7f110413;

    public static final int fb_login_protocol_scheme=0x7f110414;

    public static final int filter_by=0x7f110416;

    public static final int firebase_database_url=0x7f110417;

    public static final int first_name=0x7f110418;

    public static final int first_term=0x7f110419;

    public static final int for_subject=0x7f11041a;

    public static final int forget_password_q=0x7f11041b;

    public static final int forget_your_password_q=0x7f11041c;

    public static final int full_name=0x7f11041d;

    public static final int gcm_defaultSenderId=0x7f11041f;

    public static final int global=0x7f110420;

    public static final int global2=0x7f110421;

    public static final int google_api_key=0x7f110422;

    public static final int google_app_id=0x7f110423;

    public static final int google_crash_reporting_api_key=0x7f110424;

    public static final int google_storage_bucket=0x7f110425;

    public static final int has_account_q=0x7f110426;

    public static final int hello=0x7f110427;

    public static final int hello_in=0x7f110428;

    public static final int hello_in_que=0x7f110429;

    public static final int hello_in_que_app_learning=0x7f11042a;

    public static final int hello_in_que_i=0x7f11042b;

    public static final int hello_in_que_learning=0x7f11042c;

    public static final int history=0x7f11042e;

    public static final int i_have_read_agree=0x7f11042f;

    public static final int icon_arrow_left=0x7f110430;

    public static final int icon_attach_folder=0x7f110431;

    public static final int icon_bottom_home=0x7f110432;

    public static final int icon_build_marker=0x7f110433;

    public static final int icon_calendar=0x7f110434;

    public static final int icon_calendar_clock=0x7f110435;

    public static final int icon_call=0x7f110436;

    public static final int icon_categories=0x7f110437;

    public static final int icon_chat=0x7f110438;

    public static final int icon_city_marker=0x7f110439;

    public static final int icon_clock=0x7f11043a;

    public static final int icon_contract=0x7f11043c;

    public static final int icon_envelope=0x7f11043d;

    public static final int icon_graph_bars=0x7f11043e;

    public static final int icon_heart=0x7f11043f;

    public static final int icon_heart_o=0x7f110440;

    public static final int icon_last_offers=0x7f110441;

    public static final int icon_map=0x7f110442;

    public static final int icon_marker=0x7f110443;

    public static final int icon_marker_check=0x7f110444;

    public static final int icon_menu=0x7f110445;

    public static final int icon_notification=0x7f110446;

    public static final int icon_picture=0x7f110447;

    public static final int icon_question_circle=0x7f110448;

    public static final int icon_send_arrow=0x7f110449;

    public static final int icon_settings=0x7f11044a;

    public static final int icon_share=0x7f11044b;

    public static final int icon_side_home=0x7f11044c;

    public static final int icon_sign_out=0x7f11044d;

    public static final int icon_star=0x7f11044e;

    public static final int icon_suggest_place=0x7f11044f;

    public static final int icon_technical_support=0x7f110450;

    public static final int icon_turn_right=0x7f110451;

    public static final int icon_upload_folder=0x7f110452;

    public static final int icon_user=0x7f110453;

    public static final int in_que=0x7f110454;

    public static final int info_bank=0x7f110455;

    public static final int invalid_confirm_password=0x7f110456;

    public static final int invalid_email=0x7f110457;

    public static final int invalid_input=0x7f110458;

    public static final int invalid_password=0x7f110459;

    public static final int invalid_phone=0x7f11045a;

    public static final int join_channel=0x7f11045c;

    public static final int last_name=0x7f11045d;

    public static final int lesson=0x7f11045e;

    public static final int lessons=0x7f11045f;

    public static final int like=0x7f110460;

    public static final int list=0x7f110461;

    public static final int loading=0x7f110462;

    public static final int login=0x7f110463;

    public static final int login_register=0x7f110464;

    public static final int logout=0x7f110465;

    public static final int main=0x7f110471;

    public static final int merge=0x7f110488;

    public static final int mobile_number=0x7f110489;

    public static final int my_answers=0x7f1104c8;

    public static final int my_asked_questions=0x7f1104c9;

    public static final int my_comments=0x7f1104ca;

    public static final int my_profile=0x7f1104cb;

    public static final int my_questions=0x7f1104cc;

    public static final int my_writes=0x7f1104cd;

    public static final int new_account=0x7f1104d1;

    public static final int new_password=0x7f1104d2;

    public static final int new_post=0x7f1104d3;

    public static final int new_posts=0x7f1104d4;

    public static final int new_question=0x7f1104d5;

    public static final int next=0x7f1104d6;

    public static final int next_page=0x7f1104d7;

    public static final int no_address=0x7f1104d8;

    public static final int no_answers_now=0x7f1104d9;

    public static final int no_answers_now_will_appear_when_available=0x7f1104da;

    public static final int no_archives=0x7f1104db;

    public static final int no_classes=0x7f1104dc;

    public static final int no_comments=0x7f1104dd;

    public static final int no_comments_can_share_answer=0x7f1104de;

    public static final int no_data=0x7f1104df;

    public static final int no_exams=0x7f1104e0;

    public static final int no_explanations=0x7f1104e1;

    public static final int no_files=0x7f1104e2;

    public static final int no_internet_connection=0x7f1104e3;

    public static final int no_lessons=0x7f1104e4;

    public static final int no_page_question=0x7f1104e5;

    public static final int no_posts=0x7f1104e6;

    public static final int no_questions=0x7f1104e7;

    public static final int no_results=0x7f1104e8;

    public static final int no_stages=0x7f1104e9;

    public static final int no_subjects=0x7f1104ea;

    public static final int no_subjects_categories=0x7f1104eb;

    public static final int no_terms=0x7f1104ec;

    public static final int no_videos=0x7f1104ed;

    public static final int not_accept_terms=0x7f1104ee;

    public static final int not_ask_me=0x7f1104ef;

    public static final int not_have_account_q=0x7f1104f0;

    public static final int not_merge=0x7f1104f1;

    public static final int not_select_country=0x7f1104f2;

    public static final int not_select_country_code=0x7f1104f3;

    public static final int not_show_ad_complete=0x7f1104f4;

    public static final int notify_solve_question=0x7f1104f5;

    public static final int notify_us_to_solve=0x7f1104f6;

    public static final int number_page=0x7f1104f7;

    public static final int ok=0x7f1104ff;

    public static final int open_gallery=0x7f110500;

    public static final int or=0x7f110501;

    public static final int or_by_que_app=0x7f110502;

    public static final int page=0x7f110503;

    public static final int page_number=0x7f110504;

    public static final int password=0x7f110505;

    public static final int past_exams=0x7f110507;

    public static final int personal_info=0x7f11050c;

    public static final int please_join_least_one_channel=0x7f11050e;

    public static final int please_select_category=0x7f11050f;

    public static final int please_select_country=0x7f110510;

    public static final int please_select_stage=0x7f110511;

    public static final int please_select_subject=0x7f110512;

    public static final int please_select_term=0x7f110513;

    public static final int please_wait_adding=0x7f110514;

    public static final int please_wait_deleting=0x7f110515;

    public static final int please_wait_downloading=0x7f110516;

    public static final int please_wait_get_location=0x7f110517;

    public static final int please_wait_loading=0x7f110518;

    public static final int please_wait_login=0x7f110519;

    public static final int please_wait_register=0x7f11051a;

    public static final int please_wait_saveing=0x7f11051b;

    public static final int please_wait_searching=0x7f11051c;

    public static final int please_wait_sending=0x7f11051d;

    public static final int please_wait_uploading=0x7f11051e;

    public static final int please_with_logout=0x7f11051f;

    public static final int post_details=0x7f110520;

    public static final int prefix=0x7f110521;

    public static final int prev_page=0x7f110522;

    public static final int privacy_policy=0x7f110523;

    public static final int problem_details=0x7f110524;

    public static final int project_id=0x7f110525;

    public static final int que_learning=0x7f110526;

    public static final int que_society=0x7f110527;

    public static final int question=0x7f110528;

    public static final int question_answer=0x7f110529;

    public static final int question_not_solved_suggest=0x7f11052a;

    public static final int question_number=0x7f11052b;

    public static final int question_photo=0x7f11052c;

    public static final int questions=0x7f11052d;

    public static final int quick_search=0x7f11052e;

    public static final int rate_app=0x7f11052f;

    public static final int recommended=0x7f110530;

    public static final int register=0x7f110531;

    public static final int register_now=0x7f110532;

    public static final int reload=0x7f110533;

    public static final int replays=0x7f110535;

    public static final int report_wrong_question=0x7f110536;

    public static final int requaired_password=0x7f110537;

    public static final int reset_password=0x7f11053a;

    public static final int retry=0x7f11053b;

    public static final int review_app=0x7f11053c;

    public static final int review_later=0x7f11053d;

    public static final int right_answer_photo=0x7f11053e;

    public static final int save=0x7f110546;

    public static final int save_file_to_archive=0x7f110547;

    public static final int save_subject=0x7f110548;

    public static final int search=0x7f110549;

    public static final int search_avilable_from_online_only=0x7f11054a;

    public static final int search_by_book_name=0x7f11054b;

    public static final int search_by_page_number=0x7f11054c;

    public static final int search_txt=0x7f11054f;

    public static final int second_term=0x7f110553;

    public static final int security=0x7f110554;

    public static final int select_category_suit_you=0x7f110555;

    public static final int select_channel=0x7f110556;

    public static final int select_city=0x7f110557;

    public static final int select_class=0x7f110558;

    public static final int select_country=0x7f110559;

    public static final int select_question_photo=0x7f11055a;

    public static final int select_stage=0x7f11055b;

    public static final int select_subject=0x7f11055c;

    public static final int select_term=0x7f11055d;

    public static final int send=0x7f11055e;

    public static final int send_comment=0x7f11055f;

    public static final int send_question_to_solve_from_teachers=0x7f110560;

    public static final int send_report=0x7f110561;

    public static final int settings=0x7f110562;

    public static final int share_app=0x7f110563;

    public static final int share_app_text=0x7f110564;

    public static final int share_with=0x7f110565;

    public static final int share_your_experiences=0x7f110566;

    public static final int short_billion=0x7f110567;

    public static final int short_kilo=0x7f110568;

    public static final int short_million=0x7f110569;

    public static final int should_allow_permission=0x7f11056a;

    public static final int show=0x7f11056b;

    public static final int show_ad=0x7f11056c;

    public static final int show_add_message=0x7f11056d;

    public static final int show_answer=0x7f11056e;

    public static final int show_book=0x7f11056f;

    public static final int show_book_answers=0x7f110570;

    public static final int sign_in=0x7f110573;

    public static final int sign_up=0x7f110574;

    public static final int skip=0x7f110575;

    public static final int some_permission_denied=0x7f110576;

    public static final int soon=0x7f110577;

    public static final int sort_by=0x7f110578;

    public static final int stage=0x7f110579;

    public static final int stage_study=0x7f11057a;

    public static final int subject_book=0x7f11057c;

    public static final int subjects=0x7f11057d;

    public static final int success_block_user=0x7f11057e;

    public static final int success_change_password=0x7f11057f;

    public static final int success_delete_comment=0x7f110580;

    public static final int success_delete_post=0x7f110581;

    public static final int success_download_subject=0x7f110582;

    public static final int success_edit_channels=0x7f110583;

    public static final int success_edit_profile=0x7f110584;

    public static final int success_send=0x7f110585;

    public static final int success_send_comment=0x7f110586;

    public static final int success_send_forget_password=0x7f110587;

    public static final int success_send_report=0x7f110588;

    public static final int success_send_support=0x7f110589;

    public static final int success_upload_photo=0x7f11058a;

    public static final int suggested_channels=0x7f11058b;

    public static final int suggested_question=0x7f11058c;

    public static final int support=0x7f11058d;

    public static final int tajmeat=0x7f11058f;

    public static final int take_pic=0x7f110591;

    public static final int terms=0x7f110592;

    public static final int throughout_year=0x7f110593;

    public static final int title=0x7f110594;

    public static final int try_search_unit_lesson_show_questions=0x7f110595;

    public static final int tutorials=0x7f110596;

    public static final int twitter_customer_key=0x7f1105a9;

    public static final int twitter_customer_secret=0x7f1105aa;

    public static final int unit_leason=0x7f1105ab;

    public static final int units=0x7f1105ac;

    public static final int update_app=0x7f1105ad;

    public static final int upload_photo=0x7f1105ae;

    public static final int videos=0x7f1105af;

    public static final int view=0x7f1105b0;

    public static final int views=0x7f1105b1;

    public static final int waiting=0x7f1105b2;

    public static final int walk_desc1=0x7f1105b3;

    public static final int walk_desc2=0x7f1105b4;

    public static final int walk_desc3=0x7f1105b5;

    public static final int walk_desc4=0x7f1105b6;

    public static final int walk_title1=0x7f1105b7;

    public static final int walk_title2=0x7f1105b8;

    public static final int walk_title3=0x7f1105b9;

    public static final int walk_title4=0x7f1105ba;

    public static final int want_block_user=0x7f1105bb;

    public static final int want_delete_account=0x7f1105bc;

    public static final int want_delete_comment=0x7f1105bd;

    public static final int want_delete_subject_from_archive=0x7f1105be;

    public static final int want_merge_guest_to_user=0x7f1105bf;

    public static final int want_to_signout=0x7f1105c0;

    public static final int watch=0x7f1105c1;

    public static final int wifi_mobiledata_disable=0x7f1105c3;

    public static final int will_replay_via_email_soon=0x7f1105c4;

    public static final int will_revise_request_solve_question=0x7f1105c5;

    public static final int write_question_here=0x7f1105c6;

    public static final int wrong_page_number=0x7f1105c7;

    public static final int you_can_see_your_post_now=0x7f1105c8;

    public static final int you_should_login=0x7f1105c9;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme=0x7f12000d;

    public static final int AppTheme_PopupOverlay=0x7f12000e;

    public static final int BottomDialogTheme=0x7f12011f;

    public static final int CaseViewStyle=0x7f120123;

    public static final int DialogAnimation=0x7f120126;

    public static final int MyMaterialTheme_Base=0x7f120165;

    public static final int RadioButtonStyle=0x7f120175;

    public static final int RatingBarStyle=0x7f120176;

    public static final int RatingBarStyle2=0x7f120177;

    public static final int RobotoTextViewStyle=0x7f120178;

    public static final int TabLayoutDividerWhiteStyle=0x7f1201c5;

    public static final int TabLayoutGrayStyle=0x7f1201c6;

    public static final int TabLayoutPrimaryStyle=0x7f1201c7;

    public static final int TabLayoutStyle=0x7f1201c8;

    public static final int TabLayoutWhiteStyle=0x7f1201c9;

    public static final int TextInputStyle=0x7f120247;

    public static final int TextViewStyle=0x7f120248;

    public static final int Transparent=0x7f12031f;

    public static final int WhiteBtnTransStyle=0x7f120320;

    public static final int accentBtnFillStyle=0x7f120495;

    public static final int accentBtnFillStyle2=0x7f120496;

    public static final int checkBoxStyle=0x7f120497;

    public static final int editTextGrayStyle=0x7f12049e;

    public static final int editTextGrayStyle2=0x7f12049f;

    public static final int editTextStyle=0x7f1204a0;

    public static final int grayBtnStyle=0x7f1204a1;

    public static final int hintTextColor=0x7f1204a2;

    public static final int primaryBtnFillStyle=0x7f1204a3;

    public static final int primaryBtnStyle=0x7f1204a4;

    public static final int primaryBtnStyle2=0x7f1204a5;

    public static final int primaryDarkBtnStyle=0x7f1204a6;

    public static final int progressBarWhiteStyle=0x7f1204a7;

    public static final int seekBarStyle=0x7f1204a8;

    public static final int spinnerDropDownItemStyle=0x7f1204a9;

    public static final int spinnerItemStyle=0x7f1204aa;

    public static final int spinnerItemStyle2=0x7f1204ab;

    public static final int spinner_gray_style=0x7f1204ac;

    public static final int spinner_trans_style=0x7f1204ad;

    public static final int switchStyle=0x7f1204ae;

    public static final int tabText=0x7f1204af;

    public static final int whiteBtnStyle=0x7f1204df;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules=0x7f140000;

    public static final int data_extraction_rules=0x7f140001;

    public static final int provider_paths=0x7f140003;

    private xml() {}
  }
}
