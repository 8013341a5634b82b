/*
 * Builds the data binding object for a layout in this app module and converts between root-view
 * tags, layout resource IDs and binding-variable names. getDataBinder maps the layout resource ID
 * to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, checks
 * the root view's tag, and only then constructs the binding class for that layout. getLayoutId
 * runs the reverse path, from a tag string to a resource ID, through InnerLayoutIdLookup.
 * convertBrIdToString reads variable names from InnerBrLookup. All tables are static, filled once
 * by static initializers and afterwards only read by the methods here, and the layout tables and
 * the switch must list the same layouts with the same tag strings.
 */
package com.jalnerix.mangalife.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.databinding.AccountFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.ActivitySummaryFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.BoardingFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.ChipChoicePrimaryBindingImpl;
import com.jalnerix.mangalife.app.databinding.ChipFilterPrimaryBindingImpl;
import com.jalnerix.mangalife.app.databinding.ComicFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.ComicListFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.ComicPageFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.ComicSeriesFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.ComicSeriesPageFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.CurationFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.EpoxyCurationComicBindingImpl;
import com.jalnerix.mangalife.app.databinding.EpoxyCurationContentBindingImpl;
import com.jalnerix.mangalife.app.databinding.EpoxyCurationItemBindingImpl;
import com.jalnerix.mangalife.app.databinding.EpoxyCurationTagBindingImpl;
import com.jalnerix.mangalife.app.databinding.FavoriteFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.HoldFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.KeywordFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListBoardingGridBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListComicBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListComicButtonBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListComicHeaderBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListComicPurchasedBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListComicReleaseBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListComicSearchBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListComicSelectedBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListComicSelectedHeaderBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListComicTrendBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListCurationContentBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListHomeCheckBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListHomeComicTrendBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListHomeContentBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListHomeContentStaticBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListHomeGridBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListHomeNavBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListHomeRankBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListItemFilterBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListKeywordBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListKeywordHeaderBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListRelatedItemsBindingImpl;
import com.jalnerix.mangalife.app.databinding.ListSlideshowBindingImpl;
import com.jalnerix.mangalife.app.databinding.MainActivityBindingImpl;
import com.jalnerix.mangalife.app.databinding.ProfileFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.PublisherFilterDialogBindingImpl;
import com.jalnerix.mangalife.app.databinding.PublisherFilterListDialogBindingImpl;
import com.jalnerix.mangalife.app.databinding.PurchasedFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.RecommendFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.RelatedItemsFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.ReleaseFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.RequestFragmentBindingImpl;
import com.jalnerix.mangalife.app.databinding.SearchFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 51 layouts appears in three places that must agree: INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the single-view getDataBinder switch, and InnerLayoutIdLookup. A layout present in the
 * lookup but without a case makes getDataBinder return null. A layout missing from
 * InnerLayoutIdLookup makes getLayoutId return 0 for its tag. A tag literal that differs between
 * the switch and InnerLayoutIdLookup makes one path accept a tag that the other rejects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 51 and must stay above zero, because
   * SparseIntArray.get reports a missing key as 0 and getDataBinder treats 0 as a layout not
   * handled here. They are used only as keys inside this class, so their values need not match
   * anything in R, but each must be unique or two cases would collide in the switch.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYSUMMARYFRAGMENT = 2;

  private static final int LAYOUT_BOARDINGFRAGMENT = 3;

  private static final int LAYOUT_CHIPCHOICEPRIMARY = 4;

  private static final int LAYOUT_CHIPFILTERPRIMARY = 5;

  private static final int LAYOUT_COMICFRAGMENT = 6;

  private static final int LAYOUT_COMICLISTFRAGMENT = 7;

  private static final int LAYOUT_COMICPAGEFRAGMENT = 8;

  private static final int LAYOUT_COMICSERIESFRAGMENT = 9;

  private static final int LAYOUT_COMICSERIESPAGEFRAGMENT = 10;

  private static final int LAYOUT_CURATIONFRAGMENT = 11;

  private static final int LAYOUT_EPOXYCURATIONCOMIC = 12;

  private static final int LAYOUT_EPOXYCURATIONCONTENT = 13;

  private static final int LAYOUT_EPOXYCURATIONITEM = 14;

  private static final int LAYOUT_EPOXYCURATIONTAG = 15;

  private static final int LAYOUT_FAVORITEFRAGMENT = 16;

  private static final int LAYOUT_HOLDFRAGMENT = 17;

  private static final int LAYOUT_KEYWORDFRAGMENT = 18;

  private static final int LAYOUT_LISTBOARDINGGRID = 19;

  private static final int LAYOUT_LISTCOMIC = 20;

  private static final int LAYOUT_LISTCOMICBUTTON = 21;

  private static final int LAYOUT_LISTCOMICHEADER = 22;

  private static final int LAYOUT_LISTCOMICPURCHASED = 23;

  private static final int LAYOUT_LISTCOMICRELEASE = 24;

  private static final int LAYOUT_LISTCOMICSEARCH = 25;

  private static final int LAYOUT_LISTCOMICSELECTED = 26;

  private static final int LAYOUT_LISTCOMICSELECTEDHEADER = 27;

  private static final int LAYOUT_LISTCOMICTREND = 28;

  private static final int LAYOUT_LISTCURATIONCONTENT = 29;

  private static final int LAYOUT_LISTHOMECHECK = 30;

  private static final int LAYOUT_LISTHOMECOMICTREND = 31;

  private static final int LAYOUT_LISTHOMECONTENT = 32;

  private static final int LAYOUT_LISTHOMECONTENTSTATIC = 33;

  private static final int LAYOUT_LISTHOMEGRID = 34;

  private static final int LAYOUT_LISTHOMENAV = 35;

  private static final int LAYOUT_LISTHOMERANK = 36;

  private static final int LAYOUT_LISTITEMFILTER = 37;

  private static final int LAYOUT_LISTKEYWORD = 38;

  private static final int LAYOUT_LISTKEYWORDHEADER = 39;

  private static final int LAYOUT_LISTRELATEDITEMS = 40;

  private static final int LAYOUT_LISTSLIDESHOW = 41;

  private static final int LAYOUT_MAINACTIVITY = 42;

  private static final int LAYOUT_PROFILEFRAGMENT = 43;

  private static final int LAYOUT_PUBLISHERFILTERDIALOG = 44;

  private static final int LAYOUT_PUBLISHERFILTERLISTDIALOG = 45;

  private static final int LAYOUT_PURCHASEDFRAGMENT = 46;

  private static final int LAYOUT_RECOMMENDFRAGMENT = 47;

  private static final int LAYOUT_RELATEDITEMSFRAGMENT = 48;

  private static final int LAYOUT_RELEASEFRAGMENT = 49;

  private static final int LAYOUT_REQUESTFRAGMENT = 50;

  private static final int LAYOUT_SEARCHFRAGMENT = 51;

  /**
   * Maps each R.layout resource ID to its internal number from the constants above, so the switch
   * in getDataBinder can branch on small dense values. The capacity of 51 equals the number of
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Filled once when the class initializes, before any getDataBinder call can read it. Because
    // put replaces an existing value, listing the same resource ID twice would leave only the
    // later internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary_fragment, LAYOUT_ACTIVITYSUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boarding_fragment, LAYOUT_BOARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_choice_primary, LAYOUT_CHIPCHOICEPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_filter_primary, LAYOUT_CHIPFILTERPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comic_fragment, LAYOUT_COMICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comic_list_fragment, LAYOUT_COMICLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comic_page_fragment, LAYOUT_COMICPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comic_series_fragment, LAYOUT_COMICSERIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comic_series_page_fragment, LAYOUT_COMICSERIESPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curation_fragment, LAYOUT_CURATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_curation_comic, LAYOUT_EPOXYCURATIONCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_curation_content, LAYOUT_EPOXYCURATIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_curation_item, LAYOUT_EPOXYCURATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_curation_tag, LAYOUT_EPOXYCURATIONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_fragment, LAYOUT_FAVORITEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hold_fragment, LAYOUT_HOLDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyword_fragment, LAYOUT_KEYWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_boarding_grid, LAYOUT_LISTBOARDINGGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comic, LAYOUT_LISTCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comic_button, LAYOUT_LISTCOMICBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comic_header, LAYOUT_LISTCOMICHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comic_purchased, LAYOUT_LISTCOMICPURCHASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comic_release, LAYOUT_LISTCOMICRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comic_search, LAYOUT_LISTCOMICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comic_selected, LAYOUT_LISTCOMICSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comic_selected_header, LAYOUT_LISTCOMICSELECTEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_comic_trend, LAYOUT_LISTCOMICTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_curation_content, LAYOUT_LISTCURATIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_home_check, LAYOUT_LISTHOMECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_home_comic_trend, LAYOUT_LISTHOMECOMICTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_home_content, LAYOUT_LISTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_home_content_static, LAYOUT_LISTHOMECONTENTSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_home_grid, LAYOUT_LISTHOMEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_home_nav, LAYOUT_LISTHOMENAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_home_rank, LAYOUT_LISTHOMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter, LAYOUT_LISTITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_keyword, LAYOUT_LISTKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_keyword_header, LAYOUT_LISTKEYWORDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_related_items, LAYOUT_LISTRELATEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_slideshow, LAYOUT_LISTSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publisher_filter_dialog, LAYOUT_PUBLISHERFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publisher_filter_list_dialog, LAYOUT_PUBLISHERFILTERLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_fragment, LAYOUT_PURCHASEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_fragment, LAYOUT_RECOMMENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_items_fragment, LAYOUT_RELATEDITEMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.release_fragment, LAYOUT_RELEASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_fragment, LAYOUT_REQUESTFRAGMENT);
    // Last of the 51 entries; its value, 51, is also the highest internal number, so a new layout
    // needs the next constant, 52, and a matching put here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
  }

  /**
   * Builds the binding for a layout inflated into a single root view. For example, layoutId
   * R.layout.list_comic maps to 20, and the LAYOUT_LISTCOMIC case requires the tag
   * "layout/list_comic_0" before returning a new ListComicBindingImpl for component and view. A
   * layout ID unknown here gives null. A known layout whose view has a null tag throws
   * RuntimeException, and any other non-matching tag throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource ID that was never put, which is how layouts
    // outside this module are told apart from the 51 listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For unknown layouts this block is skipped, so the view's tag is never read. A view without a
    // tag therefore only fails when its layout is one of this module's.
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout the view was inflated from. Checking it catches a
      // view from a different layout even when layoutId names one of these.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag gets a plain RuntimeException. The IllegalArgumentException used in the
        // cases below is kept for a tag that is present but does not match.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. Since the lookup holds only the numbers
      // 1 to 51 and each has a case, the final return null is reached only for resource IDs absent
      // from the lookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTFRAGMENT: {
          // Calling equals on the literal rather than on tag means a tag that is not a String does
          // not throw here; it simply fails the match and reaches the throw below.
          if ("layout/account_fragment_0".equals(tag)) {
            return new AccountFragmentBindingImpl(component, view);
          }
          // The message carries the tag actually received, so a tag such as
          // "layout/account_fragment_1", or one belonging to another layout, shows up directly in
          // the exception text.
          throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARYFRAGMENT: {
          if ("layout/activity_summary_fragment_0".equals(tag)) {
            return new ActivitySummaryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOARDINGFRAGMENT: {
          if ("layout/boarding_fragment_0".equals(tag)) {
            return new BoardingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boarding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIPCHOICEPRIMARY: {
          if ("layout/chip_choice_primary_0".equals(tag)) {
            return new ChipChoicePrimaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_choice_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIPFILTERPRIMARY: {
          if ("layout/chip_filter_primary_0".equals(tag)) {
            return new ChipFilterPrimaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_filter_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_COMICFRAGMENT: {
          if ("layout/comic_fragment_0".equals(tag)) {
            return new ComicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comic_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMICLISTFRAGMENT: {
          if ("layout/comic_list_fragment_0".equals(tag)) {
            return new ComicListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comic_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMICPAGEFRAGMENT: {
          if ("layout/comic_page_fragment_0".equals(tag)) {
            return new ComicPageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comic_page_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMICSERIESFRAGMENT: {
          if ("layout/comic_series_fragment_0".equals(tag)) {
            return new ComicSeriesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comic_series_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMICSERIESPAGEFRAGMENT: {
          if ("layout/comic_series_page_fragment_0".equals(tag)) {
            return new ComicSeriesPageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comic_series_page_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CURATIONFRAGMENT: {
          if ("layout/curation_fragment_0".equals(tag)) {
            return new CurationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for curation_fragment is invalid. Received: " + tag);
        }
        // The four epoxy_curation layouts follow the same pattern as the others. Each tag must
        // match its own literal exactly, and no layout's case accepts another layout's tag.
        case  LAYOUT_EPOXYCURATIONCOMIC: {
          if ("layout/epoxy_curation_comic_0".equals(tag)) {
            return new EpoxyCurationComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_curation_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYCURATIONCONTENT: {
          if ("layout/epoxy_curation_content_0".equals(tag)) {
            return new EpoxyCurationContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_curation_content is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYCURATIONITEM: {
          if ("layout/epoxy_curation_item_0".equals(tag)) {
            return new EpoxyCurationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_curation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYCURATIONTAG: {
          if ("layout/epoxy_curation_tag_0".equals(tag)) {
            return new EpoxyCurationTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_curation_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEFRAGMENT: {
          if ("layout/favorite_fragment_0".equals(tag)) {
            return new FavoriteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDFRAGMENT: {
          if ("layout/hold_fragment_0".equals(tag)) {
            return new HoldFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hold_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYWORDFRAGMENT: {
          if ("layout/keyword_fragment_0".equals(tag)) {
            return new KeywordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyword_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTBOARDINGGRID: {
          if ("layout/list_boarding_grid_0".equals(tag)) {
            return new ListBoardingGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_boarding_grid is invalid. Received: " + tag);
        }
        // Exact matching matters for names that share a prefix: "layout/list_comic_button_0" fails
        // this case even though both names start with list_comic.
        case  LAYOUT_LISTCOMIC: {
          if ("layout/list_comic_0".equals(tag)) {
            return new ListComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMICBUTTON: {
          if ("layout/list_comic_button_0".equals(tag)) {
            return new ListComicButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_comic_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMICHEADER: {
          if ("layout/list_comic_header_0".equals(tag)) {
            return new ListComicHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_comic_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMICPURCHASED: {
          if ("layout/list_comic_purchased_0".equals(tag)) {
            return new ListComicPurchasedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_comic_purchased is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMICRELEASE: {
          if ("layout/list_comic_release_0".equals(tag)) {
            return new ListComicReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_comic_release is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMICSEARCH: {
          if ("layout/list_comic_search_0".equals(tag)) {
            return new ListComicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_comic_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMICSELECTED: {
          if ("layout/list_comic_selected_0".equals(tag)) {
            return new ListComicSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_comic_selected is invalid. Received: " + tag);
        }
        // list_comic_selected and list_comic_selected_header have separate constants, 26 and 27,
        // and separate tag literals. A header view passed with layoutId
        // R.layout.list_comic_selected therefore throws instead of being bound as the plain item.
        case  LAYOUT_LISTCOMICSELECTEDHEADER: {
          if ("layout/list_comic_selected_header_0".equals(tag)) {
            return new ListComicSelectedHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_comic_selected_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMICTREND: {
          if ("layout/list_comic_trend_0".equals(tag)) {
            return new ListComicTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_comic_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCURATIONCONTENT: {
          if ("layout/list_curation_content_0".equals(tag)) {
            return new ListCurationContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_curation_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHOMECHECK: {
          if ("layout/list_home_check_0".equals(tag)) {
            return new ListHomeCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_home_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHOMECOMICTREND: {
          if ("layout/list_home_comic_trend_0".equals(tag)) {
            return new ListHomeComicTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_home_comic_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHOMECONTENT: {
          if ("layout/list_home_content_0".equals(tag)) {
            return new ListHomeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHOMECONTENTSTATIC: {
          if ("layout/list_home_content_static_0".equals(tag)) {
            return new ListHomeContentStaticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_home_content_static is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHOMEGRID: {
          if ("layout/list_home_grid_0".equals(tag)) {
            return new ListHomeGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_home_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHOMENAV: {
          if ("layout/list_home_nav_0".equals(tag)) {
            return new ListHomeNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_home_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHOMERANK: {
          if ("layout/list_home_rank_0".equals(tag)) {
            return new ListHomeRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_home_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFILTER: {
          if ("layout/list_item_filter_0".equals(tag)) {
            return new ListItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTKEYWORD: {
          if ("layout/list_keyword_0".equals(tag)) {
            return new ListKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTKEYWORDHEADER: {
          if ("layout/list_keyword_header_0".equals(tag)) {
            return new ListKeywordHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_keyword_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTRELATEDITEMS: {
          if ("layout/list_related_items_0".equals(tag)) {
            return new ListRelatedItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_related_items is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSLIDESHOW: {
          if ("layout/list_slideshow_0".equals(tag)) {
            return new ListSlideshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_slideshow is invalid. Received: " + tag);
        }
        // The same tag rule applies to the activity layout as to the fragment and list layouts.
        // main_activity is handled only through the internal number 42 and the tag
        // "layout/main_activity_0".
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHERFILTERDIALOG: {
          if ("layout/publisher_filter_dialog_0".equals(tag)) {
            return new PublisherFilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publisher_filter_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHERFILTERLISTDIALOG: {
          if ("layout/publisher_filter_list_dialog_0".equals(tag)) {
            return new PublisherFilterListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publisher_filter_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEDFRAGMENT: {
          if ("layout/purchased_fragment_0".equals(tag)) {
            return new PurchasedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchased_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDFRAGMENT: {
          if ("layout/recommend_fragment_0".equals(tag)) {
            return new RecommendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATEDITEMSFRAGMENT: {
          if ("layout/related_items_fragment_0".equals(tag)) {
            return new RelatedItemsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_items_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RELEASEFRAGMENT: {
          if ("layout/release_fragment_0".equals(tag)) {
            return new ReleaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for release_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTFRAGMENT: {
          if ("layout/request_fragment_0".equals(tag)) {
            return new RequestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_fragment is invalid. Received: " + tag);
        }
        // Last case, for internal number 51. Falling out of the switch without a return is only
        // possible if a constant in the lookup has no case like this one.
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not found in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper builds no binding for that layout.
    return null;
  }

  /**
   * Variant that takes the root views of a layout inflated into several views. It returns null for
   * a null or empty array. It throws RuntimeException when the layout is one of this module's and
   * the first view has no tag. Otherwise it returns null, since this path constructs no binding
   * for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a missing or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-ID lookup as the single-view method, giving 0 for layouts not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw, including known layouts whose first view
    // carries a tag.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag string into its R.layout ID. For
   * example, "layout/search_fragment_0" gives R.layout.search_fragment, while
   * "layout/search_fragment_1" or any unlisted string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before InnerLayoutIdLookup is touched, so a null tag never causes that nested
    // class to initialize.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block. The tag map is
    // therefore built on the first call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag with no entry is mapped
    // to 0 explicitly, matching the null-tag case above.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name; for example, 2 gives "comic" and 17 gives
   * "viewModel". Numbers outside 0 to 18 give null, which is what SparseArray.get returns for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here triggers InnerBrLookup's static block on the first call, so the name
    // table is built only if names are ever requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists two other mappers alongside this one: the data binding base adapters mapper and the
   * Epoxy data binding mapper. Each call creates new instances in a new list, so a caller that
   * keeps or changes the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names keyed by their numbers. As a nested class with its own static
   * block, it is initialized only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 19 matches the keys 0 through 18 put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Key 0 is "_all", the name the data binding library uses for a change that affects every
      // variable rather than one.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "comic");
      sKeys.put(3, "content");
      sKeys.put(4, "email");
      sKeys.put(5, "firstInstallDate");
      sKeys.put(6, "header");
      sKeys.put(7, "item");
      sKeys.put(8, "keyword");
      sKeys.put(9, "likeListener");
      sKeys.put(10, "linkListener");
      sKeys.put(11, "listener");
      sKeys.put(12, "message");
      sKeys.put(13, "name");
      sKeys.put(14, "profile");
      sKeys.put(15, "tag");
      sKeys.put(16, "text");
      // "viewModel" and "viewmodel" differ only in case but are separate variables with separate
      // numbers, 17 and 18. A lookup of either name returns that exact spelling, never the other.
      sKeys.put(17, "viewModel");
      sKeys.put(18, "viewmodel");
    }
  }

  /**
   * Maps each root tag string to its R.layout ID for getLayoutId. The tags here must equal the
   * literals in getDataBinder's switch, or a tag that getDataBinder accepts would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 51 is the number of tags put in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Tags follow the pattern "layout/" plus the layout name plus "_0". Only the _0 form of each
      // layout is listed, so any other suffix returns 0 from getLayoutId.
      sKeys.put("layout/account_fragment_0", R.layout.account_fragment);
      sKeys.put("layout/activity_summary_fragment_0", R.layout.activity_summary_fragment);
      sKeys.put("layout/boarding_fragment_0", R.layout.boarding_fragment);
      sKeys.put("layout/chip_choice_primary_0", R.layout.chip_choice_primary);
      sKeys.put("layout/chip_filter_primary_0", R.layout.chip_filter_primary);
      sKeys.put("layout/comic_fragment_0", R.layout.comic_fragment);
      sKeys.put("layout/comic_list_fragment_0", R.layout.comic_list_fragment);
      sKeys.put("layout/comic_page_fragment_0", R.layout.comic_page_fragment);
      sKeys.put("layout/comic_series_fragment_0", R.layout.comic_series_fragment);
      sKeys.put("layout/comic_series_page_fragment_0", R.layout.comic_series_page_fragment);
      sKeys.put("layout/curation_fragment_0", R.layout.curation_fragment);
      sKeys.put("layout/epoxy_curation_comic_0", R.layout.epoxy_curation_comic);
      sKeys.put("layout/epoxy_curation_content_0", R.layout.epoxy_curation_content);
      sKeys.put("layout/epoxy_curation_item_0", R.layout.epoxy_curation_item);
      sKeys.put("layout/epoxy_curation_tag_0", R.layout.epoxy_curation_tag);
      sKeys.put("layout/favorite_fragment_0", R.layout.favorite_fragment);
      sKeys.put("layout/hold_fragment_0", R.layout.hold_fragment);
      sKeys.put("layout/keyword_fragment_0", R.layout.keyword_fragment);
      sKeys.put("layout/list_boarding_grid_0", R.layout.list_boarding_grid);
      sKeys.put("layout/list_comic_0", R.layout.list_comic);
      sKeys.put("layout/list_comic_button_0", R.layout.list_comic_button);
      sKeys.put("layout/list_comic_header_0", R.layout.list_comic_header);
      sKeys.put("layout/list_comic_purchased_0", R.layout.list_comic_purchased);
      sKeys.put("layout/list_comic_release_0", R.layout.list_comic_release);
      sKeys.put("layout/list_comic_search_0", R.layout.list_comic_search);
      sKeys.put("layout/list_comic_selected_0", R.layout.list_comic_selected);
      sKeys.put("layout/list_comic_selected_header_0", R.layout.list_comic_selected_header);
      sKeys.put("layout/list_comic_trend_0", R.layout.list_comic_trend);
      sKeys.put("layout/list_curation_content_0", R.layout.list_curation_content);
      sKeys.put("layout/list_home_check_0", R.layout.list_home_check);
      sKeys.put("layout/list_home_comic_trend_0", R.layout.list_home_comic_trend);
      sKeys.put("layout/list_home_content_0", R.layout.list_home_content);
      sKeys.put("layout/list_home_content_static_0", R.layout.list_home_content_static);
      sKeys.put("layout/list_home_grid_0", R.layout.list_home_grid);
      sKeys.put("layout/list_home_nav_0", R.layout.list_home_nav);
      sKeys.put("layout/list_home_rank_0", R.layout.list_home_rank);
      sKeys.put("layout/list_item_filter_0", R.layout.list_item_filter);
      sKeys.put("layout/list_keyword_0", R.layout.list_keyword);
      sKeys.put("layout/list_keyword_header_0", R.layout.list_keyword_header);
      sKeys.put("layout/list_related_items_0", R.layout.list_related_items);
      sKeys.put("layout/list_slideshow_0", R.layout.list_slideshow);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/publisher_filter_dialog_0", R.layout.publisher_filter_dialog);
      sKeys.put("layout/publisher_filter_list_dialog_0", R.layout.publisher_filter_list_dialog);
      sKeys.put("layout/purchased_fragment_0", R.layout.purchased_fragment);
      sKeys.put("layout/recommend_fragment_0", R.layout.recommend_fragment);
      sKeys.put("layout/related_items_fragment_0", R.layout.related_items_fragment);
      sKeys.put("layout/release_fragment_0", R.layout.release_fragment);
      sKeys.put("layout/request_fragment_0", R.layout.request_fragment);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
    }
  }
}
