/*
 * Declares typed references to the views of a two-list screen, so callers reach them without
 * findViewById. It holds an icon, a progress bar, a bottom bar, and two containers, each with a
 * RecyclerView and a text view. A subclass supplies the views, and the constructor only stores
 * them.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityListBinding extends ViewDataBinding {
    public final RelativeLayout bottomBar;
    public final LinearLayout firstContainer;
    public final RecyclerView firstList;
    public final AppCompatTextView firstText;
    public final AppCompatImageView icon;
    public final ProgressBar progressBar;
    public final LinearLayout secondContainer;
    public final RecyclerView secondList;
    public final AppCompatTextView secondText;

    /**
     * The views arrive in a different order from the field declarations, so a subclass must pass
     * them in this parameter order, not field order; icon comes first and secondText last.
     */
    public ActivityListBinding(Object obj, View view, int i, AppCompatImageView icon, LinearLayout firstContainer, LinearLayout secondContainer, ProgressBar progressBar, RelativeLayout bottomBar, RecyclerView firstList, RecyclerView secondList, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(obj, view, i);
        this.icon = icon;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.progressBar = progressBar;
        this.bottomBar = bottomBar;
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
