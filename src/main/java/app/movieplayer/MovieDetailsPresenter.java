/*
 * Presents a movie's details. Once a navigator is set, it shows loading and starts two requests:
 * remote VOD info looked up by vod id, and the locally stored movie looked up by profile and movie
 * id. Results arrive through VodInfoConsumer instances, which fill the observable fields the view
 * binds to and store the local movie in vodInfo. Work runs on the io scheduler, is delivered on
 * the ui scheduler, and each subscription is added to closeableHolder so they can be disposed
 * together. Click handlers toggle and persist the favourite flag, or ask the navigator to play the
 * movie or trailer.
 */
package app.movieplayer;

import android.view.View;

import androidx.databinding.ObservableField;

import app.api.ApiClient;

import app.base.ui.BaseViewModel;

import app.data.local.LocalMovie;

import app.data.sync.AppRepository;

import app.store.dispatch.AppOperation;
import app.store.dispatch.DataOperation;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import checks.Preconditions;

import java.util.HashMap;
import java.util.Objects;

public final class MovieDetailsPresenter extends BaseViewModel<MovieDetailsView> {
    /**
     * Set by the local-movie load (VodInfoConsumer kind 3); while it is still null, favourite
     * clicks do nothing.
     */
    public LocalMovie vodInfo;
    /**
     * These text fields start empty and are filled from VOD info, or with "---" where a value is
     * missing or the request fails.
     */
    public ObservableField<String> director = new ObservableField<>("");
    public ObservableField<String> releaseDate = new ObservableField<>("");
    public ObservableField<String> duration = new ObservableField<>("");
    public ObservableField<String> genre = new ObservableField<>("");
    public ObservableField<String> cast = new ObservableField<>("");
    public ObservableField<String> plot = new ObservableField<>("");
    /**
     * Starts at 0 and is later parsed from the local movie's rating5Based, falling back to 0 when
     * that doesn't parse.
     */
    public ObservableField<Float> rating = new ObservableField<>(Float.valueOf(0.0f));
    /**
     * Filled from the local movie's name.
     */
    public ObservableField<String> title = new ObservableField<>("");

    @Override
    public void onNavigatorSet() {
        MovieDetailsView navigator = getNavigator();
        if (navigator != null) {
            navigator.showLoading();
        }
        CompositeDisposable compositeDisposable = this.closeableHolder;
        AppRepository dataManager = this.store;
        // Query map for the get_vod_info action, carrying the current user's credentials and the
        // vod id.
        HashMap hashMap = new HashMap();
        hashMap.put("username", this.store.getXtreamCurrentUser());
        hashMap.put("password", this.store.getXtreamCurrentPassword());
        hashMap.put("action", "get_vod_info");
        MovieDetailsView navigator2 = getNavigator();
        Long valueOf = navigator2 == null ? null : navigator2.getVodId();
        Preconditions.checkNotNull(valueOf);
        hashMap.put("vod_id", valueOf);
        Objects.requireNonNull(dataManager);
        Preconditions.checkParameter(hashMap, "queryMap");
        ApiClient xtreamApi = dataManager.xtreamApi;
        Objects.requireNonNull(xtreamApi);
        Preconditions.checkParameter(hashMap, "queryMap");
        // Kind 1 handles the VodVideoInfo result and kind 2 handles the error.
        compositeDisposable.add(xtreamApi.vodApi.getVodInfo(hashMap).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(new VodInfoConsumer(this, 1), new VodInfoConsumer(this, 2)));
        CompositeDisposable compositeDisposable2 = this.closeableHolder;
        AppRepository dataManager2 = this.store;
        long currentProfileId = dataManager2.getCurrentProfileId();
        MovieDetailsView navigator3 = getNavigator();
        Long valueOf2 = navigator3 != null ? navigator3.getMovieId() : null;
        // The movie id is passed as the key to getLocalMovie, and a navigator must be attached to
        // supply it.
        Preconditions.checkNotNull(valueOf2);
        // Kind 3 stores the loaded movie and updates title, rating, icon, favourite state and
        // resume label.
        compositeDisposable2.add(dataManager2.getLocalMovie(currentProfileId, valueOf2).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(new VodInfoConsumer(this, 3), DataOperation.LOCAL_MOVIE_ERROR));
    }

    /**
     * Flips vodInfo's favourite flag, records when it was favourited, saves the movie, and then
     * kind 0 pushes the new flag to the view.
     */
    public final void onFavoriteClick(View view) {
        Preconditions.checkParameter(view, "view");
        LocalMovie localMovie = this.vodInfo;
        if (localMovie != null) {
            localMovie.isFavourite = !localMovie.isFavourite;
        }
        LocalMovie localMovie2 = this.vodInfo;
        if (localMovie2 != null) {
            long currentTimeMillis;
            if (localMovie2.isFavourite) {
                currentTimeMillis = System.currentTimeMillis();
            } else {
                // -1 marks "not favourited": toggling from true to false stores -1 instead of a
                // timestamp.
                currentTimeMillis = -1;
            }
            localMovie2.isFavouriteAt = Long.valueOf(currentTimeMillis);
            this.closeableHolder.add(this.store.updateMovie(localMovie2).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(new VodInfoConsumer(this, 0), AppOperation.MOVIE_FAVOURITE_ERROR));
        }
    }

    /**
     * Both arguments go to BaseViewModel; store, schedulerProvider and closeableHolder used above
     * are inherited.
     */
    public MovieDetailsPresenter(AppRepository dataManager, Preconditions schedulerProvider) {
        super(dataManager, schedulerProvider);
        Preconditions.checkParameter(dataManager, "dataManager");
        Preconditions.checkParameter(schedulerProvider, "schedulerProvider");
    }

    /**
     * Playback is delegated to the navigator; with none attached, the click is ignored.
     */
    public final void onWatchClick(View view) {
        Preconditions.checkParameter(view, "view");
        MovieDetailsView navigator = getNavigator();
        if (navigator != null) {
            navigator.playMovie();
        }
    }

    /**
     * Same as onWatchClick, but for the trailer.
     */
    public final void onTrailerClick(View view) {
        Preconditions.checkParameter(view, "view");
        MovieDetailsView navigator = getNavigator();
        if (navigator != null) {
            navigator.playTrailer();
        }
    }
}
