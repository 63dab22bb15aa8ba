/*
 * Turns a user's tap on a row's radio button into a track selection. It unchecks the previously
 * selected button, records this one in the adapter and passes the track at the position captured
 * when the row was bound to the callback.
 */
package app.audiotrack;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import checks.Preconditions;

public final class TrackCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AudioTracksAdapter adapter;
    public final AudioTracksAdapter.AudioTrackViewHolder holder;
    public final PlayerCallback listener;
    public final int position;

    public TrackCheckedChangeListener(AudioTracksAdapter adapter, AudioTracksAdapter.AudioTrackViewHolder holder, PlayerCallback listener, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        AudioTracksAdapter adapter = this.adapter;
        AudioTracksAdapter.AudioTrackViewHolder holder = this.holder;
        PlayerCallback listener = this.listener;
        int position = this.position;
        // isPressed screens out setChecked calls made from code, such as in bind or when the old
        // button is unchecked. The comparison with selectedButton keeps the already selected
        // button from being reported again.
        if (isChecked && cb.isPressed() && !Preconditions.areEqual(adapter.selectedButton, holder.binding.radioButton)) {
            AppCompatRadioButton previous = adapter.selectedButton;
            if (previous != null) {
                previous.setChecked(false);
            }

            adapter.selectedButton = holder.binding.radioButton;
            // The position is the one captured at bind time; if tracks has since shrunk below it,
            // get throws IndexOutOfBoundsException.
            Object item = adapter.tracks.get(position);
            Preconditions.checkNotNullExpressionValue(item, "tracksList[position]");
            AudioTrack track = (AudioTrack)item;
            listener.onAudioTrackSelected(track);
        }

    }
}
