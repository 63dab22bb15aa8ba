/*
 * Contract the presenter uses to drive the stream list screen. Through it the presenter shows
 * streams, the title and row selection, opens the player or goes back, and reads the category id
 * and strings.
 */
package app.livestream.ui;

import android.content.Context;

import java.util.List;

import app.base.ui.BaseView;
import app.data.local.LocalLiveStream;

public interface LiveStreamsView extends BaseView
{

	void setTitle(String title);
	String getString2 (int id);

	void openPlayer();
	Context getContext();

	long getCategoryId();

	void showStreams(List<LocalLiveStream> streams);

	void setItemSelected(int index, boolean isSelected);

	void navigateBack();
}
