/*
 * Binds a movie detail screen to a MovieDetailsPresenter. Eight of the presenter's observable
 * fields fill text views and a rating bar, and four click listeners forward to the presenter.
 * Field changes and setVariable only OR bits into mDirtyFlags. The fields title, releaseDate,
 * rating, duration, genre, cast, plot and director own bits 0x1 to 0x80 and local ids 0 to 7, in
 * that order. executeBindings takes a snapshot of the flags, zeroes them, and re-reads and writes
 * only the fields whose masks match.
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
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import app.movieplayer.MovieDetailsPresenter;
import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class MovieDetailBinding2 extends AbstractDetailBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the index the constructor casts for that view id. The entries cover 13 to
        // 20; indexes 0 to 12 have no entry.
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.movie_image, 14);
        sViewsWithIds.put(R.id.appCompatTextView13, 15);
        sViewsWithIds.put(R.id.appCompatTextView14, 16);
        sViewsWithIds.put(R.id.appCompatTextView15, 17);
        sViewsWithIds.put(R.id.appCompatTextView16, 18);
        sViewsWithIds.put(R.id.appCompatTextView17, 19);
        sViewsWithIds.put(R.id.buttons_container, 20);
    }
    // views
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatRatingBar ratingBar;
    // listeners
    public final View.OnClickListener quaternaryListener;
    public final View.OnClickListener secondaryListener;
    public final View.OnClickListener tertiaryListener;
    public final View.OnClickListener playListener;

    public long mDirtyFlags = -1L;


    public MovieDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 21, sViewsWithIds));
    }

    private MovieDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 equals the number of local ids, 0 to 7, that onFieldChange handles. One view slot
        // is passed as null, so that parent field holds no view.
        super(bindingComponent, root, 8, (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19],
                (ImageView) bindings[1], (LinearLayout) bindings[20], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
                null, (AppCompatImageView) bindings[3], (LinearLayout) bindings[13],
                (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[6], (AppCompatButton) bindings[10],
                (AppCompatButton) bindings[11]);
        mAppLogoView.setTag(null);
        mTitleView.setTag(null);
        mSubtitleView.setTag(null);
        mDetailView.setTag(null);
        mPriceView.setTag(null);
        mCoverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleView = (AppCompatTextView) bindings[12];
        subtitleView.setTag(null);
        titleView = (AppCompatTextView) bindings[2];
        titleView.setTag(null);
        ratingBar = (AppCompatRatingBar) bindings[4];
        ratingBar.setTag(null);
        mStatusView.setTag(null);
        mActionButton.setTag(null);
        mSecondaryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        quaternaryListener = new ClickListener(this, 4);
        secondaryListener = new ClickListener(this, 2);
        tertiaryListener = new ClickListener(this, 3);
        playListener = new ClickListener(this, 1);
        synchronized (this) {
            // Every field mask is 0x300 plus one field bit, so 0x200 hits them all. The first pass
            // therefore reads all eight fields and attaches the listeners.
            mDirtyFlags = 0x200L;
        }
        p();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Local ids 0 to 7 map to dirty bits 0x1 to 0x80 through handleObserver0 to
        // handleObserver7; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                {
                    return handleObserver0((androidx.databinding.ObservableField) obj, i);
                }
            case 1:
                {
                    return handleObserver1((androidx.databinding.ObservableField) obj, i);
                }
            case 2:
                {
                    return handleObserver2((androidx.databinding.ObservableField) obj, i);
                }
            case 3:
                {
                    return handleObserver3((androidx.databinding.ObservableField) obj, i);
                }
            case 4:
                {
                    return handleObserver4((androidx.databinding.ObservableField) obj, i);
                }
            case 5:
                {
                    return handleObserver5((androidx.databinding.ObservableField) obj, i);
                }
            case 6:
                {
                    return handleObserver6((androidx.databinding.ObservableField) obj, i);
                }
            case 7:
                {
                    return handleObserver7((androidx.databinding.ObservableField) obj, i);
                }
        }
        return false;
    }


    private boolean handleObserver0(androidx.databinding.ObservableField object, int i) {
        // Only property id 0 counts as a change; other ids leave the flags as they are and return
        // false.
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to releaseDate, which ends up in mStatusView.
     */
    private boolean handleObserver1(androidx.databinding.ObservableField object, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean handleObserver2(androidx.databinding.ObservableField object, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean handleObserver3(androidx.databinding.ObservableField object, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to genre, which ends up in mPriceView.
     */
    private boolean handleObserver4(androidx.databinding.ObservableField object, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean handleObserver5(androidx.databinding.ObservableField object, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean handleObserver6(androidx.databinding.ObservableField object, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 belongs to director, which ends up in mSubtitleView.
     */
    private boolean handleObserver7(androidx.databinding.ObservableField object, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int i, View v) {
        // Each case reads mViewModel at click time, so a presenter set after the listeners were
        // attached still gets the click. With no presenter set, the click is ignored.
        switch (i) {
            case 1:
            {
                // viewModel
                MovieDetailsPresenter presenter = mViewModel;
                // viewModel-!=null
                boolean presenterPresenterNull = (presenter) != (null);
                if (presenterPresenterNull) {
                    // viewModel.onWatchClick
                    presenter.onWatchClick(v);
                }
                break;
            }
            case 2:
            {
                // viewModel
                MovieDetailsPresenter presenter = mViewModel;
                // viewModel-!=null
                boolean presenterPresenterNull = (presenter) != (null);
                if (presenterPresenterNull) {
                    // viewModel.onFavoriteClick
                    presenter.onFavoriteClick(v);
                }
                break;
            }
            case 3:
            {
                // viewModel
                MovieDetailsPresenter presenter = mViewModel;
                // viewModel-!=null
                boolean presenterPresenterNull = (presenter) != (null);
                if (presenterPresenterNull) {
                    // viewModel.onTrailerClick
                    presenter.onTrailerClick(v);
                }
                break;
            }
            case 4:
            {
                // viewModel
                MovieDetailsPresenter presenter = mViewModel;
                // viewModel-!=null
                boolean presenterPresenterNull = (presenter) != (null);
                if (presenterPresenterNull) {
                    // this click only checks its arguments
                    Objects.requireNonNull(presenter);
                    // Throws NullPointerException with the message "view" when v is null.
                    Objects.requireNonNull(v, "view");
                }
                break;
            }
        }
    }

    // bits 0..7 of mDirtyFlags follow the presenter's observable fields, 0x100 a new presenter,
    // 0x200 is only set by the constructor
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel
        MovieDetailsPresenter presenter = mViewModel;
        String directorText = null;
        // Every variable except directorText is assigned on each path below, so they need no
        // initial value.
        String titleText;
        String statusText;
        String durationText;
        String genreText;
        String castText;
        String plotText;
        float ratingValue;
        // 0x3ff is the union of all ten bits this class sets. When none is set, every later view
        // test, each a subset of 0x3ff, fails as well.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Each field is re-read after its own change, a new presenter (0x100) or the first
            // pass (0x200). Example: a cast change sets 0x20, so only the 0x320 tests pass,
            // castText is read and subtitleView is updated, and every other view keeps its text.
            if ((dirtyFlags & 0x301L) != 0L) {
                androidx.databinding.ObservableField presenterTitle;
                if (presenter != null) {
                    presenterTitle = presenter.title;
                } else {
                    presenterTitle = null;
                }
                // Passed with local id 0, the same number onFieldChange routes to handleObserver0,
                // which sets bit 0x1.
                w(0, presenterTitle);
                if (presenterTitle != null) {
                    titleText = (String) presenterTitle.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                androidx.databinding.ObservableField presenterDataStatus;
                if (presenter != null) {
                    presenterDataStatus = presenter.releaseDate;
                } else {
                    presenterDataStatus = null;
                }
                w(1, presenterDataStatus);
                if (presenterDataStatus != null) {
                    statusText = (String) presenterDataStatus.get();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                androidx.databinding.ObservableField presenterRating;
                if (presenter != null) {
                    presenterRating = presenter.rating;
                } else {
                    presenterRating = null;
                }
                w(2, presenterRating);
                // safeUnbox turns a missing presenter, field or value into 0, so the rating bar
                // gets 0 rather than an unboxing NullPointerException.
                ratingValue = ViewDataBinding.safeUnbox(presenterRating != null ? (Float) presenterRating.get() : null);
            } else {
                // This 0 is never shown, because setRating runs only under the same 0x304 mask.
                ratingValue = 0.0F;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                androidx.databinding.ObservableField presenterDuration;
                if (presenter != null) {
                    presenterDuration = presenter.duration;
                } else {
                    presenterDuration = null;
                }
                w(3, presenterDuration);
                if (presenterDuration != null) {
                    durationText = (String) presenterDuration.get();
                } else {
                    durationText = null;
                }
            } else {
                durationText = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                androidx.databinding.ObservableField presenterGenre;
                if (presenter != null) {
                    presenterGenre = presenter.genre;
                } else {
                    presenterGenre = null;
                }
                w(4, presenterGenre);
                if (presenterGenre != null) {
                    genreText = (String) presenterGenre.get();
                } else {
                    genreText = null;
                }
            } else {
                genreText = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                androidx.databinding.ObservableField presenterCast;
                if (presenter != null) {
                    presenterCast = presenter.cast;
                } else {
                    presenterCast = null;
                }
                w(5, presenterCast);
                if (presenterCast != null) {
                    castText = (String) presenterCast.get();
                } else {
                    castText = null;
                }
            } else {
                castText = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                androidx.databinding.ObservableField presenterPlot;
                if (presenter != null) {
                    presenterPlot = presenter.plot;
                } else {
                    presenterPlot = null;
                }
                w(6, presenterPlot);
                if (presenterPlot != null) {
                    plotText = (String) presenterPlot.get();
                } else {
                    plotText = null;
                }
            } else {
                plotText = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                androidx.databinding.ObservableField presenterDirector;
                if (presenter != null) {
                    presenterDirector = presenter.director;
                } else {
                    presenterDirector = null;
                }
                w(7, presenterDirector);
                if (presenterDirector != null) {
                    // Unlike the other fields, director has no else branch here; directorText
                    // keeps its declared null when the presenter or field is null.
                    directorText = (String) presenterDirector.get();
                }
            }
        } else {
            // Reached only when no bit of 0x3ff is set. Every view test below then fails, so these
            // values are never written.
            directorText = null;
            titleText = null;
            statusText = null;
            castText = null;
            plotText = null;
            durationText = null;
            genreText = null;
            ratingValue = 0.0F;
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // These four calls run only under 0x200; a new presenter (0x100) does not reach them.
            mAppLogoView.setOnClickListener(playListener);
            mCoverImage.setOnClickListener(secondaryListener);
            mActionButton.setOnClickListener(tertiaryListener);
            mSecondaryButton.setOnClickListener(quaternaryListener);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            // Plot goes to mTitleView and director to mSubtitleView. Duration goes to mDetailView,
            // genre to mPriceView, cast to subtitleView, title to titleView and releaseDate to
            // mStatusView, each under its own field's mask.
            TextBindingAdapter.setText(mTitleView, plotText);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            TextBindingAdapter.setText(mSubtitleView, directorText);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            TextBindingAdapter.setText(mDetailView, durationText);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextBindingAdapter.setText(mPriceView, genreText);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextBindingAdapter.setText(subtitleView, castText);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            TextBindingAdapter.setText(titleView, titleText);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // Rating is written under mask 0x304, whose field bit 0x4 comes from handleObserver2.
            RatingBindingAdapter.setRating(ratingBar, ratingValue);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextBindingAdapter.setText(mStatusView, statusText);
        }
    }

    @Override
    public boolean setVariable(int id, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and a value that is not a MovieDetailsPresenter throws
        // ClassCastException. Bit 0x100 is in all eight field masks, so the next pass re-reads
        // every field from the new presenter, or writes null and 0 when the presenter is null.
        if (1 == id) {
            mViewModel = (MovieDetailsPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(1);
            p();
        } else {
            // Other ids leave mViewModel and the flags untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, including the constructor's 0x200 before the first
        // pass.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

}
