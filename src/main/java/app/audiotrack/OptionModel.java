/*
 * Pairs a track with the callback for the row's data binding and builds the row title. A track
 * named "Disable" shows its name alone; any other shows name and codec, e.g. "English" and "AAC"
 * give "English-AAC", and a null codec gives "English-null".
 */
package app.audiotrack;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import checks.Preconditions;

public final class OptionModel {

    public final AudioTrack track;
    public final PlayerCallback listener;

    public final ObservableField<String> getTitle() {
        return !Preconditions.areEqual(this.track.trackName, "Disable") ? new ObservableField<>(this.track.trackName + "-" + this.track.trackCodec) : new ObservableField<>(this.track.trackName);
    }

    public OptionModel(@NonNull AudioTrack track,@NonNull PlayerCallback listener) {
        this.track = track;
        this.listener = listener;
    }
}
