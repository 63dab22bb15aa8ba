/*
 * Click handler tied to one list row. It first moves focus to the row's card, then passes the
 * row's stream and card binding to the item listener held by the row's view model. The adapter
 * creates a new instance each time it binds a row, so the handler always refers to the most recent
 * binding.
 */
package app.livestream.ui;

import android.view.View;

import app.ui.binding.ImageCardBinding;

public final class ItemClickListener implements View.OnClickListener
{

	public final LiveStreamsAdapter.LiveStreamViewHolder holder;
	public final LiveStreamItemViewModel viewModel;

	public ItemClickListener(LiveStreamsAdapter.LiveStreamViewHolder liveStreamViewHolder, LiveStreamItemViewModel liveStreamItemViewModel)
	{
		holder = liveStreamViewHolder;
		viewModel = liveStreamItemViewModel;
	}

	@Override
	public final void onClick(View view) {
		LiveStreamsAdapter.LiveStreamViewHolder liveStreamViewHolder = holder;
		LiveStreamItemViewModel liveStreamItemViewModel = viewModel;
		liveStreamViewHolder.binding.cardView.requestFocus();
		ImageCardBinding liveStreamItemBinding = liveStreamViewHolder.binding;
		liveStreamItemViewModel.listener.onItemClick(liveStreamItemViewModel.liveStream, liveStreamItemBinding);
	}
}
