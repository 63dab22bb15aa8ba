package cast;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseViewModel;
import app.data.local.LocalSeriesStream;
import app.data.sync.AppRepository;
import app.store.dispatch.AppOperation;
import checks.Preconditions;

import com.belnofen.store.data.api.model.serie.SeriesEpisode;
import com.belnofen.store.data.api.model.serie.SeriesInfo;

import details.SeriesDetailView;

import java.util.List;
import java.util.Map;

import ui.series.details.SeriesDetailsCallback;

/**
 * The series details view model: the texts the details layouts show, the episodes of the season
 * on screen, the cast, and the stored season, episode and position the play button resumes.
 * A field initialised from another field holds that field's object.
 */
public final class CastModel extends BaseViewModel<SeriesDetailView> {
    public final ObservableField<String> name = new ObservableField<>();
    /**
     * seriesName and subtitle are name itself, so setting any one of them changes all three.
     */
    public final ObservableField<String> seriesName = name, subtitle = name;
    /** The director. */
    public final ObservableField<String> number = new ObservableField<>();
    /**
     * director and count are the same object as number.
     */
    public final ObservableField<String> director = number, count = number;
    public final ObservableField<String> genre = new ObservableField<>();
    /**
     * summary is the same object as genre.
     */
    public final ObservableField<String> summary = genre;
    public final ObservableField<String> plot = new ObservableField<>();
    /**
     * description and descriptionView are the same object as plot.
     */
    public final ObservableField<String> description = plot, descriptionView = plot;
    public final ObservableField<String> release = new ObservableField<>();
    /**
     * releaseDate and date are the same object as release.
     */
    public final ObservableField<String> releaseDate = release, date = release;
    public final ObservableField<Float> rating = new ObservableField<>();

    /** The episodes of the season on screen. */
    public final MutableLiveData<List<SeriesEpisode>> episodes = new MutableLiveData<>();
    /**
     * episodeList is the same LiveData as episodes, so a value posted to either reaches observers
     * of both.
     */
    public final MutableLiveData<List<SeriesEpisode>> episodeList = episodes;
    public final MutableLiveData<String> cast = new MutableLiveData<>();

    public SeriesInfo seriesInfo;
    /**
     * Stays null until the row is set; favourite clicks do nothing until then.
     */
    public LocalSeriesStream seriesStream;
    public Map<String, List<SeriesEpisode>> episodesBySeason;

    /** The season on screen; the season dialog changes it. */
    public int selectedSeason;
    /** The stored season, episode, position and episode length the play button resumes. */
    public int resumeSeason;
    public int selectedEpisode;
    public long progress;
    public long duration;

    public CastModel(AppRepository appRepository, Preconditions schedulerProvider) {
        super(appRepository, schedulerProvider);
    }

    @Override
    public void onNavigatorSet() {
    }

    public final SeriesDetailView detailView() {
        return getNavigator();
    }

    public final ObservableField<String> get() {
        return plot;
    }

    public final Map<String, List<SeriesEpisode>> getSeasons() {
        return episodesBySeason;
    }

    /**
     * getSeason and setSeason work on the stored resume season, not the season on screen.
     */
    public final int getSeason() {
        return resumeSeason;
    }

    public final void setSeason(int season) {
        resumeSeason = season;
    }

    public final int getCurrentSeason() {
        return selectedSeason;
    }

    public final void setCurrentSeason(int season) {
        selectedSeason = season;
    }

    public final int getEpisode() {
        return selectedEpisode;
    }

    public final void setEpisode(int episode) {
        selectedEpisode = episode;
    }

    /**
     * The position is the stored progress in the episode, used only when the play button resumes.
     */
    public final long getPosition() {
        return progress;
    }

    public final void setPosition(long position) {
        progress = position;
    }

    /** Back. */
    public final void onImageClick(View view) {
        SeriesDetailView view1 = getNavigator();
        if (view1 != null) {
            view1.closeScreen();
        }
    }

    /**
     * Marks or unmarks the series as a favourite and saves the row; the icon follows once the
     * row is saved.
     */
    public final void onAvatarClick(View view) {
        LocalSeriesStream stream = seriesStream;
        if (stream != null) {
            stream.isFavourite = !stream.isFavourite;
            // The time is kept in milliseconds while the series is a favourite and is -1 once it
            // is unmarked.
            stream.isFavouriteAt = stream.isFavourite ? System.currentTimeMillis() : -1L;
            closeableHolder.add(store.updateSeriesStream(stream).subscribeOn(intrinsics.io()).observeOn(intrinsics.ui())
                    .subscribe(new SeriesDetailsCallback(this, 0), AppOperation.SERIES_FAVOURITE_ERROR));
        }
    }

    /** "See more" under the plot. */
    public final void onTimeClick(View view) {
        SeriesDetailView view1 = getNavigator();
        if (view1 != null) {
            view1.showSeeMoreDialog();
        }
    }

    /** The season button. */
    public final void onPrimaryButtonClick(View view) {
        SeriesDetailView view1 = getNavigator();
        if (view1 != null) {
            view1.showSeasonDialog();
        }
    }

    /**
     * The play button: in the stored season it resumes the stored episode at the stored
     * position, in any other season it plays the first episode from the start.
     */
    public final void onSecondaryButtonClick(View view) {
        List<SeriesEpisode> list = episodes.getValue();
        SeriesDetailView view1 = getNavigator();
        // With no episodes loaded or no screen attached, the play button does nothing.
        if (list == null || list.isEmpty() || view1 == null) {
            return;
        }
        // The first episode in the list plays from 0 unless the stored one is found below.
        SeriesEpisode episode = list.get(0);
        long position = 0L;
        // With resumeSeason 2, selectedEpisode 4 and progress 90000, season 2 plays episode 4 at
        // 90000; if episode 4 is not in the list, it falls back to the first episode from 0.
        if (selectedSeason == resumeSeason) {
            for (SeriesEpisode item : list) {
                if (item.getEpisodeNum() == selectedEpisode) {
                    episode = item;
                    position = progress;
                    break;
                }
            }
        }
        view1.openPlayer(episode.getId(), episode.getEpisodeNum(), episode.getContainerExtension(), episode.getTitle(), episode.getSeason(), position);
    }

    public final void onLayoutClick(View view) {
        onImageClick(view);
    }

    public final void onContainerClick(View view) {
        onImageClick(view);
    }

    public final void onBackClick(View view) {
        onAvatarClick(view);
    }

    public final void onLeftClick(View view) {
        onAvatarClick(view);
    }

    public final void onNextClick(View view) {
        onTimeClick(view);
    }

    public final void onRightClick(View view) {
        onTimeClick(view);
    }

    public final void onCastClick(View view) {
        onPrimaryButtonClick(view);
    }

    public final void onPrimaryClick(View view) {
        onPrimaryButtonClick(view);
    }

    public final void onTabClick(View view) {
        onSecondaryButtonClick(view);
    }

    public final void onSecondaryClick(View view) {
        onSecondaryButtonClick(view);
    }
}
