package com.bralavia.chemistrynotesform1_4andrevison;

public final class R {

  private R() {}

  public static final class anim {

    public static final int anim = 2130771982;

    private anim() {}
  }

  public static final class color {

    public static final int Orange = 2131034112;

    public static final int RED = 2131034113;

    public static final int black = 2131034150;

    public static final int bottomgreen = 2131034151;

    public static final int green = 2131034246;

    public static final int mainColor = 2131034570;

    public static final int purple_200 = 2131034737;

    public static final int purple_500 = 2131034738;

    public static final int purple_700 = 2131034739;

    public static final int teal_200 = 2131034753;

    public static final int teal_700 = 2131034754;

    public static final int white = 2131034760;

    public static final int whitered = 2131034761;

    public static final int whitgreen = 2131034762;

    private color() {}
  }

  public static final class drawable {

    public static final int background_border = 2131165274;

    public static final int chemnotesicon = 2131165289;

    public static final int dev_img = 2131165318;

    public static final int ic_baseline_account_circle = 2131165361;

    public static final int ic_baseline_collections_bookmark = 2131165362;

    public static final int ic_baseline_email = 2131165363;

    public static final int ic_baseline_home = 2131165364;

    public static final int ic_baseline_local_library_24 = 2131165365;

    public static final int ic_baseline_navigate_before_24 = 2131165366;

    public static final int ic_baseline_navigate_next_24 = 2131165367;

    public static final int ic_baseline_phone = 2131165368;

    public static final int ic_baseline_play_arrow = 2131165369;

    public static final int ic_baseline_searcher = 2131165370;

    public static final int ic_baseline_settings = 2131165371;

    public static final int ic_launcher_background = 2131165386;

    public static final int ic_launcher_foreground = 2131165387;

    public static final int nointernet = 2131165430;

    public static final int science = 2131165443;

    private drawable() {}
  }

  public static final class id {

    public static final int AnswerButton = 2131230721;

    public static final int ChemTopicRecycler = 2131230725;

    public static final int ChemTopicsBar = 2131230726;

    public static final int ChemTopicsToolbar = 2131230727;

    public static final int Display = 2131230728;

    public static final int Drawer = 2131230729;

    public static final int ExoVideoView = 2131230730;

    public static final int KENYA = 2131230732;

    public static final int MAinBar = 2131230733;

    public static final int MainToolBar = 2131230735;

    public static final int Relate = 2131230737;

    public static final int RevBar = 2131230738;

    public static final int RevisionCard = 2131230739;

    public static final int RevisionRecycler = 2131230740;

    public static final int RevisionText = 2131230741;

    public static final int RevtoolBar = 2131230742;

    public static final int Settings = 2131230748;

    public static final int Videolessons = 2131230751;

    public static final int ViewAppBar = 2131230752;

    public static final int ViewBar = 2131230753;

    public static final int ViewToolBAr = 2131230754;

    public static final int about = 2131230755;

    public static final int adView = 2131230813;

    public static final int ad_advertiser = 2131230814;

    public static final int ad_app_icon = 2131230815;

    public static final int ad_body = 2131230816;

    public static final int ad_call_to_action = 2131230817;

    public static final int ad_headline = 2131230818;

    public static final int ad_media = 2131230819;

    public static final int ad_price = 2131230820;

    public static final int ad_stars = 2131230821;

    public static final int ad_store = 2131230822;

    public static final int adsLoader = 2131230826;

    public static final int appbar1 = 2131230841;

    public static final int apptitle = 2131230842;

    public static final int bottomBar = 2131230857;

    public static final int cardForm1 = 2131230875;

    public static final int cardForm2 = 2131230876;

    public static final int cardForm3 = 2131230877;

    public static final int cardForm4 = 2131230878;

    public static final int cardRevision = 2131230879;

    public static final int cardrevText = 2131230880;

    public static final int chem_practical = 2131230901;

    public static final int circleREl = 2131230908;

    public static final int circleText = 2131230909;

    public static final int circle_chem_prac = 2131230911;

    public static final int circlechelrelLayaout = 2131230912;

    public static final int circletext = 2131230913;

    public static final int classDisplay = 2131230914;

    public static final int controllerWrapper = 2131230930;

    public static final int description = 2131230946;

    public static final int desctextview = 2131230947;

    public static final int developer_appbar = 2131230953;

    public static final int developer_image = 2131230954;

    public static final int developer_toolbar = 2131230955;

    public static final int display_RelLayout = 2131230964;

    public static final int email = 2131230984;

    public static final int email_rel_layout = 2131230985;

    public static final int error_image = 2131230991;

    public static final int error_layout = 2131230992;

    public static final int error_text = 2131230993;

    public static final int fl_adplaceholder = 2131231075;

