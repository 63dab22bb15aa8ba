/*
 * Applies a stream event to the owning CastModel, and kind decides how the value is read. Kind 1
 * takes a Pair of SeriesInfo and the stored LocalSeriesStream: it copies saved progress into the
 * owner, fills its observable fields, parses the episode lists and sets the play and season labels
 * on the navigator. Kind 0 only refreshes the favourite state, so it needs seriesStream, which
 * kind 1 sets. Any other kind treats the value as a Throwable, hides loading and logs it.
 */
package ui.series.details

import ae.one.store.R
import android.util.Log
import app.data.local.LocalSeriesStream
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnofen.store.data.api.model.serie.SeriesEpisode
import com.belnofen.store.data.api.model.serie.SeriesInfo
import java.util.Locale
import app.device.DeviceUtils
import cast.CastModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * This class houses the event consumers of [CastModel]
 *
 * @property owner the parent ViewModel
 * @property kind selects which event this consumer handles
 *
 * @constructor Creates a new [SeriesDetailsCallback] for [owner]
 */
class SeriesDetailsCallback(val owner: CastModel, val kind: Int) :
  Consumer<Any> {

  @Suppress("UNCHECKED_CAST")
  override fun accept(v: Any) {
    // A kind that does not match the type of v makes the cast below throw ClassCastException.
    when (kind) {
      1 -> {
        val result = v as Pair<SeriesInfo, LocalSeriesStream>
        owner.navigator?.hideLoading()
        val stream = result.second
        val season = stream.currentSeason
        // The season number is written to both season and currentSeason.
        owner.season = season
        owner.episode = stream.currentEpisode
        owner.position = stream.currentProgress
        owner.duration = stream.episodeDuration
        owner.currentSeason = season
        val info = result.first
        owner.seriesInfo = info
        owner.seriesStream = stream
        owner.seriesName.set(info.info.name)
        owner.navigator?.setCover(result.first.info.cover)
        val rating5Based = result.first.info.rating5Based
        owner.rating.set(if (rating5Based == null) 0.0f else rating5Based.toFloat())
        if (result.first.info.director.isNotEmpty()) {
          owner.director.set(result.first.info.director)
        }
        if (!result.first.info.releaseData.isNullOrEmpty()) {
          owner.releaseDate.set(result.first.info.releaseData)
        }
        if (!result.first.info.genre.isNullOrEmpty()) {
          owner.genre.set(result.first.info.genre)
        }
        if (!result.first.info.plot.isNullOrEmpty()) {
          owner.plot.set(result.first.info.plot)
        }
        if (!result.first.info.cast.isNullOrEmpty()) {
          owner.cast.setValue(result.first.info.cast)
        }
        // Episodes are parsed into a map keyed by the season number as a string.
        val episodesJson = Gson().fromJson<Map<String, List<SeriesEpisode>>>(
          result.first.episodes.asJsonObject,
          object : TypeToken<Map<String, List<SeriesEpisode>>>() {}.type
        )
        owner.episodesBySeason = episodesJson
        // Only the episodes of the current season are shown, taken from the array under its string
        // key, for example "2" for season 2.
        owner.episodes.setValue(
          DeviceUtils.toEpisodes(
            result.first.episodes.getAsJsonArray(result.second.currentSeason.toString()).asJsonArray
          )
        )
        if (owner.seriesStream?.isFavourite == true) {
          owner.navigator?.setFavorite(true)
        }
        if (result.first.info.plot.isNullOrEmpty()) {
          owner.navigator?.hidePlot()
        }
        val locale = Locale.ENGLISH
        // Both numbers are zero-padded to two digits, so season 3 and episode 7 give "S03E07".
        val seasonNumber = String.format(locale, "%02d", result.second.currentSeason)
        val episodeNumber = String.format(locale, "%02d", result.second.currentEpisode)
        val label = "S" + seasonNumber + "E" + episodeNumber
        // A stored position means playback can be resumed
        val position = owner.position
        val navigator = owner.navigator
        // A stored position of 0 counts as not started, so the label reads play and not resume.
        if (position != 0L) {
          navigator?.setPlayText(owner.navigator?.getString(R.string.word_resume) + label)
        } else {
          navigator?.setPlayText(owner.navigator?.getString(R.string.word_play) + label)
        }
        // Unlike the play label, the season number is appended without padding.
        owner.navigator?.setSeasonText(
          owner.navigator?.getString(R.string.word_season) + result.second.currentSeason
        )
      }
      0 -> {
        // The !! throws if seriesStream has not been set yet.
        owner.navigator?.setFavorite(owner.seriesStream?.isFavourite!!)
      }
      else -> {
        val error = v as Throwable
        owner.navigator?.hideLoading()
        Log.e(
          "SeriesStreamDetailsAc",
          "onInitialize: => error getting series info => " + error.message
        )
      }
    }
  }
}
