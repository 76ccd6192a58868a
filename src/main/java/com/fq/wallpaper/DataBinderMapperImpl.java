/*
 * Turns a tagged root view of one of 84 layouts into the ViewDataBinding subclass that serves that
 * layout. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * gap-free internal id from 1 to 84. getDataBinder then reads the view's tag and passes the
 * internal id to one of two switch methods, split at 50, which build the binding only when the tag
 * is the exact string expected for that layout. InnerLayoutIdLookup works in the other direction,
 * from tag string back to layout resource id, and InnerBrLookup names binding variable ids.
 * Layouts missing from these tables yield null, and collectDependencies lists four further mappers
 * that can be asked about them.
 */
package com.fq.wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fq.wallpaper.databinding.WidgetEditorBindingImpl;
import app.databinding.VerifyCodeBindingImpl;
import app.databinding.SplashActivityBindingImpl;
import com.fq.wallpaper.databinding.FragmentWallpaperBindingImpl;
import com.fq.wallpaper.databinding.FragmentThemeAppBindingImpl;
import com.fq.wallpaper.databinding.ActivitySearchBindingImpl;
import com.fq.wallpaper.databinding.ActivityMyFollowBindingImpl;
import com.fq.wallpaper.databinding.ActivityBindPhoneBindingImpl;

