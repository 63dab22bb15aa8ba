package app.model.season;

import android.view.View;

import androidx.databinding.ObservableField;

/**
 * One row of the season list dialog; a click picks the season. title and name are the same
 * label; onClick and onCardClick do what onItemClicked does.
 */
public final class ItemViewModel {
    public final SeasonItem item;
    public final SeasonListContract listener;
    public final ObservableField<String> title;
    public final ObservableField<String> name;

    public ItemViewModel(SeasonItem item, SeasonListContract listener) {
        this.item = item;
        this.listener = listener;
        // One ObservableField under both names, so a value set through either shows in both.
        title = name = new ObservableField<>(item.getTitle());
    }

    public final void onItemClicked(View view) {
        listener.onSeasonSelected(item);
    }

    public final void onClick(View view) {
        // Both click names forward here, so a layout may bind either one.
        onItemClicked(view);
    }

    public final void onCardClick(View view) {
        onItemClicked(view);
    }
}
