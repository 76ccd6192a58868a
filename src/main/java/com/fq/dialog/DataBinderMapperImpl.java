/*
 * Resolves binding objects for this module's thirteen dialog layouts when the data binding library
 * inflates or binds a view. A layout resource id is first turned into a local number from 1 to 13
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks that the root view's tag names the
 * same layout before it constructs the matching binding class. getLayoutId works in the other
 * direction, from a tag string to a layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. Adding a layout means keeping a new constant, an entry
 * in each lookup table and a switch case in step.
 */
package com.fq.dialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fq.dialog.databinding.DialogShareBindingImpl;
import com.fq.dialog.databinding.DialogUpdateBindingImpl;

import com.fq.dialog.databinding.DialogAgreementBindingImpl;
import app.dialog.binding.ChangeNickDialogBindingImpl;
import com.fq.dialog.databinding.DialogCommonBindingImpl;
import app.dialog.binding.DialogCommonNewBindingImpl;
import app.dialog.binding.DialogLoadingBindingImpl;
import app.dialog.binding.DialogPermissionBindingImpl;
import app.dialog.binding.DialogRegisterAwardBindingImpl;
import app.dialog.binding.DialogSetWallpaperBindingImpl;
import app.dialog.binding.QuestionDialogBindingImpl;
import app.dialog.binding.UploadDescDialogBindingImpl;
import com.fq.dialog.databinding.DialogUploadIncentivesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state; every table is static and is filled once when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can treat 0 as "not a layout of this module".
   */
  public static final int LAYOUT_DIALOGAGREEMENT = 1;

  public static final int LAYOUT_DIALOGCHANGENICK = 2;

  public static final int LAYOUT_DIALOGCOMMON = 3;

  public static final int LAYOUT_DIALOGCOMMONNEW = 4;

  public static final int LAYOUT_DIALOGLOADING = 5;

  public static final int LAYOUT_DIALOGPERMISSION = 6;

  public static final int LAYOUT_DIALOGREGISTERAWARD = 7;

  public static final int LAYOUT_DIALOGSETWALLPAPER = 8;

  public static final int LAYOUT_DIALOGSHARE = 9;

  public static final int LAYOUT_DIALOGTHEMECOMMONQUESTION = 10;

  public static final int LAYOUT_DIALOGUPDATE = 11;

  public static final int LAYOUT_DIALOGUPLOADDESC = 12;

  public static final int LAYOUT_DIALOGUPLOADINCENTIVES = 13;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants. The 13 is only a starting capacity,
   * so more entries still fit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // A layout left out of this table falls through to the null return in getDataBinder, even if
    // it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_nick, LAYOUT_DIALOGCHANGENICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_new, LAYOUT_DIALOGCOMMONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_award, LAYOUT_DIALOGREGISTERAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_wallpaper, LAYOUT_DIALOGSETWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theme_common_question, LAYOUT_DIALOGTHEMECOMMONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_desc, LAYOUT_DIALOGUPLOADDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_incentives, LAYOUT_DIALOGUPLOADINCENTIVES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_share yields 9. A layout from another module yields 0, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag must name the layout the view was inflated from. A view with no tag throws
      // a RuntimeException instead of returning null, so the caller sees the mismatch at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single "_0" tag of its layout and otherwise throws
      // IllegalArgumentException with the received tag. Passing one layout's id with another
      // layout's view therefore fails instead of building the wrong class. Example: local number 9
      // with tag "layout/dialog_share_0" returns a new DialogShareBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGENICK: {
          if ("layout/dialog_change_nick_0".equals(tag)) {
            return new ChangeNickDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONNEW: {
          if ("layout/dialog_common_new_0".equals(tag)) {
            // The name is fully qualified because the imports bring in a class with the same
            // simple name from app.dialog.binding. The com.fq.dialog.databinding class is the one
            // constructed here.
            return new com.fq.dialog.databinding.DialogCommonNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new com.fq.dialog.databinding.DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERAWARD: {
          if ("layout/dialog_register_award_0".equals(tag)) {
            return new com.fq.dialog.databinding.DialogRegisterAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_award is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETWALLPAPER: {
          if ("layout/dialog_set_wallpaper_0".equals(tag)) {
            return new com.fq.dialog.databinding.DialogSetWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHEMECOMMONQUESTION: {
          if ("layout/dialog_theme_common_question_0".equals(tag)) {
            return new QuestionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_theme_common_question is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADDESC: {
          if ("layout/dialog_upload_desc_0".equals(tag)) {
            return new UploadDescDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADINCENTIVES: {
          if ("layout/dialog_upload_incentives_0".equals(tag)) {
            return new DialogUploadIncentivesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_incentives is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's layouts. Null tells the caller
    // that this mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout whose first view has no tag still throws. A tagged view, or an unknown
    // layout, ends in the null return, because no layout is matched in this overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing, because HashMap.get returns null for a tag that is not
    // in the table. Example: "layout/dialog_update_0" gives R.layout.dialog_update, while
    // "layout/dialog_update_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the single id registered in
    // InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call and holds just the library's base adapters mapper, which
    // matches the capacity of 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to names. Its one entry, id 0 to "_all", is the whole table.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tag strings compared in getDataBinder, so a tag found here resolves
     * to a layout id that INTERNAL_LAYOUT_ID_LOOKUP also knows. Changing one table without the
     * other breaks that round trip.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_change_nick_0", R.layout.dialog_change_nick);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_common_new_0", R.layout.dialog_common_new);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_register_award_0", R.layout.dialog_register_award);
      sKeys.put("layout/dialog_set_wallpaper_0", R.layout.dialog_set_wallpaper);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_theme_common_question_0", R.layout.dialog_theme_common_question);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_upload_desc_0", R.layout.dialog_upload_desc);
      sKeys.put("layout/dialog_upload_incentives_0", R.layout.dialog_upload_incentives);
    }
  }
}
