/*
 * Reconciles the category list fetched from the API with the categories stored for the current
 * profile, for movies when type is 0 and for series otherwise. call() reads API categories from
 * the pair's first element and stored ones from its second. It collects the API categories whose
 * id has no stored match, turns them into local rows and inserts them through the repository's
 * database. It then walks the profile's stored categories and rewrites any whose name differs from
 * the API name for the same id. The result is Unit.INSTANCE, and failures surface as thrown
 * exceptions.
 */
package app.data.sync;

import checks.Preconditions;

import com.belnofen.store.data.api.model.serie.SeriesCategory;
import com.belnofen.store.data.api.model.vod.VodCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.data.local.LocalMovieCategory;
import app.data.local.LocalSeriesCategory;

/**
 * Runs as a Callable, and each call does one pass over the branch chosen by type.
 */
public final class CategorySyncTask implements Callable {
    public final int type;
    /**
     * The first element is the API category list and the second the stored list. Their element
     * types must match the branch, since call() casts them to VodCategory and LocalMovieCategory,
     * or to SeriesCategory and LocalSeriesCategory.
     */
    public final Pair data;
    public final AppRepository manager;

    /**
     * Stores its arguments unchecked; the null checks run only when call() executes.
     */
    public CategorySyncTask(Pair categoryStreamsPair, AppRepository appRepository, int type) {
        this.type = type;
        this.data = categoryStreamsPair;
        this.manager = appRepository;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                Pair categoryStreamsPair = this.data;
                AppRepository appRepository = this.manager;
                // Throws with the given parameter name if the pair or the repository is null,
                // before any work is done.
                Preconditions.checkNotNullParameter(categoryStreamsPair, "$apiAndLocalMovies");
                Preconditions.checkNotNullParameter(appRepository, "this$0");
                ArrayList newCategories = new ArrayList();
                ArrayList addedCategories = new ArrayList();
                Iterable apiCategories = (Iterable) categoryStreamsPair.getFirst();
                // collectionSizeOrDefault gives the collection's size, or 10 when the Iterable is
                // not a Collection, and serves only as the initial capacity.
                ArrayList apiIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(apiCategories, 10));
                Iterator apiIterator = apiCategories.iterator();
                while (apiIterator.hasNext()) {
                    apiIds.add(Integer.valueOf(((VodCategory) apiIterator.next()).getCategoryId()));
                }
                Iterable localCategories = (Iterable) categoryStreamsPair.getSecond();
                ArrayList localIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(localCategories, 10));
                Iterator localIterator = localCategories.iterator();
                while (localIterator.hasNext()) {
                    localIds.add(Integer.valueOf(((LocalMovieCategory) localIterator.next()).categoryId));
                }
                // Collect the api categories that are not stored locally yet
                Iterator idIterator = apiIds.iterator();
                // For each API id with no stored counterpart, the API list is scanned again for
                // the first category carrying that id. Duplicated ids are added once per
                // occurrence: API ids [5, 7, 5] against stored [7] add the first category with id
                // 5 twice.
                while (idIterator.hasNext()) {
                    int intValue = ((Number) idIterator.next()).intValue();
                    if (!localIds.contains(Integer.valueOf(intValue))) {
                        Iterator matchIterator = ((Iterable) categoryStreamsPair.getFirst()).iterator();
                        while (true) {
                            if (!matchIterator.hasNext()) {
                                // Reached only if the second pass over the API list yields
                                // different elements from the first, since every id was taken from
                                // that list.
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            Object next = matchIterator.next();
                            if (((VodCategory) next).getCategoryId() == intValue) {
                                addedCategories.add(next);
                                break;
                            }
                        }
                    }
                }
                if (!addedCategories.isEmpty()) {
                    Iterator addedIterator = addedCategories.iterator();
                    while (addedIterator.hasNext()) {
                        VodCategory vodCategory = (VodCategory) addedIterator.next();
                        // Each new row copies the id, name and parent id from the API and is bound
                        // to the current profile id; the other arguments are fixed constants.
                        newCategories.add(new LocalMovieCategory(0L, vodCategory.getCategoryId(), vodCategory.getCategoryName(), vodCategory.getParentId(), appRepository.getCurrentProfileId(), 1));
                    }
                    // The rename pass runs only when the insert returns a non-empty list; an empty
                    // result skips it for this call.
                    if (!appRepository.database.insertMovieCategories(newCategories).isEmpty()) {
                        Iterable apiCategoryList = (Iterable) categoryStreamsPair.getFirst();
                        // Stored categories are re-read after the insert, so the new rows are
                        // included, but they already carry the API names and are never rewritten
                        // here.
                        Iterator storedIterator = appRepository.getMovieCategoryList(appRepository.getCurrentProfileId()).iterator();
                        while (storedIterator.hasNext()) {
                            LocalMovieCategory localMovieCategory = (LocalMovieCategory) storedIterator.next();
                            Iterator apiCategoryIterator = apiCategoryList.iterator();
                            while (apiCategoryIterator.hasNext()) {
                                VodCategory vodCategory2 = (VodCategory) apiCategoryIterator.next();
                                // Every stored category is compared with every API category, so
                                // the cost grows with the product of both sizes. When two API
                                // entries share an id but differ in name, the row is updated once
                                // per entry and the later name stays. For example, stored 'A' with
                                // API entries (3, 'B') and (3, 'C') ends as 'C'.
                                if (vodCategory2.getCategoryId() == localMovieCategory.categoryId && !Preconditions.areEqual(vodCategory2.getCategoryName(), localMovieCategory.categoryName)) {
                                    String categoryName = vodCategory2.getCategoryName();
                                    // A null API name throws here, before the field is assigned or
                                    // the row updated.
                                    Preconditions.checkNotNullParameter(categoryName, "<set-?>");
                                    localMovieCategory.categoryName = categoryName;
                                    appRepository.database.updateMovieCategory(localMovieCategory);
                                }
                            }
                        }
                    }
                } else {
                    // With nothing new to insert, name changes are left to the repository's
                    // syncCategoryNames, which receives the whole pair.
                    appRepository.syncCategoryNames(categoryStreamsPair);
                }
                return Unit.INSTANCE;
            default:
                Pair categoryStreamsPair2 = this.data;
                AppRepository appRepository2 = this.manager;
                // The series pass takes the same steps as the movie pass, on SeriesCategory and
                // LocalSeriesCategory.
                Preconditions.checkNotNullParameter(categoryStreamsPair2, "$apiAndLocalSeriesData");
                Preconditions.checkNotNullParameter(appRepository2, "this$0");
                ArrayList newSeriesCategories = new ArrayList();
                ArrayList addedSeriesCategories = new ArrayList();
                Iterable apiSeriesCategories = (Iterable) categoryStreamsPair2.getFirst();
                ArrayList apiSeriesIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(apiSeriesCategories, 10));
                Iterator apiSeriesIterator = apiSeriesCategories.iterator();
                while (apiSeriesIterator.hasNext()) {
                    apiSeriesIds.add(Integer.valueOf(((SeriesCategory) apiSeriesIterator.next()).getCategoryId()));
                }
                Iterable localSeriesCategories = (Iterable) categoryStreamsPair2.getSecond();
                ArrayList localSeriesIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(localSeriesCategories, 10));
                Iterator localSeriesIterator = localSeriesCategories.iterator();
                while (localSeriesIterator.hasNext()) {
                    localSeriesIds.add(Integer.valueOf(((LocalSeriesCategory) localSeriesIterator.next()).categoryId));
                }
                // Collect the api categories that are not stored locally yet
                Iterator seriesIdIterator = apiSeriesIds.iterator();
                // Same selection as the movie pass: each missing id picks the first API series
                // category with that id, once per occurrence of the id.
                while (seriesIdIterator.hasNext()) {
                    int intValue2 = ((Number) seriesIdIterator.next()).intValue();
                    if (!localSeriesIds.contains(Integer.valueOf(intValue2))) {
                        Iterator seriesMatchIterator = ((Iterable) categoryStreamsPair2.getFirst()).iterator();
                        while (true) {
                            if (!seriesMatchIterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            Object next2 = seriesMatchIterator.next();
                            if (((SeriesCategory) next2).getCategoryId() == intValue2) {
                                addedSeriesCategories.add(next2);
                                break;
                            }
                        }
                    }
                }
                if (!addedSeriesCategories.isEmpty()) {
                    Iterator addedSeriesIterator = addedSeriesCategories.iterator();
                    while (addedSeriesIterator.hasNext()) {
                        SeriesCategory seriesCategory = (SeriesCategory) addedSeriesIterator.next();
                        // Rows are only built here. The insert happens in the condition below and,
                        // by short-circuit, runs only when there is something to add.
                        newSeriesCategories.add(new LocalSeriesCategory(0L, seriesCategory.getCategoryId(), seriesCategory.getCategoryName(), seriesCategory.getParentId(), appRepository2.getCurrentProfileId(), 1));
                    }
                }
                // Renames follow an insert that returned rows; with nothing new they still run, as
                // the movie branch renames through syncCategoryNames.
                if (addedSeriesCategories.isEmpty() || !appRepository2.database.insertSeriesCategories(newSeriesCategories).isEmpty()) {
                    Iterable apiSeriesCategoryList = (Iterable) categoryStreamsPair2.getFirst();
                    // The re-read list includes the rows just inserted, so only older rows can
                    // still differ from the API names.
                    Iterator storedSeriesIterator = appRepository2.getSeriesCategoryList(appRepository2.getCurrentProfileId()).iterator();
                    while (storedSeriesIterator.hasNext()) {
                        LocalSeriesCategory localSeriesCategory = (LocalSeriesCategory) storedSeriesIterator.next();
                        Iterator apiSeriesCategoryIterator = apiSeriesCategoryList.iterator();
                        while (apiSeriesCategoryIterator.hasNext()) {
                            SeriesCategory seriesCategory2 = (SeriesCategory) apiSeriesCategoryIterator.next();
                            // As in the movie pass, each id match with a different name triggers
                            // one update, and the last matching API entry decides the stored name.
                            if (seriesCategory2.getCategoryId() == localSeriesCategory.categoryId && !Preconditions.areEqual(seriesCategory2.getCategoryName(), localSeriesCategory.categoryName)) {
                                String categoryName2 = seriesCategory2.getCategoryName();
                                Preconditions.checkNotNullParameter(categoryName2, "<set-?>");
                                localSeriesCategory.categoryName = categoryName2;
                                appRepository2.database.updateSeriesCategory(localSeriesCategory);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
