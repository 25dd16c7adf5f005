/*
 * Gathers the eight required views of an activity_buy_vip tree into final, non-null fields, so the
 * screen can reach them without repeated lookups. inflate creates a detached tree and defers to
 * bind. bind looks up each id in a fixed order and either builds the holder or throws, naming the
 * first missing id.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.awqjdt.R;

/**
 * Binds activity_buy_vip: the plans, the two pay channels with their checks, the agreement link and buy.
 */
public final class ActivityBuyVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBuyVip;

  @NonNull
  public final ImageView imgAlipayCheck;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgWechatCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final LinearLayout weixinPay;

  @NonNull
  public final LinearLayout zhifibaoPay;

  public ActivityBuyVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuyVip, @NonNull ImageView imgAlipayCheck, @NonNull ImageView imgBack, @NonNull ImageView imgWechatCheck, @NonNull RecyclerView recyclerView, @NonNull TextView tvVipAgreement, @NonNull LinearLayout weixinPay, @NonNull LinearLayout zhifibaoPay) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.imgAlipayCheck = imgAlipayCheck;
    this.imgBack = imgBack;
    this.imgWechatCheck = imgWechatCheck;
    this.recyclerView = recyclerView;
    this.tvVipAgreement = tvVipAgreement;
    this.weixinPay = weixinPay;
    this.zhifibaoPay = zhifibaoPay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The new tree is returned unattached. With no parent, the root's layout_ attributes from the
    // XML are ignored.
    return bind(inflater.inflate(R.layout.activity_buy_vip, null, false));
  }

  @NonNull
  public static ActivityBuyVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order. If both img_back and zhifibao_pay were absent, the error
    // would name img_back, the earlier one.
    missingId: {
      id = R.id.btn_buy_vip;
      // findChildViewById is generic. A view that has the right id but is not a TextView fails
      // with ClassCastException at this assignment rather than returning null.
      TextView btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.img_alipay_check;
      ImageView imgAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgAlipayCheck == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_wechat_check;
      ImageView imgWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgWechatCheck == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.weixin_pay;
      LinearLayout weixinPay = ViewBindings.findChildViewById(rootView, id);
      if (weixinPay == null) {
        break missingId;
      }

      id = R.id.zhifibao_pay;
      LinearLayout zhifibaoPay = ViewBindings.findChildViewById(rootView, id);
      if (zhifibaoPay == null) {
        break missingId;
      }

      // The root is cast, not checked. A layout whose top element is not a LinearLayout throws
      // ClassCastException here even when all eight children were found.
      return new ActivityBuyVipBinding((LinearLayout) rootView, btnBuyVip, imgAlipayCheck, imgBack, imgWechatCheck, recyclerView, tvVipAgreement, weixinPay, zhifibaoPay);
    }
    // getResourceName gives the full package:type/entry form of the id that broke out of the
    // block. An unknown id makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
