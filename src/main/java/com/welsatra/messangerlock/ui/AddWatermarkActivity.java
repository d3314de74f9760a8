/*
 * Stamps a text watermark, an image watermark, or both onto the PDF whose path comes in an intent
 * extra, using the com.lowagie PdfReader and PdfStamper. onCreate reads the path and the type (11
 * text, 22 image, 33 both), shows the matching input layouts, and wires the pickers for color,
 * font family, font style, layer position, image and auto size. The pickers and toggles write
 * their choices into fields, which the stamping methods later read. addWatermark checks and parses
 * the inputs, shows a progress dialog and posts the stamping to run after a delay; for type 33 the
 * text pass writes a cache file that the image pass then opens as its input. Each pass centres its
 * mark on every page at 20% fill opacity, writes the output file and finishes the activity.
 */
package com.welsatra.messangerlock.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welsatra.messangerlock.R;
import com.bumptech.glide.Glide;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfGState;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.flag.BubbleFlag;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import app.databinding2.WatermarkBindingBase;
import app.pdf.files.FileUtils;
import app.pdf.files.PdfStorage;
import app.ui.convert.WatermarkClickListener;
import common.app.base.utils.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

/**
 * Each instance handles a single document path, read once in onCreate, and a successful pass calls
 * finish, so the fields below carry one run's choices from the widgets to the stamping methods.
 */
