package app.data.db;

import app.data.local.CustomLocalMoviesCategory;
import app.data.local.LocalMovie;
import app.data.local.LocalMovieCategory;
import app.data.local.LocalMovieCategoryWithLocalMovies;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Content lookups come in two forms: i_2 results for observers and plain lists for direct calls.
 */
public interface ContentRepository {

    Single<LocalMovieCategoryWithLocalMovies> getMovieCategoryWithMovies(long id, long profileId);

    Single<List<LocalMovie>> getMoviesByProfile(long profileId);

    Single<List<LocalMovie>> getFavouriteMovies(long profileId);

    /**
     * Inserts the movies when subscribed; the row ids follow the order of the given list.
     */
    Single<List<Long>> insertMovies(List<LocalMovie> groups);

    Single<LocalMovie> getLocalMovie(long profileId, long id);

    Single<List<LocalMovie>> observeMovies(long profileId);

    Single<List<LocalMovieCategory>> getMovieCategoriesByProfile(long profileId);

    Single<List<Long>> insertMovieCategories(List<LocalMovieCategory> channels);

    Single<List<CustomLocalMoviesCategory>> getCustomMovieCategories(long profileId);

    Single<Integer> updateMovie(LocalMovie group);

    List<LocalMovie> getMovieList(long profileId);

    List<Long> insertMoviesBlocking(List<LocalMovie> groups);

    List<LocalMovieCategory> getMovieCategoryList(long profileId);

    List<Long> insertMovieCategoriesBlocking(List<LocalMovieCategory> programs);

    /**
     * Returns the number of rows changed directly, while updateMovie gives its count as a Single.
     */
    int updateMovieCategory(LocalMovieCategory channel);
}
