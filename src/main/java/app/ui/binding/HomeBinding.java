/*
 * Abstract data binding base that holds typed references to the widgets of one layout for a
 * subclass to fill. The subclass resolves the views and hands them to the constructor, which
 * passes the component, root and observed-field count to ViewDataBinding and copies the widgets
 * into public final fields that callers read directly. The CastModel view model is a mutable
 * public field that the constructor does not set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import cast.CastModel;

public abstract class HomeBinding extends ViewDataBinding {

    public final TabLayout mTabLayout;
    // The same tab row as mTabLayout.
    public final TabLayout tabLayout;
    public final AppCompatButton mPrimaryButton;
    public final AppCompatButton mSecondaryButton;
    // widgets
    public final AppCompatRatingBar mRatingBar;
    public final ImageView mImage;
    public final AppCompatTextView mTitleView;
    public final AppCompatTextView mSubtitleView;
    public final AppCompatTextView mDescriptionView;
    public final AppCompatImageView mAvatarImage;
    public final LinearLayout mLeftLayout;
    public final LinearLayout mRightLayout;
    public final AppCompatTextView mDateView;
    public final AppCompatTextView mTimeView;
    public final RecyclerView mRecyclerView;
    public final AppCompatTextView mCountView;
    public final AppCompatImageView mBadgeImage;
    // template variables
    public CastModel mViewModel;

    /**
     * Views are matched to fields by parameter position, not type: several AppCompatTextView and
     * LinearLayout parameters sit side by side, so swapping arguments in a subclass call still
     * compiles but wires the wrong widget.
     */
    public HomeBinding(Object Component, View Root, int fields, AppCompatRatingBar ratingBar, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, ImageView image, LinearLayout mainLayout
            , AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView descriptionView, AppCompatImageView avatarImage, LinearLayout leftLayout, LinearLayout rightLayout
            , LinearLayout toolbar, AppCompatTextView dateView, AppCompatTextView timeView, RecyclerView recyclerView, AppCompatTextView countView, AppCompatImageView badgeImage
            , TabLayout tabLayout, AppCompatButton okButton, AppCompatButton cancelButton) {

        // ViewDataBinding must be built before any field is assigned; fields is its count of
        // observable fields, passed through unchanged.
        super(Component, Root, fields);

        this.mRatingBar = ratingBar;
        this.mImage = image;
        this.mTitleView = titleView;
        this.mSubtitleView = subtitleView;
        this.mDescriptionView = descriptionView;
        this.mAvatarImage = avatarImage;
        this.mLeftLayout = leftLayout;
        this.mRightLayout = rightLayout;
        this.mDateView = dateView;
        this.mTimeView = timeView;
        this.mRecyclerView = recyclerView;
        this.mCountView = countView;
        this.mBadgeImage = badgeImage;
        this.mTabLayout = tabLayout;
        this.tabLayout = tabLayout;
        // The ok button becomes the primary button and the cancel button the secondary one.
        this.mPrimaryButton = okButton;
        this.mSecondaryButton = cancelButton;
    }
}
