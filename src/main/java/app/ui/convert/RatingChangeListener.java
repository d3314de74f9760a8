/*
 * Rating-bar listener for a MainActivity rating dialog. It stores each new star value in the first
 * slot of a float array it shares by reference with the caller. The image and layouts are kept as
 * fields and are not touched here.
 */
package app.ui.convert;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welsatra.messangerlock.ui.MainActivity;
import com.fuzzproductions.ratingbar.RatingBar;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final MainActivity activity;
    /**
     * Only index 0 is written. Using an array lets the value change from inside the listener while
     * other code keeps the same reference.
     */
    public final float[] ratings;
    public final ImageView ratingImage;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;

    public RatingChangeListener(MainActivity activity, float[] ratings, ImageView ratingImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
        this.activity = activity;
        this.ratings = ratings;
        this.ratingImage = ratingImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    /**
     * Records the chosen stars, which the dialog's button reads to pick the feedback form or the
     * store.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Stores the value whether or not fromUser is set, so changes made in code also overwrite
        // it. A zero-length array would throw here.
        ratings[0] = rating;
    }
}
