/*
 * Runs the home screen of a PDF toolkit. Each tool button stores a numeric tool code and opens a
 * document picker, and the picker's result is dispatched on that code to a local PDF operation or
 * to a multipart upload to a remote conversion service. Local work uses the lowagie PDF classes
 * for merge, split and rotate, the platform PdfRenderer and PdfDocument for page images and
 * image-to-PDF, and MuPDFCore only to detect password-protected files beforehand. Remote flows are
 * chains of Retrofit calls (upload, then a job or status request carrying a server-issued sid and
 * the stored cookie, then a download), and static helpers that take the activity let later steps
 * reuse its cookie and progress overlay. Public fields hold the state these steps share, and
 * setupViews runs only after the storage permission check passes.
 */
package com.welsatra.messangerlock.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.models.PdfImages;
import com.artifex.mupdfdemo.MuPDFActivity;
import com.artifex.mupdfdemo.MuPDFCore;
import com.fuzzproductions.ratingbar.RatingBar;
import com.google.gson.JsonObject;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdmobAdManager;
import app.ads.BannerAdListener;
import app.api.ApiClient;
import app.pdf.tools.api.ApiInterface;
import app.databinding2.HomeScreenBaseBinding;
import app.listeners.ResultListener;
import app.ui.convert.CompressAndUploadCallback;
import app.ui.convert.CompressCallback;
import app.ui.convert.ConvertResultCallback;
import app.ui.convert.ConvertSessionCallback;
import app.ui.convert.ExcelConvertCallback;
import app.ui.convert.ExcelToPdfCallback;
import app.ui.convert.FileDownloadCallback;
import app.ui.convert.FileListTypeToken;
import app.ui.convert.GenericCallback;
import app.ui.convert.HtmlToPdfCallback;
import app.ui.convert.MenuClickListener;
import app.ui.convert.OfficeToPdfCallback;
import app.ui.convert.PdfToDocxCallback;
import app.ui.convert.PdfToTxtCallback;
import app.ui.convert.PptConvertCallback;
import app.ui.convert.PptToPdfCallback;
import app.ui.convert.RatingChangeListener;
import app.ui.convert.RatingDialogClickListener;
import app.ui.convert.ToolClickListener;
import app.ui.convert.UploadSessionCallback;
import app.pdf.tools.utils.DataEncryption;
import app.pdf.files.FileUtils;
import app.pdf.tools.utils.JsonUtils;
import app.pdf.files.PdfStorage;
import app.pdf.files.PrefsManager;

