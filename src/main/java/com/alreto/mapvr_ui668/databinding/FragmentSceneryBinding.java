/*
 * Turns the inflated scenery screen into one object with typed, final references to its four
 * LinearLayout buttons and three RecyclerView lists. inflate builds the view tree from
 * R.layout.fragment_scenery and passes it to bind. bind looks up each required child by id in a
 * fixed order and constructs the binding only when every lookup succeeds. If any child is absent,
 * bind stops at the first missing one and throws a NullPointerException naming that id, so no
 * partly filled binding is ever returned.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solneto.awqjdt.R;

public final class FragmentSceneryBinding implements ViewBinding {
  /**
   * Top of the view tree; bind casts the view it is given to ConstraintLayout, so the layout's
   * root element must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnMoreDemostic;

  @NonNull
  public final LinearLayout btnMoreForeign;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final LinearLayout btnVrMore;

  @NonNull
  public final RecyclerView demosticRecyclerview;

  @NonNull
  public final RecyclerView foreignRecyclerview;

  @NonNull
  public final RecyclerView vrRecyclerview;

  public FragmentSceneryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnMoreDemostic, @NonNull LinearLayout btnMoreForeign,
      @NonNull LinearLayout btnSearch, @NonNull LinearLayout btnVrMore,
      @NonNull RecyclerView demosticRecyclerview, @NonNull RecyclerView foreignRecyclerview,
      @NonNull RecyclerView vrRecyclerview) {
    this.rootView = rootView;
    this.btnMoreDemostic = btnMoreDemostic;
    this.btnMoreForeign = btnMoreForeign;
    this.btnSearch = btnSearch;
    this.btnVrMore = btnVrMore;
    this.demosticRecyclerview = demosticRecyclerview;
    this.foreignRecyclerview = foreignRecyclerview;
    this.vrRecyclerview = vrRecyclerview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout given to the constructor, which is the view the caller
    // places in its hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentSceneryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root's layout_ attributes are not
    // resolved against any parent and the caller must add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.fragment_scenery, null, false));
  }

  @NonNull
  public static FragmentSceneryBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and reassigned before every lookup, so after a
    // break it still holds the id whose view was missing.
    int id;
    missingId: {
      id = R.id.btn_more_demostic;
      LinearLayout btnMoreDemostic = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDemostic == null) {
        break missingId;
      }

      id = R.id.btn_more_foreign;
      LinearLayout btnMoreForeign = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreForeign == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_vr_more;
      LinearLayout btnVrMore = ViewBindings.findChildViewById(rootView, id);
      if (btnVrMore == null) {
        break missingId;
      }

      id = R.id.demostic_recyclerview;
      RecyclerView demosticRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (demosticRecyclerview == null) {
        break missingId;
      }

      id = R.id.foreign_recyclerview;
      RecyclerView foreignRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (foreignRecyclerview == null) {
        break missingId;
      }

      // img_search and searchPanel are checked just like the other children, and bind throws if
      // either one is absent.
      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.searchPanel;
      MaterialCardView searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      id = R.id.vr_recyclerview;
      RecyclerView vrRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (vrRecyclerview == null) {
        break missingId;
      }

      return new FragmentSceneryBinding((ConstraintLayout) rootView, btnMoreDemostic,
          btnMoreForeign, btnSearch, btnVrMore, demosticRecyclerview, foreignRecyclerview,
          vrRecyclerview);
    }
    // Reached only through a break; getResourceName turns the numeric id into a "package:id/name"
    // string, so a layout without btn_search produces "Missing required view with ID:
    // <package>:id/btn_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
