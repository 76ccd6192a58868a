/*
 * Maps the pay screens' data-binding layouts to their generated binding classes. getDataBinder
 * turns a layout resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against that layout's expected tag, and then builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id. Both lookup tables are
 * filled once in static initializers and only read afterwards.
 */
package com.fq.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pay.databinding.DialogPayMethodBindingImpl;
import pay.databinding.DialogPayOrderBindingImpl;
import pay.databinding.LayoutPayMethodBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not know.
   */
  public static final int LAYOUT_DIALOGPAYMETHOD = 1;

  public static final int LAYOUT_DIALOGPAYORDER = 2;

  public static final int LAYOUT_LAYOUTPAYMETHOD = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_method, LAYOUT_DIALOGPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_order, LAYOUT_DIALOGPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_method, LAYOUT_LAYOUTPAYMETHOD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the table yields 0, skips all tag checks and reaches the null
    // return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view of a known layout is rejected with an exception, not given a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPAYMETHOD: {
          // The tag must match exactly, including the _0 suffix; a view tagged for another layout
          // throws instead of being bound to the wrong class.
          if("layout/dialog_pay_method_0".equals(tag)) {
            return new DialogPayMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_method is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYORDER: {
          if("layout/dialog_pay_order_0".equals(tag)) {
            return new DialogPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMETHOD: {
          if("layout/layout_pay_method_0".equals(tag)) {
            return new LayoutPayMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay_method is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This array form checks only that the first view of a known layout carries a tag; it builds
    // no binding and returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same not-found value used above: "layout/dialog_pay_order_0"
    // gives R.layout.dialog_pay_order, and any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Chaining the base adapters mapper lets bindings from that library resolve alongside this
    // module's three layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_pay_method_0", R.layout.dialog_pay_method);
      sKeys.put("layout/dialog_pay_order_0", R.layout.dialog_pay_order);
      sKeys.put("layout/layout_pay_method_0", R.layout.layout_pay_method);
    }
  }
}
