/*
 * Declares typed references to a watermark settings screen with two sections. The text watermark
 * block has a text input, an over/under position choice, color, font size, font style and angle.
 * The image watermark block has an image picker, an over/under position choice, width and height
 * inputs and an auto-size icon. It also holds the included toolbar binding, and the constructor
 * stores every reference as given.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WatermarkBindingBase extends ViewDataBinding {
    public final AppCompatTextView ang;
    public final AppCompatEditText angleInput;
    /**
     * Filled from the argument named autoSizeIcon, which WatermarkBindingImpl takes from the
     * ivAutoSize slot.
     */
    public final AppCompatImageView autoSizeIcon;
    public final AppCompatImageView colorButton;
    public final AppCompatImageView colorPreview;
    public final AppCompatEditText imageHeightInput;
    public final AppCompatEditText imageWidthInput;
    public final AppCompatEditText edtWatermarkText;
    public final AppCompatTextView font;
    public final AppCompatEditText fontSizeInput;
    public final AppCompatTextView fontStyle;
    public final AppCompatTextView fontSzTxt;
    public final FrameLayout frameFont;
    public final FrameLayout frameSelectImage;
    /**
     * Each radio group has its own over and under buttons, so the text and image positions are
     * chosen separately.
     */
    public final AppCompatRadioButton imagePositionOver;
    public final AppCompatRadioButton imagePositionUnder;
    public final RadioGroup imageWatermarkPosition;
    public final AppCompatImageView ivImage;
    public final LinearLayout imageWatermarkLayout;
    public final LinearLayout textWatermarkLayout;
    public final AppCompatRadioButton textPositionOver;
    public final AppCompatRadioButton textPositionUnder;
    public final RadioGroup textWatermarkPosition;
    /**
     * A binding rather than a view; the subclass executes, checks and invalidates it together with
     * this binding.
     */
    public final SearchToolbarBinding toolbar;
    public final AppCompatTextView tvSelectImage;

    /**
     * Parameter names follow layout ids, while several fields are renamed: angle becomes
     * angleInput, edtImageHeight imageHeightInput, edtImageWidth imageWidthInput, fontSize
     * fontSizeInput, llWatermarkImage imageWatermarkLayout and llWatermarkText
     * textWatermarkLayout. The order also differs from field order, with colorButton and
     * colorPreview last, so a subclass must match this parameter list exactly.
     */
    public WatermarkBindingBase(Object obj, View view, int i, AppCompatTextView ang, AppCompatEditText angle, AppCompatEditText edtImageHeight, AppCompatEditText edtImageWidth, AppCompatEditText edtWatermarkText, AppCompatTextView font, AppCompatEditText fontSize, AppCompatTextView fontStyle, AppCompatTextView fontSzTxt, FrameLayout frameFont, FrameLayout frameSelectImage, AppCompatRadioButton imagePositionOver, AppCompatRadioButton imagePositionUnder, RadioGroup imageWatermarkPosition, AppCompatImageView autoSizeIcon, AppCompatImageView ivImage, LinearLayout llWatermarkImage, LinearLayout llWatermarkText, AppCompatRadioButton textPositionOver, AppCompatRadioButton textPositionUnder, RadioGroup textWatermarkPosition, SearchToolbarBinding toolbar, AppCompatTextView tvSelectImage, AppCompatImageView colorButton, AppCompatImageView colorPreview) {
        super(obj, view, i);
        this.ang = ang;
        this.angleInput = angle;
        this.imageHeightInput = edtImageHeight;
        this.imageWidthInput = edtImageWidth;
        this.edtWatermarkText = edtWatermarkText;
        this.font = font;
        this.fontSizeInput = fontSize;
        this.fontStyle = fontStyle;
        this.fontSzTxt = fontSzTxt;
        this.frameFont = frameFont;
        this.frameSelectImage = frameSelectImage;
        this.imagePositionOver = imagePositionOver;
        this.imagePositionUnder = imagePositionUnder;
        this.imageWatermarkPosition = imageWatermarkPosition;
        this.autoSizeIcon = autoSizeIcon;
        this.ivImage = ivImage;
        this.imageWatermarkLayout = llWatermarkImage;
        this.textWatermarkLayout = llWatermarkText;
        this.textPositionOver = textPositionOver;
        this.textPositionUnder = textPositionUnder;
        this.textWatermarkPosition = textWatermarkPosition;
        this.toolbar = toolbar;
        // The toolbar may be null. When present, it is linked back to this binding.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.tvSelectImage = tvSelectImage;
        this.colorButton = colorButton;
        this.colorPreview = colorPreview;
    }
}
