/*
 * Turns an inflated layout's root view into the matching binding object, choosing the class from
 * both the layout resource and the resource-directory variant recorded in the root view's tag. A
 * static SparseIntArray first maps each known R.layout id to a small index from 1 to 43. The
 * single-view getDataBinder switches on that index, then compares the tag string against the
 * variants that layout has (plain, ar, television, ar-television) and constructs the binding for
 * the one that matches. An unknown layout id yields null, a null tag raises RuntimeException, and
 * an unrecognised tag raises IllegalArgumentException. collectDependencies supplies one further
 * mapper from the data binding base adapters library.
 */
package com.belnofen.store;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AccountMenuBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.CardHeaderBinding;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.ProductItemBinding;
import app.ui.binding.SeasonItemBinding;
import app.ui.binding.CategoriesLayoutBinding;
import app.ui.binding.LoadingSplashBinding;
import app.ui.binding.ButtonCardBinding;
import app.ui.binding.ChangePasswordBinding2;
import app.ui.binding.ItemStatusBinding;
import app.ui.binding.AccountInfoBinding;
import app.ui.binding.CategoryItemBinding;
import app.ui.binding.BackCategoriesBinding;
import app.ui.binding.SplashBinding2;
import app.ui.binding.PasswordBinding;
import app.ui.binding.StatusCardBinding;
import app.ui.binding.AccountInfoBinding2;
import app.ui.binding.CategoriesScreenBinding;
import app.ui.binding.CategoryListBinding;
import app.ui.binding.SplashScreenBinding;
import app.ui.binding.ActionButtonsBinding;
import app.ui.binding.LiveStreamItemBinding;
import app.ui.binding.SummaryCardBinding;
import app.ui.binding.AccountInfoBinding3;
import app.ui.binding.AccountInfoBinding4;
import app.ui.binding.CategoriesListBinding;
import app.ui.binding.CategoriesScreenBinding2;
import app.ui.binding.SubscriptionCardBinding;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.LiveStreamItemBinding2;
import app.ui.binding.ChannelItemBinding;
import app.ui.binding.CategoriesBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.ButtonCardBinding2;
import app.ui.binding.LoginBinding;
import app.ui.binding.LiveStreamItemBinding3;
import app.ui.binding.CardTextBinding;
import app.ui.binding.PlayerLayoutBinding2;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.DialogBinding;
import app.ui.binding.PasswordFormBinding;
import app.ui.binding.LiveStreamItemBinding4;
import app.ui.binding.LoginBinding2;
import app.ui.binding.MovieDetailsBinding;
import app.ui.binding.PlayerDrawerBinding;
import app.ui.binding.StreamsBinding;
import app.ui.binding.RegisterBinding;
import app.ui.binding.RatingItemBinding;
import app.ui.binding.LoginFormBinding2;
import app.ui.binding.MovieDetailBinding;
import app.ui.binding.PlayerBinding2;
import app.ui.binding.PlayerScreenBindingImpl;
import app.ui.binding.SaveDialogBindingImpl;
import app.ui.binding.CardItemBindingImpl;
import app.ui.binding.EpisodeItemBindingImpl;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.MovieDetailBinding2;
import app.ui.binding.PlayerBinding3;
import app.ui.binding.SortDialogBinding;
import app.ui.binding.DescriptionCardBinding;
import app.ui.binding.MovieCardBinding;
import app.ui.binding.RatingCardBinding;
import app.ui.binding.LoginFormBinding3;
import app.ui.binding.MovieDetailBinding3;
import app.ui.binding.RadioItemBinding2;
import app.ui.binding.SpinnerDialogBinding;
import app.ui.binding.ShowItemBinding;
import app.ui.binding.EpisodeItemBinding;
import app.ui.binding.SeriesDetailBinding;
import app.ui.binding.TrackItemBinding;
import app.ui.binding.SaveDialogBinding;
import app.ui.binding.QualityPickerBinding;
import app.ui.binding.EpisodeItemBinding2;
import app.ui.binding.EmptyLayoutBinding;
import app.ui.binding.PlayerDrawerBinding2;
import app.ui.binding.SeriesDetailBinding2;
import app.ui.binding.OptionRadioBinding;
import app.ui.binding.QualityDialogBinding;
import app.ui.binding.ItemFavouriteBinding;
import app.ui.binding.PlayerScreenBinding;
import app.ui.binding.SeriesDetailBinding3;
import app.ui.binding.TrackItemBinding2;
import app.ui.binding.LanguageDialogBinding;
import app.ui.binding.QualityDialogBinding2;
import app.ui.binding.FavouriteItemBinding;
import app.ui.binding.DualClickFavouriteItemBinding;
import app.ui.binding.LiveChannelBinding;
import app.ui.binding.PlayerDrawerBinding3;
import app.ui.binding.SeriesDetailBinding4;
import app.ui.binding.LanguageSheetBinding;
import app.ui.binding.QualityDialogBinding3;
import app.ui.binding.LiveStreamItemBinding5;
import app.ui.binding.ChannelItemBinding2;
import app.ui.binding.CategoriesBinding2;
import app.ui.binding.PlayerBinding4;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.LanguageDialogBinding2;
import app.ui.binding.FavouriteItemBinding2;
import app.ui.binding.LiveStreamItemBinding6;
import app.ui.binding.LiveCategoriesBinding;
import app.ui.binding.StreamsSearchBinding;
import app.ui.binding.ConfirmDialogBinding2;
import app.ui.binding.LanguageSelectBinding;
import app.ui.binding.TimeFormatBinding;
import app.ui.binding.StreamItemBinding;
import app.ui.binding.CategoriesBinding3;
import app.ui.binding.StreamsListBinding;
import app.ui.binding.SearchStreamsBinding;
import app.ui.binding.RadioDialogBinding2;
import app.ui.binding.TimeFormatDialogBinding;
import app.ui.binding.SwappedSearchStreamsBinding;
import app.ui.binding.SearchStreamsBinding2;
import app.ui.binding.RadioDialogBinding3;
import app.ui.binding.RecyclerCardBinding;
import app.ui.binding.TimeFormatDialogBinding2;
import app.ui.binding.ImageActionsBinding;
import app.ui.binding.MainScreenBinding2;
import app.ui.binding.SearchStreamsAltBinding;
import app.ui.binding.StreamSearchBinding;
import app.ui.binding.TimeFormatDialogBinding3;
import app.ui.binding.StreamItemBinding2;
import app.ui.binding.MainScreenBinding3;
import app.ui.binding.ConstraintStreamSearchBinding;
import app.ui.binding.LanguageDialogBinding3;
import app.ui.binding.CancelNextBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.StreamsSearchBinding2;
import app.ui.binding.CardMenuBinding;
import app.ui.binding.LanguageSelectBinding2;
import app.ui.binding.ConfirmButtonsBinding;
import app.ui.binding.CastBinding;
import app.ui.binding.ProfileItemBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.MenuBinding;
import app.ui.binding.LanguageBinding;
import app.ui.binding.ButtonBarBinding2;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RecyclerStateBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.LanguageBinding2;
import app.ui.binding.ButtonBarBinding3;
import app.ui.binding.TextCardBinding;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.EmptyListBinding;
import app.ui.binding.ProfileCardBinding;
import app.ui.binding.ChipBinding;
import app.ui.binding.SeasonItemBinding2;
import app.ui.binding.DashboardBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.ChangePasswordBinding3;
import app.ui.binding.CounterItemBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.SettingsDialogBinding;

