/*
 * Turns API stream lists into unsaved local entities for the current profile: LocalSeriesStream
 * rows from SeriesStream when type is 0, and LocalMovie rows from VodStream otherwise. call() logs
 * the input sizes and links each stream to the stored category with a matching categoryId through
 * that category's identifier. It replaces missing fields with placeholders and returns the built
 * list without touching the database.
 */
package app.data.sync;

import android.util.Log;

import checks.Preconditions;

import com.belnofen.store.data.api.model.serie.SeriesStream;
import com.belnofen.store.data.api.model.vod.VodStream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.local.LocalMovie;
import app.data.local.LocalMovieCategory;
import app.data.local.LocalSeriesCategory;
import app.data.local.LocalSeriesStream;

/**
 * A Callable whose result is a new ArrayList holding one entity per input stream, in input order.
 */
public final class LocalStreamsLoader implements Callable {
    public final int type;
    /**
     * The API streams to convert: SeriesStream elements for type 0, VodStream for any other type.
     */
    public final List items;
    /**
     * Stored categories searched for each stream's categoryId: LocalSeriesCategory for type 0,
     * LocalMovieCategory otherwise.
     */
    public final List categories;
    public final AppRepository manager;

    /**
     * Arguments are stored unchecked; call() performs the null checks.
     */
    public LocalStreamsLoader(List items, List categories, AppRepository appRepository, int type) {
        this.type = type;
        this.items = items;
        this.categories = categories;
        this.manager = appRepository;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                List series = this.items;
                List seriesCategories = this.categories;
                AppRepository appRepository = this.manager;
                Preconditions.checkNotNullParameter(series, "$series");
                Preconditions.checkNotNullParameter(seriesCategories, "$categories");
                Preconditions.checkNotNullParameter(appRepository, "this$0");
                ArrayList localSeries = new ArrayList();
                // Both sizes go to the debug log under the DataManager tag.
                Log.d("DataManager", Preconditions.stringPlus("setupLocalSeries: size of series => ", Integer.valueOf(series.size())));
                Log.d("DataManager", Preconditions.stringPlus("setupLocalSeries: size of categories => ", Integer.valueOf(seriesCategories.size())));
                Iterator seriesIterator = series.iterator();
                while (seriesIterator.hasNext()) {
                    SeriesStream seriesStream = (SeriesStream) seriesIterator.next();
                    // Stays 0 when no stored category has the stream's categoryId; otherwise the
                    // first match wins. A stream in category 12 with a stored category (categoryId
                    // 12, identifier 40) gets 40.
                    long seriesCategoryIdentifier = 0L;
                    Iterator categoryIterator = seriesCategories.iterator();
                    while (categoryIterator.hasNext()) {
                        LocalSeriesCategory localSeriesCategory = (LocalSeriesCategory) categoryIterator.next();
                        if (localSeriesCategory.categoryId == seriesStream.getCategoryId()) {
                            seriesCategoryIdentifier = localSeriesCategory.identifier;
                            break;
                        }
                    }
                    // Null text fields become "---", a missing lastModified becomes 0, ratings
                    // default to "0.0", and the trailer and run time default to an empty string.
                    // The cover is passed through unchanged. The two timestamps come from separate
                    // clock reads and can differ by a millisecond.
                    localSeries.add(new LocalSeriesStream(0L, seriesStream.getNum(), seriesStream.getName(), seriesStream.getSeries_id(), seriesStream.getCover(), seriesStream.getPlot() != null ? seriesStream.getPlot() : "---", seriesStream.getCast() != null ? seriesStream.getCast() : "---", seriesStream.getDirector() != null ? seriesStream.getDirector() : "---", seriesStream.getGenre() != null ? seriesStream.getGenre() : "---", seriesStream.getReleaseData() != null ? seriesStream.getReleaseData() : "---", seriesStream.getLastModified() != null ? seriesStream.getLastModified().longValue() : 0L, seriesStream.getRating() != null ? seriesStream.getRating() : "0.0", seriesStream.getRating5Based() != null ? seriesStream.getRating5Based() : "0.0", seriesStream.getYoutubeTrailer() != null ? seriesStream.getYoutubeTrailer() : "", seriesStream.getEpisodeRunTime() != null ? seriesStream.getEpisodeRunTime() : "", seriesStream.getCategoryId(), false, -1L, 1, 1, 0L, 0L, System.currentTimeMillis(), System.currentTimeMillis(), seriesCategoryIdentifier, appRepository.getCurrentProfileId(), 1));
                }
                // The entities are only built here; persisting them is left to the caller.
                return localSeries;
            default:
                List movieStreams = this.items;
                List movieCategories = this.categories;
                AppRepository appRepository2 = this.manager;
                Preconditions.checkNotNullParameter(movieStreams, "$streams");
                Preconditions.checkNotNullParameter(movieCategories, "$categories");
                Preconditions.checkNotNullParameter(appRepository2, "this$0");
                ArrayList localMovies = new ArrayList();
                Log.d("DataManager", Preconditions.stringPlus("setupLocalMovies: size of streams => ", Integer.valueOf(movieStreams.size())));
                Log.d("DataManager", Preconditions.stringPlus("setupLocalMovies: size of categories => ", Integer.valueOf(movieCategories.size())));
                Iterator streamIterator = movieStreams.iterator();
                while (streamIterator.hasNext()) {
                    VodStream vodStream = (VodStream) streamIterator.next();
                    // Same category lookup as the series pass, falling back to 0 when no category
                    // matches.
                    long movieCategoryIdentifier = 0L;
                    Iterator movieCategoryIterator = movieCategories.iterator();
                    while (movieCategoryIterator.hasNext()) {
                        LocalMovieCategory localMovieCategory = (LocalMovieCategory) movieCategoryIterator.next();
                        if (localMovieCategory.categoryId == vodStream.getCategoryId()) {
                            movieCategoryIdentifier = localMovieCategory.identifier;
                            break;
                        }
                    }
                    int num = vodStream.getNum();
                    String name = vodStream.getName();
                    String streamType = vodStream.getStreamType();
                    long streamId = vodStream.getStreamId();
                    String streamIcon = vodStream.getStreamIcon();
                    // A missing icon becomes "--", two dashes, whereas the series text fields use
                    // three.
                    if (streamIcon == null) {
                        streamIcon = "--";
                    }
                    String rating = vodStream.getRating();
                    String ratingValue = rating != null ? rating : "0.0";
                    String rating5Based = vodStream.getRating5Based();
                    String rating5BasedValue = rating5Based != null ? rating5Based : "0.0";
                    long addedAt = vodStream.getAddedAt();
                    int categoryId = vodStream.getCategoryId();
                    // The container extension is passed through with no default, so it may be
                    // null.
                    String containerExtension = vodStream.getContainerExtension();
                    long currentProfileId = appRepository2.getCurrentProfileId();
                    // Two separate clock reads, so the two timestamps may differ slightly.
                    long currentTimeMillis = System.currentTimeMillis();
                    long currentTimeMillis2 = System.currentTimeMillis();
                    localMovies.add(new LocalMovie(0L, num, name, streamType, streamId, streamIcon, ratingValue, rating5BasedValue, addedAt, categoryId, containerExtension, false, -1L, 0L, currentProfileId, movieCategoryIdentifier, currentTimeMillis, currentTimeMillis2, 1));
                }
                return localMovies;
        }
    }
}
