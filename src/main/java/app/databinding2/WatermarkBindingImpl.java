/*
 * Binds the watermark layout, which includes a toolbar layout. mapBindings fills 27 slots: 0 is
 * the root RelativeLayout, 1 a LinearLayout holding the include, 2 the toolbar's binding, and 3 to
 * 26 the views listed in VIEWS_WITH_IDS. The constructor casts each slot to its base-class
 * parameter. The dirty-state methods also drive the toolbar binding, so both rebind, report
 * pending work and invalidate together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsatra.messangerlock.R;

public class WatermarkBindingImpl extends WatermarkBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView1;
    public final RelativeLayout mboundView0;

    static {
        // Size 27 matches the slot count passed to mapBindings; the include sits in slot 1's view,
        // and its binding lands in slot 2.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(27);
        INCLUDES = includes;
        includes.setIncludes(1, new String[]{"tool_bar_detail"}, new int[]{2}, new int[]{R.layout.tool_bar_detail});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Slot numbers here must agree with the indexes read in the private constructor;
        // R.id.edtImageHeight at 25, for example, is the third view argument and becomes
        // imageHeightInput.
        sparseIntArray.put(R.id.llWatermarkText, 3);
        sparseIntArray.put(R.id.edtWatermarkText, 4);
        sparseIntArray.put(R.id.textWatermarkPosition, 5);
        sparseIntArray.put(R.id.textPositionUnder, 6);
        sparseIntArray.put(R.id.textPositionOver, 7);
        sparseIntArray.put(R.id.watermarkColorPreview, 8);
        sparseIntArray.put(R.id.watermarkColorButton, 9);
        sparseIntArray.put(R.id.font_sz, 10);
        sparseIntArray.put(R.id.fontSize, 11);
        sparseIntArray.put(R.id.fontStyle, 12);
        sparseIntArray.put(R.id.frameFont, 13);
        sparseIntArray.put(R.id.font, 14);
        sparseIntArray.put(R.id.ang, 15);
        sparseIntArray.put(R.id.angle, 16);
        sparseIntArray.put(R.id.llWatermarkImage, 17);
        sparseIntArray.put(R.id.frameSelectImage, 18);
        sparseIntArray.put(R.id.tvSelectImage, 19);
        sparseIntArray.put(R.id.imageWatermarkPosition, 20);
        sparseIntArray.put(R.id.imagePositionUnder, 21);
        sparseIntArray.put(R.id.imagePositionOver, 22);
        sparseIntArray.put(R.id.ivAutoSize, 23);
        sparseIntArray.put(R.id.edtImageWidth, 24);
        sparseIntArray.put(R.id.edtImageHeight, 25);
        sparseIntArray.put(R.id.ivImage, 26);
    }

    public WatermarkBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 27, INCLUDES, VIEWS_WITH_IDS));
    }

    private WatermarkBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: slot 15 (ang) comes first,
        // and slots 9 and 8 (the color button, then the preview) come last.
        super(dataBindingComponent, view, 1, (AppCompatTextView) bindings[15], (AppCompatEditText) bindings[16], (AppCompatEditText) bindings[25], (AppCompatEditText) bindings[24], (AppCompatEditText) bindings[4], (AppCompatTextView) bindings[14], (AppCompatEditText) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10], (FrameLayout) bindings[13], (FrameLayout) bindings[18], (AppCompatRadioButton) bindings[22], (AppCompatRadioButton) bindings[21], (RadioGroup) bindings[20], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[26], (LinearLayout) bindings[17], (LinearLayout) bindings[3], (AppCompatRadioButton) bindings[7], (AppCompatRadioButton) bindings[6], (RadioGroup) bindings[5], (SearchToolbarBinding) bindings[2], (AppCompatTextView) bindings[19], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[8]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        // Slot 1 is kept as mboundView1 and has its tag cleared like the root, since it holds the
        // included toolbar.
        linearLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The toolbar's bindings run right after this one's, so the included views update on the
        // same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True when either binding is dirty; the toolbar is dereferenced unchecked, so the layout
        // must always supply it.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Also called from the constructor after super has stored the toolbar, so the toolbar
        // starts out dirty too.
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
