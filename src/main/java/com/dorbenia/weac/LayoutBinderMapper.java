/*
 * Turns an inflated layout's root view into its data-binding object, and turns a layout tag string
 * back into a layout resource id. The static layoutIds table renumbers each of the 28 layout
 * resource ids as a local case number from 1 to 28. getDataBinder uses that number to reach a
 * switch case, checks the root view's tag against the one string that case accepts, and constructs
 * the binding class. getLayoutId goes the other way through LayoutIdMap, and convertBrIdToString
 * reads BrIdNames. The tables and the switch must stay in step: a layout added to only some of
 * them either yields null or throws.
 */
package com.dorbenia.weac;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.binding.ActivityFeedbackBindingImpl;
import com.dorbenia.weac.binding.ActivityMainBindingImpl;
import com.dorbenia.weac.binding.ActivityMineBindingImpl;
import com.dorbenia.weac.binding.ActivityPayVipBinding;
import com.dorbenia.weac.binding.ActivityScenicWebviewBinding;
import com.dorbenia.weac.binding.ActivityUploadBinding;
import com.dorbenia.weac.binding.CardLayoutBinding;
import com.dorbenia.weac.binding.FeedbackBinding;
import com.dorbenia.weac.binding.FilterBinding;
import com.dorbenia.weac.binding.FragmentGradienterBinding;
import com.dorbenia.weac.binding.FragmentHomeBinding;
import com.dorbenia.weac.binding.FragmentHometownScenicBinding;
import com.dorbenia.weac.binding.FragmentMapBindingImpl;
import com.dorbenia.weac.binding.FragmentMapDetailBinding;
import com.dorbenia.weac.binding.FragmentPopularBindingImpl;
import com.dorbenia.weac.binding.FragmentPopularListBindingImpl;
import com.dorbenia.weac.binding.FragmentWebviewBinding;
import com.dorbenia.weac.binding.HomeLayoutBinding;
import com.dorbenia.weac.binding.IndexItemBinding;
import com.dorbenia.weac.binding.ItemEarthquakeBindingImpl;
import com.dorbenia.weac.binding.MineLayoutBinding;
import com.dorbenia.weac.binding.RadioLayoutBinding;
import com.dorbenia.weac.binding.RecyclerLayoutBinding;
import com.dorbenia.weac.binding.RecyclerPageBinding;
import com.dorbenia.weac.binding.SearchLayoutBinding;
import com.dorbenia.weac.binding.TitleBarBinding;
import com.dorbenia.weac.binding.WebPageBinding;
import com.dorbenia.weac.binding.WelcomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Maps layout resource ids to local case numbers. SparseIntArray.get returns 0 for a missing
   * key, so 0 is kept to mean "not one of these layouts" and numbering starts at 1. The initial
   * capacity of 28 equals the number of entries put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(28);

  static {
    // Numbers follow the alphabetical order of the layout names, from activity_about as 1 to
    // item_earthquake as 28. Each number here needs a case in getDataBinder, and each layout needs
    // its tag in LayoutIdMap.
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_feed_back, 2);
    layoutIds.put(R.layout.activity_main, 3);
    layoutIds.put(R.layout.activity_mine, 4);
    layoutIds.put(R.layout.activity_pay_vip, 5);
    layoutIds.put(R.layout.activity_scenic_webview, 6);
    layoutIds.put(R.layout.activity_splash, 7);
    layoutIds.put(R.layout.activity_upload, 8);
    layoutIds.put(R.layout.activity_user_agreement, 9);
    layoutIds.put(R.layout.fm_lifeindex_detail, 10);
    layoutIds.put(R.layout.fragment_earthquake_list, 11);
    layoutIds.put(R.layout.fragment_feedback, 12);
    layoutIds.put(R.layout.fragment_fifteen_day, 13);
    layoutIds.put(R.layout.fragment_gradienter, 14);
    layoutIds.put(R.layout.fragment_home, 15);
    layoutIds.put(R.layout.fragment_hometown_scenic, 16);
    layoutIds.put(R.layout.fragment_map, 17);
    layoutIds.put(R.layout.fragment_map_detail, 18);
    layoutIds.put(R.layout.fragment_popular, 19);
    layoutIds.put(R.layout.fragment_popular_list, 20);
    layoutIds.put(R.layout.fragment_receive_list, 21);
    layoutIds.put(R.layout.fragment_scenic_list, 22);
    layoutIds.put(R.layout.fragment_scenic_tab, 23);
    layoutIds.put(R.layout.fragment_setting, 24);
    layoutIds.put(R.layout.fragment_upload, 25);
    layoutIds.put(R.layout.fragment_warn_sound, 26);
    layoutIds.put(R.layout.fragment_webview, 27);
    layoutIds.put(R.layout.item_earthquake, 28);
  }

  /**
   * Returns a fresh one-element list holding the data binding library's base-adapters mapper as
   * the only mapper this one depends on. A new list and a new mapper instance are made on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdNames, which holds only id 0 as "_all". SparseArray.get returns null
   * for a missing key, so every other id maps to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
     return BrIdNames.namesByBrId.get(localId);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.fragment_map maps to 17, so the
   * view's tag must equal "layout/fragment_map_0" and a FragmentMapBindingImpl is returned. The
   * same layout with any other tag throws IllegalArgumentException, and a known layout whose view
   * has no tag throws RuntimeException. A layout id that is not in layoutIds returns null without
   * the tag being read at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 means the id is absent from layoutIds, so the whole block is skipped and the
    // method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before the switch, so any known layout whose root view carries no tag fails here,
      // whatever its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value stored in layoutIds, 1 through 28, has a case, and
      // each case either returns or throws, so none falls out of the switch.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal accepts only a String tag with exactly this text. A tag
          // of any other type, or this layout name with a different suffix, reaches the throw
          // below.
          if ("layout/activity_about_0".equals(tag)) {
            // The binding class is picked by the case, not by the layout's name. Here
            // activity_about yields a TitleBarBinding, and other cases, such as activity_splash
            // and fragment_setting, likewise construct classes whose names differ from their
            // layouts.
            return new TitleBarBinding(bindingComponent, view);
          }
          // The message names the expected layout and the tag actually found, which shows which
          // view was bound against the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_pay_vip_0".equals(tag)) {
            return new ActivityPayVipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_vip is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_scenic_webview_0".equals(tag)) {
            return new ActivityScenicWebviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenic_webview is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new WelcomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_upload_0".equals(tag)) {
            return new ActivityUploadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new WebPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fm_lifeindex_detail_0".equals(tag)) {
            return new IndexItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fm_lifeindex_detail is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_earthquake_list_0".equals(tag)) {
            // fragment_earthquake_list and fragment_receive_list build two different classes,
            // RecyclerPageBinding here and RecyclerLayoutBinding in case 21, so the two layouts
            // cannot stand in for each other.
            return new RecyclerPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earthquake_list is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_fifteen_day_0".equals(tag)) {
            return new FilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fifteen_day is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_gradienter_0".equals(tag)) {
            return new FragmentGradienterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gradienter is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_hometown_scenic_0".equals(tag)) {
            return new FragmentHometownScenicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hometown_scenic is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_map_detail_0".equals(tag)) {
            return new FragmentMapDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_detail is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_popular_0".equals(tag)) {
            return new FragmentPopularBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popular is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_popular_list_0".equals(tag)) {
            return new FragmentPopularListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popular_list is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_receive_list_0".equals(tag)) {
            return new RecyclerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive_list is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_scenic_list_0".equals(tag)) {
            return new SearchLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scenic_list is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_scenic_tab_0".equals(tag)) {
            return new HomeLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scenic_tab is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new MineLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_upload_0".equals(tag)) {
            return new RadioLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_warn_sound_0".equals(tag)) {
            return new CardLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_sound is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_earthquake_0".equals(tag)) {
            // This is the last case. A layout numbered 29 in layoutIds would need its own case
            // after this one, or the method would return null for it.
            return new ItemEarthquakeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_earthquake is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, for example 0 or a resource id from outside
    // this table.
    return null;
  }

  /**
   * Resolves a tag string to its layout resource id: "layout/item_earthquake_0" gives
   * R.layout.item_earthquake. A null tag, or any tag not in LayoutIdMap, gives 0, the same value
   * layoutIds uses for "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing tag. The ternary tests for that before unboxing,
    // since unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array gives null, and a
   * known layout whose first view has no tag throws RuntimeException. Because the switch below has
   * no cases, every other call also returns null, so none of the 28 layouts gets a binding from
   * this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the remaining views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the names for binding ids. As a nested class, its table is built when
   * convertBrIdToString first reads namesByBrId, not when LayoutBinderMapper itself is loaded.
   */
  private static class BrIdNames {
    static final SparseArray<String> namesByBrId = new SparseArray<String>(2);
    static {
      namesByBrId.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each accepted tag string maps to its layout
   * resource id. Its 28 entries match layoutIds one for one. Like BrIdNames, it is filled on first
   * use, by the first getLayoutId call with a non-null tag.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(28);
    static {
      layoutIdsByTag.put("layout/activity_about_0", R.layout.activity_about);
      layoutIdsByTag.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_mine_0", R.layout.activity_mine);
      layoutIdsByTag.put("layout/activity_pay_vip_0", R.layout.activity_pay_vip);
      layoutIdsByTag.put("layout/activity_scenic_webview_0", R.layout.activity_scenic_webview);
      layoutIdsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdsByTag.put("layout/activity_upload_0", R.layout.activity_upload);
      layoutIdsByTag.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
      layoutIdsByTag.put("layout/fm_lifeindex_detail_0", R.layout.fm_lifeindex_detail);
      layoutIdsByTag.put("layout/fragment_earthquake_list_0", R.layout.fragment_earthquake_list);
      layoutIdsByTag.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      layoutIdsByTag.put("layout/fragment_fifteen_day_0", R.layout.fragment_fifteen_day);
      layoutIdsByTag.put("layout/fragment_gradienter_0", R.layout.fragment_gradienter);
      layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIdsByTag.put("layout/fragment_hometown_scenic_0", R.layout.fragment_hometown_scenic);
      layoutIdsByTag.put("layout/fragment_map_0", R.layout.fragment_map);
      layoutIdsByTag.put("layout/fragment_map_detail_0", R.layout.fragment_map_detail);
      layoutIdsByTag.put("layout/fragment_popular_0", R.layout.fragment_popular);
      layoutIdsByTag.put("layout/fragment_popular_list_0", R.layout.fragment_popular_list);
      layoutIdsByTag.put("layout/fragment_receive_list_0", R.layout.fragment_receive_list);
      layoutIdsByTag.put("layout/fragment_scenic_list_0", R.layout.fragment_scenic_list);
      layoutIdsByTag.put("layout/fragment_scenic_tab_0", R.layout.fragment_scenic_tab);
      layoutIdsByTag.put("layout/fragment_setting_0", R.layout.fragment_setting);
      layoutIdsByTag.put("layout/fragment_upload_0", R.layout.fragment_upload);
      layoutIdsByTag.put("layout/fragment_warn_sound_0", R.layout.fragment_warn_sound);
      layoutIdsByTag.put("layout/fragment_webview_0", R.layout.fragment_webview);
      layoutIdsByTag.put("layout/item_earthquake_0", R.layout.item_earthquake);
    }
  }
}
