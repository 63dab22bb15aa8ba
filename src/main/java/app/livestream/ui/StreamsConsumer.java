/*
 * RxJava consumer that applies one presenter query result to the screen, with type fixed per
 * query. Type 0 is a category reached by next or previous, 1 a category opened directly, 2 the
 * category list, 3 favourites, and any other value all streams. Every type except 2 delivers a
 * list of streams and sets the title. Types 1, 3 and the default also dismiss the loading state.
 */
package app.livestream.ui;

import android.util.Log;

import java.util.Iterator;
import java.util.List;

import app.data.local.LocalLiveCategory;
import app.data.local.LocalLiveCategoryWithLocalLiveStreams;
import app.base.ui.BaseView;
import io.reactivex.rxjava3.functions.Consumer;

public final class StreamsConsumer implements Consumer
{

	public final int type;
	public final LiveStreamsPresenter presenter;

	public StreamsConsumer(LiveStreamsPresenter liveStreamsPresenter, int i)
	{
		type = i;
		presenter = liveStreamsPresenter;
	}

	@Override
	public final void accept(Object obj)
	{
		LiveStreamsPresenter presenter = this.presenter;
		BaseView navigator;
		String str3;
		switch (type) {
			case 0: {
				LocalLiveCategoryWithLocalLiveStreams localLiveCategoryWithLocalLiveStreams = (LocalLiveCategoryWithLocalLiveStreams) obj;
				navigator = presenter.getNavigator();
				LiveStreamsView liveStreamsView = (LiveStreamsView) navigator;
				if (liveStreamsView != null) {
					// Type 0 hands the streams straight to showStreams instead of streamsLiveData,
					// and leaves the loading state as it is.
					liveStreamsView.showStreams(localLiveCategoryWithLocalLiveStreams.localLiveStreams);
				}
				presenter.title.set(localLiveCategoryWithLocalLiveStreams.localLiveCategory.categoryName);
				return;
			}
			case 1: {
				LocalLiveCategoryWithLocalLiveStreams localLiveCategoryWithLocalLiveStreams = (LocalLiveCategoryWithLocalLiveStreams) obj;
				// Here the streams go through streamsLiveData, so whatever observes it renders
				// them.
				presenter.streamsLiveData.setValue(localLiveCategoryWithLocalLiveStreams.localLiveStreams);
				presenter.title.set(localLiveCategoryWithLocalLiveStreams.localLiveCategory.categoryName);
				navigator = presenter.getNavigator();
				LiveStreamsView liveStreamsView2 = (LiveStreamsView) navigator;
				if (liveStreamsView2 != null) {
					liveStreamsView2.dismissLoading();
					return;
				}
				return;
			}
			case 2: {
				List list = (List) obj;
				// The new list replaces streamItems before the search, so next and previous work
				// against the latest categories.
				presenter.streamItems = list;
				// index of the category being shown, -1 when it is not in the list
				Iterator it = list.iterator();
				int i = 0;
				while (true) {
					if (!it.hasNext()) {
						i = -1;
						break;
					}
					long categoryId = ((LocalLiveCategory) it.next()).identifier;
					LiveStreamsView navigator2 = presenter.getNavigator();
					boolean matches = false;
					// The view is read on every step, so with no view attached nothing matches and
					// the index ends at -1. Example: categories with ids 7, 12 and 30 and a view
					// id of 12 give index 1.
					if (navigator2 != null && categoryId == ((int) navigator2.getCategoryId())) {
						matches = true;
					}
					if (matches) {
						break;
					}
					i++;
				}
				presenter.selectedIndex = i;
				return;
			}
			case 3: {
				List list3 = (List) obj;
				navigator = presenter.getNavigator();
				LiveStreamsView liveStreamsView3 = (LiveStreamsView) navigator;
				if (liveStreamsView3 != null) {
					liveStreamsView3.dismissLoading();
				}
				// An empty favourites list only dismisses loading. streamsLiveData and the title
				// keep their previous values, which on first load are no list and "--".
				if (!list3.isEmpty()) {
					presenter.streamsLiveData.setValue(list3);
					androidx.databinding.ObservableField<String> title = presenter.title;
					navigator = presenter.getNavigator();
					// The title comes from the view's string resources and is null when no view is
					// attached.
					title.set(navigator == null ? null : ((LiveStreamsView) navigator).getString2(ae.one.store.R.string.word_favourites));
					Log.d("LiveStreamsActivity", "onInitialize: => the list of streams => " + list3.size());
					return;
				}
				return;
			}
			// Covers type 4 and any other unlisted type, showing all streams with the word-all
			// title. Unlike type 3, an empty list is still posted.
			default: {
				List list3 = (List) obj;
				presenter.streamsLiveData.setValue(list3);
				androidx.databinding.ObservableField<String> title2 = presenter.title;
				navigator = presenter.getNavigator();
				if (navigator == null) {
					str3 = null;
				} else {
					str3 = ((LiveStreamsView) navigator).getString2(ae.one.store.R.string.word_all);
				}
				title2.set(str3);
				Log.d("LiveStreamsActivity", "onInitialize: => the list of streams => " + list3.size());
				navigator = presenter.getNavigator();
				LiveStreamsView liveStreamsView4 = (LiveStreamsView) navigator;
				if (liveStreamsView4 != null) {
					liveStreamsView4.dismissLoading();
					return;
				}
				return;
			}
		}
	}
}
