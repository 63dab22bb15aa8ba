/*
 * Binds a movie detail screen to a MovieDetailsPresenter held in mViewModel. Seven
 * ObservableFields on the presenter (title, releaseDate, rating, duration, genre, plot, director)
 * feed text views and a rating bar, and four click listeners send taps back to the presenter.
 * setVariable stores the presenter and marks it dirty, onFieldChange sets one bit as each field
 * changes, and executeBindings takes the bits and refreshes only the views they cover. dirtyFlags
 * is the state all of these share, and it is only read or written while holding the instance lock.
 */
package app.ui.binding;

import adapters.TextBindingAdapter;
import adapters.RatingBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.movieplayer.MovieDetailsPresenter;

import java.util.Objects;

public class MovieDetailBinding extends AbstractDetailBinding implements ClickListener.ClickCallback
{

    /**
     * Layout ids for array indexes 12 to 22; indexes 0 to 11 are not in this map, and the size 23
     * passed to ViewDataBinding.l covers indexes 0 through 22.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final LinearLayout actionsLayout;
    public final AppCompatTextView titleText;
    public final LinearLayout detailsLayout;
    public final AppCompatRatingBar ratingBar;

    /**
     * Each listener's id is the sourceId that onClick switches on: share is 1, details is 2, play
     * is 3 and favorite is 4.
     */
    public final View.OnClickListener playClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener favoriteClickListener;
    public final View.OnClickListener detailsClickListener;
    /**
     * Bit layout: 0x1 title, 0x2 releaseDate, 0x4 rating, 0x8 duration, 0x10 genre, 0x20 plot,
     * 0x40 director, 0x80 presenter replaced, 0x100 one-time setup from the constructor.
     */
    public long dirtyFlags = -1;

    static
    {
        viewIds.put(ae.one.store.R.id.linearLayout, 12);
        viewIds.put(ae.one.store.R.id.back, 13);
        viewIds.put(ae.one.store.R.id.is_favourite, 14);
        viewIds.put(ae.one.store.R.id.movie_image, 15);
        viewIds.put(ae.one.store.R.id.appCompatTextView13, 16);
        viewIds.put(ae.one.store.R.id.appCompatTextView14, 17);
        viewIds.put(ae.one.store.R.id.appCompatTextView15, 18);
        viewIds.put(ae.one.store.R.id.appCompatTextView16, 19);
        viewIds.put(ae.one.store.R.id.appCompatTextView17, 20);
        viewIds.put(ae.one.store.R.id.buttons_container, 21);
        viewIds.put(ae.one.store.R.id.guideline9, 22);
    }

