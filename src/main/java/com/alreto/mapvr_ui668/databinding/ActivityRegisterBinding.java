/*
 * Holds typed references to the register button, the three edit fields and the back image of an
 * activity_register tree; RegisterActivity reads them to check input and submit. inflate builds a
 * detached tree and relies on bind, which stops at the first missing id with an exception.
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
 * Binds activity_register: the name, the password twice and the register button.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imgBack;

  public ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRegister, @NonNull EditText etPassword, @NonNull EditText etPasswordAgain, @NonNull EditText etUsername, @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etUsername = etUsername;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree has no parent and is not attached. Its root's layout_ attributes apply only after
    // it is placed in one.
    return bind(inflater.inflate(R.layout.activity_register, null, false));
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // RegisterActivity compares this field's text with etPassword's, so a layout without
      // et_password_again fails here instead of at that comparison.
      id = R.id.et_password_again;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // etPassword, etPasswordAgain and etUsername are all EditText, so their positions here are
      // checked only by name, not by type.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister, etPassword, etPasswordAgain, etUsername, imgBack);
    }
    // Reached only through break. id names the first absent view in lookup order, so btn_register
    // is reported ahead of any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
