/*
 * Data binding mapper for this module. Its layout tables are empty, so both getDataBinder
 * overloads return null or throw, and getLayoutId returns 0. Layout binding therefore comes from
 * the two mappers returned by collectDependencies. convertBrIdToString turns a BR id back into its
 * variable name through a table that mirrors BR.
 */
package se.meldenia.scanandpay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is empty, so get returns the default 0 for any id, and every layout counts as
   * unknown to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Null tells the caller this mapper cannot bind the layout. Because this check comes first, an
    // untagged view throws only for a layout found in the table.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    final Object tag = view.getTag();
    // A layout found in the table needs a view tag, and a missing one is reported as an error
    // instead of returning null.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw an
    // index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so every non-null tag finds nothing here and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 35; for example, 22 gives "scanViewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new se.meldenia.scanandpay.module.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 36 covers ids 0 through 35 from BR, each stored under the same number BR assigns.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "allow");
      sKeys.put(2, "checkoutViewModel");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "controller");
      sKeys.put(5, "currentStore");
      sKeys.put(6, "dismiss");
      sKeys.put(7, "endIconDrawable");
      sKeys.put(8, "fragment");
      sKeys.put(9, "hideDivider");
      sKeys.put(10, "iconDrawable");
      sKeys.put(11, "isRed");
      sKeys.put(12, "listener");
      sKeys.put(13, "loading");
      sKeys.put(14, "newStore");
      sKeys.put(15, "numberOfActiveOffers");
      sKeys.put(16, "numberOfOffers");
      sKeys.put(17, "onCancel");
      sKeys.put(18, "onClick");
      sKeys.put(19, "onClose");
      sKeys.put(20, "purchaseClickedListener");
      sKeys.put(21, "receiptViewModel");
      sKeys.put(22, "scanViewModel");
      sKeys.put(23, "shortText");
      sKeys.put(24, "showCancelPurchaseButton");
      sKeys.put(25, "showCloseButton");
      sKeys.put(26, "showDescriptionSecondLine");
      sKeys.put(27, "showStoreButton");
      sKeys.put(28, "skinViewModel");
      sKeys.put(29, "storeName");
      sKeys.put(30, "strikeThrough");
      sKeys.put(31, "subTitleText");
      sKeys.put(32, "titleText");
      sKeys.put(33, "unlockViewModel");
      sKeys.put(34, "viewHolder");
      sKeys.put(35, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
