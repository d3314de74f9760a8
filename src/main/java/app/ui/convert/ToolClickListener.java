package app.ui.convert;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.welsatra.messangerlock.ui.MainActivity;

/**
 * Passes the three word/pdf/txt image-label pairs, plus whichever view was clicked, to
 * MainActivity.resetRotateSelection.
 */
public final class ToolClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AppCompatImageView wordImage;
    public final AppCompatTextView wordLabel;
    public final AppCompatImageView pdfImage;
    public final AppCompatTextView pdfLabel;
    public final AppCompatImageView txtImage;
    public final AppCompatTextView txtLabel;
    
    public ToolClickListener(MainActivity ctx, AppCompatImageView wordImage, AppCompatTextView wordLabel, AppCompatImageView pdfImage, AppCompatTextView pdfLabel, AppCompatImageView txtImage, AppCompatTextView txtLabel) {
        this.activity = ctx;
        this.wordImage = wordImage;
        this.wordLabel = wordLabel;
        this.pdfImage = pdfImage;
        this.pdfLabel = pdfLabel;
        this.txtImage = txtImage;
        this.txtLabel = txtLabel;
    }
    
    /**
     * The six views are fixed per instance, so the clicked view is the only argument that changes
     * between clicks.
     */
    @Override
    public final void onClick(View view) {
        activity.resetRotateSelection(this.wordImage, this.wordLabel, this.pdfImage, this.pdfLabel, this.txtImage, this.txtLabel, view);
    }
}
