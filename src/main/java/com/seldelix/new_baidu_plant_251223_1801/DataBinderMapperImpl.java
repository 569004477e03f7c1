/*
 * Turns an Android layout resource id and the tag on that layout's root view into the matching
 * data-binding object for 31 layouts, and answers the reverse lookups the data-binding library
 * asks a mapper for. A static SparseIntArray converts the resource id into a local number from 1
 * to 31. getDataBinder switches on that number, checks the root view's tag string and constructs
 * the binding. getLayoutId goes from tag string back to resource id through a nested HashMap, and
 * convertBrIdToString maps a binding-variable id to its name. collectDependencies returns three
 * mappers from other packages as dependencies.
 */
package com.seldelix.new_baidu_plant_251223_1801;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityAddWriteBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityCameraBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityClockListBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityFlowerShowBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityInputTranslateBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityMainBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityMusicSetBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityPlantCalendarBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityPlantCameraBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityPlantListBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityPlantSearchBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityPlayAlarmAtyBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityShowTextBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivitySleepBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityUserPersonalInformationDetailBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityWebBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityWriteListBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.AddBzDialogBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.DialogRepeatWeekBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.FraMain01BindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.FraMain02BindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.FraMain03BindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.FraMainMyBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.RecItemClockBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.RecItemFlowerBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.RecItemPlantBindingImpl;
import com.seldelix.new_baidu_plant_251223_1801.databinding.RecItemWriteBindingImpl;
import com.sxhyhu.jd.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 31 layouts appears in four places that must agree: a LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case holding its tag string in the single-view getDataBinder, and
 * an entry with the same tag string in LayoutIdLookup. Adding or renaming a layout means changing
 * all four, or the lookups start to disagree with each other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 31 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key. getDataBinder relies on 0 meaning that the resource id is not in this table.
   */
  private static final int LAYOUT_ACTIVITYADDWRITE = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYCLOCKLIST = 3;

  private static final int LAYOUT_ACTIVITYFLOWERSHOW = 4;

  private static final int LAYOUT_ACTIVITYINPUTTRANSLATE = 5;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMUSICSET = 8;

  private static final int LAYOUT_ACTIVITYPLANTCALENDAR = 9;

  private static final int LAYOUT_ACTIVITYPLANTCAMERA = 10;

  private static final int LAYOUT_ACTIVITYPLANTLIST = 11;

  private static final int LAYOUT_ACTIVITYPLANTSEARCH = 12;

  private static final int LAYOUT_ACTIVITYPLAYALARMATY = 13;

  private static final int LAYOUT_ACTIVITYSHOWTEXT = 14;

  private static final int LAYOUT_ACTIVITYSLEEP = 15;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL = 16;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 17;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 18;

  private static final int LAYOUT_ACTIVITYWEB = 19;

  private static final int LAYOUT_ACTIVITYWRITELIST = 20;

  private static final int LAYOUT_ADDBZDIALOG = 21;

  private static final int LAYOUT_DIALOGREPEATWEEK = 22;

  private static final int LAYOUT_FRAMAIN01 = 23;

  private static final int LAYOUT_FRAMAIN02 = 24;

  private static final int LAYOUT_FRAMAIN03 = 25;

  private static final int LAYOUT_FRAMAINMY = 26;

  private static final int LAYOUT_LAYOUTTITLE = 27;

  private static final int LAYOUT_RECITEMCLOCK = 28;

  private static final int LAYOUT_RECITEMFLOWER = 29;

  private static final int LAYOUT_RECITEMPLANT = 30;

  private static final int LAYOUT_RECITEMWRITE = 31;

  /**
   * Keyed by the R.layout resource id and valued by a LAYOUT_ constant. The initial capacity of 31
   * equals the number of puts below, so the table is sized for exactly these layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // The static initializer runs once, when the class is first initialized, so the table is
    // complete before any getDataBinder call can read it. Example: R.layout.fra_main_01 maps to
    // 23, which selects the fra_main_01 case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_write, LAYOUT_ACTIVITYADDWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_list, LAYOUT_ACTIVITYCLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flower_show, LAYOUT_ACTIVITYFLOWERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_translate, LAYOUT_ACTIVITYINPUTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_set, LAYOUT_ACTIVITYMUSICSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plant_calendar, LAYOUT_ACTIVITYPLANTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plant_camera, LAYOUT_ACTIVITYPLANTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plant_list, LAYOUT_ACTIVITYPLANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plant_search, LAYOUT_ACTIVITYPLANTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_alarm_aty, LAYOUT_ACTIVITYPLAYALARMATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_text, LAYOUT_ACTIVITYSHOWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep, LAYOUT_ACTIVITYSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_detail, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_list, LAYOUT_ACTIVITYWRITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_bz_dialog, LAYOUT_ADDBZDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repeat_week, LAYOUT_DIALOGREPEATWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_clock, LAYOUT_RECITEMCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_flower, LAYOUT_RECITEMFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_plant, LAYOUT_RECITEMPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_write, LAYOUT_RECITEMWRITE);
  }

  /**
   * Returns a new list holding three new mapper instances on every call: one from the baseAdapters
   * library and one each from two other packages. The list order follows the order of the adds
   * below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrNameLookup. Ids 0 to 3 return a name, for example 3 returns "titleStr".
   * Any other id returns null, because SparseArray.get yields null for an absent key. The first
   * call also triggers initialization of the nested class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrNameLookup.brNames.get(localId);
  }

  /**
   * Builds the binding for one root view. The result is null only when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a listed layout the call either returns a new binding or
   * throws, and never returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // An unknown resource id, such as one for a layout not listed here, gives 0 and skips straight
    // to the final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed. An untagged view passed with
      // an unlisted layout id therefore still yields null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout with no tag on its root view is treated as an error rather than a miss,
        // because each case below needs the tag to confirm which layout the view came from.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to the single string "layout/<name>_0" for
      // that layout, build the matching BindingImpl from the component and view on a match, and
      // otherwise throw IllegalArgumentException with the received tag. No case falls through,
      // since each block ends in return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDWRITE: {
          // The literal is the receiver of equals, so a non-String tag such as an Integer simply
          // fails the match and leads to the throw. Example: a root tag of
          // "layout/activity_add_write_1" differs from the expected string and throws.
          if ("layout/activity_add_write_0".equals(tag)) {
            return new ActivityAddWriteBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_write is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKLIST: {
          if ("layout/activity_clock_list_0".equals(tag)) {
            return new ActivityClockListBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOWERSHOW: {
          if ("layout/activity_flower_show_0".equals(tag)) {
            return new ActivityFlowerShowBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_flower_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTTRANSLATE: {
          if ("layout/activity_input_translate_0".equals(tag)) {
            return new ActivityInputTranslateBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICSET: {
          if ("layout/activity_music_set_0".equals(tag)) {
            return new ActivityMusicSetBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTCALENDAR: {
          if ("layout/activity_plant_calendar_0".equals(tag)) {
            return new ActivityPlantCalendarBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTCAMERA: {
          if ("layout/activity_plant_camera_0".equals(tag)) {
            return new ActivityPlantCameraBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTLIST: {
          if ("layout/activity_plant_list_0".equals(tag)) {
            return new ActivityPlantListBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTSEARCH: {
          if ("layout/activity_plant_search_0".equals(tag)) {
            return new ActivityPlantSearchBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYALARMATY: {
          if ("layout/activity_play_alarm_aty_0".equals(tag)) {
            return new ActivityPlayAlarmAtyBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_alarm_aty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWTEXT: {
          if ("layout/activity_show_text_0".equals(tag)) {
            return new ActivityShowTextBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLEEP: {
          if ("layout/activity_sleep_0".equals(tag)) {
            return new ActivitySleepBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL: {
          if ("layout/activity_user_personal_information_detail_0".equals(tag)) {
            return new ActivityUserPersonalInformationDetailBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITELIST: {
          if ("layout/activity_write_list_0".equals(tag)) {
            return new ActivityWriteListBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDBZDIALOG: {
          if ("layout/add_bz_dialog_0".equals(tag)) {
            return new AddBzDialogBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_bz_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPEATWEEK: {
          if ("layout/dialog_repeat_week_0".equals(tag)) {
            return new DialogRepeatWeekBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_repeat_week is invalid. Received: " + tag);
        }
        // The four fra_main cases differ only in their tag string and binding class. A view tagged
        // "layout/fra_main_02_0" but passed with the fra_main_01 resource id throws here.
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMCLOCK: {
          if ("layout/rec_item_clock_0".equals(tag)) {
            return new RecItemClockBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMFLOWER: {
          if ("layout/rec_item_flower_0".equals(tag)) {
            return new RecItemFlowerBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_flower is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMPLANT: {
          if ("layout/rec_item_plant_0".equals(tag)) {
            return new RecItemPlantBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_plant is invalid. Received: " + tag);
        }
        // This is the last of the 31 cases. A new layout needs its own case here, with a tag
        // string identical to its LayoutIdLookup key.
        case  LAYOUT_RECITEMWRITE: {
          if ("layout/rec_item_write_0".equals(tag)) {
            return new RecItemWriteBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_write is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // listed id lands in a case that returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout resource id, using 0 as the
   * not-found value for both a null tag and an unknown tag. Example: "layout/fra_main_01_0"
   * returns R.layout.fra_main_01, while "layout/fra_main_01_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map is touched, so a null tag does not initialize
    // LayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // Testing for null before unboxing keeps an unknown tag from causing a NullPointerException
    // when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose binding spans several root views. Its switch has no cases, so after
   * the checks every path ends in null. The only exception is a listed layout whose first view has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // Returning early on a null or empty array keeps the later views[0] read from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-unknown lookup as the single-view method. Unknown ids return null
    // without reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views are never read.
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
   * Nested holder class that Java initializes only on first access to brNames. The table is
   * therefore built the first time convertBrIdToString runs, not when the outer class loads.
   */
  private static class BrNameLookup {
    /**
     * Capacity 4 matches the four consecutive ids, 0 to 3, put below.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all" and the other three ids map to variable names. convertBrIdToString
      // returns exactly these strings.
      brNames.put(0, "_all");
      brNames.put(1, "onClickListener");
      brNames.put(2, "titleRight");
      brNames.put(3, "titleStr");
    }
  }

  /**
   * Holder class built on the first getLayoutId call with a non-null tag. Its keys are the same
   * tag strings that getDataBinder compares against, and its values are the same resource ids that
   * key INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class LayoutIdLookup {
    /**
     * Created with initial capacity 31 for the 31 entries below. All keys are distinct, so no put
     * overwrites another.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(31);

    static {
      // Each key must match its getDataBinder literal character for character. If the two drifted
      // apart, getLayoutId would return an id for a tag that getDataBinder then rejects with
      // IllegalArgumentException.
      layoutIds.put("layout/activity_add_write_0", R.layout.activity_add_write);
      layoutIds.put("layout/activity_camera_0", R.layout.activity_camera);
      layoutIds.put("layout/activity_clock_list_0", R.layout.activity_clock_list);
      layoutIds.put("layout/activity_flower_show_0", R.layout.activity_flower_show);
      layoutIds.put("layout/activity_input_translate_0", R.layout.activity_input_translate);
      layoutIds.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_music_set_0", R.layout.activity_music_set);
      layoutIds.put("layout/activity_plant_calendar_0", R.layout.activity_plant_calendar);
      layoutIds.put("layout/activity_plant_camera_0", R.layout.activity_plant_camera);
      layoutIds.put("layout/activity_plant_list_0", R.layout.activity_plant_list);
      layoutIds.put("layout/activity_plant_search_0", R.layout.activity_plant_search);
      layoutIds.put("layout/activity_play_alarm_aty_0", R.layout.activity_play_alarm_aty);
      layoutIds.put("layout/activity_show_text_0", R.layout.activity_show_text);
      layoutIds.put("layout/activity_sleep_0", R.layout.activity_sleep);
      layoutIds.put("layout/activity_user_personal_information_detail_0", R.layout.activity_user_personal_information_detail);
      layoutIds.put("layout/activity_user_personal_information_list_0", R.layout.activity_user_personal_information_list);
      layoutIds.put("layout/activity_user_personal_information_list_share_0", R.layout.activity_user_personal_information_list_share);
      layoutIds.put("layout/activity_web_0", R.layout.activity_web);
      layoutIds.put("layout/activity_write_list_0", R.layout.activity_write_list);
      layoutIds.put("layout/add_bz_dialog_0", R.layout.add_bz_dialog);
      layoutIds.put("layout/dialog_repeat_week_0", R.layout.dialog_repeat_week);
      layoutIds.put("layout/fra_main_01_0", R.layout.fra_main_01);
      layoutIds.put("layout/fra_main_02_0", R.layout.fra_main_02);
      layoutIds.put("layout/fra_main_03_0", R.layout.fra_main_03);
      layoutIds.put("layout/fra_main_my_0", R.layout.fra_main_my);
      layoutIds.put("layout/layout_title_0", R.layout.layout_title);
      layoutIds.put("layout/rec_item_clock_0", R.layout.rec_item_clock);
      layoutIds.put("layout/rec_item_flower_0", R.layout.rec_item_flower);
      layoutIds.put("layout/rec_item_plant_0", R.layout.rec_item_plant);
      layoutIds.put("layout/rec_item_write_0", R.layout.rec_item_write);
    }
  }
}
