/*
 * Maps Android layout resource ids to data binding objects for thirteen layouts, and back. A
 * layout id is first turned into a local number from 1 to 13 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before constructing the matching binding class. getLayoutId goes the other way, from a tag
 * string to the resource id through InnerLayoutIdLookup. convertBrIdToString names the four
 * binding variable ids, and collectDependencies hands back three further mappers as dependencies.
 */
package com.ixrotra.love21;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.love21.databinding.ActivityAddNoteBookBindingImpl;
import com.ixrotra.love21.databinding.ActivityArticleShowBindingImpl;
import com.ixrotra.love21.databinding.ActivityArticleTypeBindingImpl;
import com.ixrotra.love21.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.love21.databinding.ActivityMainBindingImpl;
import com.ixrotra.love21.databinding.ActivityWallpaperListBindingImpl;
import com.ixrotra.love21.databinding.ActivityWallpaperShowBindingImpl;
import com.ixrotra.love21.databinding.FraChatmsgBindingImpl;
import com.ixrotra.love21.databinding.FraMain01BindingImpl;
import com.ixrotra.love21.databinding.FraMain02BindingImpl;
import com.ixrotra.love21.databinding.FraMain03BindingImpl;
import com.ixrotra.love21.databinding.FraMainMyBindingImpl;
import com.ixrotra.love21.databinding.LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds three lookup tables that must agree: resource id to local number, tag to resource id, and
 * variable id to name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as layouts known here.
   */
  private static final int LAYOUT_ACTIVITYADDNOTEBOOK = 1;

  private static final int LAYOUT_ACTIVITYARTICLESHOW = 2;

  private static final int LAYOUT_ACTIVITYARTICLETYPE = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYWALLPAPERLIST = 6;

  private static final int LAYOUT_ACTIVITYWALLPAPERSHOW = 7;

  private static final int LAYOUT_FRACHATMSG = 8;

  private static final int LAYOUT_FRAMAIN01 = 9;

  private static final int LAYOUT_FRAMAIN02 = 10;

  private static final int LAYOUT_FRAMAIN03 = 11;

  private static final int LAYOUT_FRAMAINMY = 12;

  private static final int LAYOUT_LAYOUTTITLEBAR = 13;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above; its initial capacity of 13
   * matches the thirteen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout added here also needs its own constant, a case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup, or binding that layout fails or returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.xqlt.R.layout.activity_add_note_book, LAYOUT_ACTIVITYADDNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.xqlt.R.layout.activity_article_show, LAYOUT_ACTIVITYARTICLESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.xqlt.R.layout.activity_article_type, LAYOUT_ACTIVITYARTICLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.xqlt.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.xqlt.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.xqlt.R.layout.activity_wallpaper_list, LAYOUT_ACTIVITYWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.xqlt.R.layout.activity_wallpaper_show, LAYOUT_ACTIVITYWALLPAPERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.xqlt.R.layout.fra_chatmsg, LAYOUT_FRACHATMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.xqlt.R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.xqlt.R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.xqlt.R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.xqlt.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.xqlt.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below; the list is built fresh on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 3 yields null.
    return BrIdLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown id, for example one from another module's R class, this gives 0, the block is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from unknown layouts never need a
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag, the layout name with the "_0" suffix. A view inflated
      // from a different layout then throws IllegalArgumentException rather than being bound to
      // the wrong class. The message includes the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNOTEBOOK: {
          if("layout/activity_add_note_book_0".equals(tag)) {
            return new ActivityAddNoteBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_note_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLESHOW: {
          if("layout/activity_article_show_0".equals(tag)) {
            return new ActivityArticleShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLETYPE: {
          if("layout/activity_article_type_0".equals(tag)) {
            return new ActivityArticleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERLIST: {
          if("layout/activity_wallpaper_list_0".equals(tag)) {
            return new ActivityWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERSHOW: {
          if("layout/activity_wallpaper_show_0".equals(tag)) {
            return new ActivityWallpaperShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRACHATMSG: {
          if("layout/fra_chatmsg_0".equals(tag)) {
            return new FraChatmsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_chatmsg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from being unboxed, which would throw
    // NullPointerException; 0 is returned instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for its presence. No case here constructs a
      // binding from a view array, so the method returns null whenever it does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Kept in a nested class so the map is built only when getLayoutId first reads sKeys, following
   * Java's rules for class initialization.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps a root view tag to its R.layout id; the capacity of 13 matches the entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // These keys must be the same strings tested in getDataBinder. For example,
      // "layout/fra_main_01_0" maps here to fra_main_01, and the same tag is the only one that
      // case FraMain01 accepts.
      sKeys.put("layout/activity_add_note_book_0", com.mkrb.xqlt.R.layout.activity_add_note_book);
      sKeys.put("layout/activity_article_show_0", com.mkrb.xqlt.R.layout.activity_article_show);
      sKeys.put("layout/activity_article_type_0", com.mkrb.xqlt.R.layout.activity_article_type);
      sKeys.put("layout/activity_launcher_0", com.mkrb.xqlt.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.mkrb.xqlt.R.layout.activity_main);
      sKeys.put("layout/activity_wallpaper_list_0", com.mkrb.xqlt.R.layout.activity_wallpaper_list);
      sKeys.put("layout/activity_wallpaper_show_0", com.mkrb.xqlt.R.layout.activity_wallpaper_show);
      sKeys.put("layout/fra_chatmsg_0", com.mkrb.xqlt.R.layout.fra_chatmsg);
      sKeys.put("layout/fra_main_01_0", com.mkrb.xqlt.R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", com.mkrb.xqlt.R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", com.mkrb.xqlt.R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", com.mkrb.xqlt.R.layout.fra_main_my);
      sKeys.put("layout/layout_title_bar_0", com.mkrb.xqlt.R.layout.layout_title_bar);
    }
  }

  /**
   * Names for binding variable ids, used only by convertBrIdToString.
   */
  private static class BrIdLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all", and ids 1 to 3 name the variables onClickListener, titleColor and
      // titleStr.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
      sKeys.put(2, "titleColor");
      sKeys.put(3, "titleStr");
    }
  }
}
