/*
 * Tells the data-binding runtime which binding class to build for twelve layouts. getDataBinder
 * turns a layout resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the tag that layout's root must carry, and constructs the matching
 * binding. getLayoutId goes the other way, from such a tag back to a layout id, through
 * PetLayoutIdLookup. Layouts missing from the tables give null or 0, and collectDependencies adds
 * the base-adapters mapper.
 */
package com.fq.wallpaper.pet;

import com.fq.wallpaper.R;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the pet and idol screens (and the views they include), which none of the
 * module mappers lists, to their binding classes; androidx.databinding.DataBinderMapperImpl loads it
 * by its feature name (this package) beside the others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to the case numbers 1 to 12 used in getDataBinder. A layout added
   * here also needs a matching case there and a PetLayoutIdLookup entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idol_detail, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_detail, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_idol_nick, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_idol_room_list, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_idol_store_list, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.figure_pet_view, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idol_detail, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_market, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_and_sub, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_status, 12);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id missing from the table, so the check below treats an
    // unknown layout like any non-positive value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId <= 0) {
      // Null means this mapper has no binding for the layout.
      return null;
    }
    Object tag = view.getTag();
    // The root of a data-binding layout carries a tag such as layout/activity_pet_0; a root
    // without any tag cannot be matched to a binding.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (localizedLayoutId) {
      case 1:
        if ("layout/activity_idol_detail_0".equals(tag)) {
          return new com.fq.wallpaper.databinding.ActivityIdolDetailBindingImpl(component, view);
        }
        // A tag naming a different layout means the view and the requested layout id do not match,
        // and this is reported instead of building a binding.
        throw new IllegalArgumentException("The tag for activity_idol_detail is invalid. Received: " + tag);
      // Example: R.layout.activity_pet maps to 2, so a root tagged layout/activity_pet_0 yields an
      // ActivityPetBindingImpl, and any other tag throws.
      case 2:
        if ("layout/activity_pet_0".equals(tag)) {
          return new com.fq.wallpaper.databinding.ActivityPetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet is invalid. Received: " + tag);
      case 3:
        if ("layout/activity_pet_detail_0".equals(tag)) {
          return new com.fq.wallpaper.databinding.PetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_detail is invalid. Received: " + tag);
      case 4:
        if ("layout/dialog_change_idol_nick_0".equals(tag)) {
          return new app.dialog.binding.ChangeIdolNickDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_idol_nick is invalid. Received: " + tag);
      case 5:
        if ("layout/dialog_idol_room_list_0".equals(tag)) {
          return new com.fq.wallpaper.databinding.DialogIdolRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_idol_room_list is invalid. Received: " + tag);
      case 6:
        if ("layout/dialog_idol_store_list_0".equals(tag)) {
          return new app.databinding.DialogIdolStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_idol_store_list is invalid. Received: " + tag);
      case 7:
        if ("layout/figure_pet_view_0".equals(tag)) {
          return new com.fq.wallpaper.databinding.FigurePetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for figure_pet_view is invalid. Received: " + tag);
      case 8:
        if ("layout/fragment_idol_detail_0".equals(tag)) {
          return new com.fq.wallpaper.databinding.FragmentIdolDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_idol_detail is invalid. Received: " + tag);
      case 9:
        if ("layout/fragment_pet_0".equals(tag)) {
          return new app.databinding.PetDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pet is invalid. Received: " + tag);
      case 10:
        if ("layout/fragment_pet_market_0".equals(tag)) {
          return new app.databinding.FragmentPetMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pet_market is invalid. Received: " + tag);
      case 11:
        if ("layout/layout_title_and_sub_0".equals(tag)) {
          return new com.fq.wallpaper.databinding.TitleAndSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_and_sub is invalid. Received: " + tag);
      case 12:
        if ("layout/layout_user_status_0".equals(tag)) {
          return new com.fq.wallpaper.databinding.LayoutUserStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_status is invalid. Received: " + tag);
      default:
        // Reached only for a table value outside 1 to 12, and the static block puts none there.
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout, so none of these layouts is bound from an array of root
    // views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer value = PetLayoutIdLookup.sKeys.get(tag);
    return value == null ? 0 : value;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named _all, is known; any other id gives null from SparseArray.get.
    return PetBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base-adapters mapper is the single dependency, so it is consulted alongside this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class PetBrLookup {
    /**
     * Holds only the _all entry, the id data binding uses for a change to every property.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class PetLayoutIdLookup {
    /**
     * Each key must equal the root tag that getDataBinder compares against for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_idol_detail_0", R.layout.activity_idol_detail);
      sKeys.put("layout/activity_pet_0", R.layout.activity_pet);
      sKeys.put("layout/activity_pet_detail_0", R.layout.activity_pet_detail);
      sKeys.put("layout/dialog_change_idol_nick_0", R.layout.dialog_change_idol_nick);
      sKeys.put("layout/dialog_idol_room_list_0", R.layout.dialog_idol_room_list);
      sKeys.put("layout/dialog_idol_store_list_0", R.layout.dialog_idol_store_list);
      sKeys.put("layout/figure_pet_view_0", R.layout.figure_pet_view);
      sKeys.put("layout/fragment_idol_detail_0", R.layout.fragment_idol_detail);
      sKeys.put("layout/fragment_pet_0", R.layout.fragment_pet);
      sKeys.put("layout/fragment_pet_market_0", R.layout.fragment_pet_market);
      sKeys.put("layout/layout_title_and_sub_0", R.layout.layout_title_and_sub);
      sKeys.put("layout/layout_user_status_0", R.layout.layout_user_status);
    }
  }
}
