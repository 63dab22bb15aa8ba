/*
 * Handles popup menu clicks for three category screens and for one image-text item view model,
 * picking the branch from whichever constructor built the listener. On a category screen the
 * refresh item shows a loading state and fetches the server's category list using the repository's
 * current user and password. It zips that list with the categories saved for the current profile
 * and hands the pair to callbacks on the main thread. The fetch runs on the presenter's io
 * scheduler, and its observer joins the presenter's disposables, so the presenter's lifetime
 * governs the request. On the item view model, the edit and delete items forward to its click
 * handlers.
 */
package app.live.categories;

import ae.one.store.R;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.data.sync.AppRepository;
import app.model.gallery.MovieCategoriesCallback;
import app.model.gallery.MovieCategoriesPresenter;
import app.model.gallery.LiveStreamsActivityView;
import app.model.images.SeriesCategoriesCallback;
import app.model.images.SeriesCategoriesPresenter;
import app.model.images.SeriesCategoriesView;
import app.profiles.dialog.ImageTextViewModel;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import helpers.DisposableHelper;
import observers.ConsumerObserver;
import operators.ObserveOn;
import operators.SubscribeOn;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.store.dispatch.AppOperation;
import app.store.dispatch.DataOperation;
import app.store.dispatch.DbOperation;

import com.belnofen.store.ui.live.categories.LiveCategoriesActivity;
import com.belnofen.store.ui.movies.categories.MovieCategoriesActivity;
import com.belnofen.store.ui.series.categories.SeriesCategoriesActivity;

import java.util.HashMap;
import java.util.Objects;

