/*
 * Loads the movie for the view's current position and builds a stream address from it. When a
 * navigator is attached, onNavigatorSet reads the profile id and the view's position. It then
 * fetches the LocalMovie on the io scheduler and hands it on the ui scheduler to a TaskDispatcher.
 * setupPlayer later joins the stored server values with the movie's fields. Subscriptions are kept
 * in the inherited CompositeDisposable.
 */
package app.movieplayer;

import app.base.ui.BaseViewModel;
import app.data.sync.AppRepository;
import app.dispatch.TaskDispatcher;
import app.data.local.LocalMovie;
import app.store.dispatch.DataOperation;
import checks.Preconditions;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The presenter for [MoviePlayerActivity], used to handle business logic.
 */
public final class MoviePlayerPresenter extends BaseViewModel<DetailsContextView> {
    public boolean autoPlay;
    /**
     * Read by setupPlayer for its stream id and container extension.
     */
    public LocalMovie movie;
    public int retryCount;
    public long lastUpdated;

    public MoviePlayerPresenter( AppRepository dataManager, Preconditions schedulerProvider ) {
        super( dataManager, schedulerProvider );
        Preconditions.checkNotNull( dataManager, "dataManager" );
        Preconditions.checkNotNull( schedulerProvider, "schedulerProvider" );
    }

    @Override
    public void onNavigatorSet() {
        CompositeDisposable disposables = closeableHolder;
        AppRepository repository = store;
        long profileId = repository.getCurrentProfileId();

        DetailsContextView view = getNavigator();
        Long key = view == null ? null : view.getPosition();
        Preconditions.checkNotNull( key );

        // Errors are routed to DataOperation.MOVIE_ERROR, and the subscription is added to the
        // composite, so disposing the composite disposes this load.
        disposables.add( repository.getLocalMovie( profileId, key )
                .subscribeOn( intrinsics.io() )
                .observeOn( intrinsics.ui() )
                .subscribe( new TaskDispatcher( this ), DataOperation.MOVIE_ERROR ) );
    }

    /**
     * Returns the stored volume level.
     */
    public final int getSavedProgress() {
        return store.getCurrentVolumeLevel();
    }

    public final void setupPlayer() {
        String xtreamBaseUrl = store.getXtreamBaseUrl();
        String xtreamCurrentUser = store.getXtreamCurrentUser();
        String xtreamCurrentPassword = store.getXtreamCurrentPassword();
        LocalMovie localMovie = movie;
        Object obj = localMovie == null ? null : Long.valueOf( localMovie.streamId );
        LocalMovie localMovie2 = movie;
        // Example: with base B, user U, password P, streamId 12 and extension mkv, the result is
        // B/movie/U/P/12.mkv. A null movie turns both tail parts into the text null through string
        // concatenation.
        String str = xtreamBaseUrl + "/movie/" + xtreamCurrentUser + '/' + xtreamCurrentPassword + '/' + obj + '.' + (localMovie2 == null ? null : localMovie2.containerExtension);

        DetailsContextView view = getNavigator();
        if (view != null) {
            // The assembled address goes to the view through showError; nothing is sent when no
            // navigator is attached.
            view.showError( str );
        }
    }

}