public class AddWatermarkActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_add_watermark, set in onCreate before any listener is
     * attached; every handler reads its input fields through it.
     */
    public WatermarkBindingBase binding;
    /**
     * Path that PdfReader opens in each pass, taken from the extra_selected_documents extra. For
     * type 33 it is replaced by the cache copy's path between the two passes, so after that it no
     * longer names the document the screen was opened with.
     */
    public String selectedDocuments = "";
    /**
     * Filled only inside addWatermark's required-field checks, by an assignment nested in the
     * condition, so it holds the trimmed text from the last click that reached that check.
     */
    public String watermarkText = "";
    /**
     * Both layer flags start false, so until a radio button changes them each mark is drawn under
     * the page content.
     */
    public boolean textOverContent = false;
    public boolean imageOverContent = false;
    /**
     * Text passes are posted only after addWatermark has parsed the angle and size inputs into
     * these two fields, so these starting values are always replaced before a text pass runs.
     */
    public int rotation = 45;
    public float fontSize = 45f;
    /**
     * Hold display strings from the string resources, not font constants; getFontStyle and
     * getFontFamily turn them into iText values by exact string comparison, and onCreate seeds
     * them with the normal and Times Roman strings.
     */
    public String fontStyle = "";
    public String fontFamily = "";
    public String imagePath = "";
    /**
     * The picked color as an Android ARGB int. Only selectedColorRgba reaches the Font, so it has
     * to be rebuilt whenever this changes, as both onCreate and onColorSelected do.
     */
    public int selectedColor;
    /**
     * Created anew by each addWatermark call that passes validation; dismissProgress closes
     * whichever dialog is current.
     */
    public ProgressDialog progressDialog;
    /**
     * The same color as selectedColor, in the java.awt.Color form that the Font constructor takes.
     */
    public java.awt.Color selectedColorRgba;
    /**
     * Chooses which marks are added: 11 text, 22 image, 33 both, as read by the layout switch in
     * onCreate and by the branches in addWatermark. It is overwritten from the extra_type extra,
     * which also falls back to 11.
     */
    public int watermarkType = 11;
    /**
     * When autoSize is false, imageWidth and imageHeight are the drawn width and height of the
     * image. They are only read from the inputs in that case.
     */
    public float imageWidth;
    public float imageHeight;
    /**
     * True draws the image at its own scaled size, so the width and height inputs are not needed;
     * the toggle in onCreate flips it.
     */
    public boolean autoSize =true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDecorView(getWindow().getDecorView(), this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_watermark);
        binding.toolbar.toolbarTitle.setText(getResources().getString(R.string.title_add_watermark_toolbar));
        binding.toolbar.actionButton.setVisibility(View.VISIBLE);
        binding.toolbar.backButton.setOnClickListener(v -> finish());

        // getStringExtra gives null when the extra is missing; the check below treats null and
        // empty alike and closes the screen.
        selectedDocuments = getIntent().getStringExtra("extra_selected_documents");
        // getIntExtra falls back to 11, so a missing type opens the text-only form.
        watermarkType = getIntent().getIntExtra("extra_type", 11);

        if (selectedDocuments != null && !TextUtils.isEmpty(selectedDocuments)) {
            // Only the three known types change visibility; any other value leaves both layouts as
            // the layout file declares them.
            switch (watermarkType) {
                case 11:
                    binding.textWatermarkLayout.setVisibility(View.VISIBLE);
                    binding.imageWatermarkLayout.setVisibility(View.GONE);
                    break;
                case 22:
                    binding.imageWatermarkLayout.setVisibility(View.VISIBLE);
                    binding.textWatermarkLayout.setVisibility(View.GONE);
                    break;
                case 33:
                    binding.textWatermarkLayout.setVisibility(View.VISIBLE);
                    binding.imageWatermarkLayout.setVisibility(View.VISIBLE);
                    break;
            }

            // These seeds match the first entries that each dialog's equals chain checks, so the
            // dialogs open with Normal and Times Roman marked.
            fontStyle = getResources().getString(R.string.font_normal);
            fontFamily = getResources().getString(R.string.time_roman);
            selectedColor = getResources().getColor(R.color.colorAccent);
            // java.awt.Color takes red, green, blue and alpha as 0 to 255, and Color.red and the
            // others pull those bytes out of the ARGB int; for example 0xFF2196F3 becomes (33,
            // 150, 243, 255).
            selectedColorRgba = new java.awt.Color(Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor), Color.alpha(selectedColor));

            // The radio groups feed textOverContent and imageOverContent, the two dialogs write
            // fontStyle and fontFamily as rows are tapped, and pickImage's result reaches
            // imagePath through onActivityResult.
            binding.colorButton.setOnClickListener(v -> AddWatermarkActivity.this.showColorPicker(v));
            binding.textWatermarkPosition.setOnCheckedChangeListener((group, checkedId) -> AddWatermarkActivity.this.onTextPositionChanged(group, checkedId));
            binding.imageWatermarkPosition.setOnCheckedChangeListener((group, checkedId) -> AddWatermarkActivity.this.onImagePositionChanged(group, checkedId));
            binding.fontStyle.setOnClickListener(v -> AddWatermarkActivity.this.showFontStyleDialog(v));
            binding.frameFont.setOnClickListener(v -> AddWatermarkActivity.this.showFontFamilyDialog(v));
            binding.frameSelectImage.setOnClickListener(v -> AddWatermarkActivity.this.pickImage(v));
            // This toggle keeps the check icon, autoSize and the enabled state of both size
            // inputs in agreement.
            binding.autoSizeIcon.setOnClickListener(view -> {
                if (autoSize){
                    autoSize = false;
                    binding.autoSizeIcon.setImageResource(R.drawable.ic_un_check);
                    binding.imageWidthInput.setEnabled(true);
                    binding.imageHeightInput.setEnabled(true);
                }else {
                    autoSize = true;
                    binding.autoSizeIcon.setImageResource(R.drawable.ic_check);
                    binding.imageWidthInput.setEnabled(false);
                    binding.imageHeightInput.setEnabled(false);
                }
            });
        } else {
            finish();
        }
        // Attached outside the document check, so it is set even when finish was called just
        // above.
        binding.toolbar.actionButton.setOnClickListener(v -> AddWatermarkActivity.this.addWatermark(v));
    }


    /**
     * Checks the inputs for the current type, shows a progress dialog that cannot be cancelled,
     * parses the numbers into fields and posts the stamping to run later. The dialog is closed by
     * the pass that ends, or by the parse failure below.
     */
    public void addWatermark(View view) {
        if (watermarkType == 11) {
            // Evaluation stops at the first true clause, so watermarkText is assigned first; the
            // angle and size fields are then checked only for being non-empty, not for being
            // numbers.
            if (TextUtils.isEmpty(watermarkText = binding.edtWatermarkText.getText().toString().trim()) ||
                    TextUtils.isEmpty(binding.angleInput.getText().toString().trim()) ||
                    TextUtils.isEmpty(binding.fontSizeInput.getText().toString().trim())) {
                UiUtils.showToast(this, "Fill required fields.");
                return;
            }
        } else if (watermarkType == 22) {
            // && binds tighter than ||, so width and height are required only when autoSize is
            // false. Example: with autoSize false, width 120 and height blank, the last clause is
            // true and the toast shows; with autoSize true, only a non-empty imagePath is needed.
            if (imagePath == null || TextUtils.isEmpty(imagePath) ||
                    !autoSize && TextUtils.isEmpty(binding.imageWidthInput.getText().toString().trim()) ||
                    !autoSize && TextUtils.isEmpty(binding.imageHeightInput.getText().toString().trim())) {
                UiUtils.showToast(this, "Fill required fields.");
                return;
            }
        } else if (watermarkType == 33) {
            if (TextUtils.isEmpty(watermarkText = binding.edtWatermarkText.getText().toString().trim()) ||
                    TextUtils.isEmpty(binding.angleInput.getText().toString().trim()) ||
                    TextUtils.isEmpty(binding.fontSizeInput.getText().toString().trim()) ||
                    imagePath == null || TextUtils.isEmpty(imagePath) ||
                    !autoSize && TextUtils.isEmpty(binding.imageWidthInput.getText().toString().trim()) ||
                    !autoSize && TextUtils.isEmpty(binding.imageHeightInput.getText().toString().trim())) {
                UiUtils.showToast(this, "Fill required fields.");
                return;
            }
        }

        // Back and outside touches cannot close it, so it stays up until dismissProgress runs from
        // a pass or from the catch below.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Adding watermark...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // A number field that doesn't parse ends the run with the same message as an empty one.
        try {
            if (watermarkType == 11) {
                // Only non-emptiness was checked above, so the angle field must hold an integer string
                // such as "45". A value like "45.5" makes parseInt throw here, before any watermark
                // work starts, and the catch below reports it.
                rotation = Integer.parseInt(binding.angleInput.getText().toString().trim());
                fontSize = Float.parseFloat(binding.fontSizeInput.getText().toString().trim());
                // The Handler binds to the main looper, since clicks arrive there, so the stamping
                // itself runs on the main thread 2500 ms later while the dialog is showing.
                new android.os.Handler().postDelayed(() -> AddWatermarkActivity.this.addTextWatermark(), 2500);
            } else if (watermarkType == 22) {
                if (!autoSize){
                    // Float.parseFloat accepts forms such as "120", "120.5" or "1e2"; the pass
                    // uses the results directly as the drawn size in PDF units.
                    imageWidth = Float.parseFloat(binding.imageWidthInput.getText().toString().trim());
                    imageHeight = Float.parseFloat(binding.imageHeightInput.getText().toString().trim());
                }
                new android.os.Handler().postDelayed(() -> AddWatermarkActivity.this.addImageWatermark(), 2500);
            } else if (watermarkType == 33) {
                rotation = Integer.parseInt(binding.angleInput.getText().toString().trim());
                fontSize = Float.parseFloat(binding.fontSizeInput.getText().toString().trim());
                if (!autoSize){
                    imageWidth = Float.parseFloat(binding.imageWidthInput.getText().toString().trim());
                    imageHeight = Float.parseFloat(binding.imageHeightInput.getText().toString().trim());
                }
                // Both passes run in one posted task, text first, so the image pass starts only
                // after the text pass has returned, whether or not it succeeded.
                new android.os.Handler().postDelayed(() -> {
                    // An earlier run's copy goes first, so a failed text pass leaves nothing to stamp.
                    textWatermarkFile().delete();
                    AddWatermarkActivity.this.addTextWatermark();
                    // The image pass stamps the text pass's result, so one file carries both.
                    selectedDocuments = textWatermarkFile().getPath();
                    AddWatermarkActivity.this.addImageWatermark();
                }, 4000);
            }
        } catch (NumberFormatException e) {
            // Only the parse calls can reach this point, and they run before anything is posted,
            // so no pass is pending and the dialog can be closed here.
            dismissProgress();
            UiUtils.showToast(this, "Fill required fields.");
        }
    }

    /**
     * Does nothing when no dialog was created or it is already closed, so the two passes of type
     * 33 can both call it in turn.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Stamps the image at imagePath, centred on every page of selectedDocuments, and writes a new
     * output file; on success it closes the dialog and finishes. Any exception, from an unreadable
     * PDF to an image that cannot be loaded, ends in the failure toast instead.
     */
    public final void addImageWatermark() {
        try {
            //output file for watermarked pdf
            File watermarkedFile = PdfStorage.getOutputFile(17);
            //input reader for original pdf
            PdfReader reader = new PdfReader(selectedDocuments);
            //output stream for watermarked pdf
            PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(watermarkedFile));
            //make watermark image
            Image watermarkImage = Image.getInstance(imagePath);

            // With auto size, the image's own scaled width and height become the drawn size in PDF
            // units.
            float watermark_width = watermarkImage.getScaledWidth();
            float watermark_height = watermarkImage.getScaledHeight();

            // Typed sizes replace the image's own, so the image is stretched to them and its
            // proportions can change; for example, a 200 by 100 image entered as 100 by 100 is
            // squeezed into a square.
            if (!autoSize){
                watermark_width = imageWidth;
                watermark_height = imageHeight;
            }

            //loop through pages
            int pageCount = reader.getNumberOfPages();
            // iText numbers pages from 1, so the loop runs from 1 to pageCount inclusive.
            for (int i = 1; i <= pageCount; i++) {
                // centre of the page
                Rectangle rectangle = reader.getPageSizeWithRotation(i);
                // Midpoint of the page box, which getPageSizeWithRotation reports with width and
                // height swapped for pages rotated by 90 or 270 degrees. Example: a 612 by 792
                // page gives (306, 396).
                float watermark_x = (rectangle.getLeft() + rectangle.getRight()) / 2;
                float watermark_y = (rectangle.getTop() + rectangle.getBottom()) / 2;
                PdfContentByte watermark;
                // Over content is drawn above the page's own marks; under content is drawn beneath
                // them, where opaque page content can hide it.
                if (imageOverContent)
                    /*watermark over content */
                    watermark = stamper.getOverContent(i);
                else
                    /* or watermark under content */
                    watermark = stamper.getUnderContent(i);

                // saveState and restoreState bracket the opacity change, so any later drawing on
                // this page's layer gets the earlier graphics state back.
                watermark.saveState();
                PdfGState graphicsState = new PdfGState();
                // Fill opacity 0.2 makes the painted image 20% opaque.
                graphicsState.setFillOpacity(0.2f);

                watermark.setGState(graphicsState);
                // The six numbers form a transform: width, 0, 0, height stretch the unit image to
                // that size, and the last two place its lower-left corner. Example: a 200 by 100
                // image on a 612 by 792 page lands at (206, 346), so its centre falls on (306,
                // 396).
                watermark.addImage(watermarkImage,
                        watermark_width, 0, 0,
                        watermark_height,
                        (watermark_x - watermark_width / 2),
                        (watermark_y - watermark_height / 2));
                watermark.restoreState();
            }
            // stamper.close writes the stamped PDF to the output stream; the reader is closed only
            // afterwards, since the stamper reads from it while writing.
            stamper.close();
            reader.close();
            FileUtils.scanFile(this, watermarkedFile.getAbsolutePath());
            dismissProgress();
            finish();
            UiUtils.showToast(this, "Watermark added successfully.");
        } catch (Exception e) {
            dismissProgress();
            e.printStackTrace();
            UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_add_watermark));
        }
    }

    /** Where the text pass of type 33 leaves its result for the image pass. */
    private File textWatermarkFile() {
        // Always the same name in the app cache directory, so every type 33 run reuses and
        // overwrites one file.
        return new File(getCacheDir(), "text_watermark.pdf");
    }

    /**
     * Draws watermarkText as one centred line on every page of selectedDocuments, rotated by
     * rotation degrees, at 20% fill opacity, with the font built from fontFamily, fontSize,
     * fontStyle and selectedColorRgba.
     */
    public final void addTextWatermark() {
        try {
            //output file for watermarked pdf
            File watermarkedFile = watermarkType == 33 ? textWatermarkFile() : PdfStorage.getOutputFile(17);
            //input reader for original pdf
            PdfReader reader = new PdfReader(selectedDocuments);
            //output stream for watermarked pdf
            PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(watermarkedFile.getAbsolutePath()));

            //make watermark txt
            Phrase watermark_txt = new Phrase(watermarkText, new Font(getFontFamily(), fontSize, getFontStyle(), selectedColorRgba));

            //loop through pages
            int pageCount = reader.getNumberOfPages();
            // Uses the same 1-based page loop and the same centring as the image pass.
            for (int i = 1; i <= pageCount; i++) {
                // centre of the page
                Rectangle rectangle = reader.getPageSizeWithRotation(i);
                float watermark_x = (rectangle.getLeft() + rectangle.getRight()) / 2;
                float watermark_y = (rectangle.getTop() + rectangle.getBottom()) / 2;
                PdfContentByte watermark;
                if (textOverContent) {
                    /*watermark over content */
                    watermark = stamper.getOverContent(i);
                } else {
                    /* or watermark under content */
                    watermark = stamper.getUnderContent(i);
                }

                // Glyphs are filled shapes, so a fill opacity of 0.2 shows the text at 20%.
                PdfGState graphicsState = new PdfGState();
                graphicsState.setFillOpacity(0.2f);
                watermark.setGState(graphicsState);
                // Alignment 1 centres the phrase on (x, y), and the last argument turns it
                // counter-clockwise by that many degrees; with rotation 45 the text runs from
                // lower left to upper right through the page centre.
                ColumnText.showTextAligned(watermark,
                        1, watermark_txt,
                        watermark_x, watermark_y, rotation);
            }
            // For type 33 this closes the dialog and calls finish before the image pass begins;
            // when the image pass calls dismissProgress it finds the dialog already closed.
            stamper.close();
            reader.close();
            FileUtils.scanFile(this, watermarkedFile.getAbsolutePath());
            dismissProgress();
            finish();
            UiUtils.showToast(this, "Watermark added successfully.");
        } catch (Exception e) {
            dismissProgress();
            e.printStackTrace();
            UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_add_watermark));
        }
    }

    /**
     * Opens the color picker. Only the OK button changes the color, through onColorSelected;
     * Cancel leaves both color fields as they were.
     */
    public void showColorPicker(final View view) {
        final ColorPickerDialog.Builder colorPickerDialog = new ColorPickerDialog.Builder(this);
        colorPickerDialog.setTitle("ColorPicker Dialog");
        ColorPickerView colorPickerView = colorPickerDialog.getColorPickerView();
        // setPreferenceName gives the picker a name under which the library can store its state.
        if (colorPickerView != null)
            colorPickerView.setPreferenceName("Test");

        // The cast selects the setPositiveButton overload that takes a ColorEnvelopeListener,
        // whose callback takes (ColorEnvelope, boolean) like onColorSelected; without it the
        // method reference could match more than one listener type.
        colorPickerDialog.setPositiveButton(getString(R.string.title_ok), (ColorEnvelopeListener) this::onColorSelected);
        colorPickerDialog.setNegativeButton(getString(R.string.title_cancel),
                (dialog, which) -> dialog.dismiss());
        // BubbleFlag attaches a flag view that moves with the picker's selector.
        colorPickerDialog.getColorPickerView().setFlagView(new BubbleFlag(this));
        colorPickerDialog.show();
    }

    /**
     * Updates the preview swatch and both color fields together, so the next text pass uses the
     * new color.
     */
    public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
        int color = envelope.getColor();
        binding.colorPreview.setBackgroundColor(color);
        selectedColor = color;
        selectedColorRgba = new java.awt.Color(Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor), Color.alpha(selectedColor));
    }

    /**
     * Shows the five font families; tapping a row updates its check mark and fontFamily at once.
     * Cancel and OK both only dismiss, so a row tapped before Cancel stays chosen.
     */
    public void showFontFamilyDialog(View view) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches cannot close it, so the dialog closes only through Cancel or
        // OK.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_font_family);
        dialog.setCanceledOnTouchOutside(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        LinearLayout llTimesRoman = dialog.findViewById(R.id.llTimesRoman);
        AppCompatImageView ivTimesRoman = dialog.findViewById(R.id.ivTimesRoman);
        AppCompatTextView tvTimesRoman = dialog.findViewById(R.id.tvTimesRoman);

        LinearLayout llHelvetica = dialog.findViewById(R.id.llHelvetica);
        AppCompatImageView ivHelvetica = dialog.findViewById(R.id.ivHelvetica);
        AppCompatTextView tvHelvetica = dialog.findViewById(R.id.tvHelvetica);

        LinearLayout llSymbol = dialog.findViewById(R.id.llSymbol);
        AppCompatImageView ivSymbol = dialog.findViewById(R.id.ivSymbol);
        AppCompatTextView tvSymbol = dialog.findViewById(R.id.tvSymbol);

        LinearLayout llCourier = dialog.findViewById(R.id.llCourier);
        AppCompatImageView ivCourier = dialog.findViewById(R.id.ivCourier);
        AppCompatTextView tvCourier = dialog.findViewById(R.id.tvCourier);

        LinearLayout llZapfdingbats = dialog.findViewById(R.id.llZapfdingbats);
        AppCompatImageView ivZapfdingbats = dialog.findViewById(R.id.ivZapfdingbats);
        AppCompatTextView tvZapfdingbats = dialog.findViewById(R.id.tvZapfdingbats);

        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvOk = dialog.findViewById(R.id.tvOk);

        // Mark the currently selected font family
        if (fontFamily.equals(getResources().getString(R.string.time_roman))) {
            ivTimesRoman.setImageResource(R.drawable.ic_selected_angle);
            tvTimesRoman.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        } else if (fontFamily.equals(getResources().getString(R.string.helvetica))) {
            ivHelvetica.setImageResource(R.drawable.ic_selected_angle);
            tvHelvetica.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        } else if (fontFamily.equals(getResources().getString(R.string.symbol))) {
            ivSymbol.setImageResource(R.drawable.ic_selected_angle);
            tvSymbol.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        } else if (fontFamily.equals(getResources().getString(R.string.courier))) {
            ivCourier.setImageResource(R.drawable.ic_selected_angle);
            tvCourier.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        } else if (fontFamily.equals(getResources().getString(R.string.zapfdingbats))) {
            ivZapfdingbats.setImageResource(R.drawable.ic_selected_angle);
            tvZapfdingbats.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        }

        // The Times Roman row uses a WatermarkClickListener built with this activity and all ten
        // views, while the other rows use the inline lambdas below.
        llTimesRoman.setOnClickListener(new WatermarkClickListener(this, ivTimesRoman, tvTimesRoman, ivHelvetica, tvHelvetica, ivSymbol, tvSymbol, ivCourier, tvCourier, ivZapfdingbats, tvZapfdingbats));

        // Each row lambda marks its own icon and label with the accent color, resets the other
        // four to the grey unselected look, and then stores its string in fontFamily.
        llHelvetica.setOnClickListener(view13 -> {
            ivHelvetica.setImageResource(R.drawable.ic_selected_angle);
            tvHelvetica.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            ivTimesRoman.setImageResource(R.drawable.ic_un_select_angle);
            tvTimesRoman.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivSymbol.setImageResource(R.drawable.ic_un_select_angle);
            tvSymbol.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivCourier.setImageResource(R.drawable.ic_un_select_angle);
            tvCourier.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivZapfdingbats.setImageResource(R.drawable.ic_un_select_angle);
            tvZapfdingbats.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            fontFamily = getResources().getString(R.string.helvetica);
        });

        llSymbol.setOnClickListener(view12 -> {
            ivSymbol.setImageResource(R.drawable.ic_selected_angle);
            tvSymbol.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            ivHelvetica.setImageResource(R.drawable.ic_un_select_angle);
            tvHelvetica.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivTimesRoman.setImageResource(R.drawable.ic_un_select_angle);
            tvTimesRoman.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivCourier.setImageResource(R.drawable.ic_un_select_angle);
            tvCourier.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivZapfdingbats.setImageResource(R.drawable.ic_un_select_angle);
            tvZapfdingbats.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            fontFamily = getResources().getString(R.string.symbol);
        });

        llCourier.setOnClickListener(view1 -> {
            ivCourier.setImageResource(R.drawable.ic_selected_angle);
            tvCourier.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            ivHelvetica.setImageResource(R.drawable.ic_un_select_angle);
            tvHelvetica.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivSymbol.setImageResource(R.drawable.ic_un_select_angle);
            tvSymbol.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivTimesRoman.setImageResource(R.drawable.ic_un_select_angle);
            tvTimesRoman.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivZapfdingbats.setImageResource(R.drawable.ic_un_select_angle);
            tvZapfdingbats.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            fontFamily = getResources().getString(R.string.courier);
        });

        llZapfdingbats.setOnClickListener(view14 -> {
            ivZapfdingbats.setImageResource(R.drawable.ic_selected_angle);
            tvZapfdingbats.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            ivHelvetica.setImageResource(R.drawable.ic_un_select_angle);
            tvHelvetica.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivSymbol.setImageResource(R.drawable.ic_un_select_angle);
            tvSymbol.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivCourier.setImageResource(R.drawable.ic_un_select_angle);
            tvCourier.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivTimesRoman.setImageResource(R.drawable.ic_un_select_angle);
            tvTimesRoman.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            fontFamily = getResources().getString(R.string.zapfdingbats);
        });

        tvCancel.setOnClickListener(view15 -> dialog.dismiss());

        tvOk.setOnClickListener(view16 -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Follows the same pattern for the Times Roman row: marks it selected, resets the other four,
     * and sets fontFamily to the Times Roman string, which getFontFamily maps to Font.TIMES_ROMAN.
     */
    public void selectTimesRoman(AppCompatImageView ivTimesRoman, AppCompatTextView tvTimesRoman, AppCompatImageView ivHelvetica, AppCompatTextView tvHelvetica, AppCompatImageView ivSymbol, AppCompatTextView tvSymbol, AppCompatImageView ivCourier, AppCompatTextView tvCourier, AppCompatImageView ivZapfdingbats, AppCompatTextView tvZapfdingbats, View llTimesRoman) {
        ivTimesRoman.setImageResource(R.drawable.ic_selected_angle);
        tvTimesRoman.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));

        ivHelvetica.setImageResource(R.drawable.ic_un_select_angle);
        tvHelvetica.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));

        ivSymbol.setImageResource(R.drawable.ic_un_select_angle);
        tvSymbol.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));

        ivCourier.setImageResource(R.drawable.ic_un_select_angle);
        tvCourier.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));

        ivZapfdingbats.setImageResource(R.drawable.ic_un_select_angle);
        tvZapfdingbats.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));

        fontFamily = getResources().getString(R.string.time_roman);
    }

    /**
     * Uses the same dialog pattern for six styles; getFontStyle later turns the stored string into
     * a style flag. As with families, Cancel keeps any row already tapped.
     */
    public void showFontStyleDialog(View view) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_font_style);
        dialog.setCanceledOnTouchOutside(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        LinearLayout llNormal = dialog.findViewById(R.id.llNormal);
        AppCompatImageView ivNormal = dialog.findViewById(R.id.ivNormal);
        AppCompatTextView tvNormal = dialog.findViewById(R.id.tvNormal);
        LinearLayout llBold = dialog.findViewById(R.id.llBold);
        AppCompatImageView ivBold = dialog.findViewById(R.id.ivBold);
        AppCompatTextView tvBold = dialog.findViewById(R.id.tvBold);
        LinearLayout llItalic = dialog.findViewById(R.id.llItalic);
        AppCompatImageView ivItalic = dialog.findViewById(R.id.ivItalic);
        AppCompatTextView tvItalic = dialog.findViewById(R.id.tvItalic);
        LinearLayout llUnderline = dialog.findViewById(R.id.llUnderline);
        AppCompatImageView ivUnderline = dialog.findViewById(R.id.ivUnderline);
        AppCompatTextView tvUnderline = dialog.findViewById(R.id.tvUnderline);
        LinearLayout llStrikeThru = dialog.findViewById(R.id.llStrikeThru);
        AppCompatImageView ivStrikeThru = dialog.findViewById(R.id.ivStrikeThru);
        AppCompatTextView tvStrikeThru = dialog.findViewById(R.id.tvStrikeThru);
        LinearLayout llBoldItalic = dialog.findViewById(R.id.llBoldItalic);
        AppCompatImageView ivBoldItalic = dialog.findViewById(R.id.ivBoldItalic);
        AppCompatTextView tvBoldItalic = dialog.findViewById(R.id.tvBoldItalic);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvOk = dialog.findViewById(R.id.tvOk);
        // Mark the currently selected font style
        if (fontStyle.equals(getResources().getString(R.string.font_normal))) {
            ivNormal.setImageResource(R.drawable.ic_selected_angle);
            tvNormal.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        } else if (fontStyle.equals(getResources().getString(R.string.font_bold))) {
            ivBold.setImageResource(R.drawable.ic_selected_angle);
            tvBold.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        } else if (fontStyle.equals(getResources().getString(R.string.font_italic))) {
            ivItalic.setImageResource(R.drawable.ic_selected_angle);
            tvItalic.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        } else if (fontStyle.equals(getResources().getString(R.string.font_underline))) {
            ivUnderline.setImageResource(R.drawable.ic_selected_angle);
            tvUnderline.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        } else if (fontStyle.equals(getResources().getString(R.string.font_strike_thru))) {
            ivStrikeThru.setImageResource(R.drawable.ic_selected_angle);
            tvStrikeThru.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        } else if (fontStyle.equals(getResources().getString(R.string.font_bold_italic))) {
            ivBoldItalic.setImageResource(R.drawable.ic_selected_angle);
            tvBoldItalic.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        }

        // Each style row selects itself, greys the other five and stores its string in fontStyle.
        // Only one style can be held at a time, so bold italic is its own row rather than bold
        // plus italic.
        llNormal.setOnClickListener(view13 -> {
            ivNormal.setImageResource(R.drawable.ic_selected_angle);
            tvNormal.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            ivBold.setImageResource(R.drawable.ic_un_select_angle);
            tvBold.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivItalic.setImageResource(R.drawable.ic_un_select_angle);
            tvItalic.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivUnderline.setImageResource(R.drawable.ic_un_select_angle);
            tvUnderline.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivStrikeThru.setImageResource(R.drawable.ic_un_select_angle);
            tvStrikeThru.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivBoldItalic.setImageResource(R.drawable.ic_un_select_angle);
            tvBoldItalic.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            fontStyle = getResources().getString(R.string.font_normal);
        });

        llBold.setOnClickListener(view12 -> {
            ivBold.setImageResource(R.drawable.ic_selected_angle);
            tvBold.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            ivNormal.setImageResource(R.drawable.ic_un_select_angle);
            tvNormal.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivItalic.setImageResource(R.drawable.ic_un_select_angle);
            tvItalic.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivUnderline.setImageResource(R.drawable.ic_un_select_angle);
            tvUnderline.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivStrikeThru.setImageResource(R.drawable.ic_un_select_angle);
            tvStrikeThru.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivBoldItalic.setImageResource(R.drawable.ic_un_select_angle);
            tvBoldItalic.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            fontStyle = getResources().getString(R.string.font_bold);
        });

        llItalic.setOnClickListener(view1 -> {
            ivItalic.setImageResource(R.drawable.ic_selected_angle);
            tvItalic.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            ivNormal.setImageResource(R.drawable.ic_un_select_angle);
            tvNormal.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivBold.setImageResource(R.drawable.ic_un_select_angle);
            tvBold.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivUnderline.setImageResource(R.drawable.ic_un_select_angle);
            tvUnderline.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivStrikeThru.setImageResource(R.drawable.ic_un_select_angle);
            tvStrikeThru.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivBoldItalic.setImageResource(R.drawable.ic_un_select_angle);
            tvBoldItalic.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            fontStyle = getResources().getString(R.string.font_italic);
        });

        llUnderline.setOnClickListener(view14 -> {
            ivUnderline.setImageResource(R.drawable.ic_selected_angle);
            tvUnderline.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            ivNormal.setImageResource(R.drawable.ic_un_select_angle);
            tvNormal.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivBold.setImageResource(R.drawable.ic_un_select_angle);
            tvBold.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivItalic.setImageResource(R.drawable.ic_un_select_angle);
            tvItalic.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivStrikeThru.setImageResource(R.drawable.ic_un_select_angle);
            tvStrikeThru.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivBoldItalic.setImageResource(R.drawable.ic_un_select_angle);
            tvBoldItalic.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            fontStyle = getResources().getString(R.string.font_underline);
        });

        llStrikeThru.setOnClickListener(view15 -> {
            ivStrikeThru.setImageResource(R.drawable.ic_selected_angle);
            tvStrikeThru.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            ivNormal.setImageResource(R.drawable.ic_un_select_angle);
            tvNormal.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivBold.setImageResource(R.drawable.ic_un_select_angle);
            tvBold.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivItalic.setImageResource(R.drawable.ic_un_select_angle);
            tvItalic.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivUnderline.setImageResource(R.drawable.ic_un_select_angle);
            tvUnderline.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivBoldItalic.setImageResource(R.drawable.ic_un_select_angle);
            tvBoldItalic.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            fontStyle = getResources().getString(R.string.font_strike_thru);
        });

        llBoldItalic.setOnClickListener(view16 -> {
            ivBoldItalic.setImageResource(R.drawable.ic_selected_angle);
            tvBoldItalic.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            ivNormal.setImageResource(R.drawable.ic_un_select_angle);
            tvNormal.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivBold.setImageResource(R.drawable.ic_un_select_angle);
            tvBold.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivItalic.setImageResource(R.drawable.ic_un_select_angle);
            tvItalic.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivUnderline.setImageResource(R.drawable.ic_un_select_angle);
            tvUnderline.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            ivStrikeThru.setImageResource(R.drawable.ic_un_select_angle);
            tvStrikeThru.setTextColor(ContextCompat.getColor(this, R.color.md_grey_500_dark));
            fontStyle = getResources().getString(R.string.font_bold_italic);
        });

        tvCancel.setOnClickListener(view17 -> dialog.dismiss());
        tvOk.setOnClickListener(view18 -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Asks for one image, from content on the device, through a chooser; onActivityResult matches
     * request code 101.
     */
    public void pickImage(View view) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 101);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, a cancelled pick or a null intent leaves imagePath and the
        // preview as they were.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // FileUtils.getPathFromUri may give no path for the chosen content. A null or empty
            // imagePath is caught by the required-field checks in addWatermark, and no preview is
            // loaded.
            imagePath = FileUtils.getPathFromUri(this, data.getData());
            if (imagePath != null && !TextUtils.isEmpty(imagePath)) {
                Glide.with(this).load(imagePath).into(binding.ivImage);
            }
        }
    }

    /**
     * Reads the group's checked id rather than the index argument; an id that matches neither
     * button leaves textOverContent unchanged.
     */
    public void onTextPositionChanged(RadioGroup radiogroup, int index) {
        switch (radiogroup.getCheckedRadioButtonId()) {
            case R.id.textPositionOver:
                textOverContent = true;
                break;
            case R.id.textPositionUnder:
                textOverContent = false;
                break;
        }
    }

    /**
     * Applies the same mapping to the image layer flag that addImageWatermark reads.
     */
    public void onImagePositionChanged(RadioGroup radiogroup, int index) {
        switch (radiogroup.getCheckedRadioButtonId()) {
            case R.id.imagePositionOver:
                imageOverContent = true;
                break;
            case R.id.imagePositionUnder:
                imageOverContent = false;
                break;
        }
    }

    /**
     * Maps the stored family string to a Font family constant; a string that matches none, such as
     * the empty default before onCreate seeds it, falls through to Times Roman.
     */
    public final int getFontFamily() {
        if (fontFamily.equals(getResources().getString(R.string.time_roman)))
            return Font.TIMES_ROMAN;
        else if (fontFamily.equals(getResources().getString(R.string.helvetica)))
            return Font.HELVETICA;
        else if (fontFamily.equals(getResources().getString(R.string.symbol)))
            return Font.SYMBOL;
        else if (fontFamily.equals(getResources().getString(R.string.courier)))
            return Font.COURIER;
        else if (fontFamily.equals(getResources().getString(R.string.zapfdingbats)))
            return Font.ZAPFDINGBATS;
        return Font.TIMES_ROMAN;
    }

    // Style flags passed to the font: 0 normal, 1 bold, 2 italic, 3 bold italic, 4 underline, 8 strike-through
    public final int getFontStyle() {
        // Each check compares the whole string, so the order of the checks does not change the
        // result, and an unmatched string gives 0. Example: the bold italic string returns 3,
        // which is bold 1 plus italic 2.
        if (fontStyle.equals(getResources().getString(R.string.font_normal)))
            return 0;
        else if (fontStyle.equals(getResources().getString(R.string.font_bold)))
            return 1;
        else if (fontStyle.equals(getResources().getString(R.string.font_bold_italic)))
            return 3;
        else if (fontStyle.equals(getResources().getString(R.string.font_italic)))
            return 2;
        else if (fontStyle.equals(getResources().getString(R.string.font_underline)))
            return 4;
        else if (fontStyle.equals(getResources().getString(R.string.font_strike_thru)))
            return 8;
        return 0;
    }
}
