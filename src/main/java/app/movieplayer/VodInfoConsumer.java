/*
 * A Consumer whose kind, fixed at construction, selects what it does with each emitted value. Kind
 * 0 shows a saved favourite toggle in the view. Kind 1 fills the presenter's detail fields from a
 * VodVideoInfo, and kind 2 handles that request's failure. Kind 3 keeps a LocalMovie as the
 * presenter's vodInfo and updates the view, and any other kind only updates the resume label.
 * Callers must pair each kind with the value type its source emits, because each branch casts obj
 * without checking.
 */
package app.movieplayer;

import ae.one.store.R;

import android.util.Log;

import androidx.databinding.ObservableField;

import app.base.ui.BaseViewModel;

import app.data.local.LocalMovie;

import checks.Preconditions;

import com.belnofen.store.data.api.model.vod.VodVideoInfo;

import io.reactivex.rxjava3.functions.Consumer;

public final class VodInfoConsumer implements Consumer {
    /**
     * Chooses the branch in accept; values outside 0 to 3 take the default branch.
     */
    public final int kind;
    public final MovieDetailsPresenter presenter;

    @Override
    public final void accept(Object obj) {
        String str;
        MovieDetailsView movieDetailsView;
        switch (this.kind) {
            case 0:
                MovieDetailsPresenter this_ = this.presenter;
                Integer num = (Integer) obj;
                Preconditions.checkParameter(this_, "this$0");
                MovieDetailsView movieDetailsView2 = this_.getNavigator();
                if (movieDetailsView2 != null) {
                    LocalMovie localMovie = this_.vodInfo;
                    // Reads the flag from the presenter's current vodInfo; a null vodInfo yields
                    // null here and fails the not-null check.
                    Boolean isFavorite = localMovie == null ? null : localMovie.isFavourite;
                    Preconditions.checkNotNull(isFavorite);
                    movieDetailsView2.setFavorite(isFavorite.booleanValue());
                    return;
                }
                return;
            case 1:
                MovieDetailsPresenter this_2 = this.presenter;
                VodVideoInfo vodVideoInfo = (VodVideoInfo) obj;
                Preconditions.checkParameter(this_2, "this$0");
                String director = vodVideoInfo.getDirector();
                // Null and empty strings both become the placeholder "---", so no field shows
                // blank; release date, duration, genre and cast follow the same rule.
                if (director == null || director.length() == 0) {
                    this_2.director.set("---");
                } else {
                    this_2.director.set(vodVideoInfo.getDirector());
                }
                String releaseDate = vodVideoInfo.getReleaseDate();
                if (releaseDate == null || releaseDate.length() == 0) {
                    this_2.releaseDate.set("---");
                } else {
                    this_2.releaseDate.set(vodVideoInfo.getReleaseDate());
                }
                String duration = vodVideoInfo.getDuration();
                if (duration == null || duration.length() == 0) {
                    this_2.duration.set("---");
                } else {
                    this_2.duration.set(vodVideoInfo.getDuration());
                }
                String genre = vodVideoInfo.getGenre();
                if (genre == null || genre.length() == 0) {
                    this_2.genre.set("---");
                } else {
                    this_2.genre.set(vodVideoInfo.getGenre());
                }
                String cast = vodVideoInfo.getCast();
                if (cast == null || cast.length() == 0) {
                    this_2.cast.set("---");
                } else {
                    this_2.cast.set(vodVideoInfo.getCast());
                }
                ObservableField<String> plotField = this_2.plot;
                // Plot replaces only null with "---"; an empty plot string is kept as is, unlike
                // the fields above.
                str = vodVideoInfo.getPlot();
                if (str == null) {
                    str = "---";
                }
                plotField.set(str);
                MovieDetailsView movieDetailsView3 = this_2.getNavigator();
                if (movieDetailsView3 != null) {
                    // The loading state shown in onNavigatorSet is dismissed only after every
                    // field has been set.
                    movieDetailsView3.dismissLoading();
                    return;
                }
                return;
            case 2:
                MovieDetailsPresenter this_3 = this.presenter;
                Throwable th = (Throwable) obj;
                Preconditions.checkParameter(this_3, "this$0");
                // On failure all six text fields show "---", the loading state is dismissed, and
                // the error message is logged.
                this_3.director.set("---");
                this_3.releaseDate.set("---");
                this_3.duration.set("---");
                this_3.genre.set("---");
                this_3.cast.set("---");
                this_3.plot.set("---");
                MovieDetailsView movieDetailsView4 = this_3.getNavigator();
                if (movieDetailsView4 != null) {
                    movieDetailsView4.dismissLoading();
                }
                Log.e("MovieDetailsActivity", Preconditions.concat("onInitialize: Error getting the vod info, ", th.getMessage()));
                return;
            case 3:
                MovieDetailsPresenter this_4 = this.presenter;
                LocalMovie localMovie2 = (LocalMovie) obj;
                Preconditions.checkParameter(this_4, "this$0");
                // Stored before the view updates, so later favourite clicks can toggle and save
                // this record.
                this_4.vodInfo = localMovie2;
                this_4.title.set(localMovie2.name);
                // An empty or non-numeric rating5Based counts as 0.
                try {
                    this_4.rating.set(Float.parseFloat(localMovie2.rating5Based));
                } catch (NumberFormatException e) {
                    this_4.rating.set(0.0f);
                }
                MovieDetailsView movieDetailsView5 = this_4.getNavigator();
                if (movieDetailsView5 != null) {
                    movieDetailsView5.setStreamIcon(localMovie2.streamIcon);
                }
                MovieDetailsView movieDetailsView6 = this_4.getNavigator();
                if (movieDetailsView6 != null) {
                    movieDetailsView6.setFavorite(localMovie2.isFavourite);
                }
                // Any nonzero progress switches the view to the resume label; with 0 the label is
                // left as it was.
                if (localMovie2.currentProgress != 0 && (movieDetailsView = this_4.getNavigator()) != null) {
                    movieDetailsView.setResumeLabel(R.string.set_button_resume_word);
                    return;
                }
                return;
            default:
                // Applies the same resume-label rule as kind 3 without touching vodInfo or other
                // view state; the raw BaseViewModel means getNavigator's result must be cast.
                BaseViewModel baseViewModel = this.presenter;
                LocalMovie localMovie3 = (LocalMovie) obj;
                Preconditions.checkParameter(baseViewModel, "this$0");
                if (localMovie3.currentProgress != 0 && (movieDetailsView = (MovieDetailsView) baseViewModel.getNavigator()) != null) {
                    movieDetailsView.setResumeLabel(R.string.set_button_resume_word);
                    return;
                }
                return;
        }
    }

    /**
     * Stores kind and presenter as given, with no validation, so an unexpected kind silently takes
     * the default branch.
     */
    public VodInfoConsumer(MovieDetailsPresenter movieDetailsPresenter, int i) {
        this.kind = i;
        this.presenter = movieDetailsPresenter;
    }
}