import app.databinding.ActivityAboutUsBindingImpl;
import app.databinding.AccountSettingActivityBindingImpl;
import com.fq.wallpaper.databinding.ActivityBaseBindingImpl;
import app.databinding.CodeBindBindingImpl;
import app.databinding.ServiceBarBinding;
import com.fq.wallpaper.databinding.ActivityIcpInfoBindingImpl;
import app.databinding.ActivityPreviewBinding;
import app.databinding.ActivityLogOffBindingImpl;
import app.databinding.TabPagerBinding;
import com.fq.wallpaper.databinding.ActivityOpenMemberBindingImpl;
import com.fq.wallpaper.databinding.ActivityPersonalInfoListBindingImpl;
import app.databinding.NavHostBindingImpl;
import com.fq.wallpaper.databinding.ActivitySdkListBindingImpl;
import app.databinding.SettingBindingImpl;
import app.databinding.ActivityThemeDetailBindingImpl;
import app.databinding.ActivityUploadWallpaperBindingImpl;
import app.databinding.ActivityTutorialBinding;
import app.databinding.ActivityWidgetConfigureBindingImpl;
import com.fq.wallpaper.databinding.BaseFragmentLayoutBindingImpl;
import com.fq.wallpaper.databinding.BaseNewListviewLayoutBindingImpl;
import com.fq.wallpaper.databinding.DialogActivityAdBindingImpl;
import com.fq.wallpaper.databinding.DialogActivityWebBindingImpl;
import app.databinding.ChangeParticleDialogBindingImpl;
import app.databinding.CheckInDialogBindingImpl;
import app.databinding.LoadingViewBinding;
import app.databinding.ItemThemeBindingImpl;
import com.fq.wallpaper.databinding.DialogUploadWallpaperBindingImpl;
import com.fq.wallpaper.databinding.DialogUploadWorkSuccessBindingImpl;
import com.fq.wallpaper.databinding.DialogVipExpireBindingImpl;
import com.fq.wallpaper.databinding.DialogWorkCategoryBindingImpl;
import com.fq.wallpaper.databinding.DialogWorkFeeModeBindingImpl;
import com.fq.wallpaper.databinding.DialogWorkTagBindingImpl;
import com.fq.wallpaper.databinding.FeedbackViewNewBindingImpl;
import app.databinding.BindPhoneFragmentBindingImpl;
import com.fq.wallpaper.databinding.FragmentCategoryWallpaperBindingImpl;
import app.databinding.FragmentChangePhoneBindingImpl;
import app.databinding.ContactSuccessBinding;
import app.databinding.ChangePhoneBindingImpl;
import app.databinding.FragmentInputPhoneBindingImpl;
import com.fq.wallpaper.databinding.FragmentInteractWallpaperCategoryBindingImpl;
import app.databinding.WallpaperSetBindingImpl;
import app.databinding.RefreshListBindingImpl;
import app.databinding.ThirdPartyBindLoginBindingImpl;
import app.databinding.RelativeRecyclerBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.FragmentTabsBinding;
import app.databinding.FragmentMyWidgetBindingImpl;
import app.databinding.FragmentMyWorkBindingImpl;
import app.databinding.LoginFragmentBinding;
import app.databinding.FragmentRegisterBindingImpl;
import app.databinding.LoginPhoneBindingImpl;
import app.databinding.PasswordBindingImpl;
import com.fq.wallpaper.databinding.FragmentResetPwd3BindingImpl;
import app.databinding.HistoryHotBinding;
import app.databinding.FragmentSearchResultBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.FragmentThemeDetailBindingImpl;
import app.databinding.RecyclerRefreshBindingImpl2;
import com.fq.wallpaper.databinding.FragmentThemeWallpaperBindingImpl;
import app.databinding.FragmentThemeWidgetBindingImpl;
import com.fq.wallpaper.databinding.FragmentUploadWallpaperBindingImpl;
import app.databinding.VipCoverBinding;
import app.databinding.WidgetTabBindingImpl;
import com.fq.wallpaper.databinding.FragmentWidgetEditorBindingImpl;
import app.databinding.SwipeRecyclerBinding;
import com.fq.wallpaper.databinding.ItemPetBindingImpl;
import com.fq.wallpaper.databinding.LayoutLoadingStateBindingImpl;
import com.fq.wallpaper.databinding.ListviewLayoutBindingImpl;
import com.fq.wallpaper.databinding.LoginLayoutBindingImpl;
import com.fq.wallpaper.databinding.MainLayoutBindingImpl;
import com.fq.wallpaper.databinding.PayCponDialogBindingImpl;
import com.fq.wallpaper.databinding.UserinfoViewBindingImpl;
import app.databinding.VideoDetailBindingImpl;
import com.fq.wallpaper.databinding.VideoDetailLayoutBindingImpl;
import com.fq.wallpaper.databinding.VideoDetaillViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and built once, so all instances share the same
 * lookups. The three tables must stay in step. A layout added to INTERNAL_LAYOUT_ID_LOOKUP needs a
 * case in the switch method for its group, and that case's tag literal must be identical to its
 * key in InnerLayoutIdLookup. Without the case, getDataBinder returns null for the layout; with a
 * different literal, a correctly tagged view throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1 because SparseIntArray.get yields 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts", so no layout may be given 0. The ids run
   * without gaps from 1 to 84, in the alphabetical order of the layout names registered in the
   * static block below.
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  public static final int LAYOUT_ACTIVITYACCOUNTSETTING = 2;

  public static final int LAYOUT_ACTIVITYBASE = 3;

  public static final int LAYOUT_ACTIVITYBINDINVITECODE = 4;

  public static final int LAYOUT_ACTIVITYBINDPHONE = 5;

  public static final int LAYOUT_ACTIVITYCHANGEPHONE = 6;

  public static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 7;

  public static final int LAYOUT_ACTIVITYICPINFO = 8;

  public static final int LAYOUT_ACTIVITYINTERACTWALLPAPERDETAIL = 9;

  public static final int LAYOUT_ACTIVITYLOGOFF = 10;

  public static final int LAYOUT_ACTIVITYMYFOLLOW = 11;

  public static final int LAYOUT_ACTIVITYMYWIDGET = 12;

  public static final int LAYOUT_ACTIVITYOPENMEMBER = 13;

  public static final int LAYOUT_ACTIVITYPERSONALINFOLIST = 14;

  public static final int LAYOUT_ACTIVITYRESETPWD = 15;

  public static final int LAYOUT_ACTIVITYSDKLIST = 16;

  public static final int LAYOUT_ACTIVITYSEARCH = 17;

  public static final int LAYOUT_ACTIVITYSETTING = 18;

  public static final int LAYOUT_ACTIVITYSPLASH = 19;

  public static final int LAYOUT_ACTIVITYTHEMEDETAIL = 20;

  public static final int LAYOUT_ACTIVITYUPLOADWALLPAPER = 21;

  public static final int LAYOUT_ACTIVITYUSETHEME = 22;

  public static final int LAYOUT_ACTIVITYWIDGETCONFIGURE = 23;

  public static final int LAYOUT_ACTIVITYWIDGETEDITOR = 24;

  public static final int LAYOUT_BASEFRAGMENTLAYOUT = 25;

  public static final int LAYOUT_BASENEWLISTVIEWLAYOUT = 26;

  public static final int LAYOUT_DIALOGACTIVITYAD = 27;

  public static final int LAYOUT_DIALOGACTIVITYWEB = 28;

  public static final int LAYOUT_DIALOGCHANGEPARTICLE = 29;

  public static final int LAYOUT_DIALOGCHECKIN = 30;

  public static final int LAYOUT_DIALOGPOLLPAYSTATUS = 31;

  public static final int LAYOUT_DIALOGSHORTCUTPERMISSION = 32;

  public static final int LAYOUT_DIALOGUPLOADWALLPAPER = 33;

  public static final int LAYOUT_DIALOGUPLOADWORKSUCCESS = 34;

  public static final int LAYOUT_DIALOGVIPEXPIRE = 35;

  public static final int LAYOUT_DIALOGWORKCATEGORY = 36;

  public static final int LAYOUT_DIALOGWORKFEEMODE = 37;

  public static final int LAYOUT_DIALOGWORKTAG = 38;

  public static final int LAYOUT_FEEDBACKVIEWNEW = 39;

  public static final int LAYOUT_FRAGMENTBINDPHONE = 40;

  public static final int LAYOUT_FRAGMENTCATEGORYWALLPAPER = 41;

  public static final int LAYOUT_FRAGMENTCHANGEPHONE = 42;

  public static final int LAYOUT_FRAGMENTCHANGESUCCESS = 43;

  public static final int LAYOUT_FRAGMENTCONTACTCUSTOMERSERVICE = 44;

  public static final int LAYOUT_FRAGMENTINPUTPHONE = 45;

  public static final int LAYOUT_FRAGMENTINPUTVERIFICATIONCODE = 46;

  public static final int LAYOUT_FRAGMENTINTERACTWALLPAPERCATEGORY = 47;

  public static final int LAYOUT_FRAGMENTINTERACTWALLPAPERDETAIL = 48;

  public static final int LAYOUT_FRAGMENTINTERACTWALLPAPERLIST = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 0, so getDataBinder sends it to
   * getFirstGroupBinding, where its case is the final one.
   */
  public static final int LAYOUT_FRAGMENTLOGINTHIRDBIND = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1 routes it to getSecondGroupBinding. Moving a
   * layout across this boundary means moving its case between the two methods as well.
   */
  public static final int LAYOUT_FRAGMENTMYFOLLOW = 51;

  public static final int LAYOUT_FRAGMENTMYWALLPAPER = 52;

  public static final int LAYOUT_FRAGMENTMYWALLPAPERTAB = 53;

  public static final int LAYOUT_FRAGMENTMYWIDGET = 54;

  public static final int LAYOUT_FRAGMENTMYWORK = 55;

  public static final int LAYOUT_FRAGMENTPWDLOGIN = 56;

  public static final int LAYOUT_FRAGMENTREGISTER = 57;

  public static final int LAYOUT_FRAGMENTRESETPWD1 = 58;

  public static final int LAYOUT_FRAGMENTRESETPWD2 = 59;

  public static final int LAYOUT_FRAGMENTRESETPWD3 = 60;

  public static final int LAYOUT_FRAGMENTSEARCHRECORD = 61;

  public static final int LAYOUT_FRAGMENTSEARCHRESULT = 62;

  public static final int LAYOUT_FRAGMENTSMSLOGIN = 63;

  public static final int LAYOUT_FRAGMENTTHEMEAPP = 64;

  public static final int LAYOUT_FRAGMENTTHEMEDETAIL = 65;

  public static final int LAYOUT_FRAGMENTTHEMELIST = 66;

  public static final int LAYOUT_FRAGMENTTHEMEWALLPAPER = 67;

  public static final int LAYOUT_FRAGMENTTHEMEWIDGET = 68;

  public static final int LAYOUT_FRAGMENTUPLOADWALLPAPER = 69;

  public static final int LAYOUT_FRAGMENTVIPGUIDE = 70;

  public static final int LAYOUT_FRAGMENTWALLPAPER = 71;

  public static final int LAYOUT_FRAGMENTWIDGET = 72;

  public static final int LAYOUT_FRAGMENTWIDGETEDITOR = 73;

  public static final int LAYOUT_FRAGMENTWIDGETLIST = 74;

  public static final int LAYOUT_ITEMPET = 75;

  public static final int LAYOUT_LAYOUTLOADINGSTATE = 76;

  public static final int LAYOUT_LISTVIEWLAYOUT = 77;

  public static final int LAYOUT_LOGINLAYOUT = 78;

  public static final int LAYOUT_MAINLAYOUT = 79;

  public static final int LAYOUT_PAYCPONDIALOG = 80;

  public static final int LAYOUT_USERINFOVIEW = 81;

  public static final int LAYOUT_VIDEODETAILFRAGMENTVIEW = 82;

  public static final int LAYOUT_VIDEODETAILLAYOUT = 83;

  /**
   * Highest internal id: (84 - 1) / 50 = 1, so the second group still covers it. An id of 101 or
   * more would give a method index of 2, and getDataBinder has a branch only for indexes 0 and 1.
   */
  public static final int LAYOUT_VIDEODETAILLVIEW = 84;

  /**
   * Keys are R.layout resource ids and values are the internal ids above; a key that was never put
   * reads back as 0. The initial capacity of 84 equals the number of entries added in the static
   * block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // Registers each layout resource once. SparseIntArray keeps its int keys sorted and finds them
    // by binary search, so a lookup costs O(log n) with no boxing. A second put for the same
    // resource id would replace the first mapping rather than add another entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_invite_code, LAYOUT_ACTIVITYBINDINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icp_info, LAYOUT_ACTIVITYICPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interact_wallpaper_detail, LAYOUT_ACTIVITYINTERACTWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follow, LAYOUT_ACTIVITYMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_widget, LAYOUT_ACTIVITYMYWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_member, LAYOUT_ACTIVITYOPENMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info_list, LAYOUT_ACTIVITYPERSONALINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_list, LAYOUT_ACTIVITYSDKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_detail, LAYOUT_ACTIVITYTHEMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_wallpaper, LAYOUT_ACTIVITYUPLOADWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_theme, LAYOUT_ACTIVITYUSETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_configure, LAYOUT_ACTIVITYWIDGETCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_editor, LAYOUT_ACTIVITYWIDGETEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_layout, LAYOUT_BASEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_new_listview_layout, LAYOUT_BASENEWLISTVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_ad, LAYOUT_DIALOGACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_web, LAYOUT_DIALOGACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_particle, LAYOUT_DIALOGCHANGEPARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_in, LAYOUT_DIALOGCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_poll_pay_status, LAYOUT_DIALOGPOLLPAYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shortcut_permission, LAYOUT_DIALOGSHORTCUTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_wallpaper, LAYOUT_DIALOGUPLOADWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_work_success, LAYOUT_DIALOGUPLOADWORKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_expire, LAYOUT_DIALOGVIPEXPIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_category, LAYOUT_DIALOGWORKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_fee_mode, LAYOUT_DIALOGWORKFEEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_tag, LAYOUT_DIALOGWORKTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_view_new, LAYOUT_FEEDBACKVIEWNEW);
    // fragment_bind_phone (internal id 40) is a separate layout from activity_bind_phone (internal
    // id 5). Each has its own id, its own tag literal and its own binding class in the switch
    // methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_wallpaper, LAYOUT_FRAGMENTCATEGORYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_success, LAYOUT_FRAGMENTCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_customer_service, LAYOUT_FRAGMENTCONTACTCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_phone, LAYOUT_FRAGMENTINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_verification_code, LAYOUT_FRAGMENTINPUTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interact_wallpaper_category, LAYOUT_FRAGMENTINTERACTWALLPAPERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interact_wallpaper_detail, LAYOUT_FRAGMENTINTERACTWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interact_wallpaper_list, LAYOUT_FRAGMENTINTERACTWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_third_bind, LAYOUT_FRAGMENTLOGINTHIRDBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_follow, LAYOUT_FRAGMENTMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wallpaper, LAYOUT_FRAGMENTMYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wallpaper_tab, LAYOUT_FRAGMENTMYWALLPAPERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_widget, LAYOUT_FRAGMENTMYWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_work, LAYOUT_FRAGMENTMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pwd_login, LAYOUT_FRAGMENTPWDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    // The three reset-password layouts take consecutive ids 58, 59 and 60. All three fall in the
    // second group, since (58 - 1) / 50 = 1 and (60 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pwd_1, LAYOUT_FRAGMENTRESETPWD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pwd_2, LAYOUT_FRAGMENTRESETPWD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pwd_3, LAYOUT_FRAGMENTRESETPWD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_record, LAYOUT_FRAGMENTSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_login, LAYOUT_FRAGMENTSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_app, LAYOUT_FRAGMENTTHEMEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_detail, LAYOUT_FRAGMENTTHEMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_list, LAYOUT_FRAGMENTTHEMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_wallpaper, LAYOUT_FRAGMENTTHEMEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_widget, LAYOUT_FRAGMENTTHEMEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_wallpaper, LAYOUT_FRAGMENTUPLOADWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_guide, LAYOUT_FRAGMENTVIPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget, LAYOUT_FRAGMENTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_editor, LAYOUT_FRAGMENTWIDGETEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_list, LAYOUT_FRAGMENTWIDGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pet, LAYOUT_ITEMPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_state, LAYOUT_LAYOUTLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_layout, LAYOUT_LISTVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_layout, LAYOUT_LOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout, LAYOUT_MAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_cpon_dialog, LAYOUT_PAYCPONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userinfo_view, LAYOUT_USERINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_fragment_view, LAYOUT_VIDEODETAILFRAGMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_layout, LAYOUT_VIDEODETAILLAYOUT);
    // Last registration, internal id 84. Note the spelling video_detaill_view: the resource name,
    // the tag key and the case literal all carry the doubled letter and have to keep matching one
    // another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detaill_view, LAYOUT_VIDEODETAILLVIEW);
  }

  /**
   * Builds the binding for internal ids 1 to 50, and each of those ids has a case here. Every case
   * follows one rule: the view's tag must equal the exact string that InnerLayoutIdLookup maps to
   * that layout, and only then is the binding constructed from the component and the view. Any
   * other tag, including the correct tag of a different layout, ends in IllegalArgumentException
   * naming the expected layout and the tag received. Because equals is called on the string
   * literal, a null tag also reaches the exception instead of causing a NullPointerException.
   */
  public final ViewDataBinding getFirstGroupBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: a view inflated from activity_about_us arrives as internal id 1. With the tag
      // "layout/activity_about_us_0" it gets a new ActivityAboutUsBindingImpl; with
      // "layout/activity_base_0" it throws, even though that tag is valid for id 3.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // The case, not name matching, decides the class: activity_account_setting is served by
      // AccountSettingActivityBindingImpl from the app.databinding package.
      case  LAYOUT_ACTIVITYACCOUNTSETTING: {
        if ("layout/activity_account_setting_0".equals(tag)) {
          return new AccountSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      // The class built for activity_bind_invite_code is CodeBindBindingImpl. A search by the
      // layout's name will not find it, so this case is where the pairing is recorded.
      case  LAYOUT_ACTIVITYBINDINVITECODE: {
        if ("layout/activity_bind_invite_code_0".equals(tag)) {
          return new CodeBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      // activity_change_phone is paired with app.databinding.ActivityChangePhoneBindingImpl.
      // fragment_change_phone (id 42) uses a different class, FragmentChangePhoneBindingImpl.
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          // Written with its package because no import brings this class into scope.
          return new app.databinding.ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      // activity_customer_service gets ServiceBarBinding, and the constructor receives the same
      // component and view as every other case.
      case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new ServiceBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYICPINFO: {
        if ("layout/activity_icp_info_0".equals(tag)) {
          return new ActivityIcpInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_icp_info is invalid. Received: " + tag);
      }
      // activity_interact_wallpaper_detail is bound with ActivityPreviewBinding.
      // fragment_interact_wallpaper_detail (id 48) uses WallpaperSetBindingImpl instead.
      case  LAYOUT_ACTIVITYINTERACTWALLPAPERDETAIL: {
        if ("layout/activity_interact_wallpaper_detail_0".equals(tag)) {
          return new ActivityPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interact_wallpaper_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOFF: {
        if ("layout/activity_log_off_0".equals(tag)) {
          return new ActivityLogOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFOLLOW: {
        if ("layout/activity_my_follow_0".equals(tag)) {
          return new ActivityMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
      }
      // activity_my_widget is served by TabPagerBinding. fragment_my_widget (id 54) uses the
      // separate class FragmentMyWidgetBindingImpl.
      case  LAYOUT_ACTIVITYMYWIDGET: {
        if ("layout/activity_my_widget_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENMEMBER: {
        if ("layout/activity_open_member_0".equals(tag)) {
          return new ActivityOpenMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFOLIST: {
        if ("layout/activity_personal_info_list_0".equals(tag)) {
          return new ActivityPersonalInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info_list is invalid. Received: " + tag);
      }
      // activity_reset_pwd is bound with NavHostBindingImpl. Each of the three fragment_reset_pwd
      // layouts has its own class in getSecondGroupBinding.
      case  LAYOUT_ACTIVITYRESETPWD: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new NavHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSDKLIST: {
        if ("layout/activity_sdk_list_0".equals(tag)) {
          return new ActivitySdkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sdk_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // activity_setting is bound with SettingBindingImpl from the app.databinding package.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHEMEDETAIL: {
        if ("layout/activity_theme_detail_0".equals(tag)) {
          return new ActivityThemeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme_detail is invalid. Received: " + tag);
      }
      // Two imports-or-names compete here: the import list brings in
      // app.databinding.ActivityUploadWallpaperBindingImpl under the same simple name as this
      // class.
      case  LAYOUT_ACTIVITYUPLOADWALLPAPER: {
        if ("layout/activity_upload_wallpaper_0".equals(tag)) {
          // The full name selects the com.fq.wallpaper.databinding class. Writing only the simple
          // name would resolve through the import to the app.databinding class and change which
          // binding activity_upload_wallpaper gets.
          return new com.fq.wallpaper.databinding.ActivityUploadWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_wallpaper is invalid. Received: " + tag);
      }
      // activity_use_theme gets ActivityTutorialBinding; that class is paired with no other layout
      // in this mapper.
      case  LAYOUT_ACTIVITYUSETHEME: {
        if ("layout/activity_use_theme_0".equals(tag)) {
          return new ActivityTutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_use_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIDGETCONFIGURE: {
        if ("layout/activity_widget_configure_0".equals(tag)) {
          return new ActivityWidgetConfigureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_widget_configure is invalid. Received: " + tag);
      }
      // activity_widget_editor uses WidgetEditorBindingImpl. fragment_widget_editor (id 73) uses
      // FragmentWidgetEditorBindingImpl.
      case  LAYOUT_ACTIVITYWIDGETEDITOR: {
        if ("layout/activity_widget_editor_0".equals(tag)) {
          return new WidgetEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_widget_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTLAYOUT: {
        if ("layout/base_fragment_layout_0".equals(tag)) {
          return new BaseFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BASENEWLISTVIEWLAYOUT: {
        if ("layout/base_new_listview_layout_0".equals(tag)) {
          return new BaseNewListviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_new_listview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYAD: {
        if ("layout/dialog_activity_ad_0".equals(tag)) {
          return new DialogActivityAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYWEB: {
        if ("layout/dialog_activity_web_0".equals(tag)) {
          return new DialogActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPARTICLE: {
        if ("layout/dialog_change_particle_0".equals(tag)) {
          return new ChangeParticleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_particle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKIN: {
        if ("layout/dialog_check_in_0".equals(tag)) {
          return new CheckInDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_in is invalid. Received: " + tag);
      }
      // dialog_poll_pay_status is served by LoadingViewBinding, so code holding this binding
      // should expect that class rather than one named after the dialog.
      case  LAYOUT_DIALOGPOLLPAYSTATUS: {
        if ("layout/dialog_poll_pay_status_0".equals(tag)) {
          return new LoadingViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_poll_pay_status is invalid. Received: " + tag);
      }
      // dialog_shortcut_permission gets ItemThemeBindingImpl; only this case ties the two
      // together.
      case  LAYOUT_DIALOGSHORTCUTPERMISSION: {
        if ("layout/dialog_shortcut_permission_0".equals(tag)) {
          return new ItemThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shortcut_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADWALLPAPER: {
        if ("layout/dialog_upload_wallpaper_0".equals(tag)) {
          return new DialogUploadWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADWORKSUCCESS: {
        if ("layout/dialog_upload_work_success_0".equals(tag)) {
          return new DialogUploadWorkSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_work_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPEXPIRE: {
        if ("layout/dialog_vip_expire_0".equals(tag)) {
          return new DialogVipExpireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_expire is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWORKCATEGORY: {
        if ("layout/dialog_work_category_0".equals(tag)) {
          return new DialogWorkCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_work_category is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWORKFEEMODE: {
        if ("layout/dialog_work_fee_mode_0".equals(tag)) {
          return new DialogWorkFeeModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_work_fee_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWORKTAG: {
        if ("layout/dialog_work_tag_0".equals(tag)) {
          return new DialogWorkTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_work_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKVIEWNEW: {
        if ("layout/feedback_view_new_0".equals(tag)) {
          return new FeedbackViewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDPHONE: {
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new BindPhoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYWALLPAPER: {
        if ("layout/fragment_category_wallpaper_0".equals(tag)) {
          return new FragmentCategoryWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPHONE: {
        if ("layout/fragment_change_phone_0".equals(tag)) {
          return new FragmentChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
      }
      // fragment_change_success is bound with ContactSuccessBinding.
      case  LAYOUT_FRAGMENTCHANGESUCCESS: {
        if ("layout/fragment_change_success_0".equals(tag)) {
          return new ContactSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_success is invalid. Received: " + tag);
      }
      // fragment_contact_customer_service is bound with ChangePhoneBindingImpl. This class is
      // distinct from both app.databinding.ActivityChangePhoneBindingImpl and
      // FragmentChangePhoneBindingImpl used for the phone-change layouts above.
      case  LAYOUT_FRAGMENTCONTACTCUSTOMERSERVICE: {
        if ("layout/fragment_contact_customer_service_0".equals(tag)) {
          return new ChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTPHONE: {
        if ("layout/fragment_input_phone_0".equals(tag)) {
          return new FragmentInputPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_phone is invalid. Received: " + tag);
      }
      // fragment_input_verification_code uses VerifyCodeBindingImpl.
      case  LAYOUT_FRAGMENTINPUTVERIFICATIONCODE: {
        if ("layout/fragment_input_verification_code_0".equals(tag)) {
          return new VerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERACTWALLPAPERCATEGORY: {
        if ("layout/fragment_interact_wallpaper_category_0".equals(tag)) {
          return new FragmentInteractWallpaperCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interact_wallpaper_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERACTWALLPAPERDETAIL: {
        if ("layout/fragment_interact_wallpaper_detail_0".equals(tag)) {
          return new WallpaperSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interact_wallpaper_detail is invalid. Received: " + tag);
      }
      // fragment_interact_wallpaper_list uses RefreshListBindingImpl.
      case  LAYOUT_FRAGMENTINTERACTWALLPAPERLIST: {
        if ("layout/fragment_interact_wallpaper_list_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interact_wallpaper_list is invalid. Received: " + tag);
      }
      // Internal id 50, the last id this method handles. An id outside 1 to 50 skips every case
      // and reaches the null return below.
      case  LAYOUT_FRAGMENTLOGINTHIRDBIND: {
        if ("layout/fragment_login_third_bind_0".equals(tag)) {
          return new ThirdPartyBindLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_third_bind is invalid. Received: " + tag);
      }
    }
    // getDataBinder never reaches this line, because each id from 1 to 50 has a case. A direct
    // call with an id of this method's range, for example 51, returns null rather than throwing.
    return null;
  }

  /**
   * Applies the same tag rule as getFirstGroupBinding to internal ids 51 to 84. The split stays
   * consistent only while both methods and the division in getDataBinder agree on the boundary of
   * 50.
   */
  public final ViewDataBinding getSecondGroupBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51: (51 - 1) / 50 = 1 is what sends it here. fragment_my_follow is bound with
      // RelativeRecyclerBinding.
      case  LAYOUT_FRAGMENTMYFOLLOW: {
        if ("layout/fragment_my_follow_0".equals(tag)) {
          return new RelativeRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_follow is invalid. Received: " + tag);
      }
      // fragment_my_wallpaper gets RecyclerRefreshBinding. fragment_theme_list (id 66) gets the
      // distinct class RecyclerRefreshBindingImpl2, so the two layouts yield different binding
      // types.
      case  LAYOUT_FRAGMENTMYWALLPAPER: {
        if ("layout/fragment_my_wallpaper_0".equals(tag)) {
          return new RecyclerRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wallpaper is invalid. Received: " + tag);
      }
      // fragment_my_wallpaper_tab is bound with FragmentTabsBinding.
      case  LAYOUT_FRAGMENTMYWALLPAPERTAB: {
        if ("layout/fragment_my_wallpaper_tab_0".equals(tag)) {
          return new FragmentTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wallpaper_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWIDGET: {
        if ("layout/fragment_my_widget_0".equals(tag)) {
          return new FragmentMyWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWORK: {
        if ("layout/fragment_my_work_0".equals(tag)) {
          return new FragmentMyWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_work is invalid. Received: " + tag);
      }
      // Three login layouts map to three different classes: fragment_pwd_login to
      // LoginFragmentBinding here, fragment_sms_login to LoginBinding, and login_layout to
      // LoginLayoutBindingImpl.
      case  LAYOUT_FRAGMENTPWDLOGIN: {
        if ("layout/fragment_pwd_login_0".equals(tag)) {
          return new LoginFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pwd_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      // fragment_reset_pwd_1 is served by LoginPhoneBindingImpl and fragment_reset_pwd_2 by
      // PasswordBindingImpl. Only the third step uses a class named after its layout.
      case  LAYOUT_FRAGMENTRESETPWD1: {
        // The tag ends in "_1_0": the layout's own "_1" followed by the "_0" suffix that every key
        // in InnerLayoutIdLookup carries.
        if ("layout/fragment_reset_pwd_1_0".equals(tag)) {
          return new LoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_pwd_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPWD2: {
        if ("layout/fragment_reset_pwd_2_0".equals(tag)) {
          return new PasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_pwd_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPWD3: {
        if ("layout/fragment_reset_pwd_3_0".equals(tag)) {
          return new FragmentResetPwd3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_pwd_3 is invalid. Received: " + tag);
      }
      // fragment_search_record is bound with HistoryHotBinding.
      case  LAYOUT_FRAGMENTSEARCHRECORD: {
        if ("layout/fragment_search_record_0".equals(tag)) {
          return new HistoryHotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMSLOGIN: {
        if ("layout/fragment_sms_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEMEAPP: {
        if ("layout/fragment_theme_app_0".equals(tag)) {
          return new FragmentThemeAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEMEDETAIL: {
        if ("layout/fragment_theme_detail_0".equals(tag)) {
          return new FragmentThemeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_detail is invalid. Received: " + tag);
      }
      // fragment_theme_list gets RecyclerRefreshBindingImpl2, not the RecyclerRefreshBinding used
      // for fragment_my_wallpaper.
      case  LAYOUT_FRAGMENTTHEMELIST: {
        if ("layout/fragment_theme_list_0".equals(tag)) {
          return new RecyclerRefreshBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEMEWALLPAPER: {
        if ("layout/fragment_theme_wallpaper_0".equals(tag)) {
          return new FragmentThemeWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEMEWIDGET: {
        if ("layout/fragment_theme_widget_0".equals(tag)) {
          return new FragmentThemeWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADWALLPAPER: {
        if ("layout/fragment_upload_wallpaper_0".equals(tag)) {
          return new FragmentUploadWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_wallpaper is invalid. Received: " + tag);
      }
      // fragment_vip_guide is bound with VipCoverBinding.
      case  LAYOUT_FRAGMENTVIPGUIDE: {
        if ("layout/fragment_vip_guide_0".equals(tag)) {
          return new VipCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLPAPER: {
        if ("layout/fragment_wallpaper_0".equals(tag)) {
          return new FragmentWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
      }
      // fragment_widget gets WidgetTabBindingImpl. fragment_widget_list, two cases below, gets
      // SwipeRecyclerBinding.
      case  LAYOUT_FRAGMENTWIDGET: {
        if ("layout/fragment_widget_0".equals(tag)) {
          return new WidgetTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIDGETEDITOR: {
        if ("layout/fragment_widget_editor_0".equals(tag)) {
          return new FragmentWidgetEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIDGETLIST: {
        if ("layout/fragment_widget_list_0".equals(tag)) {
          return new SwipeRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPET: {
        if ("layout/item_pet_0".equals(tag)) {
          return new ItemPetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGSTATE: {
        if ("layout/layout_loading_state_0".equals(tag)) {
          return new LayoutLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWLAYOUT: {
        if ("layout/listview_layout_0".equals(tag)) {
          return new ListviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINLAYOUT: {
        if ("layout/login_layout_0".equals(tag)) {
          return new LoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINLAYOUT: {
        if ("layout/main_layout_0".equals(tag)) {
          return new MainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYCPONDIALOG: {
        if ("layout/pay_cpon_dialog_0".equals(tag)) {
          return new PayCponDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_cpon_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_USERINFOVIEW: {
        if ("layout/userinfo_view_0".equals(tag)) {
          return new UserinfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userinfo_view is invalid. Received: " + tag);
      }
      // video_detail_fragment_view, video_detail_layout and video_detaill_view are three layouts
      // with three classes: VideoDetailBindingImpl, VideoDetailLayoutBindingImpl and
      // VideoDetaillViewBindingImpl.
      case  LAYOUT_VIDEODETAILFRAGMENTVIEW: {
        if ("layout/video_detail_fragment_view_0".equals(tag)) {
          return new VideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_detail_fragment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEODETAILLAYOUT: {
        if ("layout/video_detail_layout_0".equals(tag)) {
          return new VideoDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_detail_layout is invalid. Received: " + tag);
      }
      // Internal id 84, the highest id. Its tag literal keeps the doubled letter of the resource
      // name, so "layout/video_detail_view_0" would fail here.
      case  LAYOUT_VIDEODETAILLVIEW: {
        if ("layout/video_detaill_view_0".equals(tag)) {
          return new VideoDetaillViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_detaill_view is invalid. Received: " + tag);
      }
    }
    // Reached only through a direct call with an id outside 51 to 84; getDataBinder never passes
    // such an id to this method.
    return null;
  }

  /**
   * Entry point for a single root view. The layout resource id is translated to an internal id; 0
   * means this mapper does not own the layout, and the method returns null. For an owned layout,
   * the view must carry a tag, and the internal id selects the group method that checks the tag's
   * exact text. Example: internal id 62 gives (62 - 1) / 50 = 1, so getSecondGroupBinding builds
   * the binding for fragment_search_result, provided the tag is "layout/fragment_search_result_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why internal ids start at 1. Since
    // every stored value lies between 1 and 84, the result is either 0 or a valid internal id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the lookup, so views of other
      // layouts are not required to carry a tag for this call.
      final Object tag = view.getTag();
      // A missing tag fails here with a plain RuntimeException. A tag that is present but wrong
      // fails later with IllegalArgumentException from the group method, so callers see different
      // exception types for the two cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 internal ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Index 0 covers internal ids 1 to 50; for example, 50 gives 49 / 50 = 0.
      if (methodIndex == 0) {
        return getFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers 51 to 100. With 84 as the highest id, this branch reaches every remaining
      // layout.
      if (methodIndex == 1) {
        return getSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Null here means the layout resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. A caller that
    // also consults the mappers from collectDependencies can look for the binding there.
    return null;
  }

  /**
   * Maps a view tag to its layout resource id: for example, "layout/item_pet_0" gives
   * R.layout.item_pet. A null tag and an unknown tag both give 0, so 0 is the only result that
   * means "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap stores boxed Integers and returns null for a missing key. The null test must
    // come before unboxing, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. InnerBrLookup holds only id 0, named "_all", so 0 returns "_all",
   * and any other id returns null because SparseArray.get answers null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists four mappers for layouts outside this class's tables: the androidx base adapters mapper
   * and the mappers in the com.fq.dialog, com.fq.pay and com.fq.widget packages. Each call builds
   * a new list with new instances, so a caller that changes the returned list does not affect
   * later calls. The capacity of 4 equals the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fq.dialog.DataBinderMapperImpl());
    result.add(new com.fq.pay.DataBinderMapperImpl());
    result.add(new com.fq.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Multi-root variant of getDataBinder. A null or empty array returns null at once. Otherwise the
   * same lookup decides ownership, and for an owned layout only the first view's tag must be
   * non-null. After that check, every path returns null, so this method never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // No layout here is bound from multiple root views; only the tag is validated
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the later views in the array are never read.
      final Object tag = views[0].getTag();
      // A missing tag raises the same RuntimeException as in the single-view method.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both an owned layout whose first view has a tag and a layout missing from the lookup end
    // here with null.
    return null;
  }

  /**
   * Placed in its own static nested class, so its table is filled when the class is first used,
   * under Java's class initialization rules, rather than when DataBinderMapperImpl itself loads.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding variable id this mapper can name; convertBrIdToString returns
      // null for every other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag text to an R.layout id, the inverse of the tag checks in the two group methods. Each
   * key is the same literal that a case compares against, so a tag resolved here leads, through
   * INTERNAL_LAYOUT_ID_LOOKUP, to a case whose tag check passes for a view carrying that tag. Like
   * InnerBrLookup, its table is first built when getLayoutId first touches this class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Filled once during class initialization and only read afterwards. A requested capacity of 84
     * is rounded up to 128 buckets, which with the default 0.75 load factor gives a resize
     * threshold of 96; the 84 puts below therefore never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Every key has the form "layout/" followed by the layout name and "_0". A key that differed
      // from its case literal by even one character would let getLayoutId resolve a tag whose view
      // then fails the case check with IllegalArgumentException.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_bind_invite_code_0", R.layout.activity_bind_invite_code);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_icp_info_0", R.layout.activity_icp_info);
      sKeys.put("layout/activity_interact_wallpaper_detail_0", R.layout.activity_interact_wallpaper_detail);
      sKeys.put("layout/activity_log_off_0", R.layout.activity_log_off);
      sKeys.put("layout/activity_my_follow_0", R.layout.activity_my_follow);
      sKeys.put("layout/activity_my_widget_0", R.layout.activity_my_widget);
      sKeys.put("layout/activity_open_member_0", R.layout.activity_open_member);
      sKeys.put("layout/activity_personal_info_list_0", R.layout.activity_personal_info_list);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_sdk_list_0", R.layout.activity_sdk_list);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_theme_detail_0", R.layout.activity_theme_detail);
      sKeys.put("layout/activity_upload_wallpaper_0", R.layout.activity_upload_wallpaper);
      sKeys.put("layout/activity_use_theme_0", R.layout.activity_use_theme);
      sKeys.put("layout/activity_widget_configure_0", R.layout.activity_widget_configure);
      sKeys.put("layout/activity_widget_editor_0", R.layout.activity_widget_editor);
      sKeys.put("layout/base_fragment_layout_0", R.layout.base_fragment_layout);
      sKeys.put("layout/base_new_listview_layout_0", R.layout.base_new_listview_layout);
      sKeys.put("layout/dialog_activity_ad_0", R.layout.dialog_activity_ad);
      sKeys.put("layout/dialog_activity_web_0", R.layout.dialog_activity_web);
      sKeys.put("layout/dialog_change_particle_0", R.layout.dialog_change_particle);
      sKeys.put("layout/dialog_check_in_0", R.layout.dialog_check_in);
      sKeys.put("layout/dialog_poll_pay_status_0", R.layout.dialog_poll_pay_status);
      sKeys.put("layout/dialog_shortcut_permission_0", R.layout.dialog_shortcut_permission);
      sKeys.put("layout/dialog_upload_wallpaper_0", R.layout.dialog_upload_wallpaper);
      sKeys.put("layout/dialog_upload_work_success_0", R.layout.dialog_upload_work_success);
      sKeys.put("layout/dialog_vip_expire_0", R.layout.dialog_vip_expire);
      sKeys.put("layout/dialog_work_category_0", R.layout.dialog_work_category);
      sKeys.put("layout/dialog_work_fee_mode_0", R.layout.dialog_work_fee_mode);
      sKeys.put("layout/dialog_work_tag_0", R.layout.dialog_work_tag);
      sKeys.put("layout/feedback_view_new_0", R.layout.feedback_view_new);
      sKeys.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_category_wallpaper_0", R.layout.fragment_category_wallpaper);
      sKeys.put("layout/fragment_change_phone_0", R.layout.fragment_change_phone);
      sKeys.put("layout/fragment_change_success_0", R.layout.fragment_change_success);
      sKeys.put("layout/fragment_contact_customer_service_0", R.layout.fragment_contact_customer_service);
      sKeys.put("layout/fragment_input_phone_0", R.layout.fragment_input_phone);
      sKeys.put("layout/fragment_input_verification_code_0", R.layout.fragment_input_verification_code);
      sKeys.put("layout/fragment_interact_wallpaper_category_0", R.layout.fragment_interact_wallpaper_category);
      sKeys.put("layout/fragment_interact_wallpaper_detail_0", R.layout.fragment_interact_wallpaper_detail);
      sKeys.put("layout/fragment_interact_wallpaper_list_0", R.layout.fragment_interact_wallpaper_list);
      sKeys.put("layout/fragment_login_third_bind_0", R.layout.fragment_login_third_bind);
      sKeys.put("layout/fragment_my_follow_0", R.layout.fragment_my_follow);
      sKeys.put("layout/fragment_my_wallpaper_0", R.layout.fragment_my_wallpaper);
      sKeys.put("layout/fragment_my_wallpaper_tab_0", R.layout.fragment_my_wallpaper_tab);
      sKeys.put("layout/fragment_my_widget_0", R.layout.fragment_my_widget);
      sKeys.put("layout/fragment_my_work_0", R.layout.fragment_my_work);
      sKeys.put("layout/fragment_pwd_login_0", R.layout.fragment_pwd_login);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      // The three reset-password keys differ only in their digit before "_0". Each must stay
      // paired with its own resource id, or getLayoutId would send a tag to the wrong layout's
      // case, where the tag check would throw.
      sKeys.put("layout/fragment_reset_pwd_1_0", R.layout.fragment_reset_pwd_1);
      sKeys.put("layout/fragment_reset_pwd_2_0", R.layout.fragment_reset_pwd_2);
      sKeys.put("layout/fragment_reset_pwd_3_0", R.layout.fragment_reset_pwd_3);
      sKeys.put("layout/fragment_search_record_0", R.layout.fragment_search_record);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_sms_login_0", R.layout.fragment_sms_login);
      sKeys.put("layout/fragment_theme_app_0", R.layout.fragment_theme_app);
      sKeys.put("layout/fragment_theme_detail_0", R.layout.fragment_theme_detail);
      sKeys.put("layout/fragment_theme_list_0", R.layout.fragment_theme_list);
      sKeys.put("layout/fragment_theme_wallpaper_0", R.layout.fragment_theme_wallpaper);
      sKeys.put("layout/fragment_theme_widget_0", R.layout.fragment_theme_widget);
      sKeys.put("layout/fragment_upload_wallpaper_0", R.layout.fragment_upload_wallpaper);
      sKeys.put("layout/fragment_vip_guide_0", R.layout.fragment_vip_guide);
      sKeys.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
      sKeys.put("layout/fragment_widget_0", R.layout.fragment_widget);
      sKeys.put("layout/fragment_widget_editor_0", R.layout.fragment_widget_editor);
      sKeys.put("layout/fragment_widget_list_0", R.layout.fragment_widget_list);
      sKeys.put("layout/item_pet_0", R.layout.item_pet);
      sKeys.put("layout/layout_loading_state_0", R.layout.layout_loading_state);
      sKeys.put("layout/listview_layout_0", R.layout.listview_layout);
      sKeys.put("layout/login_layout_0", R.layout.login_layout);
      sKeys.put("layout/main_layout_0", R.layout.main_layout);
      sKeys.put("layout/pay_cpon_dialog_0", R.layout.pay_cpon_dialog);
      sKeys.put("layout/userinfo_view_0", R.layout.userinfo_view);
      sKeys.put("layout/video_detail_fragment_view_0", R.layout.video_detail_fragment_view);
      sKeys.put("layout/video_detail_layout_0", R.layout.video_detail_layout);
      // Last of 84 keys, one for each entry in INTERNAL_LAYOUT_ID_LOOKUP. A layout added there
      // without a key here could still be bound by getDataBinder, but getLayoutId would return 0
      // for its tag.
      sKeys.put("layout/video_detaill_view_0", R.layout.video_detaill_view);
    }
  }
}
