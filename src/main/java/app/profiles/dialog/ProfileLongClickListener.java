/*
 * Long-click handler shared by two kinds of list rows, with the constructor used fixing kind. Kind
 * 0 holds a profile row's holder and view model and opens a popup menu whose item clicks go to a
 * CategoryMenuListener over that view model. Kind 1 holds a series stream view model and holder
 * and hands the stream and the row's binding to the view model's listener. The two objects are
 * stored untyped in first and second, so onLongClick casts them back according to kind. Both
 * branches return true, so the long click is consumed.
 */
package app.profiles.dialog;

import ae.one.store.R;

import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.ViewDataBinding;

import app.live.categories.CategoryMenuListener;
import app.series.SeriesStreamItemViewModel;
import app.series.SeriesStreamsAdapter;
import app.ui.binding.ListItemBaseBinding;

import checks.Preconditions;

public final class ProfileLongClickListener implements View.OnLongClickListener {

    public ProfileLongClickListener(ProfilesAdapter.ProfileViewHolder holder, ImageTextViewModel viewModel){

        super();
        this.kind = 0;
        this.first = holder;
        this.second = viewModel;
    }

    public ProfileLongClickListener(SeriesStreamItemViewModel viewModel, SeriesStreamsAdapter.SeriesStreamViewHolder holder){

        super();
        this.kind = 1;
        this.first = viewModel;
        this.second = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Only the constructors set kind, to 0 or 1, so the default branch is the series case.
        switch (kind) {
            case 0: {
                ProfilesAdapter.ProfileViewHolder holder = (ProfilesAdapter.ProfileViewHolder) this.first;
                ImageTextViewModel viewModel = (ImageTextViewModel) this.second;
                Preconditions.checkNotNullParameter(holder, "this$0");
                Preconditions.checkNotNullParameter(viewModel, "$viewModel");
                ViewDataBinding binding = holder.binding;
                // The popup is anchored to the row's root view and uses its context.
                PopupMenu menu = new PopupMenu(binding.getRoot().getContext(), binding.getRoot());
                menu.getMenuInflater().inflate(R.menu.profile_manage_user_item_menu, menu.getMenu());
                menu.setOnMenuItemClickListener(new CategoryMenuListener(viewModel));
                menu.show();
                return true;
            }
            default: {
                SeriesStreamItemViewModel viewModel = (SeriesStreamItemViewModel) this.first;
                SeriesStreamsAdapter.SeriesStreamViewHolder holder = (SeriesStreamsAdapter.SeriesStreamViewHolder) this.second;
                Preconditions.checkNotNullParameter(viewModel, "$viewModel");
                Preconditions.checkNotNullParameter(holder, "this$0");
                ListItemBaseBinding binding = holder.binding;
                Preconditions.checkNotNullParameter(binding, "seriesStreamItemBinding");
                // The series row does not build a menu here; the stream and this row's binding go
                // to the view model's listener instead.
                viewModel.listener.onItemLongClick(viewModel.stream, binding);
                return true;
            }
        }
    }

    // 0: profile item popup menu, 1: series stream item long click
    public final int kind;
    /**
     * The order differs per kind: the holder comes first for kind 0, and the view model comes
     * first for kind 1.
     */
    public final Object first;
    public final Object second;
}
