/*
 * Receives each result from one of MovieStreamsViewModel's four loads and publishes it. Every mode
 * dismisses the navigator's loading indicator, posts the movie list to the view model's movies
 * LiveData and sets categoryLabel. The mode fixed at construction decides both the expected type
 * of the incoming value and the label text. A value of the wrong type for the mode fails its cast.
 */
package app.movies.stream;

import ae.one.store.R;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.data.local.LocalMovie;
import app.data.local.LocalMovieCategoryWithLocalMovies;

import checks.Preconditions;

public final class MovieStreamsObserver implements Consumer {
    // 0: a category with its movies; 1: all movies; 2: favourites; 3: recently viewed.
    public final int mode;
    public final MovieStreamsViewModel viewModel;

    public MovieStreamsObserver(MovieStreamsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                MovieStreamsViewModel observer = this.viewModel;
                LocalMovieCategoryWithLocalMovies category = (LocalMovieCategoryWithLocalMovies) obj;
                Preconditions.checkNotNull(observer, "this$0");
                // getNavigator can be null, so every step that needs the screen checks it first.
                MovieStreamsView movieStreamsView2 = observer.getNavigator();
                if (movieStreamsView2 != null) {
                    movieStreamsView2.dismissLoading();
                }
                // An empty category still dismisses loading but changes neither list nor label, so
                // the previous ones stay, e.g. "--" on a first load.
                if (!category.localMovies.isEmpty()) {
                    // Only this mode sorts here, newest addedAt first; sortedWith returns a new
                    // list and leaves category.localMovies unchanged. The other modes publish the
                    // list in the order the store returns it.
                    List<LocalMovie> sorted = CollectionsKt.sortedWith(category.localMovies, new MovieComparator<>());
                    // setValue, unlike postValue, must run on the main thread.
                    observer.movies.setValue(sorted);
                    observer.categoryLabel.set(category.localMovieCategory.categoryName);
                }
                return;
            }
            case 1: {
                MovieStreamsViewModel observer = this.viewModel;
                // Unlike mode 0, an empty list is still published, which empties the grid.
                List list = (List) obj;
                Preconditions.checkNotNull(observer, "this$0");
                MovieStreamsView movieStreamsView = observer.getNavigator();
                if (movieStreamsView != null) {
                    movieStreamsView.dismissLoading();
                }
                observer.movies.setValue(list);
                MovieStreamsView navigator = observer.getNavigator();
                // With no navigator the label becomes null instead of keeping its previous text.
                observer.categoryLabel.set(navigator != null ? navigator.getLocalizedString(R.string.word_all) : null);
                return;
            }
            case 2: {
                MovieStreamsViewModel observer = this.viewModel;
                List list = (List) obj;
                Preconditions.checkNotNull(observer, "this$0");
                MovieStreamsView movieStreamsView = observer.getNavigator();
                if (movieStreamsView != null) {
                    movieStreamsView.dismissLoading();
                }
                observer.movies.setValue(list);
                MovieStreamsView navigator = observer.getNavigator();
                // Same null fallback as the all-movies label.
                observer.categoryLabel.set(navigator != null ? navigator.getLocalizedString(R.string.word_favourites) : null);
                return;
            }
            // Any mode other than 0, 1 and 2 is treated as recently viewed.
            default: {
                MovieStreamsViewModel observer = this.viewModel;
                List list = (List) obj;
                Preconditions.checkNotNull(observer, "this$0");
                MovieStreamsView movieStreamsView = observer.getNavigator();
                if (movieStreamsView != null) {
                    movieStreamsView.dismissLoading();
                }
                observer.movies.setValue(list);
                MovieStreamsView navigator = observer.getNavigator();
                // Same null fallback as the other list labels.
                observer.categoryLabel.set(navigator != null ? navigator.getLocalizedString(R.string.recently_viewed) : null);
                return;
            }
        }
    }
}
