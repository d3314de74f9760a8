/*
 * Click listener for a rating dialog's submit control. It passes the ratings array, four labels,
 * three layouts, the rating bar, the dialog and the clicked view to
 * MainActivity.handleRatingSubmit, which makes every decision. It holds no logic of its own.
 */
package app.ui.convert;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsatra.messangerlock.ui.MainActivity;
import com.fuzzproductions.ratingbar.RatingBar;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Only read here. When the same array is also given to the rating change listener, slot 0
     * holds the latest stars it stored.
     */
    public final float[] ratings;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final LinearLayout firstLayout;
    public final RatingBar ratingBar;
    public final LinearLayout secondLayout;
    public final TextView fourthLabel;
    public final LinearLayout thirdLayout;
    public final Dialog dialog;

    public RatingDialogClickListener(
            MainActivity activity,
            float[] ratings,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel,
            LinearLayout firstLayout,
            RatingBar ratingBar,
            LinearLayout secondLayout,
            TextView fourthLabel,
            LinearLayout thirdLayout,
            Dialog dialog
    ) {
        this.activity = activity;
        this.ratings = ratings;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstLayout = firstLayout;
        this.ratingBar = ratingBar;
        this.secondLayout = secondLayout;
        this.fourthLabel = fourthLabel;
        this.thirdLayout = thirdLayout;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Labels and layouts are interleaved exactly as handleRatingSubmit declares them. Swapping
        // two arguments of the same type would still compile but would pass views to the wrong
        // parameters.
        activity.handleRatingSubmit(
                ratings,
                firstLabel,
                secondLabel,
                thirdLabel,
                firstLayout,
                ratingBar,
                secondLayout,
                fourthLabel,
                thirdLayout,
                dialog,
                view
        );
    }
}
