/*
 * Gives typed access to the views of the fragment_home2 layout, so callers never look up ids
 * themselves. inflate builds the view tree with no parent and hands it straight to bind. bind
 * looks up each required id under the root and throws on the first one that is absent; otherwise
 * it passes the views it found to the constructor. The constructor only stores its arguments, so
 * each field is set once and stays fixed. getRoot returns the FrameLayout that bind cast from the
 * view it received, and the caller attaches that view to its own hierarchy.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solneto.awqjdt.R;

/**
 * Of the 31 ids that bind looks up, 26 are kept as fields next to the root; the other five only
 * have to exist.
 */
public final class FragmentHome2Binding implements ViewBinding {
  /**
   * The layout's top view, typed as FrameLayout because bind casts the inflated root to that
   * class; getRoot returns it as a plain View.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnAddPoint;

  @NonNull
  public final LinearLayout btnCeliang;

  @NonNull
  public final LinearLayout btnClearCeliang;

  @NonNull
  public final LinearLayout btnCloseCeliang;

  @NonNull
  public final MaterialButton btnClosePoiView;

  @NonNull
  public final LinearLayout btnEnlarge;

  @NonNull
  public final LinearLayout btnLayer;

  @NonNull
  public final LinearLayout btnMapScreenshot;

  @NonNull
  public final LinearLayout btnMyLocation;

  @NonNull
  public final ImageView btnPoiDaoHang;

  @NonNull
  public final ImageView btnPoiJiejing;

  /**
   * This is a ShapeFrameLayout here, while FragmentHomeBinding looks up the same id as a
   * MaterialCardView, so each binding matches only its own layout.
   */
  @NonNull
  public final ShapeFrameLayout btnSearch;

  @NonNull
  public final LinearLayout btnShrink;

  @NonNull
  public final LinearLayout btnStreetscape;

  @NonNull
  public final LinearLayout btnUndoPoint;

  /**
   * This is a ConstraintLayout in this layout, but FragmentHomeBinding expects a FrameLayout under
   * the same id.
   */
  @NonNull
  public final ConstraintLayout buttonPanel;

  @NonNull
  public final MaterialCardView celiangRightPanel;

  @NonNull
  public final ConstraintLayout poiContentView;

  @NonNull
  public final AppCompatImageView streetscapeIcon;

  @NonNull
  public final TextView streetscapeText;

  @NonNull
  public final FrameLayout topPanel;

  @NonNull
  public final ShapeTextView tvCeliangTitle;

  @NonNull
  public final TextView tvMapNo;

  @NonNull
  public final TextView tvPoiAddress;

  @NonNull
  public final TextView tvPoiName;

  @NonNull
  public final FrameLayout webviewLayout;

