/*
 * Adds to local storage the streams the server lists but the current profile lacks. Movies are
 * matched by stream id when type is 0, and series by series id otherwise. call() loads the
 * profile's stored streams and categories and finds the server entries with no stored id. It
 * builds entities for them with the stored category identifier and placeholder defaults, and
 * inserts them in one batch. Existing rows are never updated or removed, nothing is written when
 * no entry is new, and the result is Unit.INSTANCE.
 */
package app.data.sync;

import android.util.Log;

import checks.Preconditions;

import com.belnofen.store.data.api.model.serie.SeriesStream;
import com.belnofen.store.data.api.model.vod.VodStream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.data.local.LocalMovie;
import app.data.local.LocalMovieCategory;
import app.data.local.LocalSeriesCategory;
import app.data.local.LocalSeriesStream;

/**
 * Each call runs the one pass selected by type against the repository's database.
 */
public final class StreamUpdateTask implements Callable {
    public final int type;
    public final AppRepository manager;
    /**
     * Server streams: VodStream for type 0 and SeriesStream otherwise. Elements are cast without
     * checks, so a wrong type throws ClassCastException.
     */
    public final List streams;

    /**
     * Arguments are stored unchecked; call() runs the null checks.
     */
    public StreamUpdateTask(AppRepository appRepository, List serverStreams, int type) {
        this.type = type;
        this.manager = appRepository;
        this.streams = serverStreams;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                AppRepository appRepository = this.manager;
                Iterable serverStreams = this.streams;
                Preconditions.checkNotNullParameter(appRepository, "this$0");
                Preconditions.checkNotNullParameter(serverStreams, "$serverMoviesStreams");
                // This profile id is used to load the stored movies. Later steps ask the
                // repository for it again, so they assume the profile does not change during the
                // call.
                long currentProfileId = appRepository.getCurrentProfileId();
                Iterable localMovies = appRepository.database.getMovieStreams(currentProfileId);
                ArrayList newMovies = new ArrayList();
                ArrayList addedStreams = new ArrayList();
                // Loaded once and reused for every new movie's category lookup.
                List movieCategories = appRepository.getMovieCategoryList(appRepository.getCurrentProfileId());
                // Capacity hint: the server list's size, or 10 when it is not a Collection.
                ArrayList serverIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(serverStreams, 10));
                Iterator streamIterator = serverStreams.iterator();
                while (streamIterator.hasNext()) {
                    serverIds.add(Long.valueOf(((VodStream) streamIterator.next()).getStreamId()));
                }
                ArrayList localIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(localMovies, 10));
                Iterator localIterator = localMovies.iterator();
                while (localIterator.hasNext()) {
                    localIds.add(Long.valueOf(((LocalMovie) localIterator.next()).streamId));
                }
                // Collect the server streams that are not stored locally yet
                Iterator idIterator = serverIds.iterator();
                // Movies are matched by the long stream id, and contains on a boxed Long compares
                // by value. Server ids [100, 200] against stored [200] select only the stream with
                // id 100. A duplicated id yields the first stream with that id once per
                // occurrence, so the batch holds it twice.
                while (idIterator.hasNext()) {
                    long longValue = ((Number) idIterator.next()).longValue();
                    if (!localIds.contains(Long.valueOf(longValue))) {
                        Iterator matchIterator = serverStreams.iterator();
                        while (true) {
                            // Reached only if the second pass over the server list yields
                            // different elements from the first, since every id came from that
                            // list.
                            if (!matchIterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            Object next = matchIterator.next();
                            if (((VodStream) next).getStreamId() == longValue) {
                                addedStreams.add(next);
                                break;
                            }
                        }
                    }
                }
                // With no new stream there is no insert at all.
                if (!addedStreams.isEmpty()) {
                    Iterator addedIterator = addedStreams.iterator();
                    while (addedIterator.hasNext()) {
                        VodStream vodStream = (VodStream) addedIterator.next();
                        // Takes the identifier of the first stored category with the stream's
                        // categoryId, or 0 when none matches.
                        long categoryIdentifier = 0L;
                        Iterator categoryIterator = movieCategories.iterator();
                        while (categoryIterator.hasNext()) {
                            LocalMovieCategory localMovieCategory = (LocalMovieCategory) categoryIterator.next();
                            if (localMovieCategory.categoryId == vodStream.getCategoryId()) {
                                categoryIdentifier = localMovieCategory.identifier;
                                break;
                            }
                        }
                        // Same movie defaults as elsewhere: "--" for a missing icon and "0.0" for
                        // missing ratings, while the container extension is passed through as is.
                        newMovies.add(new LocalMovie(0L, vodStream.getNum(), vodStream.getName(), vodStream.getStreamType(), vodStream.getStreamId(), vodStream.getStreamIcon() != null ? vodStream.getStreamIcon() : "--", vodStream.getRating() != null ? vodStream.getRating() : "0.0", vodStream.getRating5Based() != null ? vodStream.getRating5Based() : "0.0", vodStream.getAddedAt(), vodStream.getCategoryId(), vodStream.getContainerExtension(), false, -1L, 0L, appRepository.getCurrentProfileId(), categoryIdentifier, System.currentTimeMillis(), System.currentTimeMillis(), 1));
                        Log.d("DataManager", Preconditions.stringPlus("updateLocalMoviesStreams: newly added vod stream added ", vodStream.getName()));
                    }
                    // One batch insert for all new movies; its return value is not used.
                    appRepository.database.insertMovieStreams(newMovies);
                }
                return Unit.INSTANCE;
            default:
                AppRepository appRepository2 = this.manager;
                Iterable serverSeries = this.streams;
                Preconditions.checkNotNullParameter(appRepository2, "this$0");
                Preconditions.checkNotNullParameter(serverSeries, "$serverSeriesStreams");
                long currentProfileId2 = appRepository2.getCurrentProfileId();
                Iterable localSeries = appRepository2.database.getSeriesStreams(currentProfileId2);
                ArrayList newSeries = new ArrayList();
                ArrayList addedSeries = new ArrayList();
                // Series categories are loaded once for all the lookups below.
                List seriesCategories = appRepository2.getSeriesCategoryList(appRepository2.getCurrentProfileId());
                ArrayList serverSeriesIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(serverSeries, 10));
                Iterator seriesIterator = serverSeries.iterator();
                while (seriesIterator.hasNext()) {
                    // Series are matched by the int series id against LocalSeriesStream.seriesId,
                    // not by the num field.
                    serverSeriesIds.add(Integer.valueOf(((SeriesStream) seriesIterator.next()).getSeries_id()));
                }
                ArrayList localSeriesIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(localSeries, 10));
                Iterator localSeriesIterator = localSeries.iterator();
                while (localSeriesIterator.hasNext()) {
                    localSeriesIds.add(Integer.valueOf(((LocalSeriesStream) localSeriesIterator.next()).seriesId));
                }
                // Collect the server series that are not stored locally yet
                Iterator seriesIdIterator = serverSeriesIds.iterator();
                // Same selection as for movies: ids missing locally, each mapped to the first
                // server series with that id, once per occurrence.
                while (seriesIdIterator.hasNext()) {
                    int intValue = ((Number) seriesIdIterator.next()).intValue();
                    if (!localSeriesIds.contains(Integer.valueOf(intValue))) {
                        Iterator matchIterator = serverSeries.iterator();
                        while (true) {
                            if (!matchIterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            Object next = matchIterator.next();
                            if (((SeriesStream) next).getSeries_id() == intValue) {
                                addedSeries.add(next);
                                break;
                            }
                        }
                    }
                }
                if (!addedSeries.isEmpty()) {
                    Iterator addedIterator = addedSeries.iterator();
                    while (addedIterator.hasNext()) {
                        SeriesStream seriesStream = (SeriesStream) addedIterator.next();
                        // Stays 0 when no stored series category matches; otherwise it takes the
                        // first match's identifier.
                        long categoryIdentifier = 0L;
                        Iterator categoryIterator = seriesCategories.iterator();
                        while (categoryIterator.hasNext()) {
                            LocalSeriesCategory localSeriesCategory = (LocalSeriesCategory) categoryIterator.next();
                            if (localSeriesCategory.categoryId == seriesStream.getCategoryId()) {
                                categoryIdentifier = localSeriesCategory.identifier;
                                break;
                            }
                        }
                        // Missing text becomes "---", a missing lastModified 0, missing ratings
                        // "0.0", and a missing trailer or run time an empty string. Both
                        // timestamps are read from the clock separately.
                        newSeries.add(new LocalSeriesStream(0L, seriesStream.getNum(), seriesStream.getName(), seriesStream.getSeries_id(), seriesStream.getCover(), seriesStream.getPlot() != null ? seriesStream.getPlot() : "---", seriesStream.getCast() != null ? seriesStream.getCast() : "---", seriesStream.getDirector() != null ? seriesStream.getDirector() : "---", seriesStream.getGenre() != null ? seriesStream.getGenre() : "---", seriesStream.getReleaseData() != null ? seriesStream.getReleaseData() : "---", seriesStream.getLastModified() != null ? seriesStream.getLastModified().longValue() : 0L, seriesStream.getRating() != null ? seriesStream.getRating() : "0.0", seriesStream.getRating5Based() != null ? seriesStream.getRating5Based() : "0.0", seriesStream.getYoutubeTrailer() != null ? seriesStream.getYoutubeTrailer() : "", seriesStream.getEpisodeRunTime() != null ? seriesStream.getEpisodeRunTime() : "", seriesStream.getCategoryId(), false, -1L, 1, 1, 0L, 0L, System.currentTimeMillis(), System.currentTimeMillis(), categoryIdentifier, appRepository2.getCurrentProfileId(), 1));
                        Log.d("DataManager", Preconditions.stringPlus("updateLocalSeriesStreams: newly added vod series added ", seriesStream.getName()));
                    }
                    // One batch insert; the result is ignored and existing series stay untouched.
                    appRepository2.database.insertSeriesStreams(newSeries);
                }
                return Unit.INSTANCE;
        }
    }
}
