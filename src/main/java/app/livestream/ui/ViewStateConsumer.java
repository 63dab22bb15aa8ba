/*
 * RxJava consumer for the result of saving a favourite change. Type 0 marks the row at position as
 * selected in the view, and any other type marks it unselected. Nothing happens when no view is
 * attached. The position is fixed when the consumer is built, so it refers to the row as it was
 * when the save started.
 */
package app.livestream.ui;

import app.base.ui.BaseView;
import io.reactivex.rxjava3.functions.Consumer;

public final class ViewStateConsumer implements Consumer
{


	public final int type;
	public final LiveStreamsPresenter presenter;
	public final int position;
	public ViewStateConsumer(LiveStreamsPresenter presenter, int position, int type)
	{
		this.type = type;
		this.presenter = presenter;
		this.position = position;
	}
	@Override
	public final void accept(Object obj)
	{
		LiveStreamsPresenter presenter = this.presenter;
		int position = this.position;
		switch (this.type) {
			case 0: {
				Integer num = (Integer) obj;
				BaseView navigator = presenter.getNavigator();
				LiveStreamsView liveStreamsView = (LiveStreamsView) navigator;
				if (liveStreamsView != null) {
					liveStreamsView.setItemSelected(position, true);
					return;
				}
				return;
			}
			default: {
				Integer num2 = (Integer) obj;
				BaseView navigator2 = presenter.getNavigator();
				LiveStreamsView liveStreamsView2 = (LiveStreamsView) navigator2;
				if (liveStreamsView2 != null) {
					liveStreamsView2.setItemSelected(position, false);
					return;
				}
				return;
			}
		}
	}
}
