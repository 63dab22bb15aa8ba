package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.movieplayer.MovieDetailsPresenter;

/**
 * Base for a detail layout holding a MovieDetailsPresenter variable and the views subclasses bind
 * to.
 */
public abstract class AbstractDetailBinding extends ViewDataBinding {

    public final AppCompatImageView mImageView2;
    public final AppCompatTextView mLast2;
    public final AppCompatTextView mTextView18;
    public final AppCompatTextView mTextView20;
    public final AppCompatButton mButton7;
    public final AppCompatImageView mImageView3;
    public final androidx.appcompat.widget.AppCompatTextView mTextView17;
    public final AppCompatButton mButton8;
    public final ImageView mLogo;
    public final AppCompatTextView mLast3;

    // variables
    @Nullable
    public MovieDetailsPresenter mViewModel;

    /**
     * Of the many views passed in, only the ones assigned below are kept; the rest are not stored.
     */
    public AbstractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatTextView textView21, AppCompatTextView textView22, AppCompatTextView textView20,
                                    AppCompatTextView textView23, AppCompatTextView textView19, ImageView imageView1,
                                    LinearLayout linearLayout6, AppCompatTextView textView17, AppCompatTextView textView18,
                                    AppCompatTextView last, AppCompatTextView textView24, Guideline guideLine2, AppCompatImageView imageView2, LinearLayout linearLayout7,
                                    AppCompatImageView imageView3, AppCompatTextView textView25, AppCompatButton button7, AppCompatButton button8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLogo = imageView1;
        this.mTextView17 = textView17;
        this.mTextView18 = textView18;
        // mTextView20 holds the view passed as last, not textView20, and mLast2 holds textView24.
        this.mTextView20 = last;
        this.mLast2 = textView24;
        this.mImageView2 = imageView2;
        this.mImageView3 = imageView3;
        // mTextView20 is declared but only set from last, and mLast3 comes from textView25; match
        // by parameter, not by field name.
        this.mLast3 = textView25;
        this.mButton7 = button7;
        this.mButton8 = button8;
    }
}
