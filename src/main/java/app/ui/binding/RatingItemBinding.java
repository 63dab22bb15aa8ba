/*
 * Binds a rating card to a RatingViewModel held in mHandler. Two text views and a rating bar show
 * the handler's primaryText, secondaryText and rating fields, and a tap on the card calls the
 * handler's onCardClick. setHandler, reached through setVariable, stores the handler and marks it
 * dirty. Each ObservableField change sets its own bit through onFieldChange, and executeBindings
 * then reads and applies only the views whose bits are set. dirtyFlags is shared by all these
 * paths and only touched under the instance lock.
 */
package app.ui.binding;

import adapters.TextBindingAdapter;
import adapters.RatingBindingAdapter;
import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import rating.RatingViewModel;

public class RatingItemBinding extends AbstractRatingBinding implements ClickListener.ClickCallback
{

    /**
     * Layout ids for array indexes 5 to 7. Indexes 0 to 4 are not in this map, and the size 8
     * passed to ViewDataBinding.l covers indexes 0 through 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public final View.OnClickListener clickListener;
    /**
     * Bit layout: 0x1 primaryText, 0x2 rating, 0x4 secondaryText, 0x8 handler replaced, 0x10
     * one-time setup from the constructor.
     */
    public long dirtyFlags = -1;

    static
    {
        viewIds.put(R.id.ll, 5);
        viewIds.put(R.id.image, 6);
        viewIds.put(R.id.progress, 7);
    }

    public RatingItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root)
    {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 8, viewIds));
    }

    private RatingItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // The 3 matches the three field indexes 0 to 2 that onFieldChange dispatches on.
        super(bindingComponent, root, 3
                , (CardView) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[5]
                , (AppCompatSeekBar) bindings[7]
                , (AppCompatRatingBar) bindings[3]
        );
        this.mCard.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.primaryText = (AppCompatTextView) bindings[2];
        this.primaryText.setTag(null);
        this.secondaryText = (AppCompatTextView) bindings[4];
        this.secondaryText.setTag(null);
        this.mRatingBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 reaches onClick as sourceId, but onClick does not branch on it.
        this.clickListener = new ClickListener(this, 1);
        synchronized (this)
        {
            // Only 0x10 is pending at first. Every mask in executeBindings includes it, so the
            // first pass reads all three fields and attaches the click listener.
            dirtyFlags = 0x10L;
        }
        p();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Copy the bits and clear them under the lock, so a change that arrives while the
            // views are being set leaves a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RatingViewModel handler = this.mHandler;
        float ratingViewModelRating = 0;
        String ratingViewModelPrimaryText = null;
        String ratingViewModelSecondaryText = null;
        String handlerSecondaryText = null;
        if ((dirtyFlags & 0x1fL) != 0)
        {

            // 0x19 is 0x10 | 0x8 | 0x1, so primaryText is read on the first pass, on a new
            // handler, or when primaryText changes. With a null handler nothing is read and the
            // view gets null text.
            if ((dirtyFlags & 0x19L) != 0)
            {

                {
                    androidx.databinding.ObservableField<String> handlerPrimaryText = null;
                    if (handler != null)
                    {
                        handlerPrimaryText = handler.primaryText;
                    }
                    // Index 0 is the same number onFieldChange switches on for primaryText; rating
                    // uses 1 and secondaryText uses 2.
                    w(0, handlerPrimaryText);


                    if (handlerPrimaryText != null)
                    {
                        handlerSecondaryText = handlerPrimaryText.get();
                    }
                }
                ratingViewModelPrimaryText = handlerSecondaryText;
            }
            if ((dirtyFlags & 0x1aL) != 0)
            {

                {
                    androidx.databinding.ObservableField<Float> handlerRating = null;
                    if (handler != null)
                    {
                        handlerRating = handler.rating;
                    }
                    w(1, handlerRating);


                    {
                        Float handlerRatingGet = null;
                        if (handlerRating != null)
                        {
                            handlerRatingGet = handlerRating.get();
                        }
                        // The boxed Float, which is null if the handler or its rating field is
                        // null, goes through ViewDataBinding.q to get the float passed to the
                        // rating bar.
                        ratingViewModelRating = ViewDataBinding.q(handlerRatingGet);
                    }
                }
            }
            // 0x1c is 0x10 | 0x8 | 0x4 and covers secondaryText.
            if ((dirtyFlags & 0x1cL) != 0)
            {

                {
                    androidx.databinding.ObservableField<String> handlerSecondaryText1 = null;
                    if (handler != null)
                    {
                        handlerSecondaryText1 = handler.secondaryText;
                    }
                    w(2, handlerSecondaryText1);


                    if (handlerSecondaryText1 != null)
                    {
                        ratingViewModelSecondaryText = handlerSecondaryText1.get();
                    }
                }
            }
        }

        // The listener is attached only on the constructor's pass. It reads mHandler at click
        // time, so replacing the handler needs no new listener.
        if ((dirtyFlags & 0x10L) != 0)
        {

            this.mCard.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0)
        {

            TextBindingAdapter.setText(this.primaryText, ratingViewModelPrimaryText);
        }
        if ((dirtyFlags & 0x1cL) != 0)
        {

            TextBindingAdapter.setText(this.secondaryText, ratingViewModelSecondaryText);
        }
        // For example, handler.rating being set reaches onChangeHandlerRating and sets 0x2. The
        // next pass matches only the 0x1a checks, so the rating bar updates and both texts are
        // left alone.
        if ((dirtyFlags & 0x1aL) != 0)
        {

            RatingBindingAdapter.setRating(this.mRatingBar, ratingViewModelRating);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // Each case matches the index given to that field in executeBindings; any other index
        // returns false.
        switch (localFieldId)
        {
            case 0:
            {
                return onChangeHandlerPrimaryText((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 1:
            {
                return onChangeHandlerRating((androidx.databinding.ObservableField<Float>) object, fieldId);
            }
            case 2:
            {
                return onChangeHandlerSecondaryText((androidx.databinding.ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHandlerPrimaryText(final androidx.databinding.ObservableField<String> handlerPrimaryText, final int fieldId)
    {
        // ObservableField.set reports its change with field id 0. Other ids are ignored and return
        // false without marking anything dirty.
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

    private boolean onChangeHandlerRating(final androidx.databinding.ObservableField<Float> handlerRating, final int fieldId)
    {
        // Same rule for rating, marking bit 0x2.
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

    private boolean onChangeHandlerSecondaryText(final androidx.databinding.ObservableField<String> handlerSecondaryText, final int fieldId)
    {
        // Same rule for secondaryText, marking bit 0x4.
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

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0)
    {

        // The handler is read when the tap happens. A tap before any handler is set does nothing.
        RatingViewModel handler = this.mHandler;

        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler != null);
        if (handlerJavaLangObjectNull)
        {

            handler.onCardClick(callbackArg_0);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero bit counts as pending, including the constructor's 0x10 before the first
            // pass.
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
        // Only variable id 1 is accepted and handed to setHandler; any other id returns false.
        if (1 == variableId)
        {
            setHandler((RatingViewModel) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(final RatingViewModel Handler)
    {
        // The handler is stored first and then 0x8 is set, so the next pass re-reads all three
        // fields from the new handler. Property 1 is announced on this binding afterwards.
        this.mHandler = Handler;
        synchronized (this)
        {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        p();
    }
}
