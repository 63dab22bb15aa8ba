/*
 * Callback that list rows report to. A click passes the stream and its card binding, and a long
 * click also passes the row position.
 */
package app.livestream.ui;

import app.data.local.LocalLiveStream;
import app.ui.binding.ImageCardBinding;

public interface StreamItemListener
{
	void onItemClick(LocalLiveStream localLiveStream, ImageCardBinding liveStreamItemBinding);

	void onItemLongClick(LocalLiveStream localLiveStream, ImageCardBinding liveStreamItemBinding,
	                     int index);
}
