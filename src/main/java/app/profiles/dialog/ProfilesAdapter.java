/*
 * RecyclerView adapter for the profiles list. Each row inflates profile_item into an
 * AbstractCardBinding. On bind, the profile at that position is wrapped in a new
 * ImageTextViewModel wired to listener. On TV devices, rows also get focus highlighting and a
 * long-click popup menu. getItemCount reads profiles directly, so the row count follows whatever
 * list is assigned to that public field.
 */
package app.profiles.dialog;

import ae.one.store.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.base.ui.BaseViewHolder;
import app.data.local.Profile;
import app.device.DeviceUtils;
import app.live.categories.FocusHighlightListener;
import app.ui.binding.AbstractCardBinding;

import checks.Preconditions;

public final class ProfilesAdapter extends RecyclerView.Adapter {

    public ProfilesAdapter() {
        super();
    }

    
    /**
     * It starts empty, so getItemCount returns 0 before any list is assigned.
     */
    public List<Profile> profiles = (List)(new ArrayList());
    
    /**
     * When this is null, bind leaves the row's binding untouched, so a recycled row keeps showing
     * its previous item.
     */
    public ProfileActions listener;

    /**
     * The cast holds because onCreateViewHolder only ever creates ProfileViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((BaseViewHolder)holder).bind(i);
    }

    @Override
    public ProfilesAdapter.ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkNotNullParameter((Object) parent, "parent");
        // viewType is ignored because there is only one row layout. The row is inflated with a
        // null parent and attach set to false, and RecyclerView adds it itself.
        AbstractCardBinding inflate = (AbstractCardBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.profile_item, (ViewGroup)null, false, null);
        Preconditions.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026nt.context)\n            )");
        return new ProfilesAdapter.ProfileViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    public final class ProfileViewHolder extends BaseViewHolder {
        public final AbstractCardBinding binding;

        public ProfileViewHolder(final AbstractCardBinding profileItemBinding) {
            super(profileItemBinding.getRoot());
            View view = profileItemBinding.getRoot();
            Preconditions.checkNotNullExpressionValue(view, "profileItemBinding.root");
            this.binding = profileItemBinding;
        }

        @Override
        public void bind(final int index) {

            // index is the adapter position from RecyclerView, so it must lie within profiles;
            // otherwise get throws.
            Profile profile = (profiles.get(index));

            ProfileActions profileActions = listener;
            if(Objects.nonNull(profileActions)){

                // A new view model is made on every bind, so the row's texts and click targets
                // follow the profile now at this position.
                ImageTextViewModel viewModel = new ImageTextViewModel(profile, profileActions);

                binding.setItem(viewModel);
                // executePendingBindings applies the new item at once instead of on the next
                // frame, so a recycled row does not briefly show the old profile.
                binding.executePendingBindings();

                Context mContext = binding.getRoot().getContext();
                Preconditions.checkNotNullExpressionValue(mContext, "profileItemBinding.root.context");
                // Only TV rows get the focus and long-click listeners here; on other devices
                // neither is set by bind.
                if (DeviceUtils.isTv(mContext)) {
                    binding.getRoot().setOnFocusChangeListener(new FocusHighlightListener(this));
                    binding.getRoot().setOnLongClickListener(new ProfileLongClickListener(this, viewModel));
                }


            }
        }
    }

}
