/*
 * Builds the concrete binding for a DrawerLayout-rooted screen with an included tool bar. The
 * static tables tell mapBindings where each view goes in a 67-slot array: slot 0 is the root, slot
 * 1 the view holding the include, slot 2 the tool bar's own binding, and slots 3 to 66 the ids in
 * viewIdMap. The constructor passes the views to HomeScreenBaseBinding, then calls invalidateAll,
 * which also marks the tool bar dirty. hasPendingBindings and executeBindings likewise consult and
 * run the tool bar binding after handling this binding's own flag word.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsatra.messangerlock.R;

public class HomeScreenBinding extends HomeScreenBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Sized 67 to match the slot count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        // The include named tool_bar sits inside the view at slot 1, and its binding, inflated
        // from R.layout.tool_bar, goes to slot 2; the three arrays are parallel, one entry per
        // include.
        sIncludes.setIncludes(1
                , new String[] {"tool_bar"}
                , new int[] {2}
                , new int[] {R.layout.tool_bar});
        // Ids looked up by mapBindings, each given a fixed slot; numbering starts at 3 because
        // slots 0 to 2 are taken by the root, the include's parent and the include.
        viewIdMap = new SparseIntArray();
        // Stems come in Button, Icon, Label order: llPdfEditor 3, ivPdfEditor 4, tvPdfEditor 5,
        // then the next stem starts at 6.
        viewIdMap.put(R.id.llPdfEditor, 3);
        viewIdMap.put(R.id.ivPdfEditor, 4);
        viewIdMap.put(R.id.tvPdfEditor, 5);
        viewIdMap.put(R.id.llRotatePdf, 6);
        viewIdMap.put(R.id.ivRotatePdf, 7);
        viewIdMap.put(R.id.tvRotatePdf, 8);
        viewIdMap.put(R.id.llSplitPdf, 9);
        viewIdMap.put(R.id.ivSplitPdf, 10);
        viewIdMap.put(R.id.tvSplitPdf, 11);
        viewIdMap.put(R.id.llMergePdf, 12);
        viewIdMap.put(R.id.ivMergePdf, 13);
        viewIdMap.put(R.id.tvMergePdf, 14);
        viewIdMap.put(R.id.llCompressPdf, 15);
        viewIdMap.put(R.id.ivCompressPdf, 16);
        viewIdMap.put(R.id.tvCompressPdf, 17);
        viewIdMap.put(R.id.llUnLockPdf, 18);
        viewIdMap.put(R.id.ivUnLockPdf, 19);
        viewIdMap.put(R.id.tvUnLockPdf, 20);
        viewIdMap.put(R.id.llPdfToDoc, 21);
        viewIdMap.put(R.id.ivPdfToDoc, 22);
        viewIdMap.put(R.id.tvPdfToDoc, 23);
        viewIdMap.put(R.id.llPdfToTxt, 24);
        viewIdMap.put(R.id.ivPdfToTxt, 25);
        viewIdMap.put(R.id.tvPdfToTxt, 26);
        viewIdMap.put(R.id.llPdfToPpt, 27);
        viewIdMap.put(R.id.ivPdfToPpt, 28);
        viewIdMap.put(R.id.tvPdfToPpt, 29);
        viewIdMap.put(R.id.llPdfToExcel, 30);
        viewIdMap.put(R.id.ivPdfToExcel, 31);
        viewIdMap.put(R.id.tvPdfToExcel, 32);
        viewIdMap.put(R.id.llExcelToPdf, 33);
        viewIdMap.put(R.id.ivExcelToPdf, 34);
        viewIdMap.put(R.id.tvExcelToPdf, 35);
        viewIdMap.put(R.id.llHtmlToPdf, 36);
        viewIdMap.put(R.id.ivHtmlToPdf, 37);
        viewIdMap.put(R.id.tvHtmlToPdf, 38);
        viewIdMap.put(R.id.llPptToPdf, 39);
        viewIdMap.put(R.id.ivPptToPdf, 40);
        viewIdMap.put(R.id.tvPptToPdf, 41);
        viewIdMap.put(R.id.llDeletePages, 42);
        viewIdMap.put(R.id.ivDeletePages, 43);
        viewIdMap.put(R.id.tvDeletePages, 44);
        viewIdMap.put(R.id.llAddWatermark, 45);
        viewIdMap.put(R.id.ivAddWatermark, 46);
        viewIdMap.put(R.id.tvAddWatermark, 47);
        viewIdMap.put(R.id.llImageToPdf, 48);
        viewIdMap.put(R.id.ivImageToPdf, 49);
        viewIdMap.put(R.id.tvImageToPdf, 50);
        viewIdMap.put(R.id.llPdfToImage, 51);
        viewIdMap.put(R.id.ivPdfToImage, 52);
        viewIdMap.put(R.id.tvPdfToImage, 53);
        // Slots 54 to 66 hold the views outside the stem pattern, from relBannerAdContainer to
        // llPrivacyPolicy.
        viewIdMap.put(R.id.relBannerAdContainer, 54);
        viewIdMap.put(R.id.relProgress, 55);
        viewIdMap.put(R.id.lav_loader, 56);
        viewIdMap.put(R.id.tvConversion, 57);
        viewIdMap.put(R.id.mNavigationView, 58);
        viewIdMap.put(R.id.relDrawer, 59);
        viewIdMap.put(R.id.ivAppIcon, 60);
        viewIdMap.put(R.id.llHome, 61);
        viewIdMap.put(R.id.llMyCreation, 62);
        viewIdMap.put(R.id.llShare, 63);
        viewIdMap.put(R.id.llRate, 64);
        viewIdMap.put(R.id.llMore, 65);
        viewIdMap.put(R.id.llPrivacyPolicy, 66);
    }
    /**
     * Slot 1, the view holding the tool bar include; it is stored only here, as
     * HomeScreenBaseBinding takes no parameter for it.
     */
    @NonNull
    public final LinearLayout contentLayout;
    // Use by synchronized(this), Hold the lock to read or write it.
    @GuardedBy("this")
    public long dirtyFlags = -1L;

    public HomeScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings put a binding object, not a view, in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, viewIdMap));
    }
    private HomeScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 2 is cast to MainToolBarBinding, so the binding built for R.layout.tool_bar must be
        // of that class. Slot 1 is skipped in this call and stored below.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.ImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[56]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.navigation.NavigationView) bindings[58]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[55]
            , (MainToolBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // drawerLayout is the same object as root; clearing its plain tag leaves the keyed tag set
        // just below untouched, since View keeps keyed tags apart.
        this.drawerLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // tag the root view with this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This must run last, because invalidateAll() dereferences toolBar, which super assigned above.
        invalidateAll();
    }

    /**
     * Marks this binding and the tool bar binding dirty, then asks for a rebind pass; because the
     * tool bar is a contained binding, its own request is routed here as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L rather than 0x1L; any nonzero value counts as pending and executeBindings
                // clears the whole word, so the bit chosen changes nothing in these methods.
                dirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own word is 0; a dirty tool bar alone still makes the
        // whole screen pending.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The own word is cleared under the lock, and the tool bar binding runs only after the
        // lock is released, so its work never happens while this object is locked.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the contained binding's pending pass, if it has one, as part of
        // this one.
        executeBindingsOn(toolBar);
    }
}
