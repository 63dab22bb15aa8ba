/*
 * Holds typed references to the views of a movie details layout, plus an optional
 * MovieDetailsPresenter, for bindings that extend this class. The constructor passes the binding
 * component, root and observable-field count on to ViewDataBinding. It then keeps ten of the
 * supplied views in public final fields.
 */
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

public abstract class AbstractDetailBinding extends ViewDataBinding {

    public final AppCompatImageView mCoverImage;
    public final AppCompatTextView mPriceView;
    public final AppCompatTextView mSubtitleView;
    public final AppCompatTextView mDetailView;
    public final AppCompatButton mActionButton;
    public final AppCompatImageView mBadgeImage;
    public final androidx.appcompat.widget.AppCompatTextView mTitleView;
    public final AppCompatButton mSecondaryButton;
    public final ImageView mAppLogoView;
    public final AppCompatTextView mStatusView;

    // variables
    @Nullable
    public MovieDetailsPresenter mViewModel;

    /**
     * Fields are filled by parameter, not by type, so callers must pass views in exactly this
     * order. For example, the parameter named last becomes mDetailView and textView24 becomes
     * mPriceView. Swapping two AppCompatTextView arguments still compiles, but then puts text in
     * the wrong view.
     */
    public AbstractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatTextView textView21, AppCompatTextView textView22, AppCompatTextView textView20,
                                    AppCompatTextView textView23, AppCompatTextView textView19, ImageView imageView1,
                                    LinearLayout linearLayout6, AppCompatTextView textView17, AppCompatTextView textView18,
                                    AppCompatTextView last, AppCompatTextView textView24, Guideline guideLine2, AppCompatImageView imageView2, LinearLayout linearLayout7,
                                    AppCompatImageView imageView3, AppCompatTextView textView25, AppCompatButton button7, AppCompatButton button8) {
        // _localFieldCount tells ViewDataBinding how many observable registration slots to
        // reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.mAppLogoView = imageView1;
        this.mTitleView = textView17;
        this.mSubtitleView = textView18;
        this.mDetailView = last;
        this.mPriceView = textView24;
        this.mCoverImage = imageView2;
        this.mBadgeImage = imageView3;
        this.mStatusView = textView25;
        this.mActionButton = button7;
        this.mSecondaryButton = button8;
    }
}
