/*
 * Maps layout resource ids to binding objects for the data binding framework. getDataBinder first
 * turns the resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the one string expected for that layout before it builds the
 * matching binding class. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR ids into names. Both tables list the same
 * twelve layouts, and each tag in InnerLayoutIdLookup equals the one that getDataBinder checks.
 */
package com.talravia.school;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talravia.school.databinding.ActivityClassifyReadingBindingImpl;
import com.talravia.school.databinding.ActivityMyReadingBindingImpl;
import com.talravia.school.databinding.ActivityReadingMainBindingImpl;
import com.talravia.school.databinding.ActivitySplendidMoreBindingImpl;
import com.talravia.school.databinding.FragmentInterestReadingBindingImpl;
import com.talravia.school.databinding.FragmentMyReadingMineProductionBindingImpl;
import com.talravia.school.databinding.FragmentRecommendReadingBindingImpl;
import com.talravia.school.databinding.FragmentSecondReadingBindingImpl;
import com.talravia.school.databinding.ReadActivityMessageBindingImpl;
import com.talravia.school.databinding.ReadActivityMessageDetailBindingImpl;
import com.talravia.school.databinding.ReadFragmentFirstBindingImpl;
import com.talravia.school.databinding.ReadRankListActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYCLASSIFYREADING = 1;

  private static final int LAYOUT_ACTIVITYMYREADING = 2;

  private static final int LAYOUT_ACTIVITYREADINGMAIN = 3;

  private static final int LAYOUT_ACTIVITYSPLENDIDMORE = 4;

  private static final int LAYOUT_FRAGMENTINTERESTREADING = 5;

  private static final int LAYOUT_FRAGMENTMYREADINGMINEPRODUCTION = 6;

  private static final int LAYOUT_FRAGMENTRECOMMENDREADING = 7;

  private static final int LAYOUT_FRAGMENTSECONDREADING = 8;

  private static final int LAYOUT_READACTIVITYMESSAGE = 9;

  private static final int LAYOUT_READACTIVITYMESSAGEDETAIL = 10;

  private static final int LAYOUT_READFRAGMENTFIRST = 11;

  private static final int LAYOUT_READRANKLISTACTIVITY = 12;

  /**
   * Filled once in the static block below; keys are R.layout ids, and values are the local ids
   * that the switch in getDataBinder branches on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_reading, LAYOUT_ACTIVITYCLASSIFYREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_reading, LAYOUT_ACTIVITYMYREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reading_main, LAYOUT_ACTIVITYREADINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splendid_more, LAYOUT_ACTIVITYSPLENDIDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interest_reading, LAYOUT_FRAGMENTINTERESTREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_reading_mine_production, LAYOUT_FRAGMENTMYREADINGMINEPRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_reading, LAYOUT_FRAGMENTRECOMMENDREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_reading, LAYOUT_FRAGMENTSECONDREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_activity_message, LAYOUT_READACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_activity_message_detail, LAYOUT_READACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_fragment_first, LAYOUT_READFRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_rank_list_activity, LAYOUT_READRANKLISTACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_my_reading yields 2, so the LAYOUT_ACTIVITYMYREADING case runs; a
    // resource id not in the table yields 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is found here, so an untagged view from some other
      // layout still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns its own binding type; a wrong tag throws instead of returning null,
      // unlike an unknown layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLASSIFYREADING: {
          // Only the exact tag string passes: a view tagged layout/activity_classify_reading_1 for
          // this layout reaches the IllegalArgumentException below.
          if ("layout/activity_classify_reading_0".equals(tag)) {
            return new ActivityClassifyReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREADING: {
          if ("layout/activity_my_reading_0".equals(tag)) {
            return new ActivityMyReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADINGMAIN: {
          if ("layout/activity_reading_main_0".equals(tag)) {
            return new ActivityReadingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reading_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLENDIDMORE: {
          if ("layout/activity_splendid_more_0".equals(tag)) {
            return new ActivitySplendidMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splendid_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERESTREADING: {
          if ("layout/fragment_interest_reading_0".equals(tag)) {
            return new FragmentInterestReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interest_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREADINGMINEPRODUCTION: {
          if ("layout/fragment_my_reading_mine_production_0".equals(tag)) {
            return new FragmentMyReadingMineProductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_reading_mine_production is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDREADING: {
          if ("layout/fragment_recommend_reading_0".equals(tag)) {
            return new FragmentRecommendReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECONDREADING: {
          if ("layout/fragment_second_reading_0".equals(tag)) {
            return new FragmentSecondReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_READACTIVITYMESSAGE: {
          if ("layout/read_activity_message_0".equals(tag)) {
            return new ReadActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for read_activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_READACTIVITYMESSAGEDETAIL: {
          if ("layout/read_activity_message_detail_0".equals(tag)) {
            return new ReadActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for read_activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_READFRAGMENTFIRST: {
          if ("layout/read_fragment_first_0".equals(tag)) {
            return new ReadFragmentFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for read_fragment_first is invalid. Received: " + tag);
        }
        case  LAYOUT_READRANKLISTACTIVITY: {
          if ("layout/read_rank_list_activity_0".equals(tag)) {
            return new ReadRankListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for read_rank_list_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP; every known case either
    // returns a binding or throws.
    return null;
  }

  /**
   * Array variant of getDataBinder; the first view in the array supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below never fails with an
    // index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout that passes the tag check still returns null here,
      // while a known layout with an untagged first view throws instead.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: layout/read_fragment_first_0 gives R.layout.read_fragment_first, and an unknown tag
    // gives 0; the null check before unboxing avoids a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 1 gives fragment and 2 gives activity; an id with no entry, such as 3, gives null
    // because SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The returned list holds one mapper, the one from androidx.databinding.library.baseAdapters;
    // nothing else is added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: sKeys is built on first use of InnerBrLookup, not when DataBinderMapperImpl
   * loads; its ids match the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "activity");
    }
  }

  /**
   * Same lazy holder pattern. It must keep one entry for each layout in INTERNAL_LAYOUT_ID_LOOKUP,
   * using the same tag strings getDataBinder compares against, or getLayoutId and getDataBinder
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_classify_reading_0", R.layout.activity_classify_reading);
      sKeys.put("layout/activity_my_reading_0", R.layout.activity_my_reading);
      sKeys.put("layout/activity_reading_main_0", R.layout.activity_reading_main);
      sKeys.put("layout/activity_splendid_more_0", R.layout.activity_splendid_more);
      sKeys.put("layout/fragment_interest_reading_0", R.layout.fragment_interest_reading);
      sKeys.put("layout/fragment_my_reading_mine_production_0", R.layout.fragment_my_reading_mine_production);
      sKeys.put("layout/fragment_recommend_reading_0", R.layout.fragment_recommend_reading);
      sKeys.put("layout/fragment_second_reading_0", R.layout.fragment_second_reading);
      sKeys.put("layout/read_activity_message_0", R.layout.read_activity_message);
      sKeys.put("layout/read_activity_message_detail_0", R.layout.read_activity_message_detail);
      sKeys.put("layout/read_fragment_first_0", R.layout.read_fragment_first);
      sKeys.put("layout/read_rank_list_activity_0", R.layout.read_rank_list_activity);
    }
  }
}
