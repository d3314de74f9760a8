/*
 * Click listener that passes the clicked view, together with three icon-and-label pairs fixed at
 * construction, to MainActivity.resetWatermarkSelection, which does all the work. Because the
 * clicked view is passed on each time, one instance can serve clicks from more than one view.
 */
package app.ui.convert;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.welsatra.messangerlock.ui.MainActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * The pairs are final, so they stay the views given at construction even if the layout later
     * creates new ones.
     */
    public final AppCompatImageView firstIcon;
    public final AppCompatTextView firstLabel;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView secondLabel;
    public final AppCompatImageView thirdIcon;
    public final AppCompatTextView thirdLabel;

    public MenuClickListener(
            MainActivity activity,
            AppCompatImageView firstIcon,
            AppCompatTextView firstLabel,
            AppCompatImageView secondIcon,
            AppCompatTextView secondLabel,
            AppCompatImageView thirdIcon,
            AppCompatTextView thirdLabel
    ) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.firstLabel = firstLabel;
        this.secondIcon = secondIcon;
        this.secondLabel = secondLabel;
        this.thirdIcon = thirdIcon;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, after the six stored views. Reordering these arguments would
        // compile wherever the types line up, but it would hand views to the wrong parameters.
        activity.resetWatermarkSelection(
                firstIcon,
                firstLabel,
                secondIcon,
                secondLabel,
                thirdIcon,
                thirdLabel,
                view
        );
    }
}
