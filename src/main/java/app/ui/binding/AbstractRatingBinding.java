/*
 * Holds the card, seek bar and rating bar of a rating layout, together with an optional
 * RatingViewModel. Classes that extend it must supply setHandler to assign that model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import rating.RatingViewModel;

public abstract class AbstractRatingBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatSeekBar mSeekBar;
    public final androidx.cardview.widget.CardView mCard;
    public final AppCompatRatingBar mRatingBar;

    // variables
    @Nullable
    public RatingViewModel mHandler;

    public static final int DEFAULT_INDEX = 0;

    public AbstractRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CardView card, AppCompatImageView imageView,
                                    LinearLayout linearLayout, AppCompatSeekBar seekBar, AppCompatRatingBar ratingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCard = card;
        this.mSeekBar = seekBar;
        this.mRatingBar = ratingBar;
    }

    /**
     * Implementations receive the handler, which may be null.
     */
    public abstract void setHandler(@Nullable RatingViewModel handler);
}