    public static final int home = 2131231095;

    public static final int intro_part = 2131231110;

    public static final int mail_image = 2131231132;

    public static final int main_fragment = 2131231133;

    public static final int name = 2131231192;

    public static final int navhtext = 2131231195;

    public static final int navim = 2131231203;

    public static final int notesPage = 2131231212;

    public static final int paper_bar = 2131231224;

    public static final int pdfView = 2131231233;

    public static final int phone_image = 2131231236;

    public static final int phone_number = 2131231237;

    public static final int phone_rel_layout = 2131231238;

    public static final int pracpdfView = 2131231242;

    public static final int practicals = 2131231243;

    public static final int relImage = 2131231250;

    public static final int relImage2 = 2131231251;

    public static final int relImage3 = 2131231252;

    public static final int relImage4 = 2131231253;

    public static final int revListRecycleview = 2131231254;

    public static final int revListToolbar = 2131231255;

    public static final int revMaterialBar = 2131231256;

    public static final int revMaterialToolBar = 2131231257;

    public static final int revisionMaterial = 2131231258;

    public static final int revisionmaterialRecycleview = 2131231259;

    public static final int revisionsRelativeLayout = 2131231260;

    public static final int revlistBar = 2131231261;

    public static final int search = 2131231278;

    public static final int searchs = 2131231289;

    public static final int splash_image = 2131231310;

    public static final int sum_image = 2131231332;

    public static final int sum_text = 2131231333;

    public static final int summarySlidesToolbar = 2131231334;

    public static final int thedraw = 2131231372;

    public static final int toolbarse = 2131231378;

    public static final int topicals = 2131231384;

    public static final int vidFormListToolBAr = 2131231402;

    public static final int vidListRecycler = 2131231403;

    public static final int vidListToolBAr = 2131231404;

    public static final int vidformlistAppBAr = 2131231405;

    public static final int vidlistAppBAr = 2131231406;

    public static final int view_tool = 2131231408;

    public static final int webPdfView = 2131231415;

    public static final int webview = 2131231416;

    private id() {}
  }

  public static final class layout {

    public static final int activity_about = 2131427356;

    public static final int activity_full_screen = 2131427357;

    public static final int activity_main = 2131427358;

    public static final int activity_main2 = 2131427359;

    public static final int activity_notes_display = 2131427360;

    public static final int activity_notes_view = 2131427361;

    public static final int activity_papers_view_activty = 2131427362;

    public static final int activity_practicals_view = 2131427363;

    public static final int activity_revision_list = 2131427364;

    public static final int activity_revision_material = 2131427365;

    public static final int activity_start = 2131427366;

    public static final int activity_summaryslide_view = 2131427367;

    public static final int activity_video_form_list = 2131427368;

    public static final int activity_video_list = 2131427369;

    public static final int activity_video_view = 2131427370;

    public static final int chemistry_display = 2131427380;

    public static final int desingcard = 2131427397;

    public static final int exo_playback_controller_bottom = 2131427400;

    public static final int home_fragment = 2131427411;

    public static final int navheader = 2131427461;

    public static final int our_native_ad = 2131427477;

    public static final int practical_fragment = 2131427478;

    public static final int revision_materials = 2131427479;

    public static final int revisions_layout = 2131427480;

    public static final int summar_notes_layout = 2131427484;

    public static final int topical_fragment = 2131427502;

    private layout() {}
  }

  public static final class menu {

    public static final int bottomappbarmenu = 2131492864;

    public static final int navdrawer = 2131492867;

    public static final int search = 2131492868;

    public static final int search1 = 2131492869;

    private menu() {}
  }

  public static final class mipmap {

    public static final int ic_launcher = 2131558400;

    public static final int ic_launcher_background = 2131558401;

    public static final int ic_launcher_foreground = 2131558402;

    public static final int ic_launcher_round = 2131558403;

    private mipmap() {}
  }

  public static final class string {

    public static final int About = 2131755008;

    public static final int app_name = 2131755039;

    public static final int copyright = 2131755069;

    public static final int default_web_client_id = 2131755072;

    public static final int gcm_defaultSenderId = 2131755121;

    public static final int google_api_key = 2131755122;

    public static final int google_app_id = 2131755123;

    public static final int google_crash_reporting_api_key = 2131755124;

    public static final int google_storage_bucket = 2131755125;

    public static final int nav_close_drawer = 2131755206;

    public static final int nav_open_drawer = 2131755207;

    public static final int project_id = 2131755221;

    private string() {}
  }

  public static final class style {

    public static final int Theme_AppCompat_ChemistryNotesForm14AndRevison = 2131821075;

    public static final int Theme_ChemistryNotesForm14AndRevison = 2131821097;

    private style() {}
  }
}
