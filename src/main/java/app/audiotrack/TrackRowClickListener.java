/*
 * Selects a row's track when the row layout is clicked, which the adapter sets up only on a TV. It
 * unchecks the previous button, checks and records this row's button, and then reports the track
 * at the bound position.
 */
package app.audiotrack;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import checks.Preconditions;

public final class TrackRowClickListener implements View.OnClickListener {
    public final AudioTracksAdapter.AudioTrackViewHolder holder;
    public final AudioTracksAdapter adapter;
    public final PlayerCallback listener;
    public final int position;

    public TrackRowClickListener(AudioTracksAdapter.AudioTrackViewHolder holder, AudioTracksAdapter adapter, PlayerCallback listener, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        AudioTracksAdapter.AudioTrackViewHolder holder = this.holder;
        AudioTracksAdapter adapter = this.adapter;
        PlayerCallback listener = this.listener;
        int position = this.position;
        // Nothing happens when this row's button is already checked or is already the recorded
        // selection, so repeated clicks report nothing.
        if (!holder.binding.radioButton.isChecked()) {
            if (!Preconditions.areEqual(adapter.selectedButton, holder.binding.radioButton)) {
                AppCompatRadioButton button = adapter.selectedButton;
                if (button != null) {
                    button.setChecked(false);
                }

                button = holder.binding.radioButton;
                adapter.selectedButton = button;
                if (button != null) {
                    // This call is made from code, and the checked-change listener only reports
                    // when the button is pressed, so the callback below is the call that reports
                    // this selection.
                    button.setChecked(true);
                }

                Object item = adapter.tracks.get(position);
                Preconditions.checkNotNullExpressionValue(item, "tracksList[position]");
                AudioTrack track = (AudioTrack)item;
                // The position was captured at bind time and must still be a valid index into
                // tracks.
                listener.onAudioTrackSelected(track);
            }
        }

    }
}
