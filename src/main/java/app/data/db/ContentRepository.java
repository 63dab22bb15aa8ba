package app.data.db;

import app.data.local.CustomLocalMoviesCategory;
import app.data.local.LocalMovie;
import app.data.local.LocalMovieCategory;
import app.data.local.LocalMovieCategoryWithLocalMovies;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Content lookups come in two forms: Single results for observers and plain lists for direct calls.
 */
public interface ContentRepository {

    Single<LocalMovieCategoryWithLocalMovies> observeProgram(long streamId, long profileId);

    Single<List<LocalMovie>> observeGroupsForCategory(long categoryId);

    Single<List<LocalMovie>> observeGroups(long profileId);

    /**
     * Derives the id list for groups already loaded, so it follows the order of the given list.
     */
    Single<List<Long>> observeGroupIds(List<LocalMovie> groups);

    Single<LocalMovie> observeGroup(long streamId, long profileId);

    Single<List<LocalMovie>> observeGroupList(long profileId);

    Single<List<LocalMovieCategory>> observeChannels(long categoryId);

    Single<List<Long>> observeChannelIds(List<LocalMovieCategory> channels);

    Single<List<CustomLocalMoviesCategory>> observeTags(long profileId);

    Single<Integer> observeCount(LocalMovie group);

    List<LocalMovie> getGroups(long profileId);

    List<Long> getGroupIds(List<LocalMovie> groups);

    List<LocalMovieCategory> getChannels(long categoryId);

    List<Long> getChannelIds(List<LocalMovieCategory> programs);

    /**
     * Returns the count directly, while observeCount gives the same kind of figure as an Single
     * result.
     */
    int countOf(LocalMovieCategory channel);
}
