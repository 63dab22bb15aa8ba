/*
 * Per-row data-binding model. The constructor copies a stream's name, id and icon URL into
 * observable fields, and the model keeps the stream and the item listener for the click handlers.
 * The fields are set only in the constructor.
 */
package app.livestream.ui;

import androidx.appcompat.widget.AppCompatImageView;

import app.data.local.LocalLiveStream;

public final class LiveStreamItemViewModel
{

	public final androidx.databinding.ObservableField<String> name;
	/**
	 * Holds the stream's streamId, not its num field.
	 */
	public final androidx.databinding.ObservableField<Long> number;
	public final androidx.databinding.ObservableField<String> imageUrl;

	public final LocalLiveStream liveStream;
	public final StreamItemListener listener;

	/**
	 * Glide loads the icon URL into the view and shows the TV drawable as a placeholder until the
	 * image arrives.
	 */
	public static void loadImage(AppCompatImageView view, String imageUrl)
	{
		((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide
				.with(view.getContext())
				.load(imageUrl)
				.placeholder(ae.one.store.R.drawable.ic_tv))
				.into(view);
	}

	public LiveStreamItemViewModel (LocalLiveStream localLiveStream, StreamItemListener itemListener)
	{
		liveStream = localLiveStream;
		listener = itemListener;
		name = new androidx.databinding.ObservableField<>(localLiveStream.name);
		number = new androidx.databinding.ObservableField<>(localLiveStream.streamId);
		imageUrl = new androidx.databinding.ObservableField<>(localLiveStream.streamIcon);
	}
}
