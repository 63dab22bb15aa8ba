package app.series.player

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.data.local.LocalSeriesStream
import app.data.sync.AppRepository
import app.device.DeviceUtils
import app.store.dispatch.AppOperation
import app.store.dispatch.DbOperation
import app.ui.listeners.RequestParams
import checks.Preconditions
import com.belnofen.store.data.api.model.serie.SeriesEpisode
import com.belnofen.store.data.api.model.serie.SeriesInfo

/**
 * The series player's view model: which episode plays (read from the screen's extras, then moved
 * by next and previous), the episode URL, the series row the progress is saved in, and the
 * episodes of the season that follow the one playing.
 */
class PlayerViewModel(dataManager: AppRepository, schedulerProvider: Preconditions) :
    BaseViewModel<EpisodeView>(dataManager, schedulerProvider) {
    /** Where the first episode starts, in milliseconds. */
    @JvmField
    var savedProgress: Long? = 0L
    @JvmField
    var errorReported = false
    @JvmField
    var retryCount = 0
    @JvmField
    var seriesInfo: SeriesInfo? = null
    @JvmField
    var seriesStream: LocalSeriesStream? = null
    @JvmField
    var seriesId = 0
    @JvmField
    var seasonNumber = 0
    /** The episode looked for by next and previous; it goes back when there is none. */
    @JvmField
    var episodeNumber = 0
    /** The episode that plays. */
    @JvmField
    var currentEpisodeNumber = 0
    @JvmField
    var episodeId = 0
    @JvmField
    var containerExtension: String? = null
    @JvmField
    var episodeTitle: String? = null
    private val nextEpisodes = MutableLiveData<List<SeriesEpisode>>()

    /** The episodes of the season after the one playing, or null when it is the last. */
    fun getEpisodeList(): MutableLiveData<List<SeriesEpisode>> = nextEpisodes

    /**
     * Copies the screen's extras into the fields, then starts two independent loads: the progress
     * row, which starts playback, and the series info, which fills the next episodes.
     */
    override fun onNavigatorSet() {
        val view = getNavigator() ?: return
        seriesId = view.episodeCount
        seasonNumber = view.seasonNumber
        episodeNumber = view.episodeNumber
        currentEpisodeNumber = view.episodeNumber
        episodeId = view.position
        containerExtension = view.containerExtension
        episodeTitle = view.episodeTitle
        savedProgress = view.duration
        // The episode plays once its series row is there to save the progress in.
        closeableHolder.add(
            store.getSeriesProgress(store.currentProfileId, view.localIdentifier)
                .subscribeOn(intrinsics.io()).observeOn(intrinsics.ui())
                .subscribe({
                    seriesStream = it
                    // The saved position belongs to the episode the row keeps; any other starts
                    // from its beginning.
                    if (it.currentSeason != seasonNumber || it.currentEpisode != currentEpisodeNumber) {
                        savedProgress = 0L
                    }
                    getNavigator()?.setTitle(episodeTitle)
                    setupPlayer()
                }, DbOperation.LOCAL_SERIES_ITEM_ERROR)
        )
        val params = HashMap<String, Any?>()
        params["username"] = store.xtreamCurrentUser
        RequestParams.addAuthParams(store, params, "password", "action", "get_series_info")
        params["series_id"] = seriesId
        closeableHolder.add(
            store.getSeriesInfo(params).subscribeOn(intrinsics.io()).observeOn(intrinsics.ui())
                .subscribe({
                    seriesInfo = it
                    // Before this point updateNextEpisodes returns at once, so the list first
                    // appears here.
                    updateNextEpisodes()
                }, AppOperation.SERIES_INFO_ERROR)
        )
    }

    /** The stored volume level, 0..100. */
    fun getVolumeLevel(): Int? = store.currentVolumeLevel

    /** Hands the episode URL, base/series/user/password/id.extension, to the screen to play. */
    fun setupPlayer() {
        // For episode id 42 with extension "mkv", the URL ends in "/42.mkv".
        val url = store.xtreamBaseUrl + "/series/" + store.xtreamCurrentUser + '/' +
                store.xtreamCurrentPassword + '/' + episodeId + '.' + containerExtension
        getNavigator()?.setCoverUrl(url)
    }

    /** Plays the episode set in episodeId from its start. */
    fun loadEpisode() {
        // A chosen episode never inherits the saved position of the one before.
        savedProgress = 0L
        // Callers set currentEpisodeNumber first, since the next-episode list is cut after it.
        updateNextEpisodes()
        setupPlayer()
    }

    /** The next episode of the season, as previous goes back one. */
    fun playNextEpisode() {
        // Does nothing until the series info has arrived.
        val info = seriesInfo ?: return
        // With episode 3 playing and the season numbered 1, 2, 3, 5, the search for 4 fails and
        // episodeNumber returns to 3.
        episodeNumber += 1
        val next = seasonEpisodes(info)?.firstOrNull { it.episodeNum == episodeNumber }
        if (next != null) {
            currentEpisodeNumber = next.episodeNum
            episodeId = next.id
            containerExtension = next.containerExtension
            episodeTitle = next.title
            getNavigator()?.setTitle(next.title)
            loadEpisode()
        } else {
            episodeNumber -= 1
        }
    }

    /** Plays the given episode of the series. */
    fun playId(seriesId: Int, index: Int, episode: SeriesEpisode) {
        // The season comes from the episode, so a later next looks in that episode's season.
        this.seriesId = seriesId
        seasonNumber = episode.season
        episodeNumber = episode.episodeNum
        currentEpisodeNumber = episode.episodeNum
        episodeId = episode.id
        containerExtension = episode.containerExtension
        episodeTitle = episode.title
        getNavigator()?.setTitle(episode.title)
        loadEpisode()
    }

    /**
     * Season 2 reads the array under the key "2"; an absent season gives null.
     */
    private fun seasonEpisodes(info: SeriesInfo): List<SeriesEpisode>? =
        info.episodes.getAsJsonArray(seasonNumber.toString())?.let { DeviceUtils.toEpisodes(it) }

    private fun updateNextEpisodes() {
        val info = seriesInfo ?: return
        // With episodes 1 to 5 and episode 3 playing, the list is 4, 5 whatever the array's order;
        // after episode 5 it is null, not empty.
        nextEpisodes.value = seasonEpisodes(info)?.filter { it.episodeNum > currentEpisodeNumber }
            ?.sortedBy { it.episodeNum }?.ifEmpty { null }
    }
}
