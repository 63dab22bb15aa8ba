/*
 * Shows the seasons of the series held by the activity's CastModel as a picker and applies the
 * pick back to that model. onViewCreated turns each key of the model's seasons map into a
 * SeasonItem and posts the list to SeasonListUpdater on the UI thread. Choosing a different season
 * loads that season's episodes from the series JSON into episodeList and rewrites the play and
 * season labels on the detail view. The dialog closes after any pick.
 */
package app.model.season

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import ae.one.store.R
import app.base.ui.BaseDialogFragment
import app.device.DeviceUtils
import cast.CastModel
import app.ui.binding.AbstractRecyclerBinding
import app.profiles.SeasonListUpdater
import java.util.Locale

class SeasonListDialog : BaseDialogFragment<AbstractRecyclerBinding, CastModel>(),
    SeasonListContract {
    override fun onSeasonSelected(item: SeasonItem) {
        viewModel?.let {
            // Picking the season that is already selected skips every update.
            if (it.selectedSeason != item.number) {
                it.selectedSeason = item.number
                // Episodes are keyed by the season number as text, so season 2 reads the array
                // under "2". A null seriesInfo or episodes object leaves the list null.
                val episodesList = it.seriesInfo?.episodes?.getAsJsonArray(it.selectedSeason.toString())
                    ?.let { group -> DeviceUtils.toEpisodes(group.asJsonArray) }
                it.episodeList.value = episodesList
                // Example: selectedSeason 3 with resumeSeason 3 and selectedEpisode 7 gives
                // "S03E07". Season 2 gives "S02E01" instead, since only the resume season keeps
                // the saved episode.
                val resumeStr = if (it.selectedSeason == it.resumeSeason) {
                    "S${String.format(Locale.ENGLISH, "%02d", it.selectedSeason)}" +
                            "E${String.format(Locale.ENGLISH, "%02d", it.selectedEpisode)}"
                } else {
                    "S${String.format(Locale.ENGLISH, "%02d", it.selectedSeason)}" +
                            "E01"
                }
                // The resume season is labelled with the resume word, and every other season with
                // the play word.
                if (it.selectedSeason == it.resumeSeason) it.detailView()
                    ?.setPlayLabel(it.detailView()?.getString(R.string.word_resume) + resumeStr) else it.detailView()
                    ?.setPlayLabel(
                        it.detailView()?.getString(R.string.word_play) + resumeStr
                    )
                it.detailView()
                    ?.setSeasonLabel(it.detailView()?.getString(R.string.word_season) + it.selectedSeason)
            }
        }
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(baseActivity)
        dialog.setContentView(R.layout.dialog_list_seasons)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.base_dialog_bg, null))
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = baseActivity.viewModel as CastModel
        val seasonsList = ArrayList<SeasonItem>()
        // Keys must parse as integers, since key.toInt() throws NumberFormatException otherwise.
        // Key "2" becomes the title "Season 2" with number 2.
        viewModel?.seasons?.forEach { (key, _) ->
            seasonsList.add(
                createNameForSerie(
                    key,
                    key.toInt()
                )
            )
        }
        baseActivity.runOnUiThread(SeasonListUpdater(this, seasonsList))
    }

    override fun getBindingVariable(): Int = 1

    override fun getLayoutId(): Int = R.layout.dialog_list_seasons

    private fun createNameForSerie(index: String, episode: Int): SeasonItem =
        SeasonItem(key = index, title = "Season $index", number = episode)

    companion object {
        const val INITIAL_INDEX = 0
    }
}