import common.app.base.utils.UiUtils;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNumber;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.RandomAccessFileOrArray;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Data-binding object for the activity_main layout, assigned in onCreate before any other view
     * access; showProgress, hideProgress, toggleDrawer and onBackPressed all reach their views
     * through it.
     */
    public HomeScreenBaseBinding binding;
    /**
     * Replaced on every tool pick and used here only to ask needsPassword before a tool runs; for
     * a merge it is overwritten once per selected file, so afterwards it holds the last file that
     * opened.
     */
    public MuPDFCore muPdfCore;
    /**
     * Destination of the copy made by OpenPdfTask; set in its onPreExecute and read again in
     * doInBackground and onPostExecute, so all three stages of one task see the same file.
     */
    public File outputFile;
    /**
     * Set-Cookie value saved from the compress upload response; the static job and status helpers
     * send it with each follow-up request. It starts empty and becomes null if a response carries
     * no such header.
     */
    public String cookie = "";
    /**
     * Tool code stored when a tool button is pressed and read by onActivityResult to choose the
     * operation. The initial 0 matches no case, so a picker result that arrives before any
     * selection does nothing.
     */
    public int selectedTool = 0;
    /**
     * Wrappers of decoded images that ImagesToPdfTask appends to and then reads back one per page;
     * onActivityResult replaces the list before each run so earlier images never leak into a new
     * PDF.
     */
    public List<PdfImages> images = new ArrayList();
    /**
     * Image paths chosen in the picker for the image-to-PDF tool; every selected path is kept, not
     * only the first.
     */
    public List<String> imagePaths = new ArrayList<>();
    /**
     * Paths of the PDFs to merge, in picker order; mergePdfFiles reads this field off the main
     * thread, so it is replaced with a fresh list rather than edited in place.
     */
    public List<String> mergePaths = new ArrayList<>();
    /**
     * Decoded bitmaps collected by ImagesToPdfTask alongside images; reset to an empty list before
     * each run.
     */
    public List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Rotation in degrees chosen in the rotate dialog: 90, 180 or 270. rotatePdf sets it back to
     * 90 after every attempt, success or failure, and resetRotateSelection does the same.
     */
    public int rotateAngle = 90;
    /**
     * Watermark choice from the watermark dialog: 11, 22 or 33 for the rows whose views are named
     * text, image and both. It is passed unchanged as extra_type to AddWatermarkActivity.
     */
    public int watermarkType = 11;

    /**
     * The layout is inflated before the permission test, so binding exists either way; when
     * storage access is missing, checkPermissionsAndStart requests it and setupViews runs only
     * after the grant arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow();
        UiUtils.setupDecorView(w.getDecorView(), this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        if (UiUtils.hasReadStoragePermission(this) && UiUtils.hasWriteStoragePermission(this)) {
            setupViews();
        } else {
            checkPermissionsAndStart();
        }
    }

    /**
     * Builds the screen: loads an adaptive banner when online, makes sure the root output folder
     * exists, opens a PDF handed in by the launching intent, and wires every button. Each call
     * repeats all of this and replaces the click listeners, which happens again whenever the
     * permission flow ends in checkPermissionsAndStart.
     */
    public final void setupViews() {
        // Passed into BannerAdListener together with the result listener below, which decides
        // whether the banner container stays visible.
        AdmobAdManager admobHelper = new AdmobAdManager(MainActivity.this);

        RelativeLayout statusContainer = binding.bannerAdContainer;
        String adId = getResources().getString(R.string.banner_id);
        // Result listener for the banner: a loaded ad makes the container visible, a failed one
        // hides it and logs the message, and onStart does nothing.
        ResultListener listener = new ResultListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object data) {
                binding.bannerAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String message) {
                binding.bannerAdContainer.setVisibility(View.GONE);
                Log.e("MainScreen", "banner error: " + message);
            }
        };

        // Every failure while creating or sizing the ad is only logged, so the folder setup and
        // button wiring below still run.
        try {
            if (UiUtils.isNetworkAvailable(MainActivity.this)) {
                AdView adView = new AdView(MainActivity.this);
                adView.setAdUnitId(adId);
                // Clearing the container first keeps repeated setupViews calls from stacking
                // several banners.
                statusContainer.removeAllViews();
                statusContainer.addView(adView);

                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float widthPixels = statusContainer.getWidth();
                // If the ad hasn't been laid out, default to the full screen width.
                if (widthPixels == 0) {
                    widthPixels = outMetrics.widthPixels;
                }
                // The adaptive size API takes a width in dp, so pixels are divided by density and
                // truncated: 1080 px at density 2.75 gives 392.7, then 392 dp.
                int adWidth = (int) (widthPixels / density);

                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(MainActivity.this, adWidth);
                adView.setAdSize(adSize);

                AdRequest adRequest = new AdRequest.Builder().build();
                adView.setAdListener(new BannerAdListener(admobHelper, listener));
                adView.loadAd(adRequest);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AdmobAdManager", "LoadAdaptiveBanner: " + e.toString());
        }
        /*Create root Dir*/
        File file = new File(PdfStorage.ROOT_DIR);
        if (!file.exists()) {
            file.mkdir();
        }
        /*Get Intent Pdf*/
        Intent intent = getIntent();
        // Only an intent whose MIME type is exactly application/pdf is opened. The path comes from
        // the intent's data URI, and the copy runs on the thread pool executor instead of the
        // default serial queue.
        if (intent.getType() != null) {
            if (intent.getType().equals("application/pdf")) {
                String filePath = FileUtils.getPathFromUri(this, intent.getData());
                new OpenPdfTask(filePath).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        // The toolbar menu icon and the drawer's home entry both toggle the drawer, so pressing
        // either closes it when it is open.
        binding.toolBar.ivMenu.setOnClickListener(v -> {
            toggleDrawer();
        });
        // Each tool button passes a fixed code that onActivityResult dispatches on: 1 opens the
        // viewer, 2 rotate, 3 split, 4 merge, 5 compress, 6 unlock, 7 to 10 upload a PDF for
        // conversion, 11, 12 and 14 upload another format for conversion to PDF, 13 images to PDF,
        // 15 pages to images, 16 page deletion, 17 watermark. The codes do not follow the button
        // order.
        binding.pdfEditorButton.setOnClickListener(v -> {
            openToolActivity(1);
        });
        binding.imageToPdfButton.setOnClickListener(v -> {
            openToolActivity(13);
        });
        binding.unlockPdfButton.setOnClickListener(v -> {
            openToolActivity(6);
        });
        binding.rotatePdfButton.setOnClickListener(v -> {
            openToolActivity(2);
        });
        binding.compressPdfButton.setOnClickListener(v -> {
            openToolActivity(5);
        });
        binding.pdfToDocButton.setOnClickListener(v -> {
            openToolActivity(7);
        });
        binding.pdfToTxtButton.setOnClickListener(v -> {
            openToolActivity(8);
        });
        binding.pdfToPptButton.setOnClickListener(v -> {
            openToolActivity(9);
        });
        binding.pdfToExcelButton.setOnClickListener(v -> {
            openToolActivity(10);
        });
        binding.excelToPdfButton.setOnClickListener(v -> {
            openToolActivity(11);
        });
        binding.htmlToPdfButton.setOnClickListener(v -> {
            openToolActivity(12);
        });
        binding.splitPdfButton.setOnClickListener(v -> {
            openToolActivity(3);
        });
        binding.mergePdfButton.setOnClickListener(v -> {
            openToolActivity(4);
        });
        binding.pptToPdfButton.setOnClickListener(v -> {
            openToolActivity(14);
        });
        binding.pdfToImageButton.setOnClickListener(v -> {
            openToolActivity(15);
        });
        binding.deletePagesButton.setOnClickListener(v -> {
            openToolActivity(16);
        });
        binding.addWatermarkButton.setOnClickListener(v -> {
            openToolActivity(17);
        });
        // Every branch of showInterstitialAd ends by opening My Creations, with or without an ad
        // first.
        binding.toolBar.ivMyCreation.setOnClickListener(v -> {
            showInterstitialAd();
        });
        binding.homeButton.setOnClickListener(v -> {
            toggleDrawer();
        });
        // Closes the drawer before showing the ad so the next screen does not open over an open
        // drawer.
        binding.myCreationButton.setOnClickListener(v -> {
            toggleDrawer();
            showInterstitialAd();
        });
        binding.rateButton.setOnClickListener(v -> {
            onRateClick(v);
        });
        binding.shareButton.setOnClickListener(v -> {
            onShareClick(v);
        });
        binding.moreButton.setOnClickListener(v -> {
            onMoreAppsClick(v);
        });
        binding.privacyPolicyButton.setOnClickListener(v -> {
            onPrivacyClick(v);
        });
        // The settings entry is looked up by id instead of through binding; it closes the drawer,
        // then starts SettingActivity.
        findViewById(R.id.llSetting).setOnClickListener(v -> {
            toggleDrawer();
            startActivity(new Intent(this, SettingActivity.class));
        });


    }


    /**
     * Records the tool code in selectedTool before starting the picker with request code 101, so
     * onActivityResult later knows which operation to run; extra_type tells the picker which tool
     * is selecting. Without both storage permissions the code is not stored and the permission
     * flow starts instead.
     */
    public final void openToolActivity(int type) {
        if (UiUtils.hasReadStoragePermission(this) && UiUtils.hasWriteStoragePermission(this)) {
            selectedTool = type;

            // Code 17 shows a notice first and launches the picker only from its OK button; the
            // builder's default cancelable setting lets back or an outside tap dismiss it without
            // opening the picker.
            if (type == 17) {
                new AlertDialog.Builder(this)
                        .setTitle("Note :-")
                        .setMessage("Watermark not support in image type pdf.\nPress OK to continue...")
                        .setPositiveButton("OK", (dialog, which) -> {
                            dialog.dismiss();
                            startActivityForResult(new Intent(this, SelectDocumentActivity.class).putExtra("extra_type", type), 101);
                            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                        })
                        .show();
            } else {
                startActivityForResult(new Intent(this, SelectDocumentActivity.class).putExtra("extra_type", type), 101);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
        } else {
            checkPermissionsAndStart();
        }
    }

    /**
     * Request 100 returns from the app details settings screen opened in
     * onRequestPermissionsResult and re-runs the permission check; request 101 is the document
     * picker's result and is acted on only when it is RESULT_OK with data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                checkPermissionsAndStart();
                break;
            case 101:
                if (resultCode == RESULT_OK && data != null) {
                    // Permissions are checked again because they can be revoked while the picker
                    // is open; if either is missing, the selection is dropped and the permission
                    // flow starts.
                    if (!UiUtils.hasReadStoragePermission(this) || !UiUtils.hasWriteStoragePermission(this)) {
                        checkPermissionsAndStart();
                        return;
                    }
                    // The picker returns its selection as a JSON list under
                    // extra_selected_documents. Single-file tools use only the first path, while
                    // merge (4) and images to PDF (13) use the whole list; a missing or empty list
                    // does nothing.
                    List<String> docPath = (List<String>) JsonUtils.fromJson(data.getStringExtra("extra_selected_documents"),
                            new FileListTypeToken(this));

                    if (selectedTool != -1 && docPath != null && docPath.size() != 0) {
                        String path = docPath.get(0);
                        switch (selectedTool) {
                            case 1:
                                try {
                                    // Opening with MuPDFCore only serves to ask needsPassword. A
                                    // protected file stops with a message naming it, because these
                                    // tools take no password. OutOfMemoryError is caught with
                                    // Exception because opening a large document can exhaust
                                    // memory.
                                    muPdfCore = new MuPDFCore(this, path);
                                    if (muPdfCore.needsPassword()) {
                                        showPasswordNeededDialog(FileUtils.getFileName(path));
                                    } else {
                                        // Unlike the intent path in setupViews, this copy uses
                                        // execute(), which queues it on the serial executor.
                                        new OpenPdfTask(path).execute();
                                    }
                                } catch (Exception | OutOfMemoryError e) {
                                    UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_open));
                                }
                                break;
                            case 2:
                                try {
                                    muPdfCore = new MuPDFCore(this, path);
                                    if (muPdfCore.needsPassword()) {
                                        showPasswordNeededDialog(FileUtils.getFileName(path));
                                    } else {
                                        // Rotation itself starts from the dialog's OK button,
                                        // using whatever rotateAngle holds at that moment.
                                        showRotateDialog(path);
                                    }
                                } catch (Exception | OutOfMemoryError e) {
                                    UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_rotate));
                                }
                                break;
                            case 3:
                                try {
                                    muPdfCore = new MuPDFCore(this, path);
                                    if (muPdfCore.needsPassword()) {
                                        showPasswordNeededDialog(FileUtils.getFileName(path));
                                    } else {
                                        // splitPdf runs on the main thread through this Handler,
                                        // so posting it 2500 ms later lets the progress overlay
                                        // show first; the work still blocks the UI while it runs.
                                        showProgress("Spliting PDF...");
                                        new Handler().postDelayed(() -> {
                                            splitPdf(path);
                                        }, 2500);
                                    }
                                } catch (Exception | OutOfMemoryError e) {
                                    UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_split));
                                }
                                break;
                            case 4:
                                // Every selected file is checked, and names of protected ones are
                                // joined with a trailing space each, for example "a.pdf b.pdf ". A
                                // file that fails to open is only logged and stays in the merge
                                // list; if any file is protected, nothing is merged.
                                StringBuilder stringBuilder = new StringBuilder();
                                boolean isPasswordExist = false;
                                for (int i = 0; i < docPath.size(); i++) {
                                    try {
                                        muPdfCore = new MuPDFCore(this, docPath.get(i));
                                        if (muPdfCore.needsPassword()) {
                                            stringBuilder.append(FileUtils.getFileName(docPath.get(i)));
                                            stringBuilder.append(" ");
                                            isPasswordExist = true;
                                        }
                                    } catch (Exception | OutOfMemoryError e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (isPasswordExist) {
                                    showPasswordNeededDialog(stringBuilder.toString());
                                } else {
                                    // A new list is made from the selection because MergePdfTask
                                    // reads mergePaths from a background thread.
                                    mergePaths = new ArrayList<>();
                                    mergePaths.addAll(docPath);
                                    new MergePdfTask().execute();
                                }
                                break;
                            case 5:
                                try {
                                    muPdfCore = new MuPDFCore(this, path);
                                    if (muPdfCore.needsPassword()) {
                                        showPasswordNeededDialog(FileUtils.getFileName(path));
                                    } else {
                                        // Compression is a remote flow: compressPdf uploads the
                                        // file, then hands the server's sid to startCompressJob.
                                        compressPdf(path);
                                    }
                                } catch (Exception | OutOfMemoryError e) {
                                    UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_compress));
                                }
                                break;
                            case 6:
                                try {
                                    muPdfCore = new MuPDFCore(this, path);
                                    // This case is inverted: unlocking proceeds only when
                                    // needsPassword is true and asks the user for the password; an
                                    // unprotected file just gets the already-unlocked message.
                                    if (muPdfCore.needsPassword()) {
                                        showPasswordDialog(path);
                                    } else {
                                        UiUtils.showToast(this, getResources().getString(R.string.msg_already_unlock));
                                    }
                                } catch (Exception | OutOfMemoryError e) {
                                    UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_unlock));
                                }
                                break;
                            case 7:
                                try {
                                    muPdfCore = new MuPDFCore(this, path);
                                    if (muPdfCore.needsPassword()) {
                                        showPasswordNeededDialog(FileUtils.getFileName(path));
                                    } else {
                                        // The random name becomes the upload's Random field and,
                                        // through convertPdfToDocJob, the base of the
                                        // InputFileName the follow-up request refers to.
                                        String name = PdfStorage.generateRandomString();
                                        convertPdfToDoc(path, name);
                                    }
                                } catch (Exception | OutOfMemoryError e) {
                                    UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_convert));
                                }
                                break;
                            case 8:
                                try {
                                    muPdfCore = new MuPDFCore(this, path);
                                    if (muPdfCore.needsPassword()) {
                                        showPasswordNeededDialog(FileUtils.getFileName(path));
                                    } else {
                                        String name = PdfStorage.generateRandomString();
                                        convertPdfToTxt(path);
                                    }
                                } catch (Exception | OutOfMemoryError e) {
                                    UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_convert));
                                }
                                break;
                            case 9:
                                try {
                                    muPdfCore = new MuPDFCore(this, path);
                                    if (muPdfCore.needsPassword()) {
                                        showPasswordNeededDialog(FileUtils.getFileName(path));
                                    } else {
                                        String name = PdfStorage.generateRandomString();
                                        convertPdfToPpt(path);
                                    }
                                } catch (Exception | OutOfMemoryError e) {
                                    UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_convert));
                                }
                                break;
                            case 10:
                                try {
                                    muPdfCore = new MuPDFCore(this, path);
                                    if (muPdfCore.needsPassword()) {
                                        showPasswordNeededDialog(FileUtils.getFileName(path));
                                    } else {
                                        String name = PdfStorage.generateRandomString();
                                        convertPdfToExcel(path);
                                    }
                                } catch (Exception | OutOfMemoryError e) {
                                    UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_convert));
                                }
                                break;
                            case 11:
                                // No MuPDF check here because the input is a spreadsheet. A null
                                // path stops before any upload. The whole file goes in one request
                                // with chunk "0" and chunks "1", and GenericCallback receives the
                                // path and random name to carry on the conversion.
                                String name = PdfStorage.generateRandomString();
                                try {
                                    if (UiUtils.isNetworkAvailable(MainActivity.this)) {
                                        if (path == null) {
                                            UiUtils.showToast(MainActivity.this, "File path not found.");
                                            return;
                                        }
                                        showProgress("Converting EXCEL To PDF...");
                                        ApiInterface apiInterface = ApiClient.create("https://www.pdfaid.com").apiInterface;
                                        File sourceFile = new File(path);
                                        MultipartBody.Builder builder = new MultipartBody.Builder();
                                        builder.setType(MultipartBody.FORM);
                                        builder.addFormDataPart("name", sourceFile.getName());
                                        builder.addFormDataPart("chunk", "0");
                                        builder.addFormDataPart("chunks", "1");
                                        builder.addFormDataPart("Random", name);
                                        builder.addFormDataPart("file", sourceFile.getName(),
                                                RequestBody.create(MultipartBody.FORM, sourceFile));
                                        apiInterface.uploadExcelToPdf(builder.build())
                                                .enqueue(new GenericCallback(MainActivity.this, path, name));
                                    } else {
                                        hideProgress();
                                        UiUtils.showLongToast(this,
                                                getResources().getString(R.string.msg_no_internet));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_convert));
                                }
                                break;
                            case 12:
                                String name1 = PdfStorage.generateRandomString();
                                try {
                                    if (UiUtils.isNetworkAvailable(MainActivity.this)) {
                                        // The srv field names the service and the file goes under
                                        // file[]; UploadSessionCallback receives the path and
                                        // random name for the later steps.
                                        showProgress("Converting HTML To PDF...");
                                        ApiInterface apiInterface =
                                                ApiClient.create("https://pdfcandy.com").apiInterface;
                                        File sourceFile = new File(path);
                                        MultipartBody.Builder builder = new MultipartBody.Builder();
                                        builder.setType(MultipartBody.FORM);
                                        builder.addFormDataPart("srv", "html-to-pdf");
                                        builder.addFormDataPart("file[]", sourceFile.getName(),
                                                RequestBody.create(MultipartBody.FORM, sourceFile));
                                        apiInterface.uploadHtmlToPdf(builder.build())
                                                .enqueue(new UploadSessionCallback(MainActivity.this, path, name1));
                                    } else {
                                        hideProgress();
                                        UiUtils.showLongToast(this,
                                                getResources().getString(R.string.msg_no_internet));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_convert));
                                }
                                break;
                            case 13:
                                // Fresh lists are created before the task starts because the task
                                // appends to images and bitmaps; reusing the old lists would add a
                                // previous run's pictures to this PDF.
                                imagePaths = new ArrayList<>();
                                imagePaths.addAll(docPath);
                                images = new ArrayList<>();
                                bitmaps = new ArrayList<>();
                                new ImagesToPdfTask(this)
                                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                break;
                            case 14:
                                String name2 = PdfStorage.generateRandomString();
                                try {
                                    if (UiUtils.isNetworkAvailable(MainActivity.this)) {
                                        // Same upload shape as the HTML case, with srv set to
                                        // ppt-to-pdf; ConvertSessionCallback takes over from the
                                        // server's response.
                                        showProgress("Converting PPT To PDF...");
                                        ApiInterface apiInterface =
                                                ApiClient.create("https://pdfcandy.com").apiInterface;
                                        File sourceFile = new File(path);
                                        MultipartBody.Builder builder = new MultipartBody.Builder();
                                        builder.setType(MultipartBody.FORM);
                                        builder.addFormDataPart("srv", "ppt-to-pdf");
                                        builder.addFormDataPart("file[]", sourceFile.getName(),
                                                RequestBody.create(MultipartBody.FORM, sourceFile));
                                        apiInterface.uploadPptToPdf(builder.build())
                                                .enqueue(new ConvertSessionCallback(MainActivity.this, path, name2));
                                    } else {
                                        hideProgress();
                                        UiUtils.showLongToast(this,
                                                getResources().getString(R.string.msg_no_internet));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_convert));
                                }
                                break;
                            case 15:
                                try {
                                    muPdfCore = new MuPDFCore(this, path);
                                    if (muPdfCore.needsPassword()) {
                                        showPasswordNeededDialog(FileUtils.getFileName(path));
                                    } else {
                                        // Pages are written as PNGs into the folder
                                        // PdfStorage.getFolder(15) returns, and the given message
                                        // is shown once every page has been saved.
                                        new PdfToImagesTask(path, PdfStorage.getFolder(15),
                                                "PDF TO Img successfully.").execute();
                                    }
                                } catch (Exception | OutOfMemoryError e) {
                                    UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_convert));
                                }
                                break;
                            case 16:
                                try {
                                    muPdfCore = new MuPDFCore(this, path);
                                    if (muPdfCore.needsPassword()) {
                                        showPasswordNeededDialog(FileUtils.getFileName(path));
                                    } else {
                                        // Page deletion is handed to another screen; the path goes
                                        // under the same extra key the picker used, but as a plain
                                        // string rather than a JSON list.
                                        startActivity(new Intent(MainActivity.this,
                                                DeletePdfPagesActivity.class)
                                                .putExtra("extra_selected_documents", path));
                                    }
                                } catch (Exception | OutOfMemoryError e) {
                                    UiUtils.showToast(this,
                                            getResources().getString(R.string.msg_failed_to_delete_pages));
                                }
                                break;
                            case 17:
                                try {
                                    muPdfCore = new MuPDFCore(this, path);
                                    if (muPdfCore.needsPassword()) {
                                        showPasswordNeededDialog(FileUtils.getFileName(path));
                                    } else {
                                        // The watermark type is chosen in a dialog and the work
                                        // itself happens in AddWatermarkActivity.
                                        showWatermarkDialog(path);
                                    }
                                } catch (Exception | OutOfMemoryError e) {
                                    UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_add_watermark));
                                }
                                break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Renders every page with the platform PdfRenderer and saves each as a PNG in outputDir. It
     * reports true only after all pages are written; a null input path, an IOException or a
     * SecurityException gives false and the failure toast.
     */
    @SuppressLint("StaticFieldLeak")
    public class PdfToImagesTask extends AsyncTask<Void, Void, Boolean> {

        public String inPath, message;
        public File outputDir;

        public PdfToImagesTask(String path, File file, String message) {
            this.inPath = path;
            this.outputDir = file;
            this.message = message;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgress("Converting PDF to Images");
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            try {
                // Opened read-only because the source is never modified; a null path yields a null
                // descriptor, which skips rendering and returns false.
                ParcelFileDescriptor fileDescriptor = inPath != null ? ParcelFileDescriptor.open(new File(inPath), ParcelFileDescriptor.MODE_READ_ONLY) : null;
                if (fileDescriptor != null) {
                    PdfRenderer renderer = new PdfRenderer(fileDescriptor);
                    for (int i = 0, size = renderer.getPageCount(); i < size; i++) {
                        PdfRenderer.Page page = renderer.openPage(i);
                        // PdfRenderer reports page size in points, so a 612 by 792 point page
                        // becomes a 612 by 792 pixel bitmap, one pixel per point.
                        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // render draws onto the bitmap's existing contents, so areas the page
                        // leaves unpainted show this white fill instead of staying transparent in
                        // the PNG.
                        canvas.drawColor(Color.WHITE); // Set a white background
                        canvas.drawBitmap(bitmap, 0f, 0f, null);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        // Each page must be closed before the next openPage call, since the
                        // renderer allows only one open page at a time.
                        page.close();
                        int pageNumber = i + 1;
                        // Takes the text after the last '/', so a bare name with no '/' is used
                        // whole.
                        String inFileName = inPath.substring(inPath.lastIndexOf("/") + 1, inPath.length());
                        // Output names come from the input file name. "report.pdf" page 2 becomes
                        // "report_page_2.png". The replacement ignores case and applies to every
                        // ".pdf" in the name.
                        String imageName = inFileName.replaceAll("(?i)\\.pdf", "_page_" + (pageNumber) + ".png");
                        FileUtils.saveBitmap(outputDir.getAbsolutePath() + File.separator + imageName, bitmap);
                    }

                    renderer.close();
                    return true;
                }
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void onPostExecute(Boolean isSuccess) {
            super.onPostExecute(isSuccess);
            hideProgress();
            if (isSuccess) {
                // The media scan is run on the output folder path so the new images become visible
                // to other apps.
                FileUtils.scanFile(MainActivity.this, outputDir.getAbsolutePath());
                UiUtils.showToast(MainActivity.this, message);
            } else {
                UiUtils.showToast(MainActivity.this, getResources().getString(R.string.msg_failed_to_convert));
            }
        }
    }

    /**
     * Puts the rotate dialog's first row in the selected state and the other two in the unselected
     * grey, and sets rotateAngle back to 90, matching the visuals the 180 and 270 row handlers set
     * for their own rows.
     */
    public void resetRotateSelection(AppCompatImageView selectedImageView1, AppCompatTextView selectedTextView1,
                                     AppCompatImageView selectedImageView2, AppCompatTextView selectedTextView2,
                                     AppCompatImageView selectedImageView3, AppCompatTextView selectedTextView3,
                                     View selectedCard) {
        rotateAngle = 90;
        selectedImageView1.setImageResource(R.drawable.ic_selected_angle);
        selectedTextView1.setTextColor(ContextCompat.getColor(this,
                R.color.colorAccent));

        selectedImageView2.setImageResource(R.drawable.ic_un_select_angle);
        selectedTextView2.setTextColor(ContextCompat.getColor(this,
                R.color.md_grey_500_dark));

        selectedImageView3.setImageResource(R.drawable.ic_un_select_angle);
        selectedTextView3.setTextColor(ContextCompat.getColor(this,
                R.color.md_grey_500_dark));

    }

    /**
     * Watermark counterpart of resetRotateSelection: highlights the first row, greys the other
     * two, and sets watermarkType to 11.
     */
    public void resetWatermarkSelection(AppCompatImageView selectedImageView1, AppCompatTextView selectedTextView1,
                                        AppCompatImageView selectedImageView2, AppCompatTextView selectedTextView2,
                                        AppCompatImageView selectedImageView3, AppCompatTextView selectedTextView3,
                                        View selectedCard) {

        selectedImageView1.setImageResource(R.drawable.ic_selected_angle);
        selectedTextView1.setTextColor(ContextCompat.getColor(this,
                R.color.colorAccent));

        selectedImageView2.setImageResource(R.drawable.ic_un_select_angle);
        selectedTextView2.setTextColor(ContextCompat.getColor(this,
                R.color.md_grey_500_dark));

        selectedImageView3.setImageResource(R.drawable.ic_un_select_angle);
        selectedTextView3.setTextColor(ContextCompat.getColor(this,
                R.color.md_grey_500_dark));
        watermarkType = 11;
    }

    /**
     * Shows the full-screen overlay with the given label. The empty click listener makes the
     * overlay take taps, so controls beneath cannot start a second job, and onBackPressed ignores
     * back while it is visible.
     */
    public final void showProgress(String message) {
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.conversionLabel.setText(message);
        binding.progressLayout.setOnClickListener(v -> {
        });
    }

    public final void hideProgress() {
        binding.progressLayout.setVisibility(View.GONE);
    }

    /**
     * Static form of hideProgress for code that holds only a MainActivity reference.
     */
    public static void hideProgressFrom(MainActivity activity) {
        activity.hideProgress();
    }

    public final void openMyCreations() {
        startActivity(new Intent(MainActivity.this, MyCreationActivity.class));
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * name may be a single file name or, for a merge, the space-separated list of every protected
     * file; the dialog only informs and has one button.
     */
    public final void showPasswordNeededDialog(String name) {
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(getResources().getString(R.string.msg_to_unlock) + " " + name)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Non-cancelable password dialog for the unlock tool. OK trims the entry and passes it to
     * unlockPdf, a blank entry only shows a prompt, and the dialog closes in both cases, so a
     * blank entry means picking the file again.
     */
    public final void showPasswordDialog(final String filePath) {
        final Dialog dialog = new Dialog(this);

        /*---------------set Custom Dialog------------------*/
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_enter_password);
        dialog.setCanceledOnTouchOutside(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        AppCompatEditText edtPassword = (AppCompatEditText) dialog.findViewById(R.id.edtPassword);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tvOk);
        /*OPEN SOFT INPUT KEY BOARD*/
        new Handler().postDelayed(() -> {
            edtPassword.requestFocus();
            UiUtils.showKeyboard(this, edtPassword);
        }, 200);

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvOk.setOnClickListener(v -> {
            try {
                UiUtils.hideKeyboard(this);
                if (!TextUtils.isEmpty(edtPassword.getText().toString().trim())) {
                    unlockPdf(filePath, edtPassword.getText().toString().trim());
                } else {
                    UiUtils.showToast(this, "Enter Password");
                }
            } catch (Exception e) {
                e.printStackTrace();
                UiUtils.showToast(this, "Try again.");
            }
            dialog.dismiss();

        });
        dialog.show();
    }

    /**
     * Used by every drawer entry and by onBackPressed; it only acts on the drawer at the start
     * edge.
     */
    public final void toggleDrawer() {
        DrawerLayout drawerLayout = binding.drawerLayout;
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Copies the chosen PDF into the folder stored under pdf_save_path, keeping its file name,
     * then opens the copy in MuPDFActivity once the media scanner has seen it.
     */
    @SuppressLint("StaticFieldLeak")
    public class OpenPdfTask extends AsyncTask<Void, Void, Void> {
        public String filePath;

        public OpenPdfTask(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            String outFilePath = PrefsManager.getInstance().getString("pdf_save_path");
            outputFile = new File(outFilePath, new File(filePath).getName());
            showProgress("Opening...");
        }

        @Override
        public Void doInBackground(Void... voids) {
            // The copy runs on a background thread because it can take time for large files; the
            // copy's destination was fixed in onPreExecute.
            FileUtils.copyFile(new File(filePath), outputFile, false);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            hideProgress();
            // The viewer is started only from the scan-completion callback, so the copy is opened
            // after the media scan has finished with it.
            MediaScannerConnection.scanFile(MainActivity.this, new String[]{outputFile.getAbsolutePath()}, null, (path, uri)
                    -> {
                Uri pdfUri = Uri.fromFile(outputFile);
                Intent intent = new Intent(MainActivity.this, MuPDFActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                // The data Uri is a file Uri, so a '#' or '?' in the name stays.
                intent.setData(pdfUri);
                // Viewer options: link highlighting and horizontal scrolling on, idle mode off;
                // docname is a fixed label rather than the file's name.
                intent.putExtra("linkhighlight", true);
                intent.putExtra("idleenabled", false);
                intent.putExtra("horizontalscrolling", true);
                intent.putExtra("docname", "PDF document name");
                startActivity(intent);
            });
        }
    }

    public final void openAppStore() {
        try {
            Uri uri = Uri.parse("market://details?id=com.welsatra.messangerlock");

            startActivity(new Intent(Intent.ACTION_VIEW, uri));

        } catch (Exception e) {
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=com.welsatra.messangerlock");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Sends the rating and feedback text encrypted. The JSON with star, package and text is
     * prefixed with the IV string, encrypted with a 32-length key derived from the encryption_key
     * resource, Base64-encoded and posted as text/plain. Failures before or during the request
     * hide the overlay and are only logged.
     */
    public final void submitRating(int rating, String feedback) {
        try {
            showProgress("Submitting");
            ApiInterface apiInterface = ApiClient.create("http://feedback.example")
                    .apiInterface;
            DataEncryption dataEncryption = new DataEncryption();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("star", String.valueOf(rating));
            jsonObject.put("package", "com.welsatra.messangerlock");
            jsonObject.put("text", feedback);
            String json = jsonObject.toString();

            String KEY = getResources().getString(R.string.encryption_key);
            json = dataEncryption.getIv() + json;
            byte[] b = dataEncryption.crypt(json,
                    DataEncryption.deriveKey(KEY, 32),
                    DataEncryption.Mode.ENCRYPT,
                    dataEncryption.getIv());
            // Base64.DEFAULT breaks the output into lines of 76 characters and ends it with a
            // newline, and the server receives that text as is.
            String encryption = Base64.encodeToString(b, Base64.DEFAULT);
            if (encryption != null) {
                MediaType fileType = MediaType.parse("text/plain");
                RequestBody req = RequestBody.create(fileType, encryption);
                Call<ResponseBody> call = apiInterface.submitFeedback(req);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The overlay is hidden on every response before the body is inspected, so
                        // the user is never held up by decoding the reply.
                        hideProgress();
                        if (response.isSuccessful()) {
                            String decryptStr = null;
                            try {
                                decryptStr = response.body().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                Log.e("onResponse", "body string: " + response.body().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // The reply is decrypted with the same derived key and IV, and the
                            // first 16 characters are dropped, mirroring the way the request
                            // placed the IV string in front of the JSON; the remaining text is
                            // only logged.
                            if (decryptStr != null) {

                                try {

                                    byte[] data = dataEncryption.crypt(decryptStr,
                                            DataEncryption.deriveKey(getResources().getString(R.string.encryption_key), 32),
                                            DataEncryption.Mode.DECRYPT,
                                            dataEncryption.getIv());

                                    String fullData = new String(data);
                                    String actualData = fullData.substring(16, fullData.length());

                                    Log.e("", "data:" + actualData);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        hideProgress();
                    }
                });
            }

        } catch (Exception e) {
            hideProgress();
            e.printStackTrace();
        }
    }

    /**
     * Uploads the protected PDF with its password and, on a successful reply, downloads the
     * unlocked copy into PdfStorage.getOutputFile(6). The overlay is not hidden on that path,
     * because the download step takes over the rest of the flow.
     */
    public final void unlockPdf(String filePath, String password) {
        try {
            if (UiUtils.isNetworkAvailable(MainActivity.this)) {
                showProgress("Unlock Pdf...");
                File orginalFile = new File(filePath);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("password", password);

                ApiInterface apiInterface = ApiClient.create("https://www.sodapdf.com").apiInterface;

                // The part's media type comes from the file's MIME type; OkHttp accepts a null
                // type if the lookup gives nothing parsable.
                String extension = FileUtils.getMimeType(filePath);
                MediaType fileType = MediaType.parse(extension);
                RequestBody file = RequestBody.create(fileType, orginalFile);
                // The file goes under the part name form-data, and the password travels as a
                // separate body holding the JSON text {"password": ...}.
                MultipartBody.Part fileBody = MultipartBody.Part.createFormData("form-data",
                        orginalFile.getName(), file);

                RequestBody password1 = RequestBody.create(MultipartBody.FORM, jsonObject.toString());
                Call<JsonObject> call = apiInterface.unlockPdf(password1, fileBody);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {

                            if (response.isSuccessful()) {
                                // The Gson JsonObject body is turned back into text and reparsed
                                // with org.json; a missing fileid, fileName or source throws
                                // JSONException, which ends in the failure toast.
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                String fileId = jsonObject.getString("fileid");
                                String fileName = jsonObject.getString("fileName");
                                String source = jsonObject.getString("source");
                                // Builds the relative download path from the reply, e.g. fileName
                                // "a b.pdf", fileId "7", source "s" gives
                                // ".../?fileName=a%20b.pdf&fileId=7&source=s".
                                String url = "/api/pdftools/download/?fileName=" + Uri.encode(fileName) + "&fileId=" + Uri.encode(fileId) + "&source=" + Uri.encode(source);
                                downloadFile(MainActivity.this, "https://www.sodapdf.com",
                                        url, PdfStorage.getOutputFile(6),
                                        "PDF Unlock successfully.");
                            } else {
                                hideProgress();
                                UiUtils.showToast(MainActivity.this, getResources().getString(R.string.msg_failed_to_unlock));
                            }
                        } catch (Exception e) {
                            hideProgress();
                            e.printStackTrace();
                            String msg = e.getLocalizedMessage();
                            UiUtils.showToast(MainActivity.this, getResources().getString(R.string.msg_failed_to_unlock));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        hideProgress();
                        String msg = t.getLocalizedMessage();
                        UiUtils.showToast(MainActivity.this, getResources().getString(R.string.msg_failed_to_unlock));
                    }
                });
            } else {
                UiUtils.showLongToast(this,
                        getResources().getString(R.string.msg_no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_unlock));
        }
    }

    /**
     * Resolves a theme attribute such as textColorPrimary to a color; when the attribute refers to
     * a resource, that resource id is passed to ContextCompat.getColor.
     */
    public final int resolveThemeColor(int attrColor) {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(attrColor, typedValue, true);
        final int colorRes =
                typedValue.resourceId != 0 ? typedValue.resourceId : typedValue.data;
        return ContextCompat.getColor(MainActivity.this, colorRes);
    }

    /**
     * Two-step conversion. The upload sends the file with the random name as its Random field, and
     * only a successful reply starts convertPdfToDocJob with that same name, so the job can refer
     * to the uploaded file. With name "abc", the job's InputFileName is "abc.pdf".
     */
    public final void convertPdfToDoc(String filePath, String name) {
        try {
            if (UiUtils.isNetworkAvailable(MainActivity.this)) {
                showProgress("Converting PDF To DOC...");
                ApiInterface apiInterface = ApiClient.create("https://www.pdfaid.com")
                        .apiInterface;
                File sourceFile = new File(filePath);

                final MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("name", sourceFile.getName());
                builder.addFormDataPart("chunk", "0");
                builder.addFormDataPart("chunks", "1");
                builder.addFormDataPart("Random", name);
                builder.addFormDataPart("file", sourceFile.getName(),
                        RequestBody.create(MultipartBody.FORM,
                                sourceFile));

                Call<JsonObject> call = apiInterface.uploadPdfToDoc(builder.build());
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            convertPdfToDocJob(MainActivity.this, filePath, name);
                        } else {
                            hideProgress();
                            UiUtils.showToast(MainActivity.this, getResources().getString(R.string.msg_failed_to_convert));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        hideProgress();
                        UiUtils.showToast(MainActivity.this, getResources().getString(R.string.msg_failed_to_convert));
                    }
                });
            } else {
                hideProgress();
                UiUtils.showLongToast(this,
                        getResources().getString(R.string.msg_no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_convert));
        }
    }

    /**
     * Fetches a relative URL from the given host and leaves saving and the success message to
     * FileDownloadCallback, which receives outputFile and msg. Offline, it hides the overlay,
     * because callers reach it while their progress is still showing.
     */
    public static void downloadFile(MainActivity activity, String domainName, String url, File outputFile, String msg) {
        try {
            if (UiUtils.isNetworkAvailable(activity)) {
                ApiInterface apiInterface = ApiClient.create(domainName).apiInterface;
                Call<ResponseBody> call = apiInterface.downloadFile(url);
                call.enqueue(new FileDownloadCallback(activity, outputFile, msg));
            } else {
                activity.hideProgress();
                UiUtils.showLongToast(activity,
                        activity.getResources().getString(R.string.msg_no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
        }
    }

    /**
     * Single-request conversion: the file is sent with targetformat txt, ocrlan "0", filelocation
     * local and an empty oAuthToken, and PdfToTxtCallback handles the reply and anything after it.
     */
    public final void convertPdfToTxt(String filePath) {
        try {
            if (UiUtils.isNetworkAvailable(MainActivity.this)) {
                showProgress("Converting PDF To TXT...");
                ApiInterface apiInterface = ApiClient.create("https://s2.aconvert.com")
                        .apiInterface;
                File sourceFile = new File(filePath);

                final MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("targetformat", "txt");
                builder.addFormDataPart("ocrlan", "0");
                builder.addFormDataPart("filelocation", "local");
                builder.addFormDataPart("file", sourceFile.getName(),
                        RequestBody.create(MultipartBody.FORM,
                                sourceFile));
                builder.addFormDataPart("oAuthToken", "");
                Call<JsonObject> call = apiInterface.convertPdfToTxt(builder.build());
                call.enqueue(new PdfToTxtCallback(MainActivity.this));
            } else {
                hideProgress();
                UiUtils.showLongToast(this, getResources().getString(R.string.msg_no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_convert));
        }
    }

    /**
     * Same request shape as convertPdfToTxt with targetformat ppt; PptConvertCallback handles the
     * reply.
     */
    public final void convertPdfToPpt(String filePath) {
        try {
            if (UiUtils.isNetworkAvailable(MainActivity.this)) {
                showProgress("Converting PDF To PPT...");
                ApiInterface apiInterface = ApiClient.create("https://s2.aconvert.com")
                        .apiInterface;
                File sourceFile = new File(filePath);

                final MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("targetformat", "ppt");
                builder.addFormDataPart("ocrlan", "0");
                builder.addFormDataPart("filelocation", "local");

                builder.addFormDataPart("file", sourceFile.getName(),
                        RequestBody.create(MultipartBody.FORM,
                                sourceFile));
                builder.addFormDataPart("oAuthToken", "");
                Call<JsonObject> call = apiInterface.convertPdfToPpt(builder.build());
                call.enqueue(new PptConvertCallback(MainActivity.this));
            } else {
                hideProgress();
                UiUtils.showLongToast(this,
                        getResources().getString(R.string.msg_no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_convert));
        }
    }

    /**
     * Same request shape as convertPdfToTxt with targetformat xlsx; ExcelConvertCallback handles
     * the reply.
     */
    public final void convertPdfToExcel(String filePath) {
        try {

            if (UiUtils.isNetworkAvailable(MainActivity.this)) {
                showProgress("Converting PDF To Excel...");
                ApiInterface apiInterface = ApiClient.create("https://s2.aconvert.com")
                        .apiInterface;
                File file = new File(filePath);

                final MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("targetformat", "xlsx");
                builder.addFormDataPart("ocrlan", "0");
                builder.addFormDataPart("filelocation", "local");

                builder.addFormDataPart("file", file.getName(), RequestBody.create(MultipartBody.FORM, file));
                builder.addFormDataPart("oAuthToken", "");
                Call<JsonObject> call = apiInterface.convertPdfToExcel(builder.build());
                call.enqueue(new ExcelConvertCallback(MainActivity.this));

            } else {
                hideProgress();
                UiUtils.showLongToast(this, getResources().getString(R.string.msg_no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_convert));
        }
    }

    /**
     * Second step of compression: it asks the server to run the compress-pdf job for the sid
     * returned by the upload, sending the cookie saved from that upload. CompressCallback receives
     * the path, server file name and sid to continue.
     */
    public static void startCompressJob(MainActivity activity, String filePath, String fileName, String sid) {
        try {
            if (UiUtils.isNetworkAvailable(activity)) {
                ApiInterface apiInterface = ApiClient.create("https://pdfcandy.com")
                        .apiInterface;
                MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
                bodyBuilder.setType(MultipartBody.FORM);
                bodyBuilder.addFormDataPart("job", "compress-pdf");
                bodyBuilder.addFormDataPart("sid", sid);
                MultipartBody requestBody = bodyBuilder.build();
                Call<JsonObject> call = apiInterface.compressPdfJob(activity.cookie, requestBody);
                call.enqueue(new CompressCallback(activity, filePath, fileName, sid));
            } else {
                activity.hideProgress();
                UiUtils.showLongToast(activity,
                        activity.getResources().getString(R.string.msg_no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_compress));
        }
    }

    /**
     * Shows an interstitial ad on roughly one call in three, since nextInt(3) returns 0, 1 or 2
     * and only 1 qualifies, and then opens My Creations. Every path, including a missing ad and
     * any exception, ends by opening My Creations.
     */
    public final void showInterstitialAd() {
        try {
            boolean isAdShouldBeShow = new Random().nextInt(3) == 1;
            if (isAdShouldBeShow) {
                AdmobAdManager admobAdManager = new AdmobAdManager(MainActivity.this);
                if (admobAdManager.getInterstitialAd() != null) {
                    admobAdManager.showDialog();
                    // A loading dialog stays up for 1000 ms before the ad is shown. The content
                    // callback below is registered at once, so it is in place before the delayed
                    // show runs.
                    new Handler().postDelayed(() -> {
                        admobAdManager.dismissDialog();
                        admobAdManager.getInterstitialAd().show(MainActivity.this);
                    }, 1000);

                    admobAdManager.getInterstitialAd().setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            // After the ad closes, My Creations opens and a new interstitial is
                            // requested for a later call.
                            admobAdManager.dismissDialog();
                            openMyCreations();
                            admobAdManager.loadAd(MainActivity.this, getResources().getString(R.string.interstitial_id));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                } else {
                    // With no ad ready, the activity asks for one to load for next time and opens
                    // My Creations without waiting.
                    admobAdManager.dismissDialog();
                    admobAdManager.loadAd(MainActivity.this, getResources().getString(R.string.interstitial_id));
                    openMyCreations();
                }
            } else {
                openMyCreations();
            }
        } catch (Exception e) {
            Log.e("InterstitialAdException", "showNativeAd: " + e.toString());
            openMyCreations();
            e.printStackTrace();
        }
    }

    /**
     * Concatenates every PDF in activity.mergePaths into PdfStorage.getOutputFile(4). All inputs
     * are opened up front, so a missing file throws out of this method; every input is then read
     * fully into memory and parsed before any output page is written. It returns true after
     * writing and scanning; exceptions inside the try give false.
     */
    public static boolean mergePdfFiles(MainActivity activity) throws IOException {
        File outFile = PdfStorage.getOutputFile(4);
        ArrayList<InputStream> arrayList = new ArrayList<>();
        List<String> mergePaths = activity.mergePaths;
        if (mergePaths != null && mergePaths.size() != 0) {
            for (int i = 0; i < activity.mergePaths.size(); i++) {
                String fileName = activity.mergePaths.get(i);
                File file = new File(fileName);
                arrayList.add(new FileInputStream(file));
            }
        }
        // The output stream is opened before the try, so a failure to create the output file also
        // propagates to the caller.
        OutputStream fileOutputStream = new FileOutputStream(outFile);
        try {
            boolean merged = false;
            Document document = new Document();
            ArrayList<PdfReader> readers = new ArrayList<>();

            for (InputStream inputStream : arrayList) {
                byte[] source;
                try {
                    // Each input is read into a byte array and its stream closed at once, so no
                    // file handle stays open while the output is written.
                    source = RandomAccessFileOrArray.InputStreamToArray(inputStream);
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        // closing the source stream is best effort
                    }
                }
                PdfReader reader = new PdfReader(source);

                readers.add(reader);
                int n = reader.getNumberOfPages();
            }
            // A PdfWriter with imported pages drawn as templates at the origin is used here rather
            // than PdfCopy; the page size is set before newPage so each output page takes its
            // source page's size.
            PdfWriter copy = PdfWriter.getInstance(document, fileOutputStream);
            document.open();
            PdfContentByte cb = copy.getDirectContent();
            for (PdfReader reader : readers) {
                // Pages go out in file order, then page order within each file, from 1 up to and
                // including reader.getNumberOfPages(), each at the size of its source page.
                for (int page = 1; page <= reader.getNumberOfPages(); page++) {
                    document.setPageSize(reader.getPageSize(page));
                    document.newPage();
                    cb.addTemplate(copy.getImportedPage(reader, page), 0.0F, 0.0F);
                }
            }
            fileOutputStream.flush();
            document.close();
            fileOutputStream.close();
            // The merged file is scanned so other apps can see it as soon as the task reports
            // success.
            FileUtils.scanFile(activity, outFile.getAbsolutePath());
            merged = true;
            return merged;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * First step of compression: it uploads the file with srv compress-pdf, keeps the response's
     * Set-Cookie value in cookie for the follow-up calls, reads the server file name from
     * meta[0].file, and passes it with the sid to startCompressJob. Offline, only a toast is
     * shown, since the overlay has not been raised yet.
     */
    public final void compressPdf(String path) {
        try {
            if (UiUtils.isNetworkAvailable(MainActivity.this)) {
                showProgress("Compressing PDF...");
                File sourceFile = new File(path);
                ApiInterface apiInterface = ApiClient.create("https://pdfcandy.com")
                        .apiInterface;
                MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
                bodyBuilder.setType(MultipartBody.FORM);

                bodyBuilder.addFormDataPart("srv", "compress-pdf");

                bodyBuilder.addFormDataPart("file[]", sourceFile.getName(),
                        RequestBody.create(MultipartBody.FORM,
                                sourceFile));
                MultipartBody requestBody = bodyBuilder.build();
                Call<JsonObject> call = apiInterface.uploadCompressPdf(requestBody);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call,
                                  Response<JsonObject> response) {
                        // Both sid branches end in the return, so the failure toast after this
                        // block runs only for an unsuccessful reply or an exception while parsing.
                        if (response.isSuccessful()) {
                            try {
                                String body = response.body().toString();
                                Headers headers = response.raw().headers();
                                String head = "Set-Cookie";
                                cookie = headers.get(head);

                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                JSONArray meta = jsonObject.getJSONArray("meta");
                                JSONObject jsonObject1 = meta.getJSONObject(0);
                                String file = jsonObject1.getString("file");
                                if (jsonObject.has("sid")) {
                                    String sid = jsonObject.getString("sid");
                                    MainActivity.startCompressJob(MainActivity.this, path, file, sid);
                                } else {
                                    hideProgress();
                                    UiUtils.showToast(MainActivity.this, getResources().getString(R.string.msg_failed_to_compress));
                                }
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        hideProgress();
                        UiUtils.showToast(MainActivity.this, getResources().getString(R.string.msg_failed_to_compress));
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call,
                                  Throwable t) {
                        String msg = t.getLocalizedMessage();
                        hideProgress();
                        UiUtils.showToast(MainActivity.this, getResources().getString(R.string.msg_failed_to_compress));
                    }
                });
            } else {
                UiUtils.showLongToast(this,
                        getResources().getString(R.string.msg_no_internet));
            }
        } catch (Exception e) {
            UiUtils.showToast(this, getResources().getString(R.string.msg_failed_to_compress));
        }
    }

    /**
     * Status request for a compress job: it posts the sid with the saved cookie, and
     * CompressAndUploadCallback receives the path, file name and sid to act on the result.
     */
    public static void startCompressBySid(MainActivity activity, String filePath, String fileName, String sid) {
        try {
            if (UiUtils.isNetworkAvailable(activity)) {
                ApiInterface apiInterface = ApiClient.create("https://pdfcandy.com")
                        .apiInterface;
                MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
                bodyBuilder.setType(MultipartBody.FORM);

                bodyBuilder.addFormDataPart("sid", sid);
                MultipartBody requestBody = bodyBuilder.build();
                Call<JsonObject> call = apiInterface.compressPdfStatus(activity.cookie, requestBody);
                call.enqueue(new CompressAndUploadCallback(activity, filePath, fileName, sid));
            } else {
                activity.hideProgress();
                UiUtils.showLongToast(activity,
                        activity.getResources().getString(R.string.msg_no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_compress));
        }
    }


    /**
     * Writes each page to its own file, page1.pdf, page2.pdf and so on, in
     * PdfStorage.getFolder(3). It runs on the calling thread, which is the main thread when posted
     * from onActivityResult, and hides the overlay and shows a toast on success and on failure.
     * Any later split into the same folder overwrites files with the same names.
     */
    public void splitPdf(String path) {

        File outputFile = PdfStorage.getFolder(3);
        try {
            /*Create Pdf Reader for input File*/
            PdfReader reader = new PdfReader(path);
            File newSplitFile = new File(path);
            for (int i = 1; i <= reader.getNumberOfPages(); i++) {
                // Each page gets its own Document and PdfCopy, and closing the document finishes
                // that file before the next page starts.
                Document document = new Document();
                File newSplitOutPath = new File(outputFile + "/page" + i + ".pdf");
                PdfCopy writer = new PdfCopy(document,
                        new FileOutputStream(newSplitOutPath));
                document.open();
                writer.addPage(writer.getImportedPage(reader, i));
                document.close();
            }
            hideProgress();
            FileUtils.scanFile(MainActivity.this, outputFile.getAbsolutePath());
            UiUtils.showToast(this, "Split PDF successfully.");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
            UiUtils.showToast(this, getString(R.string.msg_failed_to_split));
        }
    }

    /**
     * Adds angle to every page's /Rotate entry and saves the result to
     * PdfStorage.getOutputFile(2), leaving the source untouched. A page without the entry gets
     * angle itself; otherwise the sum is taken mod 360, so 270 plus 90 gives 0 and 90 plus 180
     * gives 270. Both outcomes hide the overlay and reset rotateAngle to 90.
     */
    public final boolean rotatePdf(int angle, String path) {
        try {
            File outputFile = PdfStorage.getOutputFile(2);
            PdfReader reader = new PdfReader(path);
            int n = reader.getNumberOfPages();
            // Page numbers start with 1
            for (int i = 1; i <= n; i++) {
                PdfDictionary pageObj = reader.getPageN(i);
                PdfNumber rotate = pageObj.getAsNumber(PdfName.ROTATE);
                if (rotate == null) {
                    pageObj.put(PdfName.ROTATE,
                            new PdfNumber(angle));
                } else {
                    pageObj.put(PdfName.ROTATE,
                            new PdfNumber((rotate.intValue() + angle) % 360));
                }
            }
            FileOutputStream fileOutputStream = new FileOutputStream(
                    outputFile.getAbsolutePath());
            // Closing the stamper writes the reader's changed page dictionaries to the output
            // stream; the reader is closed only afterwards because the stamper still reads from
            // it.
            PdfStamper stamper = new PdfStamper(reader,
                    fileOutputStream);
            stamper.close();
            reader.close();
            FileUtils.scanFile(this, outputFile.getAbsolutePath());
            hideProgress();
            UiUtils.showToast(this, "PDF rotate successfully.");
            rotateAngle = 90;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
            UiUtils.showToast(this, "Something went wrong while rotating PDF.");
            rotateAngle = 90;
            return false;
        }
    }

    /**
     * Status request that posts the sid with the saved cookie through pptToPdfStatus;
     * PptToPdfCallback receives the path, file name, sid and output path to continue.
     */
    public static void startPdfToPptJob(MainActivity activity, String filePath, String fileName,
                                        String sid, String outputFilePath) {
        try {
            if (UiUtils.isNetworkAvailable(activity)) {
                ApiInterface apiInterface = ApiClient.create("https://pdfcandy.com")
                        .apiInterface;
                MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
                bodyBuilder.setType(MultipartBody.FORM);

                bodyBuilder.addFormDataPart("sid", sid);
                MultipartBody requestBody = bodyBuilder.build();
                Call<JsonObject> call = apiInterface.pptToPdfStatus(activity.cookie, requestBody);
                call.enqueue(new PptToPdfCallback(activity, filePath, fileName, sid, outputFilePath));
            } else {
                activity.hideProgress();
                UiUtils.showLongToast(activity,
                        activity.getResources().getString(R.string.msg_no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
        }
    }

    /**
     * Lets the user pick 90, 180 or 270 degrees. Each row updates rotateAngle and the highlight,
     * and OK posts rotatePdf 2500 ms later with the value rotateAngle holds when the post runs.
     * Cancel leaves rotateAngle as last chosen, so the next dialog opens with that row
     * highlighted.
     */
    public final void showRotateDialog(String path) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_select_rotate_angel);
        dialog.setCanceledOnTouchOutside(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        LinearLayout ll90 = (LinearLayout) dialog.findViewById(R.id.ll90);
        AppCompatImageView iv90 = (AppCompatImageView) dialog.findViewById(R.id.iv90);
        AppCompatTextView tv90 = (AppCompatTextView) dialog.findViewById(R.id.tv90);

        LinearLayout ll180 = (LinearLayout) dialog.findViewById(R.id.ll180);
        AppCompatImageView iv180 = (AppCompatImageView) dialog.findViewById(R.id.iv180);
        AppCompatTextView tv180 = (AppCompatTextView) dialog.findViewById(R.id.tv180);

        LinearLayout ll270 = (LinearLayout) dialog.findViewById(R.id.ll270);
        AppCompatImageView iv270 = (AppCompatImageView) dialog.findViewById(R.id.iv270);
        AppCompatTextView tv270 = (AppCompatTextView) dialog.findViewById(R.id.tv270);

        TextView tvCancel = (AppCompatTextView) dialog.findViewById(R.id.tvCancel);
        TextView tvOk = (AppCompatTextView) dialog.findViewById(R.id.tvOk);
        // Only the row matching rotateAngle is highlighted at open; the other rows keep the look
        // their layout gives them.
        if (rotateAngle == 90) {
            iv90.setImageResource(R.drawable.ic_selected_angle);
            tv90.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.colorAccent));
        } else if (rotateAngle == 180) {
            iv180.setImageResource(R.drawable.ic_selected_angle);
            tv180.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.colorAccent));
        } else if (rotateAngle == 270) {
            iv270.setImageResource(R.drawable.ic_selected_angle);
            tv270.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.colorAccent));
        }
        // The 90-degree row is handled by ToolClickListener, which receives this activity and all
        // six views; the other two rows are handled inline below.
        ll90.setOnClickListener(new ToolClickListener(this, iv90, tv90, iv180, tv180, iv270, tv270));
        ll180.setOnClickListener(v -> {
            rotateAngle = 180;
            iv90.setImageResource(R.drawable.ic_un_select_angle);
            tv90.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.md_grey_500_dark));

            iv180.setImageResource(R.drawable.ic_selected_angle);
            tv180.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.colorAccent));


            iv270.setImageResource(R.drawable.ic_un_select_angle);
            tv270.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.md_grey_500_dark));

        });
        ll270.setOnClickListener(v -> {
            rotateAngle = 270;
            iv90.setImageResource(R.drawable.ic_un_select_angle);
            tv90.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.md_grey_500_dark));

            iv180.setImageResource(R.drawable.ic_un_select_angle);
            tv180.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.md_grey_500_dark));

            iv270.setImageResource(R.drawable.ic_selected_angle);
            tv270.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.colorAccent));
        });

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvOk.setOnClickListener(v -> {
            try {
                showProgress("Rotating PDF...");
                // The dialog is dismissed at once, while the rotation itself runs on the main
                // thread after the delay, once the overlay is visible.
                new Handler().postDelayed(() -> {
                    rotatePdf(rotateAngle, path);
                }, 2500);

            } catch (Exception e) {
                e.printStackTrace();
                UiUtils.showToast(this, "Try again.");
            }
            dialog.dismiss();

        });
        dialog.show();
    }

    /**
     * Lets the user pick the watermark type and passes it, with the path, to AddWatermarkActivity.
     * watermarkType is reset to 11 each time the dialog opens, so it always starts with the first
     * row selected.
     */
    public final void showWatermarkDialog(String filePath) {
        watermarkType = 11;
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_select_watermark_type);
        dialog.setCanceledOnTouchOutside(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        LinearLayout llTextWatermark = (LinearLayout) dialog.findViewById(R.id.llTextWatermark);
        AppCompatImageView ivTextWatermark = (AppCompatImageView) dialog.findViewById(R.id.ivTextWatermark);
        AppCompatTextView tvTextWatermark = (AppCompatTextView) dialog.findViewById(R.id.tvTextWatermark);

        LinearLayout llImageWatermark = (LinearLayout) dialog.findViewById(R.id.llImageWatermark);
        AppCompatImageView ivImageWatermark = (AppCompatImageView) dialog.findViewById(R.id.ivImageWatermark);
        AppCompatTextView tvImageWatermark = (AppCompatTextView) dialog.findViewById(R.id.tvImageWatermark);

        LinearLayout llBothWatermark = (LinearLayout) dialog.findViewById(R.id.llBothWatermark);
        AppCompatImageView ivBothWatermark = (AppCompatImageView) dialog.findViewById(R.id.ivBothWatermark);
        AppCompatTextView tvBothWatermark = (AppCompatTextView) dialog.findViewById(R.id.tvBothWatermark);

        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tvOk);

        if (watermarkType == 11) {
            ivTextWatermark.setImageResource(R.drawable.ic_selected_angle);
            tvTextWatermark.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.colorAccent));
        } else if (watermarkType == 22) {
            ivImageWatermark.setImageResource(R.drawable.ic_selected_angle);
            tvImageWatermark.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.colorAccent));
        } else if (watermarkType == 33) {
            ivBothWatermark.setImageResource(R.drawable.ic_selected_angle);
            tvBothWatermark.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.colorAccent));
        }
        // The first row is handled by MenuClickListener with this activity and all six views; the
        // image and both rows set 22 and 33 inline.
        llTextWatermark.setOnClickListener(new MenuClickListener(this, ivTextWatermark, tvTextWatermark, ivImageWatermark, tvImageWatermark, ivBothWatermark, tvBothWatermark));
        llImageWatermark.setOnClickListener(v -> {
            ivImageWatermark.setImageResource(R.drawable.ic_selected_angle);
            tvImageWatermark.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.colorAccent));

            ivTextWatermark.setImageResource(R.drawable.ic_un_select_angle);
            tvTextWatermark.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.md_grey_500_dark));

            ivBothWatermark.setImageResource(R.drawable.ic_un_select_angle);
            tvBothWatermark.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.md_grey_500_dark));

            watermarkType = 22;
        });
        llBothWatermark.setOnClickListener(v -> {
            ivBothWatermark.setImageResource(R.drawable.ic_selected_angle);
            tvBothWatermark.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.colorAccent));


            ivImageWatermark.setImageResource(R.drawable.ic_un_select_angle);
            tvImageWatermark.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.md_grey_500_dark));

            ivTextWatermark.setImageResource(R.drawable.ic_un_select_angle);
            tvTextWatermark.setTextColor(ContextCompat.getColor(MainActivity.this,
                    R.color.md_grey_500_dark));

            watermarkType = 33;
        });

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The dialog closes before the next screen starts, and the type is sent as extra_type next
        // to the path.
        tvOk.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(MainActivity.this, AddWatermarkActivity.class).putExtra("extra_selected_documents", filePath).putExtra("extra_type", watermarkType));
        });
        dialog.show();
    }

    /**
     * Builds one PDF page per picked image, sized to the display in pixels, into
     * PdfStorage.getOutputFile(13). It ends in onPostExecute on success and in onCancelled when
     * any image cannot be decoded or the file cannot be written. The constructor keeps no
     * reference to its argument.
     */
    @SuppressLint("StaticFieldLeak")
    public class ImagesToPdfTask extends AsyncTask<Void, Void, Void> {

        public ImagesToPdfTask(Context mainActivity) {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgress("Converting to PDF...");
        }

        @Override
        public Void doInBackground(Void... voids) {
            Bitmap bitmap;
            // Each image is decoded here into bitmaps and images, then decoded again from its path
            // for its page below. A file that does not decode is still listed here, and the second
            // decode is what stops the task.
            if (imagePaths != null && imagePaths.size() != 0) {
                for (int i = 0; i < imagePaths.size(); i++) {
                    bitmap = BitmapFactory.decodeFile(imagePaths.get(i));
                    bitmaps.add(bitmap);
                    PdfImages pdfImages = new PdfImages(imagePaths.get(i),
                            null, bitmap);
                    images.add(pdfImages);
                }
            }
            File output = PdfStorage.getOutputFile(13);
            try {


                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                // Page height and width come from the display's pixel size, for example 2340 by
                // 1080, and PageInfo.Builder takes width first, so i2 is passed before i.
                float d = (float) displaymetrics.heightPixels;
                float d2 = (float) displaymetrics.widthPixels;
                int i = (int) d;
                int i2 = (int) d2;
                FileOutputStream fileOutputStream = new FileOutputStream(output);

                PdfDocument pdfDocument = new PdfDocument();
                for (int i3 = 0; i3 < images.size(); i3++) {
                    Bitmap compressBitmap = BitmapFactory.decodeFile(images.get(i3).filePath);
                    if (compressBitmap == null) {
                        // An undecodable path ends the whole conversion through the IOException
                        // handler, so no partial PDF is reported as done.
                        throw new IOException("Not an image: " + images.get(i3).filePath);
                    }
                    // Page numbers passed to PdfDocument start at 1, so the image at index i3
                    // becomes page i3 + 1.
                    PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(i2, i, i3 + 1).create());
                    Canvas canvas = startPage.getCanvas();
                    Paint paint = new Paint();
                    paint.setColor(Color.WHITE);
                    canvas.drawPaint(paint);
                    // The offsets center the image on the page. Binary minus binds tighter than
                    // >>, so each is (canvas size − bitmap size) / 2, rounded toward negative
                    // infinity. For example, a 1080-wide page and an 800-wide bitmap give (1080 −
                    // 800) >> 1 = 140. An image larger than the page is first scaled down about
                    // the page centre to fit, keeping its proportions.
                    float scale = Math.min(1f, Math.min((float) canvas.getWidth() / compressBitmap.getWidth(), (float) canvas.getHeight() / compressBitmap.getHeight()));
                    // Worked case: a 2160 by 1620 bitmap on a 1080 by 2340 page gives scale min(1,
                    // 0.5, 1.44) = 0.5 and offsets −540 and 360; scaling about (540, 1170) maps x
                    // from −540 to 0 and the right edge from 1620 to 1080, so the image fills the
                    // width exactly.
                    canvas.scale(scale, scale, canvas.getWidth() / 2f, canvas.getHeight() / 2f);
                    canvas.drawBitmap(compressBitmap, (float) (canvas.getWidth() - compressBitmap.getWidth() >> 1), (float) (canvas.getHeight() - compressBitmap.getHeight() >> 1), null);
                    pdfDocument.finishPage(startPage);
                    // Recycling each page's bitmap after finishPage releases its pixels before the
                    // next image is decoded.
                    compressBitmap.recycle();
                }

                // PdfDocument is written only after every page is finished, then it and the stream
                // are closed.
                pdfDocument.writeTo(fileOutputStream);
                pdfDocument.close();
                fileOutputStream.close();
                FileUtils.scanFile(MainActivity.this, output.getAbsolutePath());
            } catch (IOException e2) {
                e2.printStackTrace();
                // Cancelled, the task ends in onCancelled instead of reporting success.
                cancel(false);
            }
            return null;
        }

        /**
         * Runs on the main thread in place of onPostExecute after cancel, so the overlay is hidden
         * and only the failure message appears.
         */
        @Override
        public void onCancelled() {
            hideProgress();
            UiUtils.showToast(MainActivity.this, "Failed Image to PDF convert.");
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            hideProgress();
            UiUtils.showToast(MainActivity.this, "Image to PDF convert successfully.");
        }
    }

    /**
     * Job request for a PPT conversion: it posts job ppt-to-pdf with the sid and saved cookie, and
     * OfficeToPdfCallback receives the path, file name, sid and output path.
     */
    public static void startPptToPdf(MainActivity activity, String filePath, String fileName, String sid, String outputFilePath) {

        try {
            if (UiUtils.isNetworkAvailable(activity)) {
                ApiInterface apiInterface = ApiClient.create("https://pdfcandy.com")
                        .apiInterface;
                MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
                bodyBuilder.setType(MultipartBody.FORM);
                bodyBuilder.addFormDataPart("job", "ppt-to-pdf");
                bodyBuilder.addFormDataPart("sid", sid);
                MultipartBody requestBody = bodyBuilder.build();
                Call<JsonObject> call = apiInterface.pptToPdfJob(activity.cookie, requestBody);
                call.enqueue(new OfficeToPdfCallback(activity, filePath, fileName, sid, outputFilePath));
            } else {
                activity.hideProgress();
                UiUtils.showLongToast(activity,
                        activity.getResources().getString(R.string.msg_no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
        }
    }

    /**
     * Second step of the DOC conversion. fileName is the random name used at upload, so
     * InputFileName becomes that name plus ".pdf", while a new random string becomes
     * OutputFileName. The JSON is sent as text/plain and PdfToDocxCallback receives the output
     * name.
     */
    public static void convertPdfToDocJob(MainActivity activity, String filePath, String fileName) {
        try {
            if (UiUtils.isNetworkAvailable(activity)) {
                File sourceFile = new File(filePath);
                ApiInterface apiInterface = ApiClient.create("https://www.pdfaid.com")
                        .apiInterface;
                String name = PdfStorage.generateRandomString();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("InputFileName", fileName + ".pdf");
                jsonObject.put("OutputFileName", name);
                RequestBody fromText = RequestBody.create(MediaType.parse("text/plain"), jsonObject.toString());
                Call<JsonObject> call = apiInterface.convertPdfToDoc(fromText);
                call.enqueue(new PdfToDocxCallback(activity, name));
            } else {
                activity.hideProgress();
                UiUtils.showLongToast(activity,
                        activity.getResources().getString(R.string.msg_no_internet));
            }
        } catch (Exception e) {
            activity.hideProgress();
            UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
            e.printStackTrace();
        }
    }

    /**
     * Spreadsheet counterpart of convertPdfToDocJob: InputFileName is fileName plus ".xlsx", all
     * worksheets with grid lines are requested, and the title, author, subject and keywords are
     * sent empty. ExcelToPdfCallback receives the new output name.
     */
    public static void convertXlsxToPdfJob(MainActivity activity, String filePath, String fileName) {
        try {
            if (UiUtils.isNetworkAvailable(activity)) {
                File sourceFile = new File(filePath);
                ApiInterface apiInterface = ApiClient.create("https://www.pdfaid.com")
                        .apiInterface;
                String name = PdfStorage.generateRandomString();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("InputFileName", fileName + ".xlsx");
                jsonObject.put("OutputFileName", name);
                jsonObject.put("Worksheet", "All");
                jsonObject.put("Grid", "Yes");
                jsonObject.put("Title", "");
                jsonObject.put("Author", "");
                jsonObject.put("Subject", "");
                jsonObject.put("Keywords", "");
                RequestBody fromText = RequestBody.create(MediaType.parse("text/plain"), jsonObject.toString());
                Call<JsonObject> call = apiInterface.convertExcelToPdf(fromText);
                call.enqueue(new ExcelToPdfCallback(activity, name));
            } else {
                activity.hideProgress();
                UiUtils.showLongToast(activity,
                        activity.getResources().getString(R.string.msg_no_internet));
            }
        } catch (Exception e) {
            activity.hideProgress();
            UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
            e.printStackTrace();
        }
    }

    /**
     * Job request for an HTML conversion: it posts job html-to-pdf with the sid and saved cookie,
     * and ConvertResultCallback receives the path, file name, sid and output path.
     */
    public static void startHtmlToPdfJob(MainActivity activity, String filePath, String fileName, String sid,
                                         String outputFilePath) {
        try {
            if (UiUtils.isNetworkAvailable(activity)) {
                ApiInterface apiInterface = ApiClient.create("https://pdfcandy.com")
                        .apiInterface;
                MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
                bodyBuilder.setType(MultipartBody.FORM);
                bodyBuilder.addFormDataPart("job", "html-to-pdf");
                bodyBuilder.addFormDataPart("sid", sid);
                MultipartBody requestBody = bodyBuilder.build();
                Call<JsonObject> call = apiInterface.htmlToPdfJob(activity.cookie, requestBody);
                call.enqueue(new ConvertResultCallback(activity, filePath, fileName, sid, outputFilePath));
            } else {
                activity.hideProgress();
                UiUtils.showLongToast(activity,
                        activity.getResources().getString(R.string.msg_no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
        }
    }

    /**
     * Status request for an HTML conversion: it posts the sid with the saved cookie, and
     * HtmlToPdfCallback receives the path, file name, sid and outPath.
     */
    public static void startHtmlToPdfBySid(MainActivity activity, String filePath, String fileName, String sid,
                                           String outPath) {
        try {
            if (UiUtils.isNetworkAvailable(activity)) {
                ApiInterface apiInterface = ApiClient.create("https://pdfcandy.com")
                        .apiInterface;
                MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
                bodyBuilder.setType(MultipartBody.FORM);
                bodyBuilder.addFormDataPart("sid", sid);
                MultipartBody requestBody = bodyBuilder.build();
                Call<JsonObject> call = apiInterface.htmlToPdfStatus(activity.cookie, requestBody);
                call.enqueue(new HtmlToPdfCallback(activity, filePath, fileName, sid, outPath));
            } else {
                activity.hideProgress();
                UiUtils.showLongToast(activity,
                        activity.getResources().getString(R.string.msg_no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
        }
    }

    /**
     * Copies a response body to the given file in 4096-byte chunks and returns true only after the
     * whole stream is written and flushed. An IOException during the copy returns false, and if
     * closing either stream throws in the finally block, the pending true is discarded and the
     * outer handler returns false.
     */
    public static boolean writeResponseToFile(MainActivity activity, File path, ResponseBody responseBody) {
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                responseBody.contentLength();
                inputStream = responseBody.byteStream();
                outputStream = new FileOutputStream(path);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        outputStream.flush();
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Back closes an open drawer first and does nothing while the progress overlay is showing.
     * Otherwise it shows the rating dialog until the user has rated, and after that it closes
     * every activity in the task.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = binding.drawerLayout;
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            toggleDrawer();
            return;
        }
        if (binding.progressLayout.getVisibility() == View.VISIBLE) {
            // Ignore back presses while an operation is in progress.
        } else {
            PrefsManager.getInstance();
            if (!PrefsManager.prefs.getBoolean("rate_us", false)) {
                // A one-element array so that the rating listener, the dialog's button listener
                // and the submit handler all read and update the same value.
                final float[] rating = {0};
                Dialog ratingDialog = new Dialog(MainActivity.this, R.style.Theme_Dialog);
                ratingDialog.setCancelable(false);
                ratingDialog.setContentView(R.layout.rating_dialog);
                ratingDialog.getWindow().
                        getAttributes().windowAnimations = R.style.popup_window_animation;
                ratingDialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
                TextView notNowText = ratingDialog.findViewById(R.id.notNow1);
                notNowText.setVisibility(View.VISIBLE);

                EditText feedback = ratingDialog.findViewById(R.id.feedback);

                // Feedback and title colors are resolved from the current theme rather than fixed,
                // so the dialog follows the app theme.
                feedback.setTextColor(resolveThemeColor(android.R.attr.textColorPrimary));
                feedback.setHintTextColor(resolveThemeColor(android.R.attr.textColorTertiary));

                TextView title = ratingDialog.findViewById(R.id.title_txt);
                String title_txt = String.format(getString(R.string.rate_title), getString(R.string.app_name));
                title.setText(title_txt);

                title.setTextColor(resolveThemeColor(android.R.attr.textColorPrimary));
                notNowText.setTextColor(resolveThemeColor(android.R.attr.textColorTertiary));

                LinearLayout feedback_layout = ratingDialog.findViewById(R.id.feedback_layout);
                LinearLayout feeback_layout_submit = ratingDialog.findViewById(R.id.feeback_layout_submit);
                LinearLayout rate_submit_layout = ratingDialog.findViewById(R.id.rate_submit_layout);

                ImageView emoji = ratingDialog.findViewById(R.id.emoji);
                RatingBar ratingBar = ratingDialog.findViewById(R.id.ratingBar);
                ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, rating, emoji, feedback_layout, rate_submit_layout, feeback_layout_submit));

                TextView button = ratingDialog.findViewById(R.id.button);
                TextView msg1 = ratingDialog.findViewById(R.id.msg1);
                TextView submit = ratingDialog.findViewById(R.id.submit);
                TextView text_quote = ratingDialog.findViewById(R.id.text_quote);
                button.setOnClickListener(new RatingDialogClickListener(this, rating, title, msg1, submit, feedback_layout, ratingBar, feeback_layout_submit, text_quote, rate_submit_layout, ratingDialog));
                // Not now closes the dialog and finishes every activity in the task, so it exits
                // the app instead of returning to the screen.
                notNowText.setOnClickListener(v -> {
                    ratingDialog.dismiss();
                    finishAffinity();
                });
                // Empty feedback is refused with a prompt. Otherwise the rating is sent and
                // rate_us is set to true at once, whatever the network result, so the dialog never
                // appears again; it is dismissed 200 ms later and the activity stays open.
                submit.setOnClickListener(v -> {
                    String feedbackText = feedback.getText().toString().trim();
                    if (feedbackText.length() != 0) {
                        submitRating((int) rating[0], feedbackText);
                        PrefsManager.getInstance().setBoolean("rate_us", true);
                        new Handler().postDelayed(() -> {
                            ratingDialog.dismiss();
                            UiUtils.showLongToast(this, "Thank you for  valuable Feedback.");
                        }, 200);
                    } else {
                        UiUtils.showToast(this, "Please write something.");
                    }
                });
                ratingDialog.show();
            } else {
                finishAffinity();
            }
        }

    }

    /**
     * Closes the drawer and shares a plain-text store link built from this app's own package name
     * through the system chooser.
     */
    public void onShareClick(View view) {
        toggleDrawer();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String sAux = "https://play.google.com/store/apps/details?id=" + getPackageName();
        sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share with"));
    }

    public void onRateClick(View view) {
        toggleDrawer();
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent launchIntent = new Intent(Intent.ACTION_VIEW, uri);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(launchIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" +
                            getApplicationContext().getPackageName())));
        }
    }

    /**
     * The primary and fallback intents use the same web URL; the fallback differs only in carrying
     * none of the launch flags.
     */
    public void onMoreAppsClick(View view) {
        toggleDrawer();
        Uri uri = Uri.parse("https://play.google.com/store/search?q=pub%3AExample%20Publisher&c=apps&gl=us");
        Intent launchIntent = new Intent(Intent.ACTION_VIEW, uri);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(launchIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/search?q=pub%3AExample%20Publisher&c=apps&gl=us")));
        }
    }

    /**
     * Closes the drawer and opens the privacy policy screen with the same slide animation the tool
     * screens use.
     */
    public void onPrivacyClick(View view) {
        toggleDrawer();
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }


    /**
     * Action for the rating dialog's main button. It needs a connection; without one it only shows
     * a toast. A rating of 3 or less switches the dialog to the feedback form and locks the rating
     * bar. Anything higher, such as 3.5, opens the store, marks the app rated, and closes both the
     * dialog and this activity.
     */
    public void handleRatingSubmit(float[] rating, TextView title, TextView msg1, TextView submit,
                                   LinearLayout feedback_layout, RatingBar ratingBar,
                                   LinearLayout feeback_layout_submit,
                                   TextView text_quote,
                                   LinearLayout rate_submit_layout,
                                   Dialog ratingDialog, View v) {
        if (UiUtils.isNetworkAvailable(MainActivity.this)) {
            if (rating[0] <= 3) {
                String title_txt = String.format(getString(R.string.feedback_txt), getString(R.string.app_name));
                title.setText(title_txt);
                msg1.setText("Your opinion matters to us!");

                title.setGravity(Gravity.CENTER);
                msg1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));

                submit.setVisibility(View.VISIBLE);
                feedback_layout.setVisibility(View.GONE);

                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setClickable(false);
                ratingBar.setEnabled(false);
                feeback_layout_submit.setVisibility(View.VISIBLE);

                text_quote.setTextColor(resolveThemeColor(android.R.attr.textColorPrimary));
                rate_submit_layout.setVisibility(View.VISIBLE);

            } else {
                openAppStore();
                PrefsManager.getInstance().setBoolean("rate_us", true);
                ratingDialog.dismiss();
                finish();
            }
        } else {
            UiUtils.showToast(getApplicationContext(), "Please turn on Internet Connection.");
        }
    }


    /**
     * Handles request 100. When both permissions are granted, it re-runs checkPermissionsAndStart,
     * which builds the screen. When the system will still show a rationale, the dialog asks again;
     * otherwise it sends the user to this app's settings screen, which returns through
     * onActivityResult with code 100. Cancel re-runs the check, which asks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100 && grantResults.length > 0) {
            // Indexes 0 and 1 follow the order of every request here: read storage first, then
            // write storage.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                checkPermissionsAndStart();
            } else {
                AlertDialog.Builder builder;
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    builder = new AlertDialog.Builder(this);
                    builder.setTitle("Need Permission");
                    builder.setMessage("This app must need all required permissions for specific feature working purpose.");
                    builder.setPositiveButton("Grant", (dialog, which) -> {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                    });
                    builder.setNegativeButton("Cancel", (dialog, which) -> {
                        dialog.cancel();
                        checkPermissionsAndStart();
                    });
                } else {
                    builder = new AlertDialog.Builder(this);
                    builder.setTitle("Need Permission");
                    builder.setMessage("This app must allow all permissions asking on screen. Press 'Allow' to redirect in " + getString(R.string.app_name) + " settings.");
                    builder.setPositiveButton("Allow", (dialog, which) -> {
                        dialog.cancel();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, 100);
                    });
                    builder.setNegativeButton("Cancel", (dialog, which) -> {
                        dialog.cancel();
                        checkPermissionsAndStart();
                    });
                }

                // The dialog cannot be dismissed without a choice, so every path leads back into
                // another permission check.
                builder.setCancelable(false);
                builder.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Below API 23 permissions are granted at install, so the screen is built straight away.
     * Otherwise it requests whichever of read and write storage is missing, and the result arrives
     * in onRequestPermissionsResult with code 100.
     */
    public void checkPermissionsAndStart() {
        if (Build.VERSION.SDK_INT >= 23
                && (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

        } else {
            setupViews();
        }
    }

    /**
     * Downloads url with HttpURLConnection into destinationFile and returns the file's absolute
     * path, or an empty string if anything throws. onPostExecute always hides the overlay but
     * scans and shows the message only for a non-empty path; the execute parameters are ignored in
     * favour of the constructor's url.
     */
    @SuppressLint("StaticFieldLeak")
    public class DownloadTask extends AsyncTask<String, Void, String> {

        public File destinationFile;
        public String url, message;

        public DownloadTask(String url, File destinationFile, String message) {
            this.url = url;
            this.destinationFile = destinationFile;
            this.message = message;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {

            String filepath = "";

            int file_size = 0;

            HttpURLConnection conn = null;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                URL fileUrl = new URL(url);
                conn = (HttpURLConnection) fileUrl.openConnection();

                conn.connect();
                // A non-200 code is only logged; for error codes getInputStream below throws,
                // which ends the task with an empty path and no message.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.d("downloadTXTFile", "Server ResponseCode=" + conn.getResponseCode() + " ResponseMessage=" + conn.getResponseMessage());
                }

                inputStream = conn.getInputStream();
                // might be -1: server did not report the length
                file_size = conn.getContentLength();
                Log.d("downloadTXTFile", "destinationFilePath=" + destinationFile);
                outputStream = new FileOutputStream(destinationFile);

                byte[] data = new byte[4096];
                int count;
                // Copies in 4096-byte chunks until read returns -1, so the whole body is written
                // whether or not the server reported a length.
                while ((count = inputStream.read(data)) != -1) {
                    outputStream.write(data, 0, count);
                }
                filepath = destinationFile.getAbsolutePath();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream != null)
                        outputStream.close();
                    if (inputStream != null)
                        inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (conn != null)
                    conn.disconnect();
            }
            return filepath;
        }

        @Override
        public void onPostExecute(String file_url) {
            hideProgress();
            if (!TextUtils.isEmpty(file_url)) {
                FileUtils.scanFile(MainActivity.this, file_url);
                UiUtils.showToast(MainActivity.this, message);
            }
        }
    }


    /**
     * Runs mergePdfFiles off the main thread between showing and hiding the merge overlay. An
     * exception thrown out of it, such as a selected file that cannot be opened, shows the failure
     * toast from the main thread and leaves the result false.
     */
    @SuppressLint("StaticFieldLeak")
    public class MergePdfTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgress("Merging PDF...");
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            boolean merge = false;
            try {
                merge = mergePdfFiles(MainActivity.this);
            } catch (Exception e) {
                runOnUiThread(() -> {
                    UiUtils.showToast(MainActivity.this, getResources().getString(R.string.msg_failed_to_merge));
                });
                e.printStackTrace();
            }
            return merge;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            hideProgress();
            if (aBoolean) {
                UiUtils.showToast(MainActivity.this, "Merge PDF successfully.");
            } else {
                UiUtils.showToast(MainActivity.this, getResources().getString(R.string.msg_failed_to_merge));
            }
        }
    }
}
