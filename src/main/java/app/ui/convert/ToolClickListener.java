/*
 * Lets one listener instance serve every rotation option. The six views are captured once when it
 * is built, and on each click the activity gets them together with the clicked view. The clicked
 * view is the only value that changes from one call to the next.
 */
package app.ui.convert;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.welsatra.messangerlock.ui.MainActivity;

/**
 * Passes the 90, 180 and 270 degree image-label pairs, plus whichever view was clicked, to
 * MainActivity.resetRotateSelection.
 */
public final class ToolClickListener implements View.OnClickListener {
    /**
     * The fields are final, so every click passes the same view references, and a listener built
     * with null views keeps passing nulls.
     */
    public final MainActivity activity;
    public final AppCompatImageView angle90Icon;
    public final AppCompatTextView angle90Label;
    public final AppCompatImageView angle180Icon;
    public final AppCompatTextView angle180Label;
    public final AppCompatImageView angle270Icon;
    public final AppCompatTextView angle270Label;
    
    public ToolClickListener(MainActivity ctx, AppCompatImageView angle90Icon, AppCompatTextView angle90Label, AppCompatImageView angle180Icon, AppCompatTextView angle180Label, AppCompatImageView angle270Icon, AppCompatTextView angle270Label) {
        this.activity = ctx;
        this.angle90Icon = angle90Icon;
        this.angle90Label = angle90Label;
        this.angle180Icon = angle180Icon;
        this.angle180Label = angle180Label;
        this.angle270Icon = angle270Icon;
        this.angle270Label = angle270Label;
    }
    
    @Override
    public final void onClick(View view) {
        // The clicked view comes last, after the six fixed views, which matches the parameter
        // order of resetRotateSelection.
        activity.resetRotateSelection(this.angle90Icon, this.angle90Label, this.angle180Icon, this.angle180Label, this.angle270Icon, this.angle270Label, view);
    }
}
