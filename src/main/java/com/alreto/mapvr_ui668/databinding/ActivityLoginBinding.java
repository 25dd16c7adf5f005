/*
 * Collects the seven required views of an activity_login tree, a check box, two edit fields and
 * four text views, into final fields. inflate creates a detached tree and defers to bind. bind
 * checks the ids in a fixed order and either returns the full holder or throws, naming the first
 * absent id.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.awqjdt.R;

/**
 * Binds activity_login: the two fields, the agreement box and its links, login and register.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserUseAgreement;

  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreeCheckBox, @NonNull TextView btnLogin, @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRegister, @NonNull TextView tvUserUseAgreement) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvUserUseAgreement = tvUserUseAgreement;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent and left unattached. Layout_ attributes on the root
    // element only take effect once something adds it to a parent.
    return bind(inflater.inflate(R.layout.activity_login, null, false));
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check box is looked up first, so a layout missing both agree_check_box and tv_register
      // reports agree_check_box.
      id = R.id.agree_check_box;
      // If a view with this id exists but isn't a CheckBox, the generic result is cast on
      // assignment. It then throws ClassCastException, not the missing-view error.
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_user_use_agreement;
      TextView tvUserUseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUseAgreement == null) {
        break missingId;
      }

      // Seven found children plus the root make the eight constructor arguments. The root cast
      // throws if the top element isn't a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, agreeCheckBox, btnLogin, etPassword, etUsername, tvPrivacyPolicy, tvRegister, tvUserUseAgreement);
    }
    // The message carries the resource name of the last id assigned before the break. For example,
    // it names the tv_user_use_agreement entry if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