    public MovieDetailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root)
    {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 23, viewIds));
    }

    private MovieDetailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // The 7 matches the seven field indexes 0 to 6 that onFieldChange dispatches on.
        super(bindingComponent, root, 7
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[20]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[21]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (Guideline) bindings[22]
                , (AppCompatImageView) bindings[14]
                , (LinearLayout) bindings[12]
                , (AppCompatImageView) bindings[15]
                , (AppCompatTextView) bindings[6]
                , (AppCompatButton) bindings[10]
                , (AppCompatButton) bindings[11]
        );

        // Every view this binding writes to has its tag cleared before the binding itself is
        // stored as the root's tag.
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mDetailView.setTag(null);
        this.mPriceView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionsLayout = ((LinearLayout) bindings[1]);
        this.actionsLayout.setTag(null);
        this.titleText = ((AppCompatTextView) bindings[2]);
        this.titleText.setTag(null);
        this.detailsLayout = ((LinearLayout) bindings[3]);
        this.detailsLayout.setTag(null);
        this.ratingBar = ((AppCompatRatingBar) bindings[4]);
        this.ratingBar.setTag(null);
        this.mStatusView.setTag(null);
        this.mActionButton.setTag(null);
        this.mSecondaryButton.setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);
        // Wiring set up in executeBindings: id 1 is attached to actionsLayout and leads to
        // onWatchClick, 2 to detailsLayout and onFavoriteClick, 3 to mActionButton and
        // onTrailerClick, and 4 to mSecondaryButton.
        this.playClickListener = new ClickListener(this, 3);
        this.shareClickListener = new ClickListener(this, 1);
        this.favoriteClickListener = new ClickListener(this, 4);
        this.detailsClickListener = new ClickListener(this, 2);
        synchronized (this)
        {
            // Only 0x100 is pending at first. Every mask in executeBindings includes 0x100, so the
            // first pass reads all seven fields and also attaches the listeners.
            dirtyFlags = 0x100L;
        }
        p();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Copy the bits and clear them under the lock. A field change that arrives while the
            // views are being set then adds a fresh bit for the next pass and is not wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The presenter is read once per pass. If it is null, every value stays null or 0, so each
        // text view gets null and the rating bar gets whatever ViewDataBinding.q returns for null.
        MovieDetailsPresenter viewModel = this.mViewModel;
        String viewModelSubtitle = null;
        float viewModelRating = 0;
        String viewModelPlotLine = null;
        String viewModelPrice = null;
        String viewModelTitle = null;
        String viewModelDirector = null;
        String viewModelPriceValue = null;
        // 0x1ff is the union of all nine bits, so no field is read when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0)
        {

            // 0x181 is 0x100 | 0x80 | 0x1, so title is read again on the first pass, when the
            // presenter is replaced, or when title changes. For example, after setVariable only
            // 0x80 is set: all seven read blocks run, but the listener block guarded by 0x100 does
            // not.
            if ((dirtyFlags & 0x181L) != 0)
            {
                androidx.databinding.ObservableField<String> viewModelPlayText = null;

                {
                    if (viewModel != null)
                    {
                        viewModelPlayText = viewModel.title;
                    }
                    // Index 0 is the same number onFieldChange switches on for title; the fields
                    // use 0 to 6 in the order title, releaseDate, rating, duration, genre, plot,
                    // director.
                    w(0, viewModelPlayText);
                    if (viewModelPlayText != null)
                    {
                        viewModelTitle = viewModelPlayText.get();
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0)
            {
                androidx.databinding.ObservableField<String> viewModelStatusText = null;

                {
                    if (viewModel != null)
                    {
                        viewModelStatusText = viewModel.releaseDate;
                    }
                    w(1, viewModelStatusText);
                    if (viewModelStatusText != null)
                    {
                        // The releaseDate text is held in viewModelPrice and ends up in
                        // mStatusView.
                        viewModelPrice = viewModelStatusText.get();
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0)
            {
                androidx.databinding.ObservableField<Float> viewModelStatusRating = null;

                {
                    if (viewModel != null)
                    {
                        viewModelStatusRating = viewModel.rating;
                    }
                    w(2, viewModelStatusRating);
                    {
                        Float viewModelStatusRatingN = null;
                        if (viewModelStatusRating != null)
                        {
                            viewModelStatusRatingN = viewModelStatusRating.get();
                        }
                        // A null Float, from a missing presenter or field, goes through
                        // ViewDataBinding.q like any other value to become the float passed to the
                        // rating bar.
                        viewModelRating = ViewDataBinding.q(viewModelStatusRatingN);
                    }
                }
            }
            // 0x188 is 0x100 | 0x80 | 0x8; duration is held in viewModelDirector and shown in
            // mDetailView.
            if ((dirtyFlags & 0x188L) != 0)
            {
                androidx.databinding.ObservableField<String> viewModelDetailText = null;
                {
                    if (viewModel != null)
                    {
                        viewModelDetailText = viewModel.duration;
                    }
                    w(3, viewModelDetailText);


                    if (viewModelDetailText != null)
                    {
                        viewModelDirector = viewModelDetailText.get();
                    }
                }
            }
            // 0x190 is 0x100 | 0x80 | 0x10; genre is held in viewModelSubtitle and shown in
            // mPriceView.
            if ((dirtyFlags & 0x190L) != 0)
            {
                androidx.databinding.ObservableField<String> viewModelCaptionText = null;
                {
                    if (viewModel != null)
                    {
                        viewModelCaptionText = viewModel.genre;
                    }
                    w(4, viewModelCaptionText);


                    if (viewModelCaptionText != null)
                    {
                        viewModelSubtitle = viewModelCaptionText.get();
                    }
                }
            }
            // 0x1a0 is 0x100 | 0x80 | 0x20; plot is held in viewModelPlotLine and shown in
            // mTitleView.
            if ((dirtyFlags & 0x1a0L) != 0)
            {
                androidx.databinding.ObservableField<String> viewModelSubtitleText = null;

                {
                    if (viewModel != null)
                    {
                        viewModelSubtitleText = viewModel.plot;
                    }
                    w(5, viewModelSubtitleText);


                    if (viewModelSubtitleText != null)
                    {
                        viewModelPlotLine = viewModelSubtitleText.get();
                    }
                }
            }
            // 0x1c0 is 0x100 | 0x80 | 0x40; director is held in viewModelPriceValue and shown in
            // mSubtitleView.
            if ((dirtyFlags & 0x1c0L) != 0)
            {
                androidx.databinding.ObservableField<String> viewModelPrice1 = null;
                {
                    if (viewModel != null)
                    {
                        viewModelPrice1 = viewModel.director;
                    }
                    w(6, viewModelPrice1);


                    if (viewModelPrice1 != null)
                    {
                        viewModelPriceValue = viewModelPrice1.get();
                    }
                }
            }
        }
        // Each view is written only under the same mask that read its value. For example, a genre
        // change sets 0x10 alone, so only the 0x190 checks match and only mPriceView is updated.
        if ((dirtyFlags & 0x1a0L) != 0)
        {
            TextBindingAdapter.setText(this.mTitleView, viewModelPlotLine);
        }
        if ((dirtyFlags & 0x1c0L) != 0)
        {
            TextBindingAdapter.setText(this.mSubtitleView, viewModelPriceValue);
        }
        if ((dirtyFlags & 0x188L) != 0)
        {
            TextBindingAdapter.setText(this.mDetailView, viewModelDirector);
        }
        if ((dirtyFlags & 0x190L) != 0)
        {
            TextBindingAdapter.setText(this.mPriceView, viewModelSubtitle);
        }
        // Listeners are attached only on the constructor's 0x100 pass. They look up mViewModel
        // when clicked, so a new presenter needs no new listener.
        if ((dirtyFlags & 0x100L) != 0)
        {

            this.actionsLayout.setOnClickListener(this.shareClickListener);
            this.detailsLayout.setOnClickListener(this.detailsClickListener);
            this.mActionButton.setOnClickListener(this.playClickListener);
            this.mSecondaryButton.setOnClickListener(this.favoriteClickListener);
        }
        // titleText shows title under the 0x181 mask.
        if ((dirtyFlags & 0x181L) != 0)
        {

            TextBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x184L) != 0)
        {

            // The rating bar is set through RatingBindingAdapter with the float worked out above.
            RatingBindingAdapter.setRating(this.ratingBar, viewModelRating);
        }
        if ((dirtyFlags & 0x182L) != 0)
        {

            TextBindingAdapter.setText(this.mStatusView, viewModelPrice);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // Each case matches the index given to that field in executeBindings. Any other index
        // returns false.
        switch (localFieldId)
        {
            case 0:
            {
                return onChangeViewModelPlayText((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 1:
            {
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 2:
            {
                return onChangeViewModelStatusRating((androidx.databinding.ObservableField<Float>) object, fieldId);
            }
            case 3:
            {
                return onChangeViewModelDetailText((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 4:
            {
                return onChangeViewModelCaptionText((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 5:
            {
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 6:
            {
                return onChangeViewModelPrice((androidx.databinding.ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelPlayText(final androidx.databinding.ObservableField<String> viewModelPlayText, final int fieldId)
    {
        // ObservableField.set reports its change with field id 0. Any other id is ignored and
        // returns false without marking anything dirty.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusText(final androidx.databinding.ObservableField<String> viewModelStatusText, final int fieldId)
    {
        // Same rule as above for releaseDate, marking bit 0x2.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusRating(final androidx.databinding.ObservableField<Float> viewModelStatusRating, final int fieldId)
    {
        // Same rule for rating, marking bit 0x4.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetailText(final androidx.databinding.ObservableField<String> viewModelDetailText, final int fieldId)
    {
        // Same rule for duration, marking bit 0x8.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaptionText(final androidx.databinding.ObservableField<String> viewModelCaptionText, final int fieldId)
    {
        // Same rule for genre, marking bit 0x10.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleText(final androidx.databinding.ObservableField<String> viewModelSubtitleText, final int fieldId)
    {
        // Same rule for plot, marking bit 0x20.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(final androidx.databinding.ObservableField<String> viewModelPrice, final int fieldId)
    {
        // Same rule for director, marking bit 0x40.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0)
    {

        // The presenter is read when the tap happens. If none is set, the tap does nothing.
        MovieDetailsPresenter viewModel = this.mViewModel;

        boolean viewModelJavaLangObjectNull = false;
        // sourceId is the id given to the ClickListener that fired; ids outside 1 to 4 fall
        // through and do nothing.
        switch (sourceId)
        {
            case 1:
            {
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull)
                {
                    viewModel.onWatchClick(callbackArg_0);

                }
                break;
            }
            case 2:
            {
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull)
                {

                    viewModel.onFavoriteClick(callbackArg_0);

                }
                break;
            }
            case 3:
            {
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull)
                {

                    viewModel.onTrailerClick(callbackArg_0);

                }
                break;
            }
            case 4:
            {
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull)
                {

                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(callbackArg_0, "view");

                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero bit counts as pending, including the constructor's 0x100 before the
            // first pass.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)
    {
        boolean variableSet = true;
        // Only id 1 is accepted. It stores the presenter, sets 0x80 so every field is read again,
        // and announces property 1 on this binding. Any other id returns false.
        if (1 == variableId)
        {
            this.mViewModel = (MovieDetailsPresenter) variable;
            synchronized (this)
            {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(1);
            p();
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }
}
