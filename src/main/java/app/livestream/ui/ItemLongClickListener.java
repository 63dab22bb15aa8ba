/*
 * Long-click handler for one list row. It forwards the row's stream, card binding and position to
 * the item listener from the view model. The position is captured when the row is bound, not read
 * at the moment of the long click.
 */
package app.livestream.ui;

import android.view.View;

import app.ui.binding.ImageCardBinding;

public final class ItemLongClickListener implements View.OnLongClickListener
{

	public final LiveStreamsAdapter.LiveStreamViewHolder holder;
	public final LiveStreamItemViewModel viewModel;
	public final int position;

	public ItemLongClickListener(LiveStreamItemViewModel liveStreamItemViewModel, LiveStreamsAdapter.LiveStreamViewHolder liveStreamViewHolder, int i)
	{
		viewModel = liveStreamItemViewModel;
		holder = liveStreamViewHolder;
		position = i;
	}

	@Override
	public final boolean onLongClick(View view)
	{
		LiveStreamItemViewModel liveStreamItemViewModel = viewModel;
		LiveStreamsAdapter.LiveStreamViewHolder liveStreamViewHolder = holder;
		int i = position;
		ImageCardBinding liveStreamItemBinding = liveStreamViewHolder.binding;
		liveStreamItemViewModel.listener.onItemLongClick(liveStreamItemViewModel.liveStream, liveStreamItemBinding, i);
		// Returning true marks the long click as consumed, so Android does not follow it with a
		// regular click on the card.
		return true;
	}
}
