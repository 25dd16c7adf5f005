/*
 * Collects the twelve required views of a fragment_setting tree into final fields: an avatar
 * image, two panels and nine text views. inflate builds an unattached tree and defers to bind.
 * bind looks up each id once in a fixed order and throws on the first absent one, so a returned
 * holder never has a null field.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.awqjdt.R;

/**
 * Binds fragment_setting: the account panel and a row for each page.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * btnBuyVip is a TextView here, matching the btnBuyVip field in the buy-VIP binding.
   */
  @NonNull
  public final TextView btnBuyVip;

  @NonNull
  public final TextView fenxiangyingyong;

  @NonNull
  public final TextView guanyuwomen;

  @NonNull
  public final LinearLayout passportPanel;

  @NonNull
  public final TextView tuichudenglu;

  @NonNull
  public final LinearLayout userPanel;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView yijianfankui;

  @NonNull
  public final TextView yinsizhengce;

  @NonNull
  public final TextView yonghuxieyi;

  @NonNull
  public final TextView zhuxiaoyonghu;

  public FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView btnBuyVip, @NonNull TextView fenxiangyingyong, @NonNull TextView guanyuwomen, @NonNull LinearLayout passportPanel, @NonNull TextView tuichudenglu, @NonNull LinearLayout userPanel, @NonNull TextView username, @NonNull TextView yijianfankui, @NonNull TextView yinsizhengce, @NonNull TextView yonghuxieyi, @NonNull TextView zhuxiaoyonghu) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnBuyVip = btnBuyVip;
    this.fenxiangyingyong = fenxiangyingyong;
    this.guanyuwomen = guanyuwomen;
    this.passportPanel = passportPanel;
    this.tuichudenglu = tuichudenglu;
    this.userPanel = userPanel;
    this.username = username;
    this.yijianfankui = yijianfankui;
    this.yinsizhengce = yinsizhengce;
    this.yonghuxieyi = yonghuxieyi;
    this.zhuxiaoyonghu = zhuxiaoyonghu;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with a null parent and attachToRoot false, so it comes back detached.
    // Its root layout_ attributes apply only once it is placed in a container.
    return bind(inflater.inflate(R.layout.fragment_setting, null, false));
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups share this block. Any null jumps past the constructor, so a partial holder is
    // never built.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_buy_vip;
      TextView btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.fenxiangyingyong;
      TextView fenxiangyingyong = ViewBindings.findChildViewById(rootView, id);
      if (fenxiangyingyong == null) {
        break missingId;
      }

      id = R.id.guanyuwomen;
      TextView guanyuwomen = ViewBindings.findChildViewById(rootView, id);
      if (guanyuwomen == null) {
        break missingId;
      }

      // passportPanel and userPanel are both LinearLayout. A view of another class with either id
      // throws ClassCastException at assignment.
      id = R.id.passport_panel;
      LinearLayout passportPanel = ViewBindings.findChildViewById(rootView, id);
      if (passportPanel == null) {
        break missingId;
      }

      id = R.id.tuichudenglu;
      TextView tuichudenglu = ViewBindings.findChildViewById(rootView, id);
      if (tuichudenglu == null) {
        break missingId;
      }

      id = R.id.user_panel;
      LinearLayout userPanel = ViewBindings.findChildViewById(rootView, id);
      if (userPanel == null) {
        break missingId;
      }

      // username here is a TextView, unlike the etUsername EditText in the login and register
      // bindings.
      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.yijianfankui;
      TextView yijianfankui = ViewBindings.findChildViewById(rootView, id);
      if (yijianfankui == null) {
        break missingId;
      }

      id = R.id.yinsizhengce;
      TextView yinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (yinsizhengce == null) {
        break missingId;
      }

      id = R.id.yonghuxieyi;
      TextView yonghuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (yonghuxieyi == null) {
        break missingId;
      }

      id = R.id.zhuxiaoyonghu;
      TextView zhuxiaoyonghu = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaoyonghu == null) {
        break missingId;
      }

      // There are thirteen arguments, the root then twelve children in field order. Nine are
      // TextView, so mixing up two of them compiles but binds each name to the wrong view.
      return new FragmentSettingBinding((LinearLayout) rootView, avatar, btnBuyVip, fenxiangyingyong, guanyuwomen, passportPanel, tuichudenglu, userPanel, username, yijianfankui, yinsizhengce, yonghuxieyi, zhuxiaoyonghu);
    }
    // Lookups follow the listed order, so if avatar and zhuxiaoyonghu were both absent, the
    // message would name avatar. getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
