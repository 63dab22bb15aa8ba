package adapters;

import android.widget.RatingBar;

/**
 * The rating setter the bindings call: sets a rating bar's value only when it changed.
 */
public final class RatingBindingAdapter {
    private RatingBindingAdapter() {
    }

    public static void setRating(RatingBar view, float rating) {
        // Compared as exact floats, so any difference is applied; a NaN rating never equals itself
        // and is set on every call.
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