  /**
   * Assigns each argument to the field of the same name and checks nothing itself. bind is the
   * path that ensures no argument is null, so code that calls this constructor directly takes on
   * that duty.
   */
  public FragmentHome2Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnAddPoint,
      @NonNull LinearLayout btnCeliang, @NonNull LinearLayout btnClearCeliang,
      @NonNull LinearLayout btnCloseCeliang, @NonNull MaterialButton btnClosePoiView,
      @NonNull LinearLayout btnEnlarge, @NonNull LinearLayout btnLayer,
      @NonNull LinearLayout btnMapScreenshot, @NonNull LinearLayout btnMyLocation,
      @NonNull ImageView btnPoiDaoHang, @NonNull ImageView btnPoiJiejing,
      @NonNull ShapeFrameLayout btnSearch, @NonNull LinearLayout btnShrink,
      @NonNull LinearLayout btnStreetscape, @NonNull LinearLayout btnUndoPoint,
      @NonNull ConstraintLayout buttonPanel, @NonNull MaterialCardView celiangRightPanel,
      @NonNull ConstraintLayout poiContentView, @NonNull AppCompatImageView streetscapeIcon,
      @NonNull TextView streetscapeText, @NonNull FrameLayout topPanel,
      @NonNull ShapeTextView tvCeliangTitle, @NonNull TextView tvMapNo,
      @NonNull TextView tvPoiAddress, @NonNull TextView tvPoiName,
      @NonNull FrameLayout webviewLayout) {
    this.rootView = rootView;
    this.btnAddPoint = btnAddPoint;
    this.btnCeliang = btnCeliang;
    this.btnClearCeliang = btnClearCeliang;
    this.btnCloseCeliang = btnCloseCeliang;
    this.btnClosePoiView = btnClosePoiView;
    this.btnEnlarge = btnEnlarge;
    this.btnLayer = btnLayer;
    this.btnMapScreenshot = btnMapScreenshot;
    this.btnMyLocation = btnMyLocation;
    this.btnPoiDaoHang = btnPoiDaoHang;
    this.btnPoiJiejing = btnPoiJiejing;
    this.btnSearch = btnSearch;
    this.btnShrink = btnShrink;
    this.btnStreetscape = btnStreetscape;
    this.btnUndoPoint = btnUndoPoint;
    this.buttonPanel = buttonPanel;
    this.celiangRightPanel = celiangRightPanel;
    this.poiContentView = poiContentView;
    this.streetscapeIcon = streetscapeIcon;
    this.streetscapeText = streetscapeText;
    this.topPanel = topPanel;
    this.tvCeliangTitle = tvCeliangTitle;
    this.tvMapNo = tvMapNo;
    this.tvPoiAddress = tvPoiAddress;
    this.tvPoiName = tvPoiName;
    this.webviewLayout = webviewLayout;
  }

  /**
   * Returns the stored root, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
   * against any container, and the caller must add getRoot() to one itself. The tree then goes
   * through bind, so a layout that lacks any required id fails here as well.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_home2, null, false));
  }

  /**
   * Works on any view tree that is already inflated. Because id is overwritten before each lookup,
   * it still holds the failing id when the block is left, and the message below is built from it.
   */
  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out to the shared throw after this block, and only a full pass
    // reaches the return. The checks run in this fixed order, so if both btnCeliang and tvPoiName
    // are absent, the message names btnCeliang alone.
    missingId: {
      id = R.id.btnAddPoint;
      // The result is typed by the variable it is assigned to. If the id exists but belongs to a
      // widget of another class, the cast on assignment throws ClassCastException rather than the
      // NullPointerException below.
      LinearLayout btnAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPoint == null) {
        break missingId;
      }

      id = R.id.btnCeliang;
      LinearLayout btnCeliang = ViewBindings.findChildViewById(rootView, id);
      if (btnCeliang == null) {
        break missingId;
      }

      id = R.id.btnClearCeliang;
      LinearLayout btnClearCeliang = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCeliang == null) {
        break missingId;
      }

      id = R.id.btnCloseCeliang;
      LinearLayout btnCloseCeliang = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCeliang == null) {
        break missingId;
      }

      id = R.id.btnClosePoiView;
      MaterialButton btnClosePoiView = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePoiView == null) {
        break missingId;
      }

      id = R.id.btn_enlarge;
      LinearLayout btnEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (btnEnlarge == null) {
        break missingId;
      }

      id = R.id.btn_layer;
      LinearLayout btnLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnLayer == null) {
        break missingId;
      }

      id = R.id.btnMapScreenshot;
      LinearLayout btnMapScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnMapScreenshot == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      LinearLayout btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btnPoiDaoHang;
      ImageView btnPoiDaoHang = ViewBindings.findChildViewById(rootView, id);
      if (btnPoiDaoHang == null) {
        break missingId;
      }

      id = R.id.btnPoiJiejing;
      ImageView btnPoiJiejing = ViewBindings.findChildViewById(rootView, id);
      if (btnPoiJiejing == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ShapeFrameLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_shrink;
      LinearLayout btnShrink = ViewBindings.findChildViewById(rootView, id);
      if (btnShrink == null) {
        break missingId;
      }

      id = R.id.btn_streetscape;
      LinearLayout btnStreetscape = ViewBindings.findChildViewById(rootView, id);
      if (btnStreetscape == null) {
        break missingId;
      }

      id = R.id.btnUndoPoint;
      LinearLayout btnUndoPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnUndoPoint == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      ConstraintLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.celiangRightPanel;
      MaterialCardView celiangRightPanel = ViewBindings.findChildViewById(rootView, id);
      if (celiangRightPanel == null) {
        break missingId;
      }

      // first_box, img_address, img_search, poiButtonPanel and third_box are looked up only to
      // require that they exist, and none of them reaches the constructor.
      id = R.id.first_box;
      MaterialCardView first_box = ViewBindings.findChildViewById(rootView, id);
      if (first_box == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView img_address = ViewBindings.findChildViewById(rootView, id);
      if (img_address == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView img_search = ViewBindings.findChildViewById(rootView, id);
      if (img_search == null) {
        break missingId;
      }

      id = R.id.poiButtonPanel;
      LinearLayout poiButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (poiButtonPanel == null) {
        break missingId;
      }

      id = R.id.poiContentView;
      ConstraintLayout poiContentView = ViewBindings.findChildViewById(rootView, id);
      if (poiContentView == null) {
        break missingId;
      }

      id = R.id.streetscape_icon;
      AppCompatImageView streetscapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (streetscapeIcon == null) {
        break missingId;
      }

      id = R.id.streetscape_text;
      TextView streetscapeText = ViewBindings.findChildViewById(rootView, id);
      if (streetscapeText == null) {
        break missingId;
      }

      id = R.id.third_box;
      MaterialCardView third_box = ViewBindings.findChildViewById(rootView, id);
      if (third_box == null) {
        break missingId;
      }

      id = R.id.topPanel;
      FrameLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.tvCeliangTitle;
      ShapeTextView tvCeliangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCeliangTitle == null) {
        break missingId;
      }

      id = R.id.tvMapNo;
      TextView tvMapNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNo == null) {
        break missingId;
      }

      id = R.id.tvPoiAddress;
      TextView tvPoiAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiAddress == null) {
        break missingId;
      }

      id = R.id.tvPoiName;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      id = R.id.webviewLayout;
      FrameLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a FrameLayout
      // therefore fails here with ClassCastException, and only when no child is missing.
      return new FragmentHome2Binding((FrameLayout) rootView, btnAddPoint, btnCeliang,
          btnClearCeliang, btnCloseCeliang, btnClosePoiView, btnEnlarge, btnLayer,
          btnMapScreenshot, btnMyLocation, btnPoiDaoHang, btnPoiJiejing, btnSearch, btnShrink,
          btnStreetscape, btnUndoPoint, buttonPanel, celiangRightPanel, poiContentView,
          streetscapeIcon, streetscapeText, topPanel, tvCeliangTitle, tvMapNo, tvPoiAddress,
          tvPoiName, webviewLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing tvMapNo yields the app
    // package followed by :id/tvMapNo.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it, and it surfaces at
    // whatever call inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
