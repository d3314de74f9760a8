/*
 * Click listener for AddWatermarkActivity that passes the clicked view, together with five
 * icon-and-label pairs fixed at construction, to selectTimesRoman, which does all the work.
 * Because the clicked view travels with each call, the same instance can handle clicks from any of
 * the views it is set on.
 */
package app.ui.convert;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.welsatra.messangerlock.ui.AddWatermarkActivity;

public final class WatermarkClickListener implements View.OnClickListener {
    public final AddWatermarkActivity activity;
    /**
     * The ten views are final and stay the instances given at construction. If the layout is
     * rebuilt, a new listener is needed for the new views.
     */
    public final AppCompatImageView firstIcon;
    public final AppCompatTextView firstLabel;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView secondLabel;
    public final AppCompatImageView thirdIcon;
    public final AppCompatTextView thirdLabel;
    public final AppCompatImageView fourthIcon;
    public final AppCompatTextView fourthLabel;
    public final AppCompatImageView fifthIcon;
    public final AppCompatTextView fifthLabel;

    public WatermarkClickListener(
            AddWatermarkActivity activity,
            AppCompatImageView firstIcon,
            AppCompatTextView firstLabel,
            AppCompatImageView secondIcon,
            AppCompatTextView secondLabel,
            AppCompatImageView thirdIcon,
            AppCompatTextView thirdLabel,
            AppCompatImageView fourthIcon,
            AppCompatTextView fourthLabel,
            AppCompatImageView fifthIcon,
            AppCompatTextView fifthLabel
    ) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.firstLabel = firstLabel;
        this.secondIcon = secondIcon;
        this.secondLabel = secondLabel;
        this.thirdIcon = thirdIcon;
        this.thirdLabel = thirdLabel;
        this.fourthIcon = fourthIcon;
        this.fourthLabel = fourthLabel;
        this.fifthIcon = fifthIcon;
        this.fifthLabel = fifthLabel;
    }

    @Override
    public final void onClick(View view) {
        // The arguments alternate icon then label, with the clicked view last, matching
        // selectTimesRoman's parameter order. Swapping two pairs would still compile, since the
        // types repeat, but it would hand the activity the wrong views.
        activity.selectTimesRoman(
                firstIcon,
                firstLabel,
                secondIcon,
                secondLabel,
                thirdIcon,
                thirdLabel,
                fourthIcon,
                fourthLabel,
                fifthIcon,
                fifthLabel,
                view
        );
    }
}
