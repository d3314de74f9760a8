/*
 * Declares typed, final references to the views of a DrawerLayout-rooted screen: the drawer, a
 * navigation view, a loader, several relative layouts, an included tool bar binding, and seventeen
 * name stems such as addWatermark and compressPdf that each own an Icon, a Button and a Label
 * field. The class is abstract and only stores what its constructor receives; HomeScreenBinding
 * finds the views in its slot array and passes them in a fixed parameter order. The one
 * binding-level step is linking the included tool bar binding as contained, so its rebind requests
 * go through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;

public abstract class HomeScreenBaseBinding extends ViewDataBinding {
  /**
   * Slot 0 of HomeScreenBinding's array, the root view itself, so the root of that layout must be
   * a DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Icon fields come from ivX ids: addWatermarkIcon is bindings[46], the slot of
   * R.id.ivAddWatermark. Each stem's three views sit in consecutive slots in Button, Icon, Label
   * order, so addWatermark uses 45, 46 and 47.
   */
  @NonNull
  public final AppCompatImageView addWatermarkIcon;

  /**
   * Declared as plain ImageView, unlike the stem icons; it is bindings[60], the slot of
   * R.id.ivAppIcon.
   */
  @NonNull
  public final ImageView appIcon;

  /**
   * bindings[16], between llCompressPdf at 15 and tvCompressPdf at 17.
   */
  @NonNull
  public final AppCompatImageView compressPdfIcon;

  @NonNull
  public final AppCompatImageView deletePagesIcon;

  @NonNull
  public final AppCompatImageView excelToPdfIcon;

  @NonNull
  public final AppCompatImageView htmlToPdfIcon;

  @NonNull
  public final AppCompatImageView imageToPdfIcon;

  @NonNull
  public final AppCompatImageView mergePdfIcon;

  @NonNull
  public final AppCompatImageView pdfEditorIcon;

  @NonNull
  public final AppCompatImageView pdfToDocIcon;

  @NonNull
  public final AppCompatImageView pdfToExcelIcon;

  @NonNull
  public final AppCompatImageView pdfToImageIcon;

  @NonNull
  public final AppCompatImageView pdfToPptIcon;

  @NonNull
  public final AppCompatImageView pdfToTxtIcon;

  @NonNull
  public final AppCompatImageView pptToPdfIcon;

  @NonNull
  public final AppCompatImageView rotatePdfIcon;

  @NonNull
  public final AppCompatImageView splitPdfIcon;

  @NonNull
  public final AppCompatImageView unlockPdfIcon;

  /**
   * bindings[56], the slot of R.id.lav_loader, right after progressLayout at 55.
   */
  @NonNull
  public final LottieAnimationView loaderAnimation;

  /**
   * Button fields come from llX ids: addWatermarkButton is bindings[45], the slot of
   * R.id.llAddWatermark.
   */
  @NonNull
  public final LinearLayout addWatermarkButton;

  @NonNull
  public final LinearLayout compressPdfButton;

  @NonNull
  public final LinearLayout deletePagesButton;

  @NonNull
  public final LinearLayout excelToPdfButton;

  /**
   * homeButton, myCreationButton, shareButton, rateButton, moreButton and privacyPolicyButton have
   * no matching Icon or Label field; they take slots 61 to 66 in that order.
   */
  @NonNull
  public final LinearLayout homeButton;

  @NonNull
  public final LinearLayout htmlToPdfButton;

  @NonNull
  public final LinearLayout imageToPdfButton;

  @NonNull
  public final LinearLayout mergePdfButton;

  @NonNull
  public final LinearLayout moreButton;

  @NonNull
  public final LinearLayout myCreationButton;

  @NonNull
  public final LinearLayout pdfEditorButton;

  @NonNull
  public final LinearLayout pdfToDocButton;

  @NonNull
  public final LinearLayout pdfToExcelButton;

  @NonNull
  public final LinearLayout pdfToImageButton;

  @NonNull
  public final LinearLayout pdfToPptButton;

  @NonNull
  public final LinearLayout pdfToTxtButton;

  @NonNull
  public final LinearLayout pptToPdfButton;

  @NonNull
  public final LinearLayout privacyPolicyButton;

  @NonNull
  public final LinearLayout rateButton;

  @NonNull
  public final LinearLayout rotatePdfButton;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final LinearLayout splitPdfButton;

  @NonNull
  public final LinearLayout unlockPdfButton;

  /**
   * bindings[58], the slot of R.id.mNavigationView.
   */
  @NonNull
  public final NavigationView navigationView;

  /**
   * bannerAdContainer, drawerContent and progressLayout are slots 54, 59 and 55, from
   * R.id.relBannerAdContainer, R.id.relDrawer and R.id.relProgress.
   */
  @NonNull
  public final RelativeLayout bannerAdContainer;

  @NonNull
  public final RelativeLayout drawerContent;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Bound to the included tool_bar layout in slot 2; HomeScreenBinding's invalidateAll,
   * hasPendingBindings and executeBindings call it without a null test, so that slot must be
   * filled there.
   */
  public final MainToolBarBinding toolBar;

  /**
   * Label fields come from tvX ids: addWatermarkLabel is bindings[47], the slot of
   * R.id.tvAddWatermark.
   */
  @NonNull
  public final AppCompatTextView addWatermarkLabel;

  @NonNull
  public final AppCompatTextView compressPdfLabel;

  /**
   * The only label outside the stem pattern: bindings[57], the slot of R.id.tvConversion.
   */
  @NonNull
  public final AppCompatTextView conversionLabel;

  @NonNull
  public final AppCompatTextView deletePagesLabel;

  @NonNull
  public final AppCompatTextView excelToPdfLabel;

  @NonNull
  public final AppCompatTextView htmlToPdfLabel;

  @NonNull
  public final AppCompatTextView imageToPdfLabel;

  @NonNull
  public final AppCompatTextView mergePdfLabel;

  @NonNull
  public final AppCompatTextView pdfEditorLabel;

  @NonNull
  public final AppCompatTextView pdfToDocLabel;

  @NonNull
  public final AppCompatTextView pdfToExcelLabel;

  @NonNull
  public final AppCompatTextView pdfToImageLabel;

  @NonNull
  public final AppCompatTextView pdfToPptLabel;

  @NonNull
  public final AppCompatTextView pdfToTxtLabel;

  @NonNull
  public final AppCompatTextView pptToPdfLabel;

  @NonNull
  public final AppCompatTextView rotatePdfLabel;

  @NonNull
  public final AppCompatTextView splitPdfLabel;

  @NonNull
  public final AppCompatTextView unlockPdfLabel;

  /**
   * Parameters are matched by position only, and dozens share a type, so swapping two of the same
   * class here or in the subclass call still compiles but silently binds the wrong views; only a
   * class mismatch fails, with ClassCastException at the cast.
   */
  public HomeScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, AppCompatImageView addWatermarkIcon, ImageView appIcon,
      AppCompatImageView compressPdfIcon, AppCompatImageView deletePagesIcon,
      AppCompatImageView excelToPdfIcon, AppCompatImageView htmlToPdfIcon,
      AppCompatImageView imageToPdfIcon, AppCompatImageView mergePdfIcon,
      AppCompatImageView pdfEditorIcon, AppCompatImageView pdfToDocIcon,
      AppCompatImageView pdfToExcelIcon, AppCompatImageView pdfToImageIcon,
      AppCompatImageView pdfToPptIcon, AppCompatImageView pdfToTxtIcon,
      AppCompatImageView pptToPdfIcon, AppCompatImageView rotatePdfIcon,
      AppCompatImageView splitPdfIcon, AppCompatImageView unlockPdfIcon,
      LottieAnimationView loaderAnimation, LinearLayout addWatermarkButton,
      LinearLayout compressPdfButton, LinearLayout deletePagesButton,
      LinearLayout excelToPdfButton, LinearLayout homeButton, LinearLayout htmlToPdfButton,
      LinearLayout imageToPdfButton, LinearLayout mergePdfButton, LinearLayout moreButton,
      LinearLayout myCreationButton, LinearLayout pdfEditorButton, LinearLayout pdfToDocButton,
      LinearLayout pdfToExcelButton, LinearLayout pdfToImageButton, LinearLayout pdfToPptButton,
      LinearLayout pdfToTxtButton, LinearLayout pptToPdfButton, LinearLayout privacyPolicyButton,
      LinearLayout rateButton, LinearLayout rotatePdfButton, LinearLayout shareButton,
      LinearLayout splitPdfButton, LinearLayout unlockPdfButton, NavigationView navigationView,
      RelativeLayout bannerAdContainer, RelativeLayout drawerContent, RelativeLayout progressLayout,
      MainToolBarBinding toolBar, AppCompatTextView addWatermarkLabel,
      AppCompatTextView compressPdfLabel, AppCompatTextView conversionLabel,
      AppCompatTextView deletePagesLabel, AppCompatTextView excelToPdfLabel,
      AppCompatTextView htmlToPdfLabel, AppCompatTextView imageToPdfLabel,
      AppCompatTextView mergePdfLabel, AppCompatTextView pdfEditorLabel,
      AppCompatTextView pdfToDocLabel, AppCompatTextView pdfToExcelLabel,
      AppCompatTextView pdfToImageLabel, AppCompatTextView pdfToPptLabel,
      AppCompatTextView pdfToTxtLabel, AppCompatTextView pptToPdfLabel,
      AppCompatTextView rotatePdfLabel, AppCompatTextView splitPdfLabel,
      AppCompatTextView unlockPdfLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.addWatermarkIcon = addWatermarkIcon;
    this.appIcon = appIcon;
    this.compressPdfIcon = compressPdfIcon;
    this.deletePagesIcon = deletePagesIcon;
    this.excelToPdfIcon = excelToPdfIcon;
    this.htmlToPdfIcon = htmlToPdfIcon;
    this.imageToPdfIcon = imageToPdfIcon;
    this.mergePdfIcon = mergePdfIcon;
    this.pdfEditorIcon = pdfEditorIcon;
    this.pdfToDocIcon = pdfToDocIcon;
    this.pdfToExcelIcon = pdfToExcelIcon;
    this.pdfToImageIcon = pdfToImageIcon;
    this.pdfToPptIcon = pdfToPptIcon;
    this.pdfToTxtIcon = pdfToTxtIcon;
    this.pptToPdfIcon = pptToPdfIcon;
    this.rotatePdfIcon = rotatePdfIcon;
    this.splitPdfIcon = splitPdfIcon;
    this.unlockPdfIcon = unlockPdfIcon;
    this.loaderAnimation = loaderAnimation;
    this.addWatermarkButton = addWatermarkButton;
    this.compressPdfButton = compressPdfButton;
    this.deletePagesButton = deletePagesButton;
    this.excelToPdfButton = excelToPdfButton;
    this.homeButton = homeButton;
    this.htmlToPdfButton = htmlToPdfButton;
    this.imageToPdfButton = imageToPdfButton;
    this.mergePdfButton = mergePdfButton;
    this.moreButton = moreButton;
    this.myCreationButton = myCreationButton;
    this.pdfEditorButton = pdfEditorButton;
    this.pdfToDocButton = pdfToDocButton;
    this.pdfToExcelButton = pdfToExcelButton;
    this.pdfToImageButton = pdfToImageButton;
    this.pdfToPptButton = pdfToPptButton;
    this.pdfToTxtButton = pdfToTxtButton;
    this.pptToPdfButton = pptToPdfButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.rateButton = rateButton;
    this.rotatePdfButton = rotatePdfButton;
    this.shareButton = shareButton;
    this.splitPdfButton = splitPdfButton;
    this.unlockPdfButton = unlockPdfButton;
    this.navigationView = navigationView;
    this.bannerAdContainer = bannerAdContainer;
    this.drawerContent = drawerContent;
    this.progressLayout = progressLayout;
    this.toolBar = toolBar;
    // link the included tool bar binding back to this binding
    if (toolBar != null) {
      // Makes the tool bar binding report to this one: a rebind it requests is routed up here, so
      // both are handled in one pass. Skipped when no tool bar binding was found.
      setContainedBinding(toolBar);
    }
    this.addWatermarkLabel = addWatermarkLabel;
    this.compressPdfLabel = compressPdfLabel;
    this.conversionLabel = conversionLabel;
    this.deletePagesLabel = deletePagesLabel;
    this.excelToPdfLabel = excelToPdfLabel;
    this.htmlToPdfLabel = htmlToPdfLabel;
    this.imageToPdfLabel = imageToPdfLabel;
    this.mergePdfLabel = mergePdfLabel;
    this.pdfEditorLabel = pdfEditorLabel;
    this.pdfToDocLabel = pdfToDocLabel;
    this.pdfToExcelLabel = pdfToExcelLabel;
    this.pdfToImageLabel = pdfToImageLabel;
    this.pdfToPptLabel = pdfToPptLabel;
    this.pdfToTxtLabel = pdfToTxtLabel;
    this.pptToPdfLabel = pptToPdfLabel;
    this.rotatePdfLabel = rotatePdfLabel;
    this.splitPdfLabel = splitPdfLabel;
    this.unlockPdfLabel = unlockPdfLabel;
  }
}
