/*
 * Forwards focus changes to FocusAnimator.scale, with a view and factor chosen by whichever
 * constructor built the listener. The four owners are a category card, a live stream card, a
 * profile row and the language dialog's save button. The focus flag passes through unchanged, so
 * the same call handles both gaining and losing focus.
 */
package app.live.categories;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import app.livestream.ui.LiveStreamsAdapter;
import app.profiles.dialog.ProfilesAdapter;
import app.ui.animation.FocusAnimator;
import app.ui.binding.DialogBaseBinding;
import app.ui.language.LanguageSettingsDialog;
import checks.Preconditions;

public final class FocusHighlightListener implements android.view.View.OnFocusChangeListener {
    /**
     * 0 category card, 1 live stream card, 2 profile row, 3 language dialog. onFocusChange casts
     * target according to this value.
     */
    public final int kind;
    public final Object target;

    public FocusHighlightListener(ProfilesAdapter.ProfileViewHolder profileviewholder) {
        kind = 2;
        target = profileviewholder;
    }

    public FocusHighlightListener(LanguageSettingsDialog languagesettingsdialog) {
        kind = 3;
        target = languagesettingsdialog;
    }

    public FocusHighlightListener(CategoryAdapter.CategoryViewHolder categoryviewholder) {
        kind = 0;
        target = categoryviewholder;
    }

    public FocusHighlightListener(LiveStreamsAdapter.LiveStreamViewHolder livestreamviewholder) {
        kind = 1;
        target = livestreamviewholder;
    }

    @Override
    public final void onFocusChange(View view, boolean flag)
    {
        // The views are read from target on every focus change rather than kept in the listener.
        switch (kind) {
            case 0:
                {
                    CategoryAdapter.CategoryViewHolder categoryviewholder = (CategoryAdapter.CategoryViewHolder)target;
                    CardView cardview = categoryviewholder.binding.card;
                    Preconditions.checkExpressionValueIsNotNull(cardview, "categoryItemBinding.profileItem");
                    // Category cards use the largest factor, 1.08, stream cards 1.05, and profile
                    // rows and the save button 1.06.
                    FocusAnimator.scale(cardview, flag, 1.08F);
                    return;
                }
            case 1:
                {
                    LiveStreamsAdapter.LiveStreamViewHolder livestreamviewholder = (LiveStreamsAdapter.LiveStreamViewHolder)target;
                    CardView cardview1 = livestreamviewholder.binding.cardView;
                    Preconditions.checkExpressionValueIsNotNull(cardview1, "liveStreamItemBinding.liveStreamItem");
                    FocusAnimator.scale(cardview1, flag, 1.05F);
                    return;
                }
            case 2:
                {
                    ProfilesAdapter.ProfileViewHolder profileviewholder = (ProfilesAdapter.ProfileViewHolder)target;
                    View root = profileviewholder.binding.getRoot();
                    Preconditions.checkExpressionValueIsNotNull(root, "profileItemBinding.root");
                    FocusAnimator.scale(root, flag, 1.06F);
                    return;
                }
            // The default branch covers kind 3, the only other value the constructors set.
            default:
                {
                    LanguageSettingsDialog languagesettingsdialog = (LanguageSettingsDialog)target;
                    AppCompatButton appcompatbutton = languagesettingsdialog.getBinding().save;
                    Preconditions.checkExpressionValueIsNotNull(appcompatbutton, "viewDataBinding.submit");
                    FocusAnimator.scale(appcompatbutton, flag, 1.06F);
                    return;
                }
        }
    }
}
