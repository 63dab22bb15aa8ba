package app.data.db;

import app.data.local.CustomLocalMoviesCategory;
import app.data.local.LocalMovie;
import app.data.local.LocalMovieCategory;
import app.data.local.LocalMovieCategoryWithLocalMovies;

import u8.i_2;

import java.util.List;

/**
 * Content lookups come in two forms: i_2 results for observers and plain lists for direct calls.
 */
public interface ContentRepository {

    i_2<LocalMovieCategoryWithLocalMovies> observeProgram(long streamId, long profileId);

    i_2<List<LocalMovie>> observeGroupsForCategory(long categoryId);

    i_2<List<LocalMovie>> observeGroups(long profileId);

    /**
     * Derives the id list for groups already loaded, so it follows the order of the given list.
     */
    i_2<List<Long>> observeGroupIds(List<LocalMovie> groups);

    i_2<LocalMovie> observeGroup(long streamId, long profileId);

    i_2<List<LocalMovie>> observeGroupList(long profileId);

    i_2<List<LocalMovieCategory>> observeChannels(long categoryId);

    i_2<List<Long>> observeChannelIds(List<LocalMovieCategory> channels);

    i_2<List<CustomLocalMoviesCategory>> observeTags(long profileId);

    i_2<Integer> observeCount(LocalMovie group);

    List<LocalMovie> getGroups(long profileId);

    List<Long> getGroupIds(List<LocalMovie> groups);

    List<LocalMovieCategory> getChannels(long categoryId);

    List<Long> getChannelIds(List<LocalMovieCategory> programs);

    /**
     * Returns the count directly, while observeCount gives the same kind of figure as an i_2
     * result.
     */
    int countOf(LocalMovieCategory channel);
}