/**
 * Subclass of the androidx DataBinderMapper that the data binding runtime asks for bindings. It
 * holds no instance state, only the static lookup table and constants, so one instance can serve
 * any number of calls and creating several instances changes nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices run from 1 through 43 without gaps, one per layout resource, in the same
   * alphabetical order as the lookup entries below. Starting at 1 matters: SparseIntArray.get
   * returns 0 for a key it does not hold, so 0 means an unknown layout, and the greater-than-zero
   * test in getDataBinder relies on no constant being 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 1;

  private static final int LAYOUT_ACTIVITYCREATEPROFILE = 2;

  private static final int LAYOUT_ACTIVITYEPG = 3;

  private static final int LAYOUT_ACTIVITYLIVECATEGORIES = 4;

  private static final int LAYOUT_ACTIVITYLIVESTREAMS = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  /**
   * The spelling follows the resource name activity_movie_cateogries used in the lookup entry and
   * in the tag literals, and all three have to agree exactly.
   */
  private static final int LAYOUT_ACTIVITYMOVIECATEOGRIES = 7;

  private static final int LAYOUT_ACTIVITYMOVIEDETAILS = 8;

  private static final int LAYOUT_ACTIVITYMOVIEPLAYER = 9;

  private static final int LAYOUT_ACTIVITYMOVIESTREAMS = 10;

  private static final int LAYOUT_ACTIVITYPROFILES = 11;

  private static final int LAYOUT_ACTIVITYSERIESCATEGORIES = 12;

  private static final int LAYOUT_ACTIVITYSERIESPLAYER = 13;

  private static final int LAYOUT_ACTIVITYSERIESSTREAMDETAILS = 14;

  private static final int LAYOUT_ACTIVITYSERIESSTREAMS = 15;

  private static final int LAYOUT_ACTIVITYSETTINGS = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYVLCLIVESTREAMS = 18;

  private static final int LAYOUT_AUDIOTRACKITEM = 19;

  /**
   * From index 19 on, the constants cover dialogs, fragments and list items. The numbers only need
   * to be unique, non-zero case labels; their order has no effect on which binding is returned.
   */
  private static final int LAYOUT_DIALOGAUTOMATIONSETTINGS = 20;

  private static final int LAYOUT_DIALOGCHOOSELANGUAGE = 21;

  private static final int LAYOUT_DIALOGCONTACTUSTOORDER = 22;

  private static final int LAYOUT_DIALOGDELETEPROFILECONFIRMATION = 23;

  private static final int LAYOUT_DIALOGEPGSETTINGS = 24;

  private static final int LAYOUT_DIALOGLANGUAGESETTINGS = 25;

  private static final int LAYOUT_DIALOGLISTSEASONS = 26;

  private static final int LAYOUT_DIALOGNEXTEPISODE = 27;

  private static final int LAYOUT_DIALOGPARENTALCONTROLSETTING = 28;

  private static final int LAYOUT_DIALOGPASSWORDVERIFICATION = 29;

  private static final int LAYOUT_DIALOGSEEMORESERIESDETAILS = 30;

  private static final int LAYOUT_DIALOGSTREAMFORMAT = 31;

  private static final int LAYOUT_DIALOGTIMEFORMATSETTINGS = 32;

  private static final int LAYOUT_FRAGMENTSERIESCASTDETAILS = 33;

  private static final int LAYOUT_FRAGMENTSERIESEPISODESDETAILS = 34;

  private static final int LAYOUT_LIVECATEGORYITEM = 35;

  private static final int LAYOUT_LIVESTREAMITEM = 36;

  private static final int LAYOUT_MOVIECATEGORYITEM = 37;

  private static final int LAYOUT_MOVIESTREAMITEM = 38;

  private static final int LAYOUT_PROFILEITEM = 39;

  private static final int LAYOUT_SEASONLISTITEM = 40;

  private static final int LAYOUT_SERIESCATEGORYITEM = 41;

  private static final int LAYOUT_SERIESEPISODEDETAILSITEM = 42;

  /**
   * Highest index; the lookup table's initial capacity of 43 equals this value, giving one slot
   * per layout.
   */
  private static final int LAYOUT_SERIESSTREAMITEM = 43;

  // Maps layout resource ids to the internal layout indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once at class initialisation, before any getDataBinder call can read the table. Adding
    // a layout takes three matching edits: a new constant, a put here and a case in the
    // single-view getDataBinder. A put without a case falls out of the switch and returns null,
    // and a constant without a put is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_profile, LAYOUT_ACTIVITYCREATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epg, LAYOUT_ACTIVITYEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_categories, LAYOUT_ACTIVITYLIVECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_streams, LAYOUT_ACTIVITYLIVESTREAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_cateogries, LAYOUT_ACTIVITYMOVIECATEOGRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_details, LAYOUT_ACTIVITYMOVIEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_player, LAYOUT_ACTIVITYMOVIEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_streams, LAYOUT_ACTIVITYMOVIESTREAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profiles, LAYOUT_ACTIVITYPROFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_categories, LAYOUT_ACTIVITYSERIESCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_player, LAYOUT_ACTIVITYSERIESPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_stream_details, LAYOUT_ACTIVITYSERIESSTREAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_streams, LAYOUT_ACTIVITYSERIESSTREAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vlc_live_streams, LAYOUT_ACTIVITYVLCLIVESTREAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_track_item, LAYOUT_AUDIOTRACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_automation_settings, LAYOUT_DIALOGAUTOMATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_language, LAYOUT_DIALOGCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_us_to_order, LAYOUT_DIALOGCONTACTUSTOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_profile_confirmation, LAYOUT_DIALOGDELETEPROFILECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_epg_settings, LAYOUT_DIALOGEPGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language_settings, LAYOUT_DIALOGLANGUAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_seasons, LAYOUT_DIALOGLISTSEASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_next_episode, LAYOUT_DIALOGNEXTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parental_control_setting, LAYOUT_DIALOGPARENTALCONTROLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_verification, LAYOUT_DIALOGPASSWORDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_see_more_series_details, LAYOUT_DIALOGSEEMORESERIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stream_format, LAYOUT_DIALOGSTREAMFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_format_settings, LAYOUT_DIALOGTIMEFORMATSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_cast_details, LAYOUT_FRAGMENTSERIESCASTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_episodes_details, LAYOUT_FRAGMENTSERIESEPISODESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_category_item, LAYOUT_LIVECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_stream_item, LAYOUT_LIVESTREAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_category_item, LAYOUT_MOVIECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_stream_item, LAYOUT_MOVIESTREAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item, LAYOUT_PROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.season_list_item, LAYOUT_SEASONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_category_item, LAYOUT_SERIESCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_episode_details_item, LAYOUT_SERIESEPISODEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_stream_item, LAYOUT_SERIESSTREAMITEM);
  }

  /**
   * Each call returns a new list holding one new base-adapters mapper instance; the capacity of 1
   * matches that single element. The data binding runtime combines the mappers returned here with
   * this one, so layouts from that library can also be resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolution has three steps: translate the R.layout id to an internal index, require the root
   * view to carry a tag, then match the tag string for that layout. Example: R.layout.activity_epg
   * maps to 3. A view tagged "layout/activity_epg_0" returns a new EmptyLayoutBinding, while one
   * tagged "layout-television/activity_epg_0" throws IllegalArgumentException, because that layout
   * has only the plain variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put into the table yields SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids this mapper does not know skip everything and reach the final return null. The view is
    // not read in that case, so even an untagged view produces null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. Its string form names the resource
      // directory and layout file followed by _0, and the cases below compare it against exact
      // literals.
      final Object tag = view.getTag();
      // A tagless view cannot be assigned to any variant, so it fails at once with an unchecked
      // exception instead of producing a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the tag with String.equals against a literal, so a non-string tag, or a
      // tag from another layout, never matches and ends in that case's IllegalArgumentException.
      // Within a case the literals are distinct, so the order of the checks has no effect on the
      // result. No case falls through: each one either returns or throws.
      switch(localizedLayoutId) {
        // Four directory variants of activity_account_info are recognised. The class is selected
        // purely by the tag literal, so the same layout id can produce any of four different
        // ViewDataBinding subclasses.
        case  LAYOUT_ACTIVITYACCOUNTINFO: {
          if ("layout/activity_account_info_0".equals(tag)) {
            return new AccountInfoBinding3(component, view);
          }
          if ("layout-television/activity_account_info_0".equals(tag)) {
            return new AccountInfoBinding4(component, view);
          }
          if ("layout-ar-television/activity_account_info_0".equals(tag)) {
            return new AccountInfoBinding2(component, view);
          }
          if ("layout-ar/activity_account_info_0".equals(tag)) {
            return new AccountInfoBinding(component, view);
          }
          // String concatenation puts the tag's toString into the message, so the exception shows
          // exactly which directory variant, or which other object, was received.
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        // The result is typed only as ViewDataBinding, so a caller that casts it must allow for
        // whichever of the four classes the tag selects. The class names here do not follow the
        // directory names, so only the tag identifies the variant.
        case  LAYOUT_ACTIVITYCREATEPROFILE: {
          if ("layout-television/activity_create_profile_0".equals(tag)) {
            return new LoginFormBinding3(component, view);
          }
          if ("layout-ar/activity_create_profile_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          if ("layout-ar-television/activity_create_profile_0".equals(tag)) {
            return new LoginFormBinding2(component, view);
          }
          if ("layout/activity_create_profile_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_profile is invalid. Received: " + tag);
        }
        // Only the plain directory variant of activity_epg is recognised. A view with this layout
        // id that was inflated from a television or ar directory therefore throws instead of
        // binding.
        case  LAYOUT_ACTIVITYEPG: {
          if ("layout/activity_epg_0".equals(tag)) {
            return new EmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epg is invalid. Received: " + tag);
        }
        // Worked case: a view tagged "layout-land/activity_live_categories_0" matches none of the
        // four literals and reaches the throw, with that tag quoted in the message.
        case  LAYOUT_ACTIVITYLIVECATEGORIES: {
          if ("layout-ar-television/activity_live_categories_0".equals(tag)) {
            return new CategoriesBinding2(component, view);
          }
          if ("layout/activity_live_categories_0".equals(tag)) {
            return new LiveCategoriesBinding(component, view);
          }
          if ("layout-ar/activity_live_categories_0".equals(tag)) {
            return new LiveChannelBinding(component, view);
          }
          if ("layout-television/activity_live_categories_0".equals(tag)) {
            return new CategoriesBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_categories is invalid. Received: " + tag);
        }
        // Each literal names both the directory and the layout. A tag from another layout, such as
        // "layout/activity_movie_streams_0", is therefore rejected here even though that layout is
        // known to the mapper.
        case  LAYOUT_ACTIVITYLIVESTREAMS: {
          if ("layout-ar/activity_live_streams_0".equals(tag)) {
            return new MainScreenBinding2(component, view);
          }
          if ("layout-ar-television/activity_live_streams_0".equals(tag)) {
            return new MainScreenBinding3(component, view);
          }
          if ("layout-television/activity_live_streams_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          if ("layout/activity_live_streams_0".equals(tag)) {
            return new StreamsSearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_streams is invalid. Received: " + tag);
        }
        // A new binding object is constructed on every call, so two calls with the same view and
        // layout id return two distinct objects.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout-television/activity_main_0".equals(tag)) {
            return new AccountMenuBinding(component, view);
          }
          if ("layout-ar/activity_main_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new SettingsDialogBinding(component, view);
          }
          if ("layout-ar-television/activity_main_0".equals(tag)) {
            return new DashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Both the case constant and the tag literals use the spelling cateogries. Because the
        // comparison is exact, a tag spelled differently would end in the exception below.
        case  LAYOUT_ACTIVITYMOVIECATEOGRIES: {
          if ("layout/activity_movie_cateogries_0".equals(tag)) {
            return new CategoriesListBinding(component, view);
          }
          if ("layout-ar/activity_movie_cateogries_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          if ("layout-ar-television/activity_movie_cateogries_0".equals(tag)) {
            return new CategoriesScreenBinding(component, view);
          }
          if ("layout-television/activity_movie_cateogries_0".equals(tag)) {
            return new CategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_cateogries is invalid. Received: " + tag);
        }
        // String.equals is case-sensitive and exact, so a tag such as
        // "Layout/activity_movie_details_0", or one with extra whitespace, would not match any of
        // the four.
        case  LAYOUT_ACTIVITYMOVIEDETAILS: {
          if ("layout/activity_movie_details_0".equals(tag)) {
            return new MovieDetailBinding2(component, view);
          }
          if ("layout-television/activity_movie_details_0".equals(tag)) {
            return new MovieDetailBinding3(component, view);
          }
          if ("layout-ar-television/activity_movie_details_0".equals(tag)) {
            return new MovieDetailBinding(component, view);
          }
          if ("layout-ar/activity_movie_details_0".equals(tag)) {
            return new MovieDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_details is invalid. Received: " + tag);
        }
        // component and view are passed unchanged to whichever constructor runs. This method never
        // inspects component itself.
        case  LAYOUT_ACTIVITYMOVIEPLAYER: {
          if ("layout-ar-television/activity_movie_player_0".equals(tag)) {
            return new PlayerScreenBinding(component, view);
          }
          if ("layout-ar/activity_movie_player_0".equals(tag)) {
            return new PlayerDrawerBinding2(component, view);
          }
          if ("layout/activity_movie_player_0".equals(tag)) {
            return new PlayerDrawerBinding3(component, view);
          }
          if ("layout-television/activity_movie_player_0".equals(tag)) {
            return new PlayerBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_player is invalid. Received: " + tag);
        }
        // The four literals differ only in their directory prefix, so exactly one of them can
        // equal a given tag, and swapping the checks would not change which binding is returned.
        case  LAYOUT_ACTIVITYMOVIESTREAMS: {
          if ("layout/activity_movie_streams_0".equals(tag)) {
            return new SearchStreamsAltBinding(component, view);
          }
          if ("layout-ar-television/activity_movie_streams_0".equals(tag)) {
            return new SwappedSearchStreamsBinding(component, view);
          }
          if ("layout-ar/activity_movie_streams_0".equals(tag)) {
            return new StreamsListBinding(component, view);
          }
          if ("layout-television/activity_movie_streams_0".equals(tag)) {
            return new ConstraintStreamSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_streams is invalid. Received: " + tag);
        }
        // The profiles screen has four variants. If a tag matches none of them, nothing is
        // constructed before the exception.
        case  LAYOUT_ACTIVITYPROFILES: {
          if ("layout/activity_profiles_0".equals(tag)) {
            return new EmptyListBinding(component, view);
          }
          if ("layout-ar-television/activity_profiles_0".equals(tag)) {
            return new RecyclerStateBinding(component, view);
          }
          if ("layout-television/activity_profiles_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          if ("layout-ar/activity_profiles_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profiles is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_series_categories maps to 12. A tag of
        // "layout/activity_series_categories_0" fails the first three tests and selects
        // CategoryListBinding on the last one.
        case  LAYOUT_ACTIVITYSERIESCATEGORIES: {
          if ("layout-television/activity_series_categories_0".equals(tag)) {
            return new CategoriesScreenBinding2(component, view);
          }
          if ("layout-ar/activity_series_categories_0".equals(tag)) {
            return new CategoriesLayoutBinding(component, view);
          }
          if ("layout-ar-television/activity_series_categories_0".equals(tag)) {
            return new BackCategoriesBinding(component, view);
          }
          if ("layout/activity_series_categories_0".equals(tag)) {
            return new CategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_categories is invalid. Received: " + tag);
        }
        // Four player variants, each tied to a different binding class. The tag alone decides
        // which constructor runs.
        case  LAYOUT_ACTIVITYSERIESPLAYER: {
          if ("layout/activity_series_player_0".equals(tag)) {
            return new PlayerBinding2(component, view);
          }
          if ("layout-ar/activity_series_player_0".equals(tag)) {
            return new PlayerLayoutBinding2(component, view);
          }
          if ("layout-ar-television/activity_series_player_0".equals(tag)) {
            return new PlayerDrawerBinding(component, view);
          }
          if ("layout-television/activity_series_player_0".equals(tag)) {
            return new PlayerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_player is invalid. Received: " + tag);
        }
        // Same pattern as the other four-variant screens: the directory prefix in the tag picks
        // one of four detail bindings, and any other prefix throws.
        case  LAYOUT_ACTIVITYSERIESSTREAMDETAILS: {
          if ("layout-ar-television/activity_series_stream_details_0".equals(tag)) {
            return new SeriesDetailBinding2(component, view);
          }
          if ("layout/activity_series_stream_details_0".equals(tag)) {
            return new SeriesDetailBinding3(component, view);
          }
          if ("layout-ar/activity_series_stream_details_0".equals(tag)) {
            return new SeriesDetailBinding(component, view);
          }
          if ("layout-television/activity_series_stream_details_0".equals(tag)) {
            return new SeriesDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_stream_details is invalid. Received: " + tag);
        }
        // The literals must keep the _0 suffix exactly as the tag is stored. A tag without it,
        // such as "layout/activity_series_streams", matches nothing.
        case  LAYOUT_ACTIVITYSERIESSTREAMS: {
          if ("layout/activity_series_streams_0".equals(tag)) {
            return new SearchStreamsBinding2(component, view);
          }
          if ("layout-television/activity_series_streams_0".equals(tag)) {
            return new StreamSearchBinding(component, view);
          }
          if ("layout-ar/activity_series_streams_0".equals(tag)) {
            return new StreamsSearchBinding(component, view);
          }
          if ("layout-ar-television/activity_series_streams_0".equals(tag)) {
            return new SearchStreamsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_streams is invalid. Received: " + tag);
        }
        // Settings screen with four directory variants. The exception message names
        // activity_settings so that the layout in question can be identified when a tag is
        // rejected.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout-television/activity_settings_0".equals(tag)) {
            return new ProfileCardBinding(component, view);
          }
          if ("layout-ar/activity_settings_0".equals(tag)) {
            return new CardMenuBinding(component, view);
          }
          if ("layout-ar-television/activity_settings_0".equals(tag)) {
            return new MenuBinding(component, view);
          }
          if ("layout/activity_settings_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // Splash screen variants. Like every case, this lookup does no caching, so each call
        // re-reads the tag and builds a new binding.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout-ar/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          if ("layout-television/activity_splash_0".equals(tag)) {
            return new SplashScreenBinding(component, view);
          }
          if ("layout-ar-television/activity_splash_0".equals(tag)) {
            return new LoadingSplashBinding(component, view);
          }
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Index 18 comes from R.layout.activity_vlc_live_streams. The four directory variants map
        // to four unrelated-looking class names, so only these literals tie each class to its
        // directory.
        case  LAYOUT_ACTIVITYVLCLIVESTREAMS: {
          if ("layout/activity_vlc_live_streams_0".equals(tag)) {
            return new StreamsBinding(component, view);
          }
          if ("layout-ar/activity_vlc_live_streams_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          if ("layout-ar-television/activity_vlc_live_streams_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          if ("layout-television/activity_vlc_live_streams_0".equals(tag)) {
            return new PlayerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vlc_live_streams is invalid. Received: " + tag);
        }
        // Trace: R.layout.audio_track_item maps to 19, and a tag of "layout-ar/audio_track_item_0"
        // then selects RadioItemBinding2 on the first test, without evaluating the other three.
        case  LAYOUT_AUDIOTRACKITEM: {
          if ("layout-ar/audio_track_item_0".equals(tag)) {
            return new RadioItemBinding2(component, view);
          }
          if ("layout-ar-television/audio_track_item_0".equals(tag)) {
            return new TrackItemBinding(component, view);
          }
          if ("layout/audio_track_item_0".equals(tag)) {
            return new OptionRadioBinding(component, view);
          }
          if ("layout-television/audio_track_item_0".equals(tag)) {
            return new TrackItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_track_item is invalid. Received: " + tag);
        }
        // Four variants of the automation settings dialog. The checks run in the order listed, but
        // since no two literals are equal, the order never changes the outcome.
        case  LAYOUT_DIALOGAUTOMATIONSETTINGS: {
          if ("layout-ar-television/dialog_automation_settings_0".equals(tag)) {
            return new ConfirmDialogBinding2(component, view);
          }
          if ("layout-television/dialog_automation_settings_0".equals(tag)) {
            return new RadioDialogBinding3(component, view);
          }
          if ("layout/dialog_automation_settings_0".equals(tag)) {
            return new RadioDialogBinding2(component, view);
          }
          if ("layout-ar/dialog_automation_settings_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_automation_settings is invalid. Received: " + tag);
        }
        // Language chooser variants: plain, television, ar and ar-television each have their own
        // binding class.
        case  LAYOUT_DIALOGCHOOSELANGUAGE: {
          if ("layout-ar-television/dialog_choose_language_0".equals(tag)) {
            return new LanguageSelectBinding2(component, view);
          }
          if ("layout-television/dialog_choose_language_0".equals(tag)) {
            return new LanguageBinding2(component, view);
          }
          if ("layout/dialog_choose_language_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          if ("layout-ar/dialog_choose_language_0".equals(tag)) {
            return new LanguageDialogBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_language is invalid. Received: " + tag);
        }
        // Only three variants are recognised here: plain, television and ar-television. A view
        // inflated from an ar-only directory would carry "layout-ar/dialog_contact_us_to_order_0",
        // which has no match and throws.
        case  LAYOUT_DIALOGCONTACTUSTOORDER: {
          if ("layout-television/dialog_contact_us_to_order_0".equals(tag)) {
            return new ButtonCardBinding(component, view);
          }
          if ("layout/dialog_contact_us_to_order_0".equals(tag)) {
            return new CardHeaderBinding(component, view);
          }
          if ("layout-ar-television/dialog_contact_us_to_order_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_us_to_order is invalid. Received: " + tag);
        }
        // Confirmation dialog with four directory variants. An unmatched tag throws rather than
        // falling back to the plain variant.
        case  LAYOUT_DIALOGDELETEPROFILECONFIRMATION: {
          if ("layout-ar/dialog_delete_profile_confirmation_0".equals(tag)) {
            return new ActionButtonsBinding(component, view);
          }
          if ("layout-ar-television/dialog_delete_profile_confirmation_0".equals(tag)) {
            return new SubscriptionCardBinding(component, view);
          }
          if ("layout/dialog_delete_profile_confirmation_0".equals(tag)) {
            return new ButtonCardBinding2(component, view);
          }
          if ("layout-television/dialog_delete_profile_confirmation_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_profile_confirmation is invalid. Received: " + tag);
        }
        // There is no fallback to the plain-directory binding for unknown prefixes. A tag must
        // equal one of these four strings exactly.
        case  LAYOUT_DIALOGEPGSETTINGS: {
          if ("layout/dialog_epg_settings_0".equals(tag)) {
            return new SpinnerDialogBinding(component, view);
          }
          if ("layout-ar/dialog_epg_settings_0".equals(tag)) {
            return new SaveDialogBindingImpl(component, view);
          }
          if ("layout-ar-television/dialog_epg_settings_0".equals(tag)) {
            return new SortDialogBinding(component, view);
          }
          if ("layout-television/dialog_epg_settings_0".equals(tag)) {
            return new SaveDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_epg_settings is invalid. Received: " + tag);
        }
        // Four variants of the language settings dialog, resolved in the same way as the other
        // dialogs.
        case  LAYOUT_DIALOGLANGUAGESETTINGS: {
          if ("layout-ar-television/dialog_language_settings_0".equals(tag)) {
            return new LanguageSheetBinding(component, view);
          }
          if ("layout-television/dialog_language_settings_0".equals(tag)) {
            return new LanguageSelectBinding(component, view);
          }
          if ("layout-ar/dialog_language_settings_0".equals(tag)) {
            return new LanguageDialogBinding(component, view);
          }
          if ("layout/dialog_language_settings_0".equals(tag)) {
            return new LanguageDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_settings is invalid. Received: " + tag);
        }
        // The seasons list dialog has only the plain directory variant, so every qualified tag for
        // this layout ends in the exception.
        case  LAYOUT_DIALOGLISTSEASONS: {
          if ("layout/dialog_list_seasons_0".equals(tag)) {
            return new RecyclerCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_seasons is invalid. Received: " + tag);
        }
        // Next-episode dialog with four variants. Each returns a binding built from the same
        // component and view.
        case  LAYOUT_DIALOGNEXTEPISODE: {
          if ("layout/dialog_next_episode_0".equals(tag)) {
            return new ButtonBarBinding2(component, view);
          }
          if ("layout-ar/dialog_next_episode_0".equals(tag)) {
            return new CancelNextBinding(component, view);
          }
          if ("layout-ar-television/dialog_next_episode_0".equals(tag)) {
            return new ConfirmButtonsBinding(component, view);
          }
          if ("layout-television/dialog_next_episode_0".equals(tag)) {
            return new ButtonBarBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_next_episode is invalid. Received: " + tag);
        }
        // Parental control dialog variants: three of them map to ChangePasswordBinding classes and
        // the television one to PasswordBinding.
        case  LAYOUT_DIALOGPARENTALCONTROLSETTING: {
          if ("layout-ar-television/dialog_parental_control_setting_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          if ("layout/dialog_parental_control_setting_0".equals(tag)) {
            return new ChangePasswordBinding2(component, view);
          }
          if ("layout-ar/dialog_parental_control_setting_0".equals(tag)) {
            return new ChangePasswordBinding3(component, view);
          }
          if ("layout-television/dialog_parental_control_setting_0".equals(tag)) {
            return new PasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parental_control_setting is invalid. Received: " + tag);
        }
        // Password verification dialog with four directory variants. A tag from any other
        // directory throws with the received value in the message.
        case  LAYOUT_DIALOGPASSWORDVERIFICATION: {
          if ("layout-television/dialog_password_verification_0".equals(tag)) {
            return new RegisterBinding(component, view);
          }
          if ("layout-ar/dialog_password_verification_0".equals(tag)) {
            return new LoginFormBinding(component, view);
          }
          if ("layout/dialog_password_verification_0".equals(tag)) {
            return new PasswordFormBinding(component, view);
          }
          if ("layout-ar-television/dialog_password_verification_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_verification is invalid. Received: " + tag);
        }
        // Only the plain directory variant is recognised for the series details dialog.
        case  LAYOUT_DIALOGSEEMORESERIESDETAILS: {
          if ("layout/dialog_see_more_series_details_0".equals(tag)) {
            return new DescriptionCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_see_more_series_details is invalid. Received: " + tag);
        }
        // Stream format dialog with four variants. The result is a ViewDataBinding whose concrete
        // class depends on the tag.
        case  LAYOUT_DIALOGSTREAMFORMAT: {
          if ("layout-ar/dialog_stream_format_0".equals(tag)) {
            return new QualityPickerBinding(component, view);
          }
          if ("layout/dialog_stream_format_0".equals(tag)) {
            return new QualityDialogBinding2(component, view);
          }
          if ("layout-ar-television/dialog_stream_format_0".equals(tag)) {
            return new QualityDialogBinding(component, view);
          }
          if ("layout-television/dialog_stream_format_0".equals(tag)) {
            return new QualityDialogBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stream_format is invalid. Received: " + tag);
        }
        // Time format dialog variants. A tag matching none of the four literals throws with that
        // tag in the message.
        case  LAYOUT_DIALOGTIMEFORMATSETTINGS: {
          if ("layout-ar-television/dialog_time_format_settings_0".equals(tag)) {
            return new TimeFormatDialogBinding(component, view);
          }
          if ("layout-television/dialog_time_format_settings_0".equals(tag)) {
            return new TimeFormatDialogBinding3(component, view);
          }
          if ("layout-ar/dialog_time_format_settings_0".equals(tag)) {
            return new TimeFormatBinding(component, view);
          }
          if ("layout/dialog_time_format_settings_0".equals(tag)) {
            return new TimeFormatDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_format_settings is invalid. Received: " + tag);
        }
        // Single plain variant for the cast details fragment. Any directory prefix other than
        // "layout/" is rejected.
        case  LAYOUT_FRAGMENTSERIESCASTDETAILS: {
          if ("layout/fragment_series_cast_details_0".equals(tag)) {
            return new CastBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_cast_details is invalid. Received: " + tag);
        }
        // Single plain variant for the episodes fragment, so it behaves like the other one-variant
        // cases.
        case  LAYOUT_FRAGMENTSERIESEPISODESDETAILS: {
          if ("layout/fragment_series_episodes_details_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_episodes_details is invalid. Received: " + tag);
        }
        // List item layouts such as this one are resolved with the same tag rules as full screens.
        // Each item view passed in gets its own new binding.
        case  LAYOUT_LIVECATEGORYITEM: {
          if ("layout-ar-television/live_category_item_0".equals(tag)) {
            return new CounterItemBinding(component, view);
          }
          if ("layout/live_category_item_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          if ("layout-ar/live_category_item_0".equals(tag)) {
            return new ChipBinding(component, view);
          }
          if ("layout-television/live_category_item_0".equals(tag)) {
            return new ItemStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_category_item is invalid. Received: " + tag);
        }
        // The four live stream item variants map to four numbered LiveStreamItemBinding classes,
        // whose numbers do not follow the order of the directories.
        case  LAYOUT_LIVESTREAMITEM: {
          if ("layout/live_stream_item_0".equals(tag)) {
            return new LiveStreamItemBinding3(component, view);
          }
          if ("layout-ar-television/live_stream_item_0".equals(tag)) {
            return new LiveStreamItemBinding2(component, view);
          }
          if ("layout-ar/live_stream_item_0".equals(tag)) {
            return new LiveStreamItemBinding(component, view);
          }
          if ("layout-television/live_stream_item_0".equals(tag)) {
            return new LiveStreamItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for live_stream_item is invalid. Received: " + tag);
        }
        // Movie category item variants. An unmatched tag throws, so a list adapter that inflates
        // this layout from an unexpected directory fails at bind time.
        case  LAYOUT_MOVIECATEGORYITEM: {
          if ("layout-television/movie_category_item_0".equals(tag)) {
            return new EpisodeItemBinding2(component, view);
          }
          if ("layout-ar/movie_category_item_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          if ("layout-ar-television/movie_category_item_0".equals(tag)) {
            return new MovieCardBinding(component, view);
          }
          if ("layout/movie_category_item_0".equals(tag)) {
            return new ShowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_category_item is invalid. Received: " + tag);
        }
        // Movie stream item variants. The ar-television variant returns LiveStreamItemBinding5
        // even though the layout is a movie item; the tag literal alone decides the class.
        case  LAYOUT_MOVIESTREAMITEM: {
          if ("layout-ar/movie_stream_item_0".equals(tag)) {
            return new FavouriteItemBinding(component, view);
          }
          if ("layout/movie_stream_item_0".equals(tag)) {
            return new FavouriteItemBinding2(component, view);
          }
          if ("layout-ar-television/movie_stream_item_0".equals(tag)) {
            return new LiveStreamItemBinding5(component, view);
          }
          if ("layout-television/movie_stream_item_0".equals(tag)) {
            return new StreamItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_stream_item is invalid. Received: " + tag);
        }
        // Profile item with four variants, matched by exact tag literal.
        case  LAYOUT_PROFILEITEM: {
          if ("layout-ar/profile_item_0".equals(tag)) {
            return new ImageActionsBinding(component, view);
          }
          if ("layout/profile_item_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          if ("layout-ar-television/profile_item_0".equals(tag)) {
            return new StreamItemBinding2(component, view);
          }
          if ("layout-television/profile_item_0".equals(tag)) {
            return new ProfileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item is invalid. Received: " + tag);
        }
        // Season list item variants. The plain, television, ar and ar-television directories each
        // select a different class.
        case  LAYOUT_SEASONLISTITEM: {
          if ("layout/season_list_item_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          if ("layout-television/season_list_item_0".equals(tag)) {
            return new SeasonItemBinding(component, view);
          }
          if ("layout-ar-television/season_list_item_0".equals(tag)) {
            return new SeasonItemBinding2(component, view);
          }
          if ("layout-ar/season_list_item_0".equals(tag)) {
            return new TextCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for season_list_item is invalid. Received: " + tag);
        }
        // Series category item with four variants, following the same pattern as the movie and
        // live category items above.
        case  LAYOUT_SERIESCATEGORYITEM: {
          if ("layout-ar/series_category_item_0".equals(tag)) {
            return new StatusCardBinding(component, view);
          }
          if ("layout-television/series_category_item_0".equals(tag)) {
            return new CardTextBinding(component, view);
          }
          if ("layout-ar-television/series_category_item_0".equals(tag)) {
            return new SummaryCardBinding(component, view);
          }
          if ("layout/series_category_item_0".equals(tag)) {
            return new ChannelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for series_category_item is invalid. Received: " + tag);
        }
        // Episode details item variants. Any other tag throws IllegalArgumentException naming
        // series_episode_details_item.
        case  LAYOUT_SERIESEPISODEDETAILSITEM: {
          if ("layout-ar-television/series_episode_details_item_0".equals(tag)) {
            return new EpisodeItemBindingImpl(component, view);
          }
          if ("layout-ar/series_episode_details_item_0".equals(tag)) {
            return new RatingItemBinding(component, view);
          }
          if ("layout/series_episode_details_item_0".equals(tag)) {
            return new RatingCardBinding(component, view);
          }
          if ("layout-television/series_episode_details_item_0".equals(tag)) {
            return new EpisodeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for series_episode_details_item is invalid. Received: " + tag);
        }
        // Last case, index 43. Together with the cases above, every index from 1 to 43 has a case,
        // so a known layout never leaves the switch without returning or throwing.
        case  LAYOUT_SERIESSTREAMITEM: {
          if ("layout-ar/series_stream_item_0".equals(tag)) {
            return new ItemFavouriteBinding(component, view);
          }
          if ("layout-ar-television/series_stream_item_0".equals(tag)) {
            return new DualClickFavouriteItemBinding(component, view);
          }
          if ("layout/series_stream_item_0".equals(tag)) {
            return new ChannelItemBinding2(component, view);
          }
          if ("layout-television/series_stream_item_0".equals(tag)) {
            return new LiveStreamItemBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for series_stream_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in the table and the index is 0, because every
    // known index returns or throws inside the switch.
    return null;
  }

  /**
   * Overload that takes an array of root views. It returns null for a null or empty array and for
   * an unknown layout id. For a known id it requires views[0] to carry a tag, throwing
   * RuntimeException if it does not, and then also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check protects the views[0] access below: without it, an empty array would raise
    // ArrayIndexOutOfBoundsException and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload, with 0 meaning the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }
}
