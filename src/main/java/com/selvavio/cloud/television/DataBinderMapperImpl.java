/*
 * Maps layout resource ids and root-view tags to data binding objects for the 100 layouts listed
 * here, and maps binding-variable ids to their names. A caller passes a layout id to
 * getDataBinder, and INTERNAL_LAYOUT_ID_LOOKUP turns it into a dense internal id from 1 to 100.
 * The root view's tag is then checked against the one expected string, and one of two switch
 * methods, chosen by which half of the range the id falls in, constructs the matching BindingImpl.
 * getLayoutId runs the reverse path, from tag string to layout id, through InnerLayoutIdLookup,
 * and convertBrIdToString reads InnerBrLookup. All three tables are static, filled once in static
 * initializers and only read afterwards. Unknown ids or tags yield null or 0, while a known layout
 * with a missing or wrong tag throws.
 */
package com.selvavio.cloud.television;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.databinding.ActivityAppSetting2BindingImpl;
import com.selvavio.cloud.television.databinding.ActivityAppSettingBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityBaseBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityBindInviteBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityBindPhoneBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityCategoryRankBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityClassifyBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityCsjSplashBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityDoubanTopBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityDpHomeBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityDramaDetailBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityDramaHomeBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityHomeBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityInviteReportBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityLoginBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityLoginOffBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityLoginPasswordBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityLoginPhoneBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityMovieHeaderBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityNavDownloadBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityNovelHomeBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityOneMovieDetailBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityPolicyListBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityPreSearchBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityPrivacyStatementBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityRegisterBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityResultSearchBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityTransitionBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityUpdatePasswordBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityUpdatePhoneBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityUserSetting2BindingImpl;
import com.selvavio.cloud.television.databinding.ActivityUserSettingBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityVideoCollectionBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityVideoDetailBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityVideoHistoryBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityVipNoteBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityVipRechargeBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityWebVideoBindingImpl;
import com.selvavio.cloud.television.databinding.ActivityWebViewBindingImpl;
import com.selvavio.cloud.television.databinding.BaseHeaderTitleBarBindingImpl;
import com.selvavio.cloud.television.databinding.DrawerMineMenu2BindingImpl;
import com.selvavio.cloud.television.databinding.DrawerMineMenuBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentBaseBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentCategoryRankBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentCategoryRankContentBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentCommentVideoBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentComprehensiveSearchBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentDramaHomeBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentEmptyBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentHomeDpBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentHomeNovBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentManifestVideoBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentMediaHomeBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentMineBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentPlayVideoBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentReviewVideoBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentSearchMediaBindingImpl;
import com.selvavio.cloud.television.databinding.FragmentTkSearchBindingImpl;
import com.selvavio.cloud.television.databinding.HeaderClassifyBindingImpl;
import com.selvavio.cloud.television.databinding.HeaderMediaHomeBindingImpl;
import com.selvavio.cloud.television.databinding.ItemBannerMedia2BindingImpl;
import com.selvavio.cloud.television.databinding.ItemBannerMediaBindingImpl;
import com.selvavio.cloud.television.databinding.ItemCategoryRankBindingImpl;
import com.selvavio.cloud.television.databinding.ItemDoubanTopBindingImpl;
import com.selvavio.cloud.television.databinding.ItemDramaHorizontalBindingImpl;
import com.selvavio.cloud.television.databinding.ItemFilmDetailActorBindingImpl;
import com.selvavio.cloud.television.databinding.ItemHintSearchBindingImpl;
import com.selvavio.cloud.television.databinding.ItemInviteUser2BindingImpl;
import com.selvavio.cloud.television.databinding.ItemInviteUserBindingImpl;
import com.selvavio.cloud.television.databinding.ItemMainCategoryBindingImpl;
import com.selvavio.cloud.television.databinding.ItemMainCategoryListBindingImpl;
import com.selvavio.cloud.television.databinding.ItemMediaCollectionBindingImpl;
import com.selvavio.cloud.television.databinding.ItemMediaFootprintBindingImpl;
import com.selvavio.cloud.television.databinding.ItemMediaGridBindingImpl;
import com.selvavio.cloud.television.databinding.ItemMediaGridSkeletonBindingImpl;
import com.selvavio.cloud.television.databinding.ItemMediaHorizontalBindingImpl;
import com.selvavio.cloud.television.databinding.ItemNavigationBindingImpl;
import com.selvavio.cloud.television.databinding.ItemNovelHorizontalBindingImpl;
import com.selvavio.cloud.television.databinding.ItemOneBindingImpl;
import com.selvavio.cloud.television.databinding.ItemSearchHistoryBindingImpl;
import com.selvavio.cloud.television.databinding.ItemSingleDramaBindingImpl;
import com.selvavio.cloud.television.databinding.ItemSingleDramaSkeletonBindingImpl;
import com.selvavio.cloud.television.databinding.ItemSingleGoodsBindingImpl;
import com.selvavio.cloud.television.databinding.ItemSingleNovelBindingImpl;
import com.selvavio.cloud.television.databinding.ItemSingleSelectionBindingImpl;
import com.selvavio.cloud.television.databinding.ItemTicketHorizontalBindingImpl;
import com.selvavio.cloud.television.databinding.ItemTkGoodsBindingImpl;
import com.selvavio.cloud.television.databinding.ItemTkPlatformBindingImpl;
import com.selvavio.cloud.television.databinding.ItemVideoCollectionBindingImpl;
import com.selvavio.cloud.television.databinding.ItemVipCradBindingImpl;
import com.selvavio.cloud.television.databinding.ItemVipRecommendBindingImpl;
import com.selvavio.cloud.television.databinding.ItemVipRetentionBindingImpl;
import com.selvavio.cloud.television.databinding.ItemWanCoinBindingImpl;
import com.selvavio.cloud.television.databinding.ItemWanCoinRankBindingImpl;
import com.selvavio.cloud.television.databinding.ItemWxarticleBindingImpl;
import com.selvavio.cloud.television.databinding.LayoutKnowledgeTagBindingImpl;
import com.selvavio.cloud.television.databinding.LayoutLoadingEmptyBindingImpl;
import com.selvavio.cloud.television.databinding.ViewBaseTitleBindingImpl;
import com.selvavio.cloud.television.databinding.ViewEmptySearchBindingImpl;
import com.selvavio.cloud.television.databinding.ViewSingleSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings. It
 * has no instance fields, so every instance gives the same answers. The same set of layouts
 * appears in four places that must stay in step: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP,
 * the cases of the two switch methods, and InnerLayoutIdLookup. A layout missing from the id table
 * is treated as unknown and gives null. A layout in the id table whose switch case is missing also
 * gives null. A tag in InnerLayoutIdLookup that differs from the string its switch case expects
 * makes the binding step throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 100 with no gaps, following the layout names in alphabetical order.
   * Zero is left unused because SparseIntArray.get returns 0 for a missing key, so a positive
   * value is the only sign that a layout is known. The ids matter only inside this class.
   * getDataBinder divides the id minus one by 50 to pick a switch method, so this id, 1, gives 0 /
   * 50 = 0 and is built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYAPPSETTING = 1;

  /**
   * A numbered variant of a layout gets its own id, its own binding class and its own tag. Nothing
   * is shared with the unnumbered layout just above it.
   */
  private static final int LAYOUT_ACTIVITYAPPSETTING2 = 2;

  private static final int LAYOUT_ACTIVITYBASE = 3;

  private static final int LAYOUT_ACTIVITYBINDINVITE = 4;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 5;

  private static final int LAYOUT_ACTIVITYCATEGORYRANK = 6;

  private static final int LAYOUT_ACTIVITYCLASSIFY = 7;

  private static final int LAYOUT_ACTIVITYCSJSPLASH = 8;

  private static final int LAYOUT_ACTIVITYDOUBANTOP = 9;

  private static final int LAYOUT_ACTIVITYDPHOME = 10;

  private static final int LAYOUT_ACTIVITYDRAMADETAIL = 11;

  private static final int LAYOUT_ACTIVITYDRAMAHOME = 12;

  private static final int LAYOUT_ACTIVITYHOME = 13;

  private static final int LAYOUT_ACTIVITYINVITEREPORT = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYLOGINOFF = 16;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 18;

  private static final int LAYOUT_ACTIVITYMOVIEHEADER = 19;

  private static final int LAYOUT_ACTIVITYNAVDOWNLOAD = 20;

  private static final int LAYOUT_ACTIVITYNOVELHOME = 21;

  private static final int LAYOUT_ACTIVITYONEMOVIEDETAIL = 22;

  private static final int LAYOUT_ACTIVITYPOLICYLIST = 23;

  private static final int LAYOUT_ACTIVITYPRESEARCH = 24;

  private static final int LAYOUT_ACTIVITYPRIVACYSTATEMENT = 25;

  private static final int LAYOUT_ACTIVITYREGISTER = 26;

  private static final int LAYOUT_ACTIVITYRESULTSEARCH = 27;

  private static final int LAYOUT_ACTIVITYTRANSITION = 28;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 29;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE = 30;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 31;

  private static final int LAYOUT_ACTIVITYUSERSETTING2 = 32;

  private static final int LAYOUT_ACTIVITYVIDEOCOLLECTION = 33;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 34;

  private static final int LAYOUT_ACTIVITYVIDEOHISTORY = 35;

  private static final int LAYOUT_ACTIVITYVIPNOTE = 36;

  private static final int LAYOUT_ACTIVITYVIPRECHARGE = 37;

  private static final int LAYOUT_ACTIVITYWEBVIDEO = 38;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 39;

  private static final int LAYOUT_BASEHEADERTITLEBAR = 40;

  private static final int LAYOUT_DRAWERMINEMENU = 41;

  private static final int LAYOUT_DRAWERMINEMENU2 = 42;

  private static final int LAYOUT_FRAGMENTBASE = 43;

  private static final int LAYOUT_FRAGMENTCATEGORYRANK = 44;

  private static final int LAYOUT_FRAGMENTCATEGORYRANKCONTENT = 45;

  private static final int LAYOUT_FRAGMENTCOMMENTVIDEO = 46;

  private static final int LAYOUT_FRAGMENTCOMPREHENSIVESEARCH = 47;

  private static final int LAYOUT_FRAGMENTDRAMAHOME = 48;

  private static final int LAYOUT_FRAGMENTEMPTY = 49;

  /**
   * Last id of the first half. (50 - 1) / 50 is 0, so this layout is built by
   * internalGetViewDataBinding0, while the next id, 51, gives 50 / 50 = 1 and goes to
   * internalGetViewDataBinding1. Inserting a layout earlier in the list renumbers everything after
   * it. The cases must then be moved between the two methods so that each still sits in the half
   * its new number selects.
   */
  private static final int LAYOUT_FRAGMENTHOMEDP = 50;

  /**
   * First id of the second half, handled only by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTHOMENOV = 51;

  private static final int LAYOUT_FRAGMENTMANIFESTVIDEO = 52;

  private static final int LAYOUT_FRAGMENTMEDIAHOME = 53;

  private static final int LAYOUT_FRAGMENTMINE = 54;

  private static final int LAYOUT_FRAGMENTPLAYVIDEO = 55;

  private static final int LAYOUT_FRAGMENTREVIEWVIDEO = 56;

  private static final int LAYOUT_FRAGMENTSEARCHMEDIA = 57;

  private static final int LAYOUT_FRAGMENTTKSEARCH = 58;

  private static final int LAYOUT_HEADERCLASSIFY = 59;

  private static final int LAYOUT_HEADERMEDIAHOME = 60;

  private static final int LAYOUT_ITEMBANNERMEDIA = 61;

  private static final int LAYOUT_ITEMBANNERMEDIA2 = 62;

  private static final int LAYOUT_ITEMCATEGORYRANK = 63;

  private static final int LAYOUT_ITEMDOUBANTOP = 64;

  private static final int LAYOUT_ITEMDRAMAHORIZONTAL = 65;

  private static final int LAYOUT_ITEMFILMDETAILACTOR = 66;

  private static final int LAYOUT_ITEMHINTSEARCH = 67;

  private static final int LAYOUT_ITEMINVITEUSER = 68;

  private static final int LAYOUT_ITEMINVITEUSER2 = 69;

  private static final int LAYOUT_ITEMMAINCATEGORY = 70;

  private static final int LAYOUT_ITEMMAINCATEGORYLIST = 71;

  private static final int LAYOUT_ITEMMEDIACOLLECTION = 72;

  private static final int LAYOUT_ITEMMEDIAFOOTPRINT = 73;

  private static final int LAYOUT_ITEMMEDIAGRID = 74;

  private static final int LAYOUT_ITEMMEDIAGRIDSKELETON = 75;

  private static final int LAYOUT_ITEMMEDIAHORIZONTAL = 76;

  private static final int LAYOUT_ITEMNAVIGATION = 77;

  private static final int LAYOUT_ITEMNOVELHORIZONTAL = 78;

  private static final int LAYOUT_ITEMONE = 79;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 80;

  private static final int LAYOUT_ITEMSINGLEDRAMA = 81;

  private static final int LAYOUT_ITEMSINGLEDRAMASKELETON = 82;

  private static final int LAYOUT_ITEMSINGLEGOODS = 83;

  private static final int LAYOUT_ITEMSINGLENOVEL = 84;

  private static final int LAYOUT_ITEMSINGLESELECTION = 85;

  private static final int LAYOUT_ITEMTICKETHORIZONTAL = 86;

  private static final int LAYOUT_ITEMTKGOODS = 87;

  private static final int LAYOUT_ITEMTKPLATFORM = 88;

  private static final int LAYOUT_ITEMVIDEOCOLLECTION = 89;

  private static final int LAYOUT_ITEMVIPCRAD = 90;

  private static final int LAYOUT_ITEMVIPRECOMMEND = 91;

  private static final int LAYOUT_ITEMVIPRETENTION = 92;

  private static final int LAYOUT_ITEMWANCOIN = 93;

  private static final int LAYOUT_ITEMWANCOINRANK = 94;

  private static final int LAYOUT_ITEMWXARTICLE = 95;

  private static final int LAYOUT_LAYOUTKNOWLEDGETAG = 96;

  private static final int LAYOUT_LAYOUTLOADINGEMPTY = 97;

  private static final int LAYOUT_VIEWBASETITLE = 98;

  private static final int LAYOUT_VIEWEMPTYSEARCH = 99;

  /**
   * Highest internal id. (100 - 1) / 50 is 1, so it is still in the second half. An id of 101
   * would give 100 / 50 = 2, which neither getDataBinder switch lists, so such an id would fall
   * through to the null return.
   */
  private static final int LAYOUT_VIEWSINGLESEARCH = 100;

  /**
   * Table from resource id to internal id. Its keys are R.layout values, which are neither small
   * nor contiguous, so a sparse array is used instead of a plain int array. Its values are the ids
   * 1 to 100 declared above. The initial capacity of 100 matches the number of entries put in the
   * static block. A lookup of any layout not put here returns 0, which both getDataBinder
   * overloads read as "not mine".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Each put pairs one layout resource with its constant. If a resource id were put twice, the
    // later value would replace the earlier one. If a constant were used for two layouts, both
    // would reach the same switch case and the same tag check, and the second layout's tag would
    // then fail it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_setting2, LAYOUT_ACTIVITYAPPSETTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_invite, LAYOUT_ACTIVITYBINDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_rank, LAYOUT_ACTIVITYCATEGORYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify, LAYOUT_ACTIVITYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_csj_splash, LAYOUT_ACTIVITYCSJSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_douban_top, LAYOUT_ACTIVITYDOUBANTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dp_home, LAYOUT_ACTIVITYDPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_detail, LAYOUT_ACTIVITYDRAMADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_home, LAYOUT_ACTIVITYDRAMAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_report, LAYOUT_ACTIVITYINVITEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_off, LAYOUT_ACTIVITYLOGINOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_header, LAYOUT_ACTIVITYMOVIEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nav_download, LAYOUT_ACTIVITYNAVDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_home, LAYOUT_ACTIVITYNOVELHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_movie_detail, LAYOUT_ACTIVITYONEMOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_list, LAYOUT_ACTIVITYPOLICYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_search, LAYOUT_ACTIVITYPRESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_statement, LAYOUT_ACTIVITYPRIVACYSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_search, LAYOUT_ACTIVITYRESULTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transition, LAYOUT_ACTIVITYTRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting2, LAYOUT_ACTIVITYUSERSETTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_collection, LAYOUT_ACTIVITYVIDEOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_history, LAYOUT_ACTIVITYVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_note, LAYOUT_ACTIVITYVIPNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_recharge, LAYOUT_ACTIVITYVIPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_video, LAYOUT_ACTIVITYWEBVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_header_title_bar, LAYOUT_BASEHEADERTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_mine_menu, LAYOUT_DRAWERMINEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_mine_menu2, LAYOUT_DRAWERMINEMENU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_rank, LAYOUT_FRAGMENTCATEGORYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_rank_content, LAYOUT_FRAGMENTCATEGORYRANKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_video, LAYOUT_FRAGMENTCOMMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comprehensive_search, LAYOUT_FRAGMENTCOMPREHENSIVESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_home, LAYOUT_FRAGMENTDRAMAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    // fragment_home_dp gets id 50 and fragment_home_nov gets 51, so these two adjacent entries sit
    // on either side of the split between the two switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_dp, LAYOUT_FRAGMENTHOMEDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_nov, LAYOUT_FRAGMENTHOMENOV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manifest_video, LAYOUT_FRAGMENTMANIFESTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_home, LAYOUT_FRAGMENTMEDIAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_video, LAYOUT_FRAGMENTPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_video, LAYOUT_FRAGMENTREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_media, LAYOUT_FRAGMENTSEARCHMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tk_search, LAYOUT_FRAGMENTTKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_classify, LAYOUT_HEADERCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_media_home, LAYOUT_HEADERMEDIAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_media, LAYOUT_ITEMBANNERMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_media2, LAYOUT_ITEMBANNERMEDIA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_rank, LAYOUT_ITEMCATEGORYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_douban_top, LAYOUT_ITEMDOUBANTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_horizontal, LAYOUT_ITEMDRAMAHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_film_detail_actor, LAYOUT_ITEMFILMDETAILACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hint_search, LAYOUT_ITEMHINTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_user, LAYOUT_ITEMINVITEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_user2, LAYOUT_ITEMINVITEUSER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_category, LAYOUT_ITEMMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_category_list, LAYOUT_ITEMMAINCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_collection, LAYOUT_ITEMMEDIACOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_footprint, LAYOUT_ITEMMEDIAFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_grid, LAYOUT_ITEMMEDIAGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_grid_skeleton, LAYOUT_ITEMMEDIAGRIDSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_horizontal, LAYOUT_ITEMMEDIAHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel_horizontal, LAYOUT_ITEMNOVELHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one, LAYOUT_ITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_drama, LAYOUT_ITEMSINGLEDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_drama_skeleton, LAYOUT_ITEMSINGLEDRAMASKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_goods, LAYOUT_ITEMSINGLEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_novel, LAYOUT_ITEMSINGLENOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_selection, LAYOUT_ITEMSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_horizontal, LAYOUT_ITEMTICKETHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tk_goods, LAYOUT_ITEMTKGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tk_platform, LAYOUT_ITEMTKPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_collection, LAYOUT_ITEMVIDEOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_crad, LAYOUT_ITEMVIPCRAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_recommend, LAYOUT_ITEMVIPRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_retention, LAYOUT_ITEMVIPRETENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wan_coin, LAYOUT_ITEMWANCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wan_coin_rank, LAYOUT_ITEMWANCOINRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wxarticle, LAYOUT_ITEMWXARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_knowledge_tag, LAYOUT_LAYOUTKNOWLEDGETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_empty, LAYOUT_LAYOUTLOADINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_base_title, LAYOUT_VIEWBASETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_search, LAYOUT_VIEWEMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_search, LAYOUT_VIEWSINGLESEARCH);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
   * single string its layout expects. On a match it constructs that layout's BindingImpl, passing
   * the component and view unchanged. The comparison is String.equals on a literal, so a tag of
   * another type, or a tag naming a different layout, never matches. The tag is never null here,
   * because getDataBinder throws before calling this method when it is.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default case. An id from the other half, or any id not listed, skips every case
    // and reaches the null return at the end.
    switch(internalId) {
      // Every case in both switch methods follows the same pattern: match the tag, construct the
      // binding, otherwise throw. For example, internal id 1 with tag
      // layout/activity_app_setting_0 returns a new ActivityAppSettingBindingImpl. The same id
      // with tag layout/activity_app_setting2_0 throws, even though that tag belongs to another
      // known layout, because each case accepts exactly one string.
      case  LAYOUT_ACTIVITYAPPSETTING: {
        // Calling equals on the literal rather than on the tag means the tag needs no cast and is
        // never dereferenced. Any object type is compared and simply fails to match unless it is
        // an equal String.
        if ("layout/activity_app_setting_0".equals(tag)) {
          return new ActivityAppSettingBindingImpl(component, view);
        }
        // A known layout with a mismatched tag throws IllegalArgumentException, whereas an unknown
        // layout id returns null. The message appends the received tag, which shows which layout
        // the view was actually inflated from.
        throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
      }
      // Numbered variant: its tag carries the 2 before the _0 suffix, so the tag of the unnumbered
      // layout does not satisfy this case.
      case  LAYOUT_ACTIVITYAPPSETTING2: {
        if ("layout/activity_app_setting2_0".equals(tag)) {
          return new ActivityAppSetting2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_setting2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINVITE: {
        if ("layout/activity_bind_invite_0".equals(tag)) {
          return new ActivityBindInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYRANK: {
        if ("layout/activity_category_rank_0".equals(tag)) {
          return new ActivityCategoryRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFY: {
        if ("layout/activity_classify_0".equals(tag)) {
          return new ActivityClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCSJSPLASH: {
        if ("layout/activity_csj_splash_0".equals(tag)) {
          return new ActivityCsjSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_csj_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOUBANTOP: {
        if ("layout/activity_douban_top_0".equals(tag)) {
          return new ActivityDoubanTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_douban_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDPHOME: {
        if ("layout/activity_dp_home_0".equals(tag)) {
          return new ActivityDpHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dp_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAMADETAIL: {
        if ("layout/activity_drama_detail_0".equals(tag)) {
          return new ActivityDramaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drama_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAMAHOME: {
        if ("layout/activity_drama_home_0".equals(tag)) {
          return new ActivityDramaHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drama_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEREPORT: {
        if ("layout/activity_invite_report_0".equals(tag)) {
          return new ActivityInviteReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINOFF: {
        if ("layout/activity_login_off_0".equals(tag)) {
          return new ActivityLoginOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPASSWORD: {
        if ("layout/activity_login_password_0".equals(tag)) {
          return new ActivityLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPHONE: {
        if ("layout/activity_login_phone_0".equals(tag)) {
          return new ActivityLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVIEHEADER: {
        if ("layout/activity_movie_header_0".equals(tag)) {
          return new ActivityMovieHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movie_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVDOWNLOAD: {
        if ("layout/activity_nav_download_0".equals(tag)) {
          return new ActivityNavDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nav_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOVELHOME: {
        if ("layout/activity_novel_home_0".equals(tag)) {
          return new ActivityNovelHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novel_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONEMOVIEDETAIL: {
        if ("layout/activity_one_movie_detail_0".equals(tag)) {
          return new ActivityOneMovieDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_movie_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICYLIST: {
        if ("layout/activity_policy_list_0".equals(tag)) {
          return new ActivityPolicyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESEARCH: {
        if ("layout/activity_pre_search_0".equals(tag)) {
          return new ActivityPreSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSTATEMENT: {
        if ("layout/activity_privacy_statement_0".equals(tag)) {
          return new ActivityPrivacyStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_statement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULTSEARCH: {
        if ("layout/activity_result_search_0".equals(tag)) {
          return new ActivityResultSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_result_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSITION: {
        if ("layout/activity_transition_0".equals(tag)) {
          return new ActivityTransitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPHONE: {
        if ("layout/activity_update_phone_0".equals(tag)) {
          return new ActivityUpdatePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSETTING: {
        if ("layout/activity_user_setting_0".equals(tag)) {
          return new ActivityUserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSETTING2: {
        if ("layout/activity_user_setting2_0".equals(tag)) {
          return new ActivityUserSetting2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_setting2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCOLLECTION: {
        if ("layout/activity_video_collection_0".equals(tag)) {
          return new ActivityVideoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAIL: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOHISTORY: {
        if ("layout/activity_video_history_0".equals(tag)) {
          return new ActivityVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPNOTE: {
        if ("layout/activity_vip_note_0".equals(tag)) {
          return new ActivityVipNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPRECHARGE: {
        if ("layout/activity_vip_recharge_0".equals(tag)) {
          return new ActivityVipRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIDEO: {
        if ("layout/activity_web_video_0".equals(tag)) {
          return new ActivityWebVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEHEADERTITLEBAR: {
        if ("layout/base_header_title_bar_0".equals(tag)) {
          return new BaseHeaderTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_header_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERMINEMENU: {
        if ("layout/drawer_mine_menu_0".equals(tag)) {
          return new DrawerMineMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_mine_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERMINEMENU2: {
        if ("layout/drawer_mine_menu2_0".equals(tag)) {
          return new DrawerMineMenu2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_mine_menu2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYRANK: {
        if ("layout/fragment_category_rank_0".equals(tag)) {
          return new FragmentCategoryRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYRANKCONTENT: {
        if ("layout/fragment_category_rank_content_0".equals(tag)) {
          return new FragmentCategoryRankContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_rank_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTVIDEO: {
        if ("layout/fragment_comment_video_0".equals(tag)) {
          return new FragmentCommentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPREHENSIVESEARCH: {
        if ("layout/fragment_comprehensive_search_0".equals(tag)) {
          return new FragmentComprehensiveSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comprehensive_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAMAHOME: {
        if ("layout/fragment_drama_home_0".equals(tag)) {
          return new FragmentDramaHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTY: {
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEDP: {
        if ("layout/fragment_home_dp_0".equals(tag)) {
          return new FragmentHomeDpBindingImpl(component, view);
        }
        // Id 50, the last case this method handles. Id 51 has its case in
        // internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for fragment_home_dp is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50, because each id from 1 to 50 has a case here that
    // either returns or throws.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 100. getDataBinder picks
   * this method when (internalId - 1) / 50 is 1. For example, internal id 74 (item_media_grid)
   * gives 73 / 50 = 1 and is dispatched here, where its case checks for the tag
   * layout/item_media_grid_0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids below 51 have no case here and fall through to the null return.
    switch(internalId) {
      // Id 51, the first case of the second half.
      case  LAYOUT_FRAGMENTHOMENOV: {
        if ("layout/fragment_home_nov_0".equals(tag)) {
          return new FragmentHomeNovBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_nov is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANIFESTVIDEO: {
        if ("layout/fragment_manifest_video_0".equals(tag)) {
          return new FragmentManifestVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manifest_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAHOME: {
        if ("layout/fragment_media_home_0".equals(tag)) {
          return new FragmentMediaHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYVIDEO: {
        if ("layout/fragment_play_video_0".equals(tag)) {
          return new FragmentPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWVIDEO: {
        if ("layout/fragment_review_video_0".equals(tag)) {
          return new FragmentReviewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMEDIA: {
        if ("layout/fragment_search_media_0".equals(tag)) {
          return new FragmentSearchMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTKSEARCH: {
        if ("layout/fragment_tk_search_0".equals(tag)) {
          return new FragmentTkSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tk_search is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCLASSIFY: {
        if ("layout/header_classify_0".equals(tag)) {
          return new HeaderClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERMEDIAHOME: {
        if ("layout/header_media_home_0".equals(tag)) {
          return new HeaderMediaHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_media_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERMEDIA: {
        if ("layout/item_banner_media_0".equals(tag)) {
          return new ItemBannerMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_media is invalid. Received: " + tag);
      }
      // As with the unnumbered banner layout at id 61, only the exact tag with 2 before _0 passes.
      // layout/item_banner_media_0 arriving with this id throws.
      case  LAYOUT_ITEMBANNERMEDIA2: {
        if ("layout/item_banner_media2_0".equals(tag)) {
          return new ItemBannerMedia2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_media2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYRANK: {
        if ("layout/item_category_rank_0".equals(tag)) {
          return new ItemCategoryRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOUBANTOP: {
        if ("layout/item_douban_top_0".equals(tag)) {
          return new ItemDoubanTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_douban_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAMAHORIZONTAL: {
        if ("layout/item_drama_horizontal_0".equals(tag)) {
          return new ItemDramaHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILMDETAILACTOR: {
        if ("layout/item_film_detail_actor_0".equals(tag)) {
          return new ItemFilmDetailActorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_film_detail_actor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHINTSEARCH: {
        if ("layout/item_hint_search_0".equals(tag)) {
          return new ItemHintSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hint_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEUSER: {
        if ("layout/item_invite_user_0".equals(tag)) {
          return new ItemInviteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEUSER2: {
        if ("layout/item_invite_user2_0".equals(tag)) {
          return new ItemInviteUser2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_user2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINCATEGORY: {
        if ("layout/item_main_category_0".equals(tag)) {
          return new ItemMainCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINCATEGORYLIST: {
        if ("layout/item_main_category_list_0".equals(tag)) {
          return new ItemMainCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIACOLLECTION: {
        if ("layout/item_media_collection_0".equals(tag)) {
          return new ItemMediaCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIAFOOTPRINT: {
        if ("layout/item_media_footprint_0".equals(tag)) {
          return new ItemMediaFootprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_footprint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIAGRID: {
        if ("layout/item_media_grid_0".equals(tag)) {
          return new ItemMediaGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIAGRIDSKELETON: {
        if ("layout/item_media_grid_skeleton_0".equals(tag)) {
          return new ItemMediaGridSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_grid_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIAHORIZONTAL: {
        if ("layout/item_media_horizontal_0".equals(tag)) {
          return new ItemMediaHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVIGATION: {
        if ("layout/item_navigation_0".equals(tag)) {
          return new ItemNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOVELHORIZONTAL: {
        if ("layout/item_novel_horizontal_0".equals(tag)) {
          return new ItemNovelHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_novel_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONE: {
        if ("layout/item_one_0".equals(tag)) {
          return new ItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEDRAMA: {
        if ("layout/item_single_drama_0".equals(tag)) {
          return new ItemSingleDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_drama is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEDRAMASKELETON: {
        if ("layout/item_single_drama_skeleton_0".equals(tag)) {
          return new ItemSingleDramaSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_drama_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEGOODS: {
        if ("layout/item_single_goods_0".equals(tag)) {
          return new ItemSingleGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLENOVEL: {
        if ("layout/item_single_novel_0".equals(tag)) {
          return new ItemSingleNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLESELECTION: {
        if ("layout/item_single_selection_0".equals(tag)) {
          return new ItemSingleSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETHORIZONTAL: {
        if ("layout/item_ticket_horizontal_0".equals(tag)) {
          return new ItemTicketHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTKGOODS: {
        if ("layout/item_tk_goods_0".equals(tag)) {
          return new ItemTkGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tk_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTKPLATFORM: {
        if ("layout/item_tk_platform_0".equals(tag)) {
          return new ItemTkPlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tk_platform is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCOLLECTION: {
        if ("layout/item_video_collection_0".equals(tag)) {
          return new ItemVideoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPCRAD: {
        if ("layout/item_vip_crad_0".equals(tag)) {
          return new ItemVipCradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_crad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPRECOMMEND: {
        if ("layout/item_vip_recommend_0".equals(tag)) {
          return new ItemVipRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPRETENTION: {
        if ("layout/item_vip_retention_0".equals(tag)) {
          return new ItemVipRetentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_retention is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWANCOIN: {
        if ("layout/item_wan_coin_0".equals(tag)) {
          return new ItemWanCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wan_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWANCOINRANK: {
        if ("layout/item_wan_coin_rank_0".equals(tag)) {
          return new ItemWanCoinRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wan_coin_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWXARTICLE: {
        if ("layout/item_wxarticle_0".equals(tag)) {
          return new ItemWxarticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wxarticle is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKNOWLEDGETAG: {
        if ("layout/layout_knowledge_tag_0".equals(tag)) {
          return new LayoutKnowledgeTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_knowledge_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGEMPTY: {
        if ("layout/layout_loading_empty_0".equals(tag)) {
          return new LayoutLoadingEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASETITLE: {
        if ("layout/view_base_title_0".equals(tag)) {
          return new ViewBaseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_base_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYSEARCH: {
        if ("layout/view_empty_search_0".equals(tag)) {
          return new ViewEmptySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_search is invalid. Received: " + tag);
      }
      // Id 100, the last case. Its tag must be exactly layout/view_single_search_0.
      case  LAYOUT_VIEWSINGLESEARCH: {
        if ("layout/view_single_search_0".equals(tag)) {
          return new ViewSingleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_single_search is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, since each id in that range has a case above.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It takes a layout resource id and the
   * inflated root view, and returns that layout's binding, or null when this mapper does not know
   * the layout. The steps run in order: resource id to internal id, then the tag check, then
   * dispatch. Because of this order, an unknown layout returns null without the view's tag being
   * read. A known layout whose root has no tag, or the wrong tag, throws instead of returning
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout outside the table becomes 0
    // here, and so does a layout id of 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries, because every value stored is from 1 to 100.
    if (internalId > 0) {
      // The root tag decides which binding class may be built. It is read only after the layout is
      // known to this mapper.
      Object tag = view.getTag();
      // A missing tag on a known layout throws a RuntimeException before any switch runs. This is
      // a different exception type from the IllegalArgumentException a wrong, non-null tag gets
      // inside the switch methods.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Selects the switch method by range: ids 1 to 50 give 0 and ids 51 to 100 give 1. For
      // example, internal id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 100 gives 99 /
      // 50 = 1. The minus one keeps id 50 in the first half. Without it, 50 / 50 would send id 50
      // to the second method, which has no case for it and would return null.
      switch ((internalId - 1) / 50) {
        // Ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout is unknown (internal id 0). With the current table, every known id
    // maps to case 0 or case 1 and returns or throws from there.
    return null;
  }

  /**
   * Entry point for a layout inflated to several root views. For every layout in this table it
   * returns null after the tag check, so this mapper builds no binding from a view array. Only the
   * first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when
    // the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same step as the single-view overload: resource id to internal id, with 0 for any unknown
    // layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first root view's tag is read. The rest of the array is never touched.
      Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first root has no tag throws, even
      // though the result would otherwise be null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Same half selection as the single-view overload. Both branches return null, so for every
      // known layout with a tag the result is null.
      switch ((internalId - 1) / 50) {
        case 0: {
          return null;
        }
        case 1: {
          return null;
        }
      }
    }
    // Unknown layouts also return null here.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id, for when only the tag is at
   * hand. It returns 0 for a null tag or for any tag not in InnerLayoutIdLookup, so 0 serves as
   * the not-found value. For example, layout/item_one_0 returns R.layout.item_one, while item_one
   * without the layout/ prefix and _0 suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss and give 0 through the check below. The early return gives
    // the same result without the lookup, and without the first access that initializes
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer. The tag map is
    // therefore built on the first non-null call here, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning a null Integer as int would unbox it and throw NullPointerException, so a miss is
    // turned into 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id to its name using InnerBrLookup. For example, id 31 gives
   * "name" and id 0 gives "_all". An id with no entry, including any negative id or any id above
   * 55, returns null rather than throwing, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup initializes its table of 56 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to be consulted alongside this one. Here that is a single mapper from
   * the data binding library's base adapters package. Each call builds a new list holding a new
   * mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to name, read only by convertBrIdToString. Being a nested
   * class, it is initialized on its first access, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 56 equals the entries for ids 0 to 55 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Id 0 is "_all". Ids 1 to 55 are variable names in ascending name order, with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "aka");
      sKeys.put(3, "alt");
      sKeys.put(4, "avatarUrl");
      sKeys.put(5, "avatars");
      sKeys.put(6, "average");
      sKeys.put(7, "bean");
      sKeys.put(8, "casts");
      sKeys.put(9, "categoryName");
      sKeys.put(10, "coinCount");
      sKeys.put(11, "collect_count");
      sKeys.put(12, "content");
      sKeys.put(13, "count");
      sKeys.put(14, "countries");
      sKeys.put(15, "createTime");
      sKeys.put(16, "curPage");
      sKeys.put(17, "data");
      sKeys.put(18, "desc");
      sKeys.put(19, "directors");
      sKeys.put(20, "errorCode");
      sKeys.put(21, "errorMsg");
      sKeys.put(22, "genres");
      sKeys.put(23, "icon");
      sKeys.put(24, "id");
      sKeys.put(25, "images");
      sKeys.put(26, "large");
      sKeys.put(27, "link");
      sKeys.put(28, "max");
      sKeys.put(29, "medium");
      sKeys.put(30, "min");
      sKeys.put(31, "name");
      sKeys.put(32, "offset");
      sKeys.put(33, "order");
      sKeys.put(34, "original_title");
      sKeys.put(35, "pageCount");
      sKeys.put(36, "personBean");
      sKeys.put(37, "position");
      sKeys.put(38, "rank");
      sKeys.put(39, "rating");
      sKeys.put(40, "size");
      sKeys.put(41, "small");
      sKeys.put(42, "stars");
      sKeys.put(43, "start");
      sKeys.put(44, "subjects");
      sKeys.put(45, "subjectsBean");
      sKeys.put(46, "subtype");
      sKeys.put(47, "summary");
      sKeys.put(48, "title");
      sKeys.put(49, "total");
      sKeys.put(50, "type");
      sKeys.put(51, "userId");
      sKeys.put(52, "username");
      sKeys.put(53, "viewModel");
      sKeys.put(54, "visible");
      // Id 55 is the highest. convertBrIdToString returns null for 56 and above.
      sKeys.put(55, "year");
    }
  }

  /**
   * Table from tag string to layout resource id, the inverse of the tags checked in the two switch
   * methods. It holds the same 100 layouts as INTERNAL_LAYOUT_ID_LOOKUP. It is read only by
   * getLayoutId and is initialized on that method's first lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, prefix and _0 suffix included. Values are R.layout ids, not
     * the internal ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Each key must be exactly the tag that the matching switch case compares against. If a key
      // here and a case string differed, getLayoutId would return a layout id whose binding then
      // fails the tag check with IllegalArgumentException in getDataBinder.
      sKeys.put("layout/activity_app_setting_0", R.layout.activity_app_setting);
      sKeys.put("layout/activity_app_setting2_0", R.layout.activity_app_setting2);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_bind_invite_0", R.layout.activity_bind_invite);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_category_rank_0", R.layout.activity_category_rank);
      sKeys.put("layout/activity_classify_0", R.layout.activity_classify);
      sKeys.put("layout/activity_csj_splash_0", R.layout.activity_csj_splash);
      sKeys.put("layout/activity_douban_top_0", R.layout.activity_douban_top);
      sKeys.put("layout/activity_dp_home_0", R.layout.activity_dp_home);
      sKeys.put("layout/activity_drama_detail_0", R.layout.activity_drama_detail);
      sKeys.put("layout/activity_drama_home_0", R.layout.activity_drama_home);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_invite_report_0", R.layout.activity_invite_report);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_off_0", R.layout.activity_login_off);
      sKeys.put("layout/activity_login_password_0", R.layout.activity_login_password);
      sKeys.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
      sKeys.put("layout/activity_movie_header_0", R.layout.activity_movie_header);
      sKeys.put("layout/activity_nav_download_0", R.layout.activity_nav_download);
      sKeys.put("layout/activity_novel_home_0", R.layout.activity_novel_home);
      sKeys.put("layout/activity_one_movie_detail_0", R.layout.activity_one_movie_detail);
      sKeys.put("layout/activity_policy_list_0", R.layout.activity_policy_list);
      sKeys.put("layout/activity_pre_search_0", R.layout.activity_pre_search);
      sKeys.put("layout/activity_privacy_statement_0", R.layout.activity_privacy_statement);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_result_search_0", R.layout.activity_result_search);
      sKeys.put("layout/activity_transition_0", R.layout.activity_transition);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_update_phone_0", R.layout.activity_update_phone);
      sKeys.put("layout/activity_user_setting_0", R.layout.activity_user_setting);
      sKeys.put("layout/activity_user_setting2_0", R.layout.activity_user_setting2);
      sKeys.put("layout/activity_video_collection_0", R.layout.activity_video_collection);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_history_0", R.layout.activity_video_history);
      sKeys.put("layout/activity_vip_note_0", R.layout.activity_vip_note);
      sKeys.put("layout/activity_vip_recharge_0", R.layout.activity_vip_recharge);
      sKeys.put("layout/activity_web_video_0", R.layout.activity_web_video);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/base_header_title_bar_0", R.layout.base_header_title_bar);
      sKeys.put("layout/drawer_mine_menu_0", R.layout.drawer_mine_menu);
      sKeys.put("layout/drawer_mine_menu2_0", R.layout.drawer_mine_menu2);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_category_rank_0", R.layout.fragment_category_rank);
      sKeys.put("layout/fragment_category_rank_content_0", R.layout.fragment_category_rank_content);
      sKeys.put("layout/fragment_comment_video_0", R.layout.fragment_comment_video);
      sKeys.put("layout/fragment_comprehensive_search_0", R.layout.fragment_comprehensive_search);
      sKeys.put("layout/fragment_drama_home_0", R.layout.fragment_drama_home);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_home_dp_0", R.layout.fragment_home_dp);
      sKeys.put("layout/fragment_home_nov_0", R.layout.fragment_home_nov);
      sKeys.put("layout/fragment_manifest_video_0", R.layout.fragment_manifest_video);
      sKeys.put("layout/fragment_media_home_0", R.layout.fragment_media_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_play_video_0", R.layout.fragment_play_video);
      sKeys.put("layout/fragment_review_video_0", R.layout.fragment_review_video);
      sKeys.put("layout/fragment_search_media_0", R.layout.fragment_search_media);
      sKeys.put("layout/fragment_tk_search_0", R.layout.fragment_tk_search);
      sKeys.put("layout/header_classify_0", R.layout.header_classify);
      sKeys.put("layout/header_media_home_0", R.layout.header_media_home);
      sKeys.put("layout/item_banner_media_0", R.layout.item_banner_media);
      sKeys.put("layout/item_banner_media2_0", R.layout.item_banner_media2);
      sKeys.put("layout/item_category_rank_0", R.layout.item_category_rank);
      sKeys.put("layout/item_douban_top_0", R.layout.item_douban_top);
      sKeys.put("layout/item_drama_horizontal_0", R.layout.item_drama_horizontal);
      sKeys.put("layout/item_film_detail_actor_0", R.layout.item_film_detail_actor);
      sKeys.put("layout/item_hint_search_0", R.layout.item_hint_search);
      sKeys.put("layout/item_invite_user_0", R.layout.item_invite_user);
      sKeys.put("layout/item_invite_user2_0", R.layout.item_invite_user2);
      sKeys.put("layout/item_main_category_0", R.layout.item_main_category);
      sKeys.put("layout/item_main_category_list_0", R.layout.item_main_category_list);
      sKeys.put("layout/item_media_collection_0", R.layout.item_media_collection);
      sKeys.put("layout/item_media_footprint_0", R.layout.item_media_footprint);
      sKeys.put("layout/item_media_grid_0", R.layout.item_media_grid);
      sKeys.put("layout/item_media_grid_skeleton_0", R.layout.item_media_grid_skeleton);
      sKeys.put("layout/item_media_horizontal_0", R.layout.item_media_horizontal);
      sKeys.put("layout/item_navigation_0", R.layout.item_navigation);
      sKeys.put("layout/item_novel_horizontal_0", R.layout.item_novel_horizontal);
      sKeys.put("layout/item_one_0", R.layout.item_one);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_single_drama_0", R.layout.item_single_drama);
      sKeys.put("layout/item_single_drama_skeleton_0", R.layout.item_single_drama_skeleton);
      sKeys.put("layout/item_single_goods_0", R.layout.item_single_goods);
      sKeys.put("layout/item_single_novel_0", R.layout.item_single_novel);
      sKeys.put("layout/item_single_selection_0", R.layout.item_single_selection);
      sKeys.put("layout/item_ticket_horizontal_0", R.layout.item_ticket_horizontal);
      sKeys.put("layout/item_tk_goods_0", R.layout.item_tk_goods);
      sKeys.put("layout/item_tk_platform_0", R.layout.item_tk_platform);
      sKeys.put("layout/item_video_collection_0", R.layout.item_video_collection);
      sKeys.put("layout/item_vip_crad_0", R.layout.item_vip_crad);
      sKeys.put("layout/item_vip_recommend_0", R.layout.item_vip_recommend);
      sKeys.put("layout/item_vip_retention_0", R.layout.item_vip_retention);
      sKeys.put("layout/item_wan_coin_0", R.layout.item_wan_coin);
      sKeys.put("layout/item_wan_coin_rank_0", R.layout.item_wan_coin_rank);
      sKeys.put("layout/item_wxarticle_0", R.layout.item_wxarticle);
      sKeys.put("layout/layout_knowledge_tag_0", R.layout.layout_knowledge_tag);
      sKeys.put("layout/layout_loading_empty_0", R.layout.layout_loading_empty);
      sKeys.put("layout/view_base_title_0", R.layout.view_base_title);
      sKeys.put("layout/view_empty_search_0", R.layout.view_empty_search);
      // Last of the 100 entries. A tag not put here, such as one with a different suffix, makes
      // getLayoutId return 0.
      sKeys.put("layout/view_single_search_0", R.layout.view_single_search);
    }
  }
}
