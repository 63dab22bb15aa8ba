/*
 * Binds a movie presenter's observable fields to the text views and rating bar of a details screen
 * and routes view clicks to it. Each of the presenter's eight ObservableFields owns one dirty bit
 * (1 to 128), setting the presenter owns bit 256, and bit 512 marks the first pass, which also
 * attaches the click listeners. onFieldChange and setVariable OR bits into mDirtyFlags;
 * executeBindings takes and clears them under the lock, re-reads and re-registers only the fields
 * whose bits are set, and pushes values to the views through TextBindingAdapter and
 * RatingBindingAdapter. Every field mask also holds 256 and 512, so the first pass or a new
 * presenter refreshes all views.
 */
package app.ui.binding;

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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import java.util.Objects;

import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import app.movieplayer.MovieDetailsPresenter;
import callback.ClickListener;
import checks.Preconditions;

/**
 * Also serves as the callback for its four ClickListener instances, so one onClick handles every
 * click and tells them apart by id.
 */
public class MovieDetailsBinding extends AbstractDetailBinding implements ClickListener.ClickCallback {
    /**
     * The four listeners carry ids 1 to 4 (first, second, third, null, in that order);
     * executeBindings attaches them once, on the pass that carries bit 512.
     */
    public final View.OnClickListener firstClickListener;
    /**
     * Dirty bits: 1 title, 2 releaseDate, 4 rating, 8 duration, 16 genre, 32 cast, 64 plot, 128
     * director (each the presenter field of that name), 256 a new presenter, 512 the initial pass;
     * read and written under synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Views kept here rather than in AbstractDetailBinding: mboundView1 shows cast, mboundView2
     * title and mboundView4 the rating.
     */
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatRatingBar mboundView4;
    public final View.OnClickListener nullClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Maps layout view ids to bindings slots 13 to 21; the constructor also reads slots 0 to 12,
     * which have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener thirdClickListener;


    static {
        sViewsWithIds.put(ae.one.store.R.id.linearLayout, 13);
        sViewsWithIds.put(ae.one.store.R.id.movie_image, 14);
        sViewsWithIds.put(ae.one.store.R.id.appCompatTextView13, 15);
        sViewsWithIds.put(ae.one.store.R.id.appCompatTextView14, 16);
        sViewsWithIds.put(ae.one.store.R.id.appCompatTextView15, 17);
        sViewsWithIds.put(ae.one.store.R.id.appCompatTextView16, 18);
        sViewsWithIds.put(ae.one.store.R.id.appCompatTextView17, 19);
        sViewsWithIds.put(ae.one.store.R.id.buttons_container, 20);
        sViewsWithIds.put(ae.one.store.R.id.guideline9, 21);
    }

    /**
     * The private constructor reads slots 0 to 21, the 22 passed here.
     */
    public MovieDetailsBinding(DataBindingComponent fe, View root) {
        this(fe, root, ViewDataBinding.l(fe, root, 22, sViewsWithIds));
    }