public final class CategoryMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Selects the branch in onMenuItemClick: 0 live, 1 movie, 2 image-text view model, 3 series.
     * It is fixed by the constructor that matches the target's type.
     */
    public final int kind;
    /**
     * The screen or view model the menu acts on, cast back to the type that kind implies. A
     * mismatch would throw ClassCastException.
     */
    public final Object target;

    public CategoryMenuListener(ImageTextViewModel imagetextviewmodel) {
        kind = 2;
        target = imagetextviewmodel;
    }

    public CategoryMenuListener(LiveCategoriesActivity livecategoriesactivity) {
        kind = 0;
        target = livecategoriesactivity;
    }

    public CategoryMenuListener(MovieCategoriesActivity moviecategoriesactivity) {
        kind = 1;
        target = moviecategoriesactivity;
    }

    public CategoryMenuListener(SeriesCategoriesActivity seriescategoriesactivity) {
        kind = 3;
        target = seriescategoriesactivity;
    }

    /**
     * Every branch returns true, so the click is reported as handled even for item ids that no
     * branch matches.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuitem) {
        switch (kind) {
            case 0:
                {
                    LiveCategoriesActivity livecategoriesactivity = (LiveCategoriesActivity) target;
                    // Only the refresh item acts; any other id falls through to return true.
                    if (menuitem.getItemId() == R.id.refresh_live_streams) {
                        LiveCategoriesPresenter livecategoriespresenter = livecategoriesactivity.viewModel;
                        // With no presenter attached yet, the click does nothing.
                        if (livecategoriespresenter != null) {
                            CategoryView categoryview = livecategoriespresenter.getNavigator();
                            // Loading is shown before the request so the screen stays busy until a
                            // callback runs. A missing navigator only skips this step.
                            if (categoryview != null) {
                                categoryview.showLoading();
                            }
                            CompositeDisposable compositedisposable = livecategoriespresenter.disposables;
                            AppRepository apprepository = livecategoriespresenter.repository;
                            // Request parameters for the category endpoint: the repository's
                            // current user and password plus the action name that selects live
                            // categories.
                            HashMap hashmap = new HashMap();
                            hashmap.put("username", livecategoriespresenter.repository.getXtreamCurrentUser());
                            hashmap.put("password", livecategoriespresenter.repository.getXtreamCurrentPassword());
                            hashmap.put("action", "get_live_categories");
                            Single liveCategories = apprepository.getLiveCategories(hashmap);
                            AppRepository profileRepository = livecategoriespresenter.repository;
                            // The zip emits only when both the server list and the stored list
                            // succeed, and an error from either goes to the error handler instead.
                            Single combined = Single.zip(liveCategories, profileRepository.getCategoriesByProfile(profileRepository.getCurrentProfileId()), DbOperation.CATEGORY_LISTS_PAIR);
                            Scheduler io = livecategoriespresenter.schedulers.io();
                            Scheduler mainThread = livecategoriespresenter.schedulers.mainThread();
                            // The success and error handlers are the same CategoryCallback class,
                            // told apart only by the int argument.
                            CategoryCallback onSuccess = new CategoryCallback(livecategoriespresenter, 2);
                            CategoryCallback onError = new CategoryCallback(livecategoriespresenter, 3);
                            ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
                            Objects.requireNonNull(observer, "observer is null");
                            // Built by hand, this equals
                            // combined.subscribeOn(io).observeOn(mainThread).subscribe(observer):
                            // the work runs on the io scheduler and results arrive on the main
                            // thread.
                            try {
                                SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver<>(observer, mainThread);
                                Objects.requireNonNull(observeOnObserver, "observer is null");
                                try {
                                    SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver<>(observeOnObserver, combined);
                                    // onSubscribe runs before the work is scheduled, so the chain
                                    // holds its disposable first and a later dispose can cancel
                                    // the scheduled task.
                                    observeOnObserver.onSubscribe(subscribeSource);
                                    Disposable disposable = io.scheduleDirect(subscribeSource);
                                    // Stores the handle of the scheduled work in the subscribe-on
                                    // observer, so disposing the chain also reaches the running
                                    // request.
                                    DisposableHelper.replace(subscribeSource.task, disposable);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    RxJavaPlugins.onError(e);
                                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                                    nullPointerException.initCause(e);
                                    throw nullPointerException;
                                }
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                RxJavaPlugins.onError(e);
                                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                                nullPointerException.initCause(e);
                                throw nullPointerException;
                            }
                            // Because the observer is tracked in the presenter's disposables,
                            // clearing them cancels an in-flight refresh and drops its callbacks.
                            compositedisposable.add(observer);
                        }
                    }
                    return true;
                }
            case 1:
                {
                    MovieCategoriesActivity moviecategoriesactivity = (MovieCategoriesActivity) target;
                    // Movie screens use the same refresh menu item id as live screens.
                    if (menuitem.getItemId() == R.id.refresh_live_streams) {
                        MovieCategoriesPresenter moviecategoriespresenter = moviecategoriesactivity.viewModel;
                        if (moviecategoriespresenter != null) {
                            LiveStreamsActivityView moviecategoriesview = moviecategoriespresenter.getNavigator();
                            if (moviecategoriesview != null) {
                                moviecategoriesview.showLoading();
                            }
                            CompositeDisposable compositedisposable1 = moviecategoriespresenter.disposables;
                            AppRepository apprepository1 = moviecategoriespresenter.repository;
                            HashMap hashmap1 = new HashMap();
                            hashmap1.put("username", moviecategoriespresenter.repository.getXtreamCurrentUser());
                            hashmap1.put("password", moviecategoriespresenter.repository.getXtreamCurrentPassword());
                            // Same credentials as the live request, with the action name for
                            // video-on-demand categories.
                            hashmap1.put("action", "get_vod_categories");
                            Single vodCategories = apprepository1.getVodCategories(hashmap1);
                            AppRepository profileRepository = moviecategoriespresenter.repository;
                            // Same flow as the live branch with the VOD action and combiner.
                            Single combined = Single.zip(vodCategories, profileRepository.getMovieCategoriesByProfile(profileRepository.getCurrentProfileId()), DataOperation.LISTS_PAIR);
                            Scheduler io = moviecategoriespresenter.schedulers.io();
                            Scheduler mainThread = moviecategoriespresenter.schedulers.mainThread();
                            // MovieCategoriesCallback instances built with the int arguments 1 and
                            // 5 serve as the success and error handlers.
                            MovieCategoriesCallback onSuccess = new MovieCategoriesCallback(moviecategoriespresenter, 1);
                            MovieCategoriesCallback onError = new MovieCategoriesCallback(moviecategoriespresenter, 5);
                            ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
                            Objects.requireNonNull(observer, "observer is null");
                            try {
                                SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver<>(observer, mainThread);
                                Objects.requireNonNull(observeOnObserver, "observer is null");
                                try {
                                    SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver<>(observeOnObserver, combined);
                                    observeOnObserver.onSubscribe(subscribeSource);
                                    Disposable disposable = io.scheduleDirect(subscribeSource);
                                    DisposableHelper.replace(subscribeSource.task, disposable);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    RxJavaPlugins.onError(e);
                                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                                    nullPointerException.initCause(e);
                                    throw nullPointerException;
                                }
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                RxJavaPlugins.onError(e);
                                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                                nullPointerException.initCause(e);
                                throw nullPointerException;
                            }
                            // As in the live branch, the presenter's disposables now own this
                            // request.
                            compositedisposable1.add(observer);
                        }
                    }
                    return true;
                }
            case 2:
                {
                    ImageTextViewModel imagetextviewmodel2 = (ImageTextViewModel) target;
                    // Edit and delete forward to the view model. Any other item is ignored but
                    // still reported as handled.
                    if (menuitem.getItemId() == R.id.edit) {
                        imagetextviewmodel2.onEditClick();
                    } else if (menuitem.getItemId() == R.id.delete) {
                        imagetextviewmodel2.onDeleteClick();
                    }
                    return true;
                }
            // Reached for kind 3, the only value the constructors leave, so target is the series
            // activity.
            default:
                {
                    SeriesCategoriesActivity seriescategoriesactivity = (SeriesCategoriesActivity) target;
                    if (menuitem.getItemId() == R.id.refresh_live_streams) {
                        SeriesCategoriesPresenter seriescategoriespresenter = seriescategoriesactivity.viewModel;
                        if (seriescategoriespresenter != null) {
                            SeriesCategoriesView seriescategoriesview = seriescategoriespresenter.getNavigator();
                            if (seriescategoriesview != null) {
                                seriescategoriesview.showLoading();
                            }
                            CompositeDisposable compositedisposable2 = seriescategoriespresenter.disposables;
                            AppRepository apprepository2 = seriescategoriespresenter.repository;
                            HashMap hashmap2 = new HashMap();
                            hashmap2.put("username", seriescategoriespresenter.repository.getXtreamCurrentUser());
                            hashmap2.put("password", seriescategoriespresenter.repository.getXtreamCurrentPassword());
                            // Same parameter map, with the series action name.
                            hashmap2.put("action", "get_series_categories");
                            Single seriesCategories = apprepository2.getSeriesCategories(hashmap2);
                            AppRepository profileRepository = seriescategoriespresenter.repository;
                            // Series results are paired with the profile's stored series
                            // categories through their own combiner. The handlers are
                            // SeriesCategoriesCallback instances built with 2 and 3.
                            Single combined = Single.zip(seriesCategories, profileRepository.getSeriesCategoriesByProfile(profileRepository.getCurrentProfileId()), DbOperation.SERIES_CATEGORIES_COMBINER);
                            Scheduler io = seriescategoriespresenter.schedulers.io();
                            Scheduler mainThread = seriescategoriespresenter.schedulers.mainThread();
                            SeriesCategoriesCallback onSuccess = new SeriesCategoriesCallback(seriescategoriespresenter, 2);
                            SeriesCategoriesCallback onError = new SeriesCategoriesCallback(seriescategoriespresenter, 3);
                            ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
                            Objects.requireNonNull(observer, "observer is null");
                            try {
                                SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver<>(observer, mainThread);
                                Objects.requireNonNull(observeOnObserver, "observer is null");
                                try {
                                    SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver<>(observeOnObserver, combined);
                                    observeOnObserver.onSubscribe(subscribeSource);
                                    Disposable disposable = io.scheduleDirect(subscribeSource);
                                    DisposableHelper.replace(subscribeSource.task, disposable);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    RxJavaPlugins.onError(e);
                                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                                    nullPointerException.initCause(e);
                                    throw nullPointerException;
                                }
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                RxJavaPlugins.onError(e);
                                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                                nullPointerException.initCause(e);
                                throw nullPointerException;
                            }
                            // The presenter's disposables own this request, as in the other
                            // refresh branches.
                            compositedisposable2.add(observer);
                        }
                    }
                    return true;
                }
        }
    }
}
