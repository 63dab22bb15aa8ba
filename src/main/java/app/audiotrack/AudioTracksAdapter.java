/*
 * Binds a list of AudioTrack objects to radio-button rows and reports the track the user picks
 * through a PlayerCallback. The row whose trackId equals selectedTrackId starts checked, and its
 * radio button is kept in selectedButton. Both listener classes read and replace selectedButton so
 * that only one row stays checked. On a TV, the row layout also takes clicks and the first row
 * takes focus. Rows are only filled in when listener is set, so it must be assigned before
 * binding.
 */
package app.audiotrack;

import ae.one.store.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.base.ui.BaseViewHolder;
import app.device.DeviceUtils;
import app.ui.binding.RadioItemBinding;
import checks.Preconditions;

public final class AudioTracksAdapter extends RecyclerView.Adapter {

    @Nullable
    public PlayerCallback listener;

    /**
     * A row starts checked only when its track's trackId equals this value; with no match, no row
     * is checked.
     */
    public int selectedTrackId = 1;

    @NonNull
    public ArrayList<AudioTrack> tracks = new ArrayList<>();

    /**
     * The radio button last checked, shared with TrackCheckedChangeListener and
     * TrackRowClickListener so each can uncheck it before checking a new one.
     */
    @Nullable
    public AppCompatRadioButton selectedButton;

    public final void setTracks(@NonNull ArrayList<AudioTrack> tracks) {
        Preconditions.checkNotNullParameter(tracks, "<set-?>");
        // Only the list reference is replaced; no change notification is sent here.
        this.tracks = tracks;
    }

    @Override
    public int getItemCount() {
        return this.tracks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder below.
        AudioTrackViewHolder trackHolder = (AudioTrackViewHolder)holder;
        Preconditions.checkNotNullParameter(trackHolder, "holder");
        trackHolder.bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Preconditions.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Static reads done by the generated inflate helper before inflating
        int initFlag = RadioItemBinding.DEFAULT_VALUE;
        DataBindingComponent component = DataBindingUtil.sDefaultComponent;
        // Inflates the row without a parent and without attaching it, so the RecyclerView attaches
        // the root view itself.
        RadioItemBinding binding = (RadioItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.audio_track_item, null, false, null);
        Preconditions.checkNotNullExpressionValue(binding, "inflate(\n               \u2026nt.context)\n            )");
        return new AudioTrackViewHolder(binding);
    }

    public final class AudioTrackViewHolder extends BaseViewHolder {

        @NonNull
        public final RadioItemBinding binding;

        public AudioTrackViewHolder(@NonNull RadioItemBinding binding) {
            super(binding.getRoot());
            Preconditions.checkNotNullExpressionValue(binding.getRoot(), "audioTrackItemBinding.root");
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The position indexes straight into tracks, so it must be below tracks.size().
            Object item = tracks.get(position);
            AudioTrackViewHolder holder = this;
            AudioTracksAdapter adapter = AudioTracksAdapter.this;
            AudioTrack audioTrack = (AudioTrack) item;
            PlayerCallback listener = adapter.listener;
            // With no listener, the row gets no new model or listeners and keeps whatever it
            // showed before.
            if (listener != null) {
                Preconditions.checkNotNullExpressionValue(audioTrack, "audioTrack");
                binding.setModel(new OptionModel(audioTrack, listener));
                // Applies the new model at once, before the checked state is set by hand on the
                // next line.
                binding.executePendingBindings();
                // A listener left from an earlier bind may still be attached here, but it only
                // acts when the button is pressed, so this call never reports a selection.
                binding.radioButton.setChecked(audioTrack.trackId == adapter.selectedTrackId);
                if (binding.radioButton.isChecked()) {
                    adapter.selectedButton = binding.radioButton;
                }

                // On a TV the first row takes focus so remote navigation starts at the top of the
                // list.
                if (position == 0) {
                    Context context = binding.getRoot().getContext();
                    Preconditions.checkNotNullExpressionValue(context, "audioTrackItemBinding.root.context");
                    boolean isAndroidTv = DeviceUtils.isTv(context);
                    if (isAndroidTv) {
                        LinearLayout layout = binding.itemLayout;
                        if (layout != null) {
                            layout.requestFocus();
                        }
                    }
                }

                Context context = binding.getRoot().getContext();
                Preconditions.checkNotNullExpressionValue(context, "audioTrackItemBinding.root.context");
                boolean isAndroidTv = DeviceUtils.isTv(context);
                if (isAndroidTv) {
                    LinearLayout layout = binding.itemLayout;
                    if (layout != null) {
                        // Only on a TV does a click anywhere on the row select the track;
                        // elsewhere only the radio button does.
                        layout.setOnClickListener(new TrackRowClickListener(holder, adapter, listener, position));
                    }
                }

                // The listener is replaced on each bind, so it always carries this row's current
                // position.
                binding.radioButton.setOnCheckedChangeListener(new TrackCheckedChangeListener(adapter, holder, listener, position));

            }
        }

    }
}