    private MovieDetailsBinding(DataBindingComponent fe, View root, Object[] objArr) {
        // The 8 matches the local field ids 0 to 7 that executeBindings registers; slots 12, 2 and
        // 4 are not passed up but kept below as mboundView1, mboundView2 and mboundView4.
        super(fe, root, 8, (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[16], (AppCompatTextView) objArr[17], (AppCompatTextView) objArr[18], (AppCompatTextView) objArr[19], (ImageView) objArr[1], (LinearLayout) objArr[20], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[8], (Guideline) objArr[21], (AppCompatImageView) objArr[3], (LinearLayout) objArr[13], (AppCompatImageView) objArr[14], (AppCompatTextView) objArr[6], (AppCompatButton) objArr[10], (AppCompatButton) objArr[11]);
        // Overwritten with 512 at the end of the constructor, before the rebind is requested.
        this.mDirtyFlags = -1;
        this.mAppLogoView.setTag((Object) null);
        this.mTitleView.setTag((Object) null);
        this.mSubtitleView.setTag((Object) null);
        this.mDetailView.setTag((Object) null);
        this.mPriceView.setTag((Object) null);
        this.mCoverImage.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.mboundView1 = (AppCompatTextView) objArr[12];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (AppCompatTextView) objArr[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView4 = (AppCompatRatingBar) objArr[4];
        this.mboundView4.setTag((Object) null);
        this.mStatusView.setTag((Object) null);
        this.mActionButton.setTag((Object) null);
        this.mSecondaryButton.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding key so it can be looked up
        // from that view later.
        root.setTag(ae.one.store.R.id.dataBinding, this);
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        this.nullClickListener = new ClickListener(this, 4);
        synchronized (this) {
            // Only bit 512 is set, yet it lies in every field mask in executeBindings, so the
            // first pass reads every field (with no presenter, all texts become null and the
            // rating 0) and attaches the listeners.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // Each branch reads mViewModel into a local and calls the presenter only when it is
        // non-null, so clicks before setVariable do nothing.
        boolean hasPresenter = false;
        // Id 1 comes from the listener on mAppLogoView (watch), 2 from mCoverImage (favorite), 3
        // from mActionButton (trailer).
        if (i == 1) {
            MovieDetailsPresenter movieDetailsPresenter = this.mViewModel;
            if (movieDetailsPresenter != null) {
                hasPresenter = true;
            }
            if (hasPresenter) {
                movieDetailsPresenter.onWatchClick(view);
            }
        } else if (i == 2) {
            MovieDetailsPresenter movieDetailsPresenter = this.mViewModel;
            if (movieDetailsPresenter != null) {
                hasPresenter = true;
            }
            if (hasPresenter) {
                movieDetailsPresenter.onFavoriteClick(view);
            }
        } else if (i == 3) {
            MovieDetailsPresenter movieDetailsPresenter = this.mViewModel;
            if (movieDetailsPresenter != null) {
                hasPresenter = true;
            }
            if (hasPresenter) {
                movieDetailsPresenter.onTrailerClick(view);
            }
        } else if (i == 4) {
            MovieDetailsPresenter movieDetailsPresenter = this.mViewModel;
            if (movieDetailsPresenter != null) {
                hasPresenter = true;
            }
            if (hasPresenter) {
                Objects.requireNonNull(movieDetailsPresenter);
                Preconditions.checkNotNull(view, "view");
            }
        }
    }

    @Override
    public void executeBindings() {
        String nameText;
        String statusText;
        String titleText;
        String priceText;
        String descriptionText;
        String logoText;
        String subtitleText;
        long mDirtyFlags;
        // Snapshot and clear in one locked step, so a change that arrives while binding sets a
        // fresh bit for a later pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MovieDetailsPresenter movieDetailsPresenter = this.mViewModel;
        // 1023 covers all ten bits; any single bit, even 512 alone, enters the branch.
        long boundFlags = 1023 & mDirtyFlags;
        float rating = 0.0f;
        if (boundFlags != 0) {
            // 769 = 512 + 256 + 1: title is re-read on the first pass, on a new presenter, or when
            // the title field changes; e.g. flags equal to 1 pass here but fail every test from
            // 770 to 896.
            if ((mDirtyFlags & 769) != 0) {
                ObservableField nameField = movieDetailsPresenter != null ? movieDetailsPresenter.title : null;
                // Re-registering under local id 0 moves the listener to the current presenter's
                // field, so a previous presenter's field no longer reports changes; a null field
                // drops the registration.
                updateRegistration(0, nameField);
                if (nameField != null) {
                    nameText = (String) nameField.get();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
            if ((mDirtyFlags & 770) != 0) {
                ObservableField statusField = movieDetailsPresenter != null ? movieDetailsPresenter.releaseDate : null;
                updateRegistration(1, statusField);
                if (statusField != null) {
                    statusText = (String) statusField.get();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            if ((mDirtyFlags & 772) != 0) {
                ObservableField ratingField = movieDetailsPresenter != null ? movieDetailsPresenter.rating : null;
                updateRegistration(2, ratingField);
                // safeUnbox turns a null Float, from a null presenter, field or value, into 0.0f;
                // when this mask misses, rating keeps its 0.0f default but is not applied, since
                // setRating is guarded by the same mask.
                rating = ViewDataBinding.safeUnbox(ratingField != null ? (Float) ratingField.get() : null);
            }
            if ((mDirtyFlags & 776) != 0) {
                ObservableField titleField = movieDetailsPresenter != null ? movieDetailsPresenter.duration : null;
                updateRegistration(3, titleField);
                if (titleField != null) {
                    titleText = (String) titleField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((mDirtyFlags & 784) != 0) {
                ObservableField priceField = movieDetailsPresenter != null ? movieDetailsPresenter.genre : null;
                updateRegistration(4, priceField);
                if (priceField != null) {
                    priceText = (String) priceField.get();
                } else {
                    priceText = null;
                }
            } else {
                priceText = null;
            }
            if ((mDirtyFlags & 800) != 0) {
                ObservableField descriptionField = movieDetailsPresenter != null ? movieDetailsPresenter.cast : null;
                updateRegistration(5, descriptionField);
                if (descriptionField != null) {
                    descriptionText = (String) descriptionField.get();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            if ((mDirtyFlags & 832) != 0) {
                ObservableField logoField = movieDetailsPresenter != null ? movieDetailsPresenter.plot : null;
                updateRegistration(6, logoField);
                if (logoField != null) {
                    logoText = (String) logoField.get();
                } else {
                    logoText = null;
                }
            } else {
                logoText = null;
            }
            if ((mDirtyFlags & 896) != 0) {
                ObservableField subtitleField = movieDetailsPresenter != null ? movieDetailsPresenter.director : null;
                subtitleText = null;
                updateRegistration(7, subtitleField);
                if (subtitleField != null) {
                    subtitleText = (String) subtitleField.get();
                }
            } else {
                subtitleText = null;
            }
        } else {
            subtitleText = null;
            nameText = null;
            statusText = null;
            descriptionText = null;
            logoText = null;
            titleText = null;
            priceText = null;
        }
        // Listeners are attached only on the initial pass, as bit 512 is set only by the
        // constructor; they read mViewModel at click time, so a later presenter needs no
        // re-attach.
        if ((mDirtyFlags & 512) != 0) {
            this.mAppLogoView.setOnClickListener(this.firstClickListener);
            this.mCoverImage.setOnClickListener(this.secondClickListener);
            this.mActionButton.setOnClickListener(this.thirdClickListener);
            this.mSecondaryButton.setOnClickListener(this.nullClickListener);
        }
        // Each view is written under the same mask that produced its value, so a change to one
        // field, e.g. bit 64 (plot), rewrites only mTitleView.
        if ((mDirtyFlags & 832) != 0) {
            TextBindingAdapter.setText(this.mTitleView, logoText);
        }
        if ((mDirtyFlags & 896) != 0) {
            TextBindingAdapter.setText(this.mSubtitleView, subtitleText);
        }
        if ((mDirtyFlags & 776) != 0) {
            TextBindingAdapter.setText(this.mDetailView, titleText);
        }
        if ((mDirtyFlags & 784) != 0) {
            TextBindingAdapter.setText(this.mPriceView, priceText);
        }
        if ((mDirtyFlags & 800) != 0) {
            TextBindingAdapter.setText(this.mboundView1, descriptionText);
        }
        if ((mDirtyFlags & 769) != 0) {
            TextBindingAdapter.setText(this.mboundView2, nameText);
        }
        if ((mDirtyFlags & 772) != 0) {
            RatingBindingAdapter.setRating(this.mboundView4, rating);
        }
        if ((mDirtyFlags & 770) != 0) {
            TextBindingAdapter.setText(this.mStatusView, statusText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeName((ObservableField) object, fieldId);
            case 1:
                return onChangeStatus((ObservableField) object, fieldId);
            case 2:
                return onChangeRating((ObservableField) object, fieldId);
            case 3:
                return onChangeTitle((ObservableField) object, fieldId);
            case 4:
                return onChangePrice((ObservableField) object, fieldId);
            case 5:
                return onChangeDescription((ObservableField) object, fieldId);
            case 6:
                return onChangeLogoText((ObservableField) object, fieldId);
            case 7:
                return onChangeSubtitle((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRating(ObservableField field, int fieldId) {
        // Only fieldId 0 counts; any other id returns false and leaves the flags alone, so no
        // rebind follows. The other seven handlers follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangePrice(ObservableField field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeName(ObservableField field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSubtitle(ObservableField field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeStatus(ObservableField field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitle(ObservableField field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeDescription(ObservableField field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeLogoText(ObservableField field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException; null is accepted and clears the
        // presenter.
        this.mViewModel = (MovieDetailsPresenter) variable;
        synchronized (this) {
            // Bit 256 is in every field mask, so the next pass re-reads and re-registers all eight
            // fields against the new presenter.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
