/*
 * Turns a layout resource id plus its inflated root view into the matching binding object. A
 * static table maps each R.layout id to one of the private constants. The single-view
 * getDataBinder looks the id up, requires the view to carry a tag, and switches on the constant;
 * it builds a binding only when the tag names that same layout. Ids absent from the table yield
 * null. collectDependencies lists the base-adapters library's mapper as this mapper's one
 * dependency.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsatra.messangerlock.R;

import app.databinding2.DialogStorageBindingImpl;
import app.databinding2.DocumentsBindingImpl;
import app.databinding2.FolderDetailBinding;
import app.databinding2.HomeScreenBinding;
import app.databinding2.DocumentItemBindingImpl;
import app.databinding2.MyCreationsBinding;
import app.databinding2.SelectableFileIconBinding;
import app.databinding2.WebViewBinding;
import app.databinding2.DocumentListBinding;
import app.databinding2.StoragePathHeaderBinding;
import app.databinding2.PdfSavePathBinding;
import app.databinding2.MyCreationItemBinding;
import app.databinding2.AppIconBinding;
import app.databinding2.FileItemBinding;
import app.databinding2.PasswordDialogBinding;
import app.databinding2.MainToolBarBinding;
import app.databinding2.FontDialogBindingImpl;
import app.databinding2.SearchToolbarBindingImpl;
import app.databinding2.TextStyleDialogBindingImpl;
import app.databinding2.RotateDialogBindingImpl;
import app.databinding2.WatermarkDialogBindingImpl;
import app.databinding2.WatermarkBindingImpl;
import app.databinding2.PdfPagesBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to the binding classes built for them. Adding a layout takes a new
 * constant, a put in the static table and a case in getDataBinder, kept in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, and both
   * getDataBinder methods treat anything not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADDWATERMARK = 1;

  private static final int LAYOUT_ACTIVITYDELETEPDFPAGES = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMYCREATION = 4;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 5;

  private static final int LAYOUT_ACTIVITYSELECTDOCUMENT = 6;

  private static final int LAYOUT_ACTIVITYSETTING = 7;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 8;

  private static final int LAYOUT_DIALOGENTERPASSWORD = 9;

  private static final int LAYOUT_DIALOGFONTFAMILY = 10;

  private static final int LAYOUT_DIALOGFONTSTYLE = 11;

  private static final int LAYOUT_DIALOGSELECTROTATEANGEL = 12;

  private static final int LAYOUT_DIALOGSELECTWATERMARKTYPE = 13;

  private static final int LAYOUT_DIALOGSTORAGELIST = 14;

  private static final int LAYOUT_FRAGMENTDOCUMENTTYPE = 15;

  private static final int LAYOUT_FRAGMENTSTORAGE = 16;

  private static final int LAYOUT_LISTITEMDOCUMENTS = 17;

  private static final int LAYOUT_LISTITEMGRIDFILE = 18;

  private static final int LAYOUT_LISTITEMHEADER = 19;

  private static final int LAYOUT_LISTITEMMYCREATION = 20;

  private static final int LAYOUT_LISTITEMSTORAGE = 21;

  private static final int LAYOUT_TOOLBAR = 22;

  /**
   * Highest constant, equal to the number of layouts in the table, so a new layout would take 24.
   */
  private static final int LAYOUT_TOOLBARDETAIL = 23;

  /**
   * Keyed by R.layout resource id, valued by the constants above. The initial capacity of 23
   * equals the number of puts below, one per constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Filled once when the class loads, so every lookup sees the full table. Each layout id is put
    // once; putting the same id twice would keep only the later constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_watermark, LAYOUT_ACTIVITYADDWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_pdf_pages, LAYOUT_ACTIVITYDELETEPDFPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_creation, LAYOUT_ACTIVITYMYCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_document, LAYOUT_ACTIVITYSELECTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_password, LAYOUT_DIALOGENTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_font_family, LAYOUT_DIALOGFONTFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_font_style, LAYOUT_DIALOGFONTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_rotate_angel, LAYOUT_DIALOGSELECTROTATEANGEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_watermark_type, LAYOUT_DIALOGSELECTWATERMARKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_storage_list, LAYOUT_DIALOGSTORAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_type, LAYOUT_FRAGMENTDOCUMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_storage, LAYOUT_FRAGMENTSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_documents, LAYOUT_LISTITEMDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_grid_file, LAYOUT_LISTITEMGRIDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_header, LAYOUT_LISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_creation, LAYOUT_LISTITEMMYCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_storage, LAYOUT_LISTITEMSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_detail, LAYOUT_TOOLBARDETAIL);
  }

  /**
   * Resolves one root view. For R.layout.tool_bar the table yields 22 and the switch takes
   * LAYOUT_TOOLBAR. The view's tag must then equal "layout/tool_bar_0" for a MainToolBarBinding to
   * be built; any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id that was never put, and the test below turns that into
    // a null result without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts the table knows, so the view must be non-null only in
      // that case. A missing tag is reported as a RuntimeException before any binding class is
      // chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag by calling equals on a string literal. A tag that is not a
      // String, or a String with another suffix, never matches and reaches that case's throw.
      // Binding class names need not follow the layout name: activity_privacy_policy builds
      // WebViewBinding and activity_setting builds PdfSavePathBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDWATERMARK: {
          // The literal is "layout/" followed by the layout file name with "_0" appended; every
          // case below follows the same pattern.
          if("layout/activity_add_watermark_0".equals(tag)) {
            return new WatermarkBindingImpl(component, view);
          }
          // The message names the layout and quotes the tag received, so it shows both which case
          // was taken and what the view actually carried.
          throw new IllegalArgumentException("The tag for activity_add_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEPDFPAGES: {
          if("layout/activity_delete_pdf_pages_0".equals(tag)) {
            return new PdfPagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_pdf_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new HomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCREATION: {
          if("layout/activity_my_creation_0".equals(tag)) {
            return new MyCreationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if("layout/activity_privacy_policy_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDOCUMENT: {
          if("layout/activity_select_document_0".equals(tag)) {
            return new DocumentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new PdfSavePathBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if("layout/activity_splash_screen_0".equals(tag)) {
            return new AppIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERPASSWORD: {
          if("layout/dialog_enter_password_0".equals(tag)) {
            return new PasswordDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFONTFAMILY: {
          if("layout/dialog_font_family_0".equals(tag)) {
            return new FontDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_font_family is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFONTSTYLE: {
          if("layout/dialog_font_style_0".equals(tag)) {
            return new TextStyleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_font_style is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTROTATEANGEL: {
          if("layout/dialog_select_rotate_angel_0".equals(tag)) {
            return new RotateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_rotate_angel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTWATERMARKTYPE: {
          if("layout/dialog_select_watermark_type_0".equals(tag)) {
            return new WatermarkDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_watermark_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTORAGELIST: {
          if("layout/dialog_storage_list_0".equals(tag)) {
            return new DialogStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_storage_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTTYPE: {
          if("layout/fragment_document_type_0".equals(tag)) {
            return new DocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORAGE: {
          if("layout/fragment_storage_0".equals(tag)) {
            return new FolderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDOCUMENTS: {
          if("layout/list_item_documents_0".equals(tag)) {
            return new DocumentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGRIDFILE: {
          if("layout/list_item_grid_file_0".equals(tag)) {
            return new SelectableFileIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_grid_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHEADER: {
          if("layout/list_item_header_0".equals(tag)) {
            return new StoragePathHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYCREATION: {
          if("layout/list_item_my_creation_0".equals(tag)) {
            return new MyCreationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTORAGE: {
          if("layout/list_item_storage_0".equals(tag)) {
            return new FileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if("layout/tool_bar_0".equals(tag)) {
            return new MainToolBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
        }
        // Last case. A constant that is in the table but has no case here would leave the switch
        // without a match, and the method would return null for that id instead of throwing.
        case  LAYOUT_TOOLBARDETAIL: {
          if("layout/tool_bar_detail_0".equals(tag)) {
            return new SearchToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since each case either returns or throws and every
    // value in the table has a case.
    return null;
  }

  /**
   * Multi-view variant. It returns null for a null or empty array and for an id the table does not
   * know. No case here builds a binding, so a tagged first view of a known layout also yields
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    // Same translation as the single-view method. Only view[0] is consulted; the other array
    // elements are never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      // Checked even though the result is null either way, so a known layout whose first view has
      // no tag still throws rather than returning quietly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a new list on each call, holding a fresh instance of the mapper from
   * androidx.databinding.library.baseAdapters. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
