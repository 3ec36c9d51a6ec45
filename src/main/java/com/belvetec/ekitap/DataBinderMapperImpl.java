/*
 * Turns inflated layout views into their matching binding objects for the data binding library,
 * and converts between root tags, layout resource ids and binding variable ids. A layout resource
 * id first passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small code from 1 to
 * 38. The single-view getDataBinder then switches on that code, checks the root view's tag against
 * one expected string and constructs the matching binding implementation. getLayoutId runs the
 * other way, from a tag string to a resource id, through InnerLayoutIdLookup, while
 * convertBrIdToString reads variable names from InnerBrLookup. All tables are static and filled
 * once, so instances carry no state of their own.
 */
package com.belvetec.ekitap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.databinding.ActivityActivateBindingImpl;
import com.belvetec.ekitap.databinding.ActivityBookDetailBindingImpl;
import com.belvetec.ekitap.databinding.ActivityForgotPasswordBindingImpl;
import com.belvetec.ekitap.databinding.ActivityLoginBindingImpl;
import com.belvetec.ekitap.databinding.ActivityMainBindingImpl;
import com.belvetec.ekitap.databinding.ActivityOnlineReaderBindingImpl;
import com.belvetec.ekitap.databinding.ActivityPasswordBindingImpl;
import com.belvetec.ekitap.databinding.ActivityPasswordresetBindingImpl;
import com.belvetec.ekitap.databinding.ActivityPersonalInfoBindingImpl;
import com.belvetec.ekitap.databinding.ActivityPopularWriterBindingImpl;
import com.belvetec.ekitap.databinding.ActivityPublisherDetailBindingImpl;
import com.belvetec.ekitap.databinding.ActivityRegisterBindingImpl;
import com.belvetec.ekitap.databinding.ActivityShowAllListBindingImpl;
import com.belvetec.ekitap.databinding.ActivitySplashBindingImpl;
import com.belvetec.ekitap.databinding.ActivityWriterProfileBindingImpl;
import com.belvetec.ekitap.databinding.BottomSheetAlertBindingImpl;
import com.belvetec.ekitap.databinding.BottomSheetFailBindingImpl;
import com.belvetec.ekitap.databinding.BottomSheetSuccessBindingImpl;
import com.belvetec.ekitap.databinding.FragmentHomeBindingImpl;
import com.belvetec.ekitap.databinding.FragmentLibraryBindingImpl;
import com.belvetec.ekitap.databinding.FragmentMyBooksBindingImpl;
import com.belvetec.ekitap.databinding.FragmentMyDownloadsBindingImpl;
import com.belvetec.ekitap.databinding.FragmentMyLikedBooksBindingImpl;
import com.belvetec.ekitap.databinding.FragmentMyLikedPublishersBindingImpl;
import com.belvetec.ekitap.databinding.FragmentMyLikedWritersBindingImpl;
import com.belvetec.ekitap.databinding.FragmentMyReadListBindingImpl;
import com.belvetec.ekitap.databinding.FragmentProfileBindingImpl;
import com.belvetec.ekitap.databinding.FragmentSearchBindingImpl;
import com.belvetec.ekitap.databinding.RowAllBookBindingImpl;
import com.belvetec.ekitap.databinding.RowAuthorBindingImpl;
import com.belvetec.ekitap.databinding.RowBannerBindingImpl;
import com.belvetec.ekitap.databinding.RowBookDetailBindingImpl;
import com.belvetec.ekitap.databinding.RowBooksBindingImpl;
import com.belvetec.ekitap.databinding.RowCategoryBindingImpl;
import com.belvetec.ekitap.databinding.RowMyLibraryBindingImpl;
import com.belvetec.ekitap.databinding.RowPopularWritersBindingImpl;
import com.belvetec.ekitap.databinding.RowPublisherBindingImpl;
import com.belvetec.ekitap.databinding.RowSearchTopInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a LAYOUT_ constant, a pair in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means touching all four; otherwise
 * getDataBinder returns null for it or getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run from 1 to 38 with no gaps or repeats. They must stay above zero because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any code not greater
   * than zero as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYACTIVATE = 1;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 2;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYONLINEREADER = 6;

  private static final int LAYOUT_ACTIVITYPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYPASSWORDRESET = 8;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 9;

  private static final int LAYOUT_ACTIVITYPOPULARWRITER = 10;

  private static final int LAYOUT_ACTIVITYPUBLISHERDETAIL = 11;

  private static final int LAYOUT_ACTIVITYREGISTER = 12;

  private static final int LAYOUT_ACTIVITYSHOWALLLIST = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYWRITERPROFILE = 15;

  private static final int LAYOUT_BOTTOMSHEETALERT = 16;

  private static final int LAYOUT_BOTTOMSHEETFAIL = 17;

  private static final int LAYOUT_BOTTOMSHEETSUCCESS = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTLIBRARY = 20;

  private static final int LAYOUT_FRAGMENTMYBOOKS = 21;

  private static final int LAYOUT_FRAGMENTMYDOWNLOADS = 22;

  private static final int LAYOUT_FRAGMENTMYLIKEDBOOKS = 23;

  private static final int LAYOUT_FRAGMENTMYLIKEDPUBLISHERS = 24;

  private static final int LAYOUT_FRAGMENTMYLIKEDWRITERS = 25;

  private static final int LAYOUT_FRAGMENTMYREADLIST = 26;

  private static final int LAYOUT_FRAGMENTPROFILE = 27;

  private static final int LAYOUT_FRAGMENTSEARCH = 28;

  private static final int LAYOUT_ROWALLBOOK = 29;

  private static final int LAYOUT_ROWAUTHOR = 30;

  private static final int LAYOUT_ROWBANNER = 31;

  private static final int LAYOUT_ROWBOOKDETAIL = 32;

  private static final int LAYOUT_ROWBOOKS = 33;

  private static final int LAYOUT_ROWCATEGORY = 34;

  private static final int LAYOUT_ROWMYLIBRARY = 35;

  private static final int LAYOUT_ROWPOPULARWRITERS = 36;

  private static final int LAYOUT_ROWPUBLISHER = 37;

  /**
   * The highest code, 38, equals the number of layouts and the initial capacity given to both
   * lookup tables. Capacity is only a sizing hint, so growing the list past 38 would still work.
   */
  private static final int LAYOUT_ROWSEARCHTOPINFO = 38;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ code. This indirection lets the switch
   * in getDataBinder use the compile-time LAYOUT_ constants as case labels instead of resource
   * ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Each put pairs one resource id with its code; a repeated resource id would overwrite the
    // earlier pair.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate, LAYOUT_ACTIVITYACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_reader, LAYOUT_ACTIVITYONLINEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passwordreset, LAYOUT_ACTIVITYPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popular_writer, LAYOUT_ACTIVITYPOPULARWRITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publisher_detail, LAYOUT_ACTIVITYPUBLISHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_all_list, LAYOUT_ACTIVITYSHOWALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_writer_profile, LAYOUT_ACTIVITYWRITERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_alert, LAYOUT_BOTTOMSHEETALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fail, LAYOUT_BOTTOMSHEETFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_success, LAYOUT_BOTTOMSHEETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_books, LAYOUT_FRAGMENTMYBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_downloads, LAYOUT_FRAGMENTMYDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_liked_books, LAYOUT_FRAGMENTMYLIKEDBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_liked_publishers, LAYOUT_FRAGMENTMYLIKEDPUBLISHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_liked_writers, LAYOUT_FRAGMENTMYLIKEDWRITERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_read_list, LAYOUT_FRAGMENTMYREADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_all_book, LAYOUT_ROWALLBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_author, LAYOUT_ROWAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_banner, LAYOUT_ROWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_book_detail, LAYOUT_ROWBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_books, LAYOUT_ROWBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category, LAYOUT_ROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_library, LAYOUT_ROWMYLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_popular_writers, LAYOUT_ROWPOPULARWRITERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_publisher, LAYOUT_ROWPUBLISHER);
    // Last of 38 pairs. The order of the puts does not matter, because SparseIntArray keeps its
    // keys sorted on its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_top_info, LAYOUT_ROWSEARCHTOPINFO);
  }

  /**
   * Builds the binding for one root view inflated from layoutId. Example: for R.layout.row_author
   * the lookup yields 30, and the switch reaches LAYOUT_ROWAUTHOR. If the view's tag is exactly
   * "layout/row_author_0", a new RowAuthorBindingImpl wrapping component and view is returned. A
   * layoutId missing from the table gives null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of zero means layoutId is not in the table, and control goes straight to the null
    // return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view from an unknown layout
      // yields null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to any binding, so this fails
        // with an unchecked exception rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string using equals, so prefix, case and suffix
      // must all match. A non-String tag, or any other string, reaches that case's throw.
      switch(localizedLayoutId) {
        // First of 38 cases with the same shape: construct the binding if the tag matches,
        // otherwise throw with the received tag in the message.
        case  LAYOUT_ACTIVITYACTIVATE: {
          if ("layout/activity_activate_0".equals(tag)) {
            return new ActivityActivateBindingImpl(component, view);
          }
          // The message carries the actual tag so it can be compared with the expected string
          // "layout/activity_activate_0".
          throw new IllegalArgumentException("The tag for activity_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKDETAIL: {
          if ("layout/activity_book_detail_0".equals(tag)) {
            return new ActivityBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEREADER: {
          if ("layout/activity_online_reader_0".equals(tag)) {
            return new ActivityOnlineReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDRESET: {
          if ("layout/activity_passwordreset_0".equals(tag)) {
            return new ActivityPasswordresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passwordreset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPULARWRITER: {
          if ("layout/activity_popular_writer_0".equals(tag)) {
            return new ActivityPopularWriterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popular_writer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHERDETAIL: {
          if ("layout/activity_publisher_detail_0".equals(tag)) {
            return new ActivityPublisherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publisher_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWALLLIST: {
          if ("layout/activity_show_all_list_0".equals(tag)) {
            return new ActivityShowAllListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_all_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITERPROFILE: {
          if ("layout/activity_writer_profile_0".equals(tag)) {
            return new ActivityWriterProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_writer_profile is invalid. Received: " + tag);
        }
        // The bottom sheet layouts, codes 16 to 18, follow the same pattern. Each constructor
        // receives the component and view exactly as passed in.
        case  LAYOUT_BOTTOMSHEETALERT: {
          if ("layout/bottom_sheet_alert_0".equals(tag)) {
            return new BottomSheetAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFAIL: {
          if ("layout/bottom_sheet_fail_0".equals(tag)) {
            return new BottomSheetFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSUCCESS: {
          if ("layout/bottom_sheet_success_0".equals(tag)) {
            return new BottomSheetSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_success is invalid. Received: " + tag);
        }
        // The fragment layouts, codes 19 to 28, follow the same tag-then-construct pattern.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARY: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new FragmentLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBOOKS: {
          if ("layout/fragment_my_books_0".equals(tag)) {
            return new FragmentMyBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_books is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDOWNLOADS: {
          if ("layout/fragment_my_downloads_0".equals(tag)) {
            return new FragmentMyDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLIKEDBOOKS: {
          if ("layout/fragment_my_liked_books_0".equals(tag)) {
            return new FragmentMyLikedBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_liked_books is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLIKEDPUBLISHERS: {
          if ("layout/fragment_my_liked_publishers_0".equals(tag)) {
            return new FragmentMyLikedPublishersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_liked_publishers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLIKEDWRITERS: {
          if ("layout/fragment_my_liked_writers_0".equals(tag)) {
            return new FragmentMyLikedWritersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_liked_writers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREADLIST: {
          if ("layout/fragment_my_read_list_0".equals(tag)) {
            return new FragmentMyReadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_read_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // The row layouts, codes 29 to 38, follow the same pattern.
        case  LAYOUT_ROWALLBOOK: {
          if ("layout/row_all_book_0".equals(tag)) {
            return new RowAllBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_all_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAUTHOR: {
          if ("layout/row_author_0".equals(tag)) {
            return new RowAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBANNER: {
          if ("layout/row_banner_0".equals(tag)) {
            return new RowBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBOOKDETAIL: {
          if ("layout/row_book_detail_0".equals(tag)) {
            return new RowBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBOOKS: {
          if ("layout/row_books_0".equals(tag)) {
            return new RowBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORY: {
          if ("layout/row_category_0".equals(tag)) {
            return new RowCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMYLIBRARY: {
          if ("layout/row_my_library_0".equals(tag)) {
            return new RowMyLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOPULARWRITERS: {
          if ("layout/row_popular_writers_0".equals(tag)) {
            return new RowPopularWritersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_popular_writers is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPUBLISHER: {
          if ("layout/row_publisher_0".equals(tag)) {
            return new RowPublisherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_publisher is invalid. Received: " + tag);
        }
        // Last case. Since every code stored in INTERNAL_LAYOUT_ID_LOOKUP has a case, the switch
        // needs no default; any positive code it did not match would fall to the null return.
        case  LAYOUT_ROWSEARCHTOPINFO: {
          if ("layout/row_search_top_info_0".equals(tag)) {
            return new RowSearchTopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_top_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched case
    // either returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views, with views[0] taken as the first. A
   * null or empty array returns null. For a known layout, an untagged first view throws. Every
   * other path returns null, because this overload constructs no binding for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or dereferences a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same code lookup as the single-view overload, but here the code only decides
    // whether the tag check runs; no switch follows.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; the remaining views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout id; for example, "layout/fragment_home_0" gives
   * R.layout.fragment_home. A null tag and an unknown string both return 0, the same not-found
   * value the internal layout lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled up front so a null tag returns 0 before InnerLayoutIdLookup is touched at all.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first active use of InnerLayoutIdLookup, so its map is built the
    // first time a tag is resolved, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer only when one was found; without the null check, a missing tag
    // would throw a NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup; for example, 15 gives
   * "viewModel" and 0 gives "_all". Ids outside 0 to 15 return null, because SparseArray.get
   * yields null for absent keys, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding the data binding library's base adapters
   * mapper, so the framework can consult that mapper alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because its simple name is the same as this class's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names, loaded only when convertBrIdToString first reads sKeys.
   * Keys are the consecutive ids 0 to 15, and the capacity of 16 equals the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is "_all". The other 15 names are sorted by character code and take ids in that
      // order, which is why "bookTag" (capital T) comes before "books".
      sKeys.put(0, "_all");
      sKeys.put(1, "author");
      sKeys.put(2, "authorDetail");
      sKeys.put(3, "bookDetail");
      sKeys.put(4, "bookDetailModel");
      sKeys.put(5, "bookModel");
      sKeys.put(6, "bookTag");
      sKeys.put(7, "books");
      sKeys.put(8, "dashboardActivities");
      sKeys.put(9, "isFirstElement");
      sKeys.put(10, "isLastElement");
      sKeys.put(11, "publisherDetail");
      sKeys.put(12, "publisherModel");
      sKeys.put(13, "searchTopInfo");
      sKeys.put(14, "userInfo");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId. Its 38 keys are the same strings
   * the single-view getDataBinder compares tags against, so changing a tag means editing both
   * places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key is the layout's resource name written as "layout/" + name + "_0", and it maps to
      // the R.layout id of that same name.
      sKeys.put("layout/activity_activate_0", R.layout.activity_activate);
      sKeys.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_online_reader_0", R.layout.activity_online_reader);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_passwordreset_0", R.layout.activity_passwordreset);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_popular_writer_0", R.layout.activity_popular_writer);
      sKeys.put("layout/activity_publisher_detail_0", R.layout.activity_publisher_detail);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_show_all_list_0", R.layout.activity_show_all_list);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_writer_profile_0", R.layout.activity_writer_profile);
      sKeys.put("layout/bottom_sheet_alert_0", R.layout.bottom_sheet_alert);
      sKeys.put("layout/bottom_sheet_fail_0", R.layout.bottom_sheet_fail);
      sKeys.put("layout/bottom_sheet_success_0", R.layout.bottom_sheet_success);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_library_0", R.layout.fragment_library);
      sKeys.put("layout/fragment_my_books_0", R.layout.fragment_my_books);
      sKeys.put("layout/fragment_my_downloads_0", R.layout.fragment_my_downloads);
      sKeys.put("layout/fragment_my_liked_books_0", R.layout.fragment_my_liked_books);
      sKeys.put("layout/fragment_my_liked_publishers_0", R.layout.fragment_my_liked_publishers);
      sKeys.put("layout/fragment_my_liked_writers_0", R.layout.fragment_my_liked_writers);
      sKeys.put("layout/fragment_my_read_list_0", R.layout.fragment_my_read_list);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/row_all_book_0", R.layout.row_all_book);
      sKeys.put("layout/row_author_0", R.layout.row_author);
      sKeys.put("layout/row_banner_0", R.layout.row_banner);
      sKeys.put("layout/row_book_detail_0", R.layout.row_book_detail);
      sKeys.put("layout/row_books_0", R.layout.row_books);
      sKeys.put("layout/row_category_0", R.layout.row_category);
      sKeys.put("layout/row_my_library_0", R.layout.row_my_library);
      sKeys.put("layout/row_popular_writers_0", R.layout.row_popular_writers);
      sKeys.put("layout/row_publisher_0", R.layout.row_publisher);
      // Last of 38 entries. HashMap keeps no order, so the sequence of these puts has no effect on
      // lookups.
      sKeys.put("layout/row_search_top_info_0", R.layout.row_search_top_info);
    }
  }
}
