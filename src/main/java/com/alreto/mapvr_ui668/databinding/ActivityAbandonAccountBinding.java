/*
 * Looks up the three required children of an activity_abandon_account view tree by id and wraps
 * them, with the root, in an immutable holder whose fields are never null. inflate builds a
 * detached tree and passes it to bind. bind stops at the first id it cannot find and throws.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.awqjdt.R;

/**
 * Binds activity_abandon_account. The field edPhoneNum holds the login password.
 */
public final class ActivityAbandonAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edPhoneNum;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvSubmit;

  public ActivityAbandonAccountBinding(@NonNull LinearLayout rootView, @NonNull EditText edPhoneNum, @NonNull ImageView imgBack, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edPhoneNum = edPhoneNum;
    this.imgBack = imgBack;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbandonAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new tree comes back unattached, and the
    // root's layout_ attributes are not applied until it has a parent.
    return bind(inflater.inflate(R.layout.activity_abandon_account, null, false));
  }

  @NonNull
  public static ActivityAbandonAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the missing id.
    // The local of the same name below doesn't clash, because labels live in their own namespace.
    missingId: {
      id = R.id.ed_phone_num;
      EditText edPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNum == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityAbandonAccountBinding((LinearLayout) rootView, edPhoneNum, imgBack, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
