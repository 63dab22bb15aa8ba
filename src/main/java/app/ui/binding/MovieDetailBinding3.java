/*
 * Binds a detail screen to a MovieDetailsPresenter held in mViewModel. Eight ObservableFields of
 * the presenter are observed under local ids 0 to 7; a change reaches onFieldChange, which sets
 * bit 1 << id in mDirtyFlags, while installing a presenter sets 0x100 and the constructor sets
 * 0x200. executeBindings takes and clears the flags, reads and re-registers only the fields whose
 * bits are set, then writes the values into text views and the rating bar. Four ClickListeners
 * with source ids 1 to 4 send clicks back through onClick to the presenter.
 */
package app.ui.binding;

import ae.one.store.R;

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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.movieplayer.MovieDetailsPresenter;
import checks.Preconditions;
import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickListener;

import java.util.Objects;

public class MovieDetailBinding3 extends AbstractDetailBinding implements ClickListener.ClickCallback {

    // layout ids of views without binding expressions, by binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 13 to 23 hold views that have an id but no expression; slots 1 to 12 are the
        // expression views whose tags the constructor clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.back, 14);
        sViewsWithIds.put(R.id.is_favourite, 15);
        sViewsWithIds.put(R.id.movie_image, 16);
        sViewsWithIds.put(R.id.appCompatTextView13, 17);
        sViewsWithIds.put(R.id.appCompatTextView14, 18);
        sViewsWithIds.put(R.id.appCompatTextView15, 19);
        sViewsWithIds.put(R.id.appCompatTextView16, 20);
        sViewsWithIds.put(R.id.appCompatTextView17, 21);
        sViewsWithIds.put(R.id.buttons_container, 22);
        sViewsWithIds.put(R.id.guideline9, 23);
    }

    /**
     * Slot 3; listener 2 on it calls the presenter's onFavoriteClick.
     */
    public final LinearLayout mButtonLayout;
    // views
    public final LinearLayout mLinearLayout;
    /**
     * Slot 12; executeBindings writes the plot string here.
     */
    public final AppCompatTextView mTitleView3;
    /**
     * Slot 2; receives the title.
     */
    public final AppCompatTextView mTitleView2;
    /**
     * Slot 4; receives the rating, 0.0 when none is available.
     */
    public final AppCompatRatingBar mRatingBar;
    // listeners
    public final View.OnClickListener mSecondClickListener;
    public final View.OnClickListener mFourthClickListener;
    public final View.OnClickListener mThirdClickListener;
    public final View.OnClickListener mFirstClickListener;
    // dirty flag
    public long mDirtyFlags = -1;

    public MovieDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // 24 slots: the root at 0 plus every index up to 23 used by the constructor and
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 24, sViewsWithIds));
    }

    private MovieDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 8 is the observable field count and must match local ids 0 to 7 used by
        // updateRegistration and onFieldChange; the argument order has to follow the
        // AbstractDetailBinding constructor exactly, since many parameters share a type.
        super(bindingComponent, root, 8, (AppCompatTextView) bindings[17]
                ,(AppCompatTextView) bindings[18]
                ,(AppCompatTextView) bindings[19]
                ,(AppCompatTextView) bindings[20]
                ,(AppCompatTextView) bindings[21]
                ,(ImageView) bindings[14]
                ,(LinearLayout) bindings[22]
                ,(AppCompatTextView) bindings[9]
                ,(AppCompatTextView) bindings[5]
                ,(AppCompatTextView) bindings[7]
                ,(AppCompatTextView) bindings[8]
                ,(Guideline) bindings[23]
                ,(AppCompatImageView) bindings[15]
                ,(LinearLayout) bindings[13]
                ,(AppCompatImageView) bindings[16]
                ,(AppCompatTextView) bindings[6]
                ,(AppCompatButton) bindings[10]
                ,(AppCompatButton) bindings[11]
                );

        // Each view that an expression writes has its layout tag cleared once it is stored in a
        // field.
        mTitleView.setTag(null);
        mSubtitleView.setTag(null);
        mDetailView.setTag(null);
        mPriceView.setTag(null);
        ConstraintLayout cl = (ConstraintLayout) bindings[0];
        cl.setTag(null);
        // Views the base constructor does not take are assigned here, before their tags are
        // cleared.
        mLinearLayout =  (LinearLayout) bindings[1];
        mLinearLayout.setTag(null);
        mTitleView3 =  (AppCompatTextView) bindings[12];
        mTitleView3.setTag(null);
        mTitleView2 =  (AppCompatTextView) bindings[2];
        mTitleView2.setTag(null);
        mButtonLayout =  (LinearLayout) bindings[3];
        mButtonLayout.setTag(null);
        mRatingBar =  (AppCompatRatingBar) bindings[4];
        mRatingBar.setTag(null);
        mStatusView.setTag(null);
        mActionButton.setTag(null);
        mSecondaryButton.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Source ids must match the cases in onClick: 1 goes to onWatchClick, 2 to
        // onFavoriteClick, 3 to onTrailerClick and 4 to the checks of case 4.
        mSecondClickListener = new ClickListener(this, 2);
        mFourthClickListener = new ClickListener(this, 4);
        mThirdClickListener = new ClickListener(this, 3);
        mFirstClickListener = new ClickListener(this, 1);

        synchronized (this) {
            // 0x200 is the first-bind bit: it is the only bit that attaches click listeners, and
            // every field mask below includes it, so the first pass reads all eight fields.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that lands during the pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MovieDetailsPresenter viewModel =  mViewModel;
        String title = null;
        String releaseDate = null;
        float rating = 0.0f;
        String duration = null;
        String genre = null;
        String plot = null;
        String cast = null;
        String director = null;

        // 0x3ff is the eight field bits plus 0x100 for a new presenter and 0x200 for the first
        // bind.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Each mask is the field's own bit plus 0x300. Example: the title changes, bit 0x1 is
            // set, 0x1 & 0x301 is non-zero so the title is re-read, while 0x1 & 0x302 is zero and
            // the release date is left alone.
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.title;
                }
                // Registering even when the field is null makes observer 0 follow the current
                // presenter's field and drops the one left on a replaced presenter.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableField<String> dateField = null;
                if (viewModel != null) {
                    dateField = viewModel.releaseDate;
                }
                updateRegistration(1, dateField);
                if (dateField != null) {
                    releaseDate = dateField.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                ObservableField<Float> ratingField = null;
                if (viewModel != null) {
                    ratingField = viewModel.rating;
                }
                updateRegistration(2, ratingField);
                // The unbox call turns a null Float, from a missing presenter or field, into 0.0f.
                rating = safeUnbox((ratingField != null) ? ratingField.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableField<String> durationField = null;
                if (viewModel != null) {
                    durationField = viewModel.duration;
                }
                updateRegistration(3, durationField);
                if (durationField != null) {
                    duration = durationField.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableField<String> genreField = null;
                if (viewModel != null) {
                    genreField = viewModel.genre;
                }
                updateRegistration(4, genreField);
                if (genreField != null) {
                    genre = genreField.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField<String> plotField = null;
                if (viewModel != null) {
                    plotField = viewModel.plot;
                }
                updateRegistration(5, plotField);
                if (plotField != null) {
                    plot = plotField.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableField<String> castField = null;
                if (viewModel != null) {
                    castField = viewModel.cast;
                }
                updateRegistration(6, castField);
                if (castField != null) {
                    cast = castField.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                ObservableField<String> directorField = null;
                if (viewModel != null) {
                    directorField = viewModel.director;
                }
                updateRegistration(7, directorField);
                if (directorField != null) {
                    director = directorField.get();
                }
            }
        }

        // Each view is written only under its field's mask, so unchanged views are not touched;
        // cast goes to mTitleView, director to mSubtitleView, duration to mDetailView and genre to
        // mPriceView.
        if ((dirtyFlags & 0x340L) != 0L) {
            TextBindingAdapter.setText(this.mTitleView, cast);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            TextBindingAdapter.setText(this.mSubtitleView, director);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            TextBindingAdapter.setText(this.mDetailView, duration);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextBindingAdapter.setText(this.mPriceView, genre);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // The listener fields are final, so attaching them once on the first pass is enough.
            this.mLinearLayout.setOnClickListener(mFirstClickListener);
            this.mButtonLayout.setOnClickListener(mSecondClickListener);
            this.mActionButton.setOnClickListener(mThirdClickListener);
            this.mSecondaryButton.setOnClickListener(mFourthClickListener);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextBindingAdapter.setText(this.mTitleView3, plot);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            TextBindingAdapter.setText(this.mTitleView2, title);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            RatingBindingAdapter.setRating(this.mRatingBar, rating);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // The release date is shown in mStatusView.
            TextBindingAdapter.setText(this.mStatusView, releaseDate);
        }
    }
    /**
     * Every handler below follows this form: fieldId 0 is the id an ObservableField reports when
     * its whole value changes, so only that sets the field's bit, here 0x1, and returning true
     * makes the base class schedule a rebind; any other fieldId is ignored.
     */
    private  boolean onChangeHandlerTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private  boolean onChangeHandlerReleaseDate(ObservableField<String> ReleaseDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private  boolean onChangeHandlerRating(ObservableField<Float> Rating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private  boolean onChangeHandlerDuration(ObservableField<String> Duration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private  boolean onChangeHandlerGenre(ObservableField<String> Genre, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private  boolean onChangeHandlerPlot(ObservableField<String> Plot, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private  boolean onChangeHandlerCast(ObservableField<String> Cast, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is the last field bit; 0x100 and 0x200 are kept for the presenter and first-bind
     * flags.
     */
    private  boolean onChangeHandlerDirector(ObservableField<String> Director, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; an id outside 0
        // to 7 returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHandlerReleaseDate((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeHandlerRating((ObservableField<Float>) object, fieldId);
            case 3 :
                return onChangeHandlerDuration((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeHandlerGenre((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeHandlerPlot((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeHandlerCast((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeHandlerDirector((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is the id passed to each ClickListener; in every case a null presenter makes
        // the click do nothing.
        switch(sourceId) {
            case 1: {
                MovieDetailsPresenter viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null) ;
                if (viewModelNotNull) {
                    // Listener 1 sits on mLinearLayout.
                    viewModel.onWatchClick(view);
                }
                break;
            }
            case 2: {
                MovieDetailsPresenter viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null) ;
                if (viewModelNotNull) {
                    viewModel.onFavoriteClick(view);
                }
                break;
            }
            case 3: {
                MovieDetailsPresenter viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null) ;
                if (viewModelNotNull) {
                    // Listener 3 sits on mActionButton.
                    viewModel.onTrailerClick(view);
                }
                break;
            }
            case 4: {
                MovieDetailsPresenter viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null) ;
                if (viewModelNotNull) {
                    // Listener 4 sits on mSecondaryButton; this case calls no presenter method and
                    // only runs the two checks.
                    Objects.requireNonNull(viewModel);
                    Preconditions.checkNotNullParameter(view, "view");
                }
                break;
            }

        }
    }
    /**
     * @return true if pending bindings exist
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the first-bind 0x200, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Installing a presenter sets 0x100, which matches every field mask, so the next pass
            // re-reads all eight fields and moves their observers to the new presenter;
            // notifyPropertyChanged(1) informs listeners of this binding and requestRebind
            // schedules the pass.
            this.mViewModel = (MovieDetailsPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            // Any other id is not this layout's variable and returns false.
            variableSet = false;
        }
        return variableSet;
    }


}
