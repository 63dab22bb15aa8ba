/*
 * RecyclerView adapter that shows a list of LocalLiveStream rows as image cards. On each bind it
 * builds a new LiveStreamItemViewModel for the row, attaches click and long-click handlers that
 * report to the shared StreamItemListener, and on TV devices adds a focus highlight. A row that is
 * bound while the listener is null is left without a model or handlers, so the listener has to be
 * set before rows are bound.
 */
package app.livestream.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.BaseViewHolder;
import app.data.local.LocalLiveStream;
import app.device.DeviceUtils;
import app.live.categories.FocusHighlightListener;
import app.ui.binding.ImageCardBinding;

public final class LiveStreamsAdapter extends RecyclerView.Adapter
{


	/**
	 * When true, the first row does not request focus on bind. The field is public and is only
	 * read here.
	 */
	public boolean focusRequested;
	public StreamItemListener listener;
	/**
	 * setStreams replaces this reference without calling any notify method, so the caller must
	 * refresh the RecyclerView itself.
	 */
	public List<LocalLiveStream> streams = new ArrayList();

	public final class LiveStreamViewHolder extends BaseViewHolder
	{

		public final ImageCardBinding binding;

		public LiveStreamViewHolder(ImageCardBinding liveStreamItemBinding)
		{
			super(liveStreamItemBinding.getRoot());
			binding = liveStreamItemBinding;
		}
		@Override
		public void bind(int position)
		{
			LiveStreamsAdapter adapter = LiveStreamsAdapter.this;
			StreamItemListener itemListener = adapter.listener;
			if (itemListener != null) {
				// streams.get throws if position is outside the current list. This can happen if
				// the list is swapped without a refresh.
				LiveStreamItemViewModel viewModel = new LiveStreamItemViewModel(adapter.streams.get(position), itemListener);
				binding.setViewModel(viewModel);
				binding.executePendingBindings();
				binding.cardView.setOnClickListener(new ItemClickListener(this, viewModel));
				binding.cardView.setOnLongClickListener(new ItemLongClickListener(viewModel, this, position));
				Context context = binding.getRoot().getContext();
				// on TV devices the first item takes the focus unless focus was already requested
				if (DeviceUtils.isTv(context)) {
					binding.cardView.setOnFocusChangeListener(new FocusHighlightListener(this));
					// Only position 0 can claim focus, and it does so on every bind while
					// focusRequested stays false.
					if (position == 0 && !adapter.focusRequested) {
						binding.cardView.requestFocus();
					}
				}
			}
		}
		public static final int VIEW_TYPE = 0;
	}

	@Override
	public final int getItemCount() {
		return streams.size();
	}

	@Override
	public final long getItemId(int i) {
		// Item ids are simply positions, so an id follows the slot in the list, not the stream in
		// it.
		return (long) i;
	}

	@Override
	public final int getItemViewType(int i) {
		// Each position reports its own view type, so RecyclerView only reuses a row for the same
		// position. onCreateViewHolder ignores the type and always inflates the same layout.
		return i;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		BaseViewHolder liveStreamViewHolder = (BaseViewHolder) viewHolder;
		liveStreamViewHolder.bind(i);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
		int cardMaxHeight = ImageCardBinding.sCardMaxHeight;
		androidx.databinding.DataBindingComponent dataBindingComponent = androidx.databinding.DataBindingUtil.sDefaultComponent;
		// Inflates the card without a parent, and RecyclerView attaches it when the row is shown.
		ImageCardBinding inflate = (ImageCardBinding) ViewDataBinding.inflateInternal(from, ae.one.store.R.layout.live_stream_item, null, false, null);
		return new LiveStreamViewHolder(inflate);
	}

	public final void setStreams(List<LocalLiveStream> list) {
		streams = list;
	}
}
