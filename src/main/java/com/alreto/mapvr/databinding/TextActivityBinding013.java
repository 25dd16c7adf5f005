/*
 * Wraps a layout whose root is a LinearLayout: inflate builds the view tree and passes it to bind,
 * which checks that one TextView child exists before storing the root that getRoot returns.
 */
package com.alreto.mapvr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.awqjdt.R;

public final class TextActivityBinding013 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public TextActivityBinding013(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    public static TextActivityBinding013 bind(@NonNull View view) {
        TextView tvText = ViewBindings.findChildViewById(view, R.id.tv_text_ydtpob);
        // The child is looked up only to prove it is present. If it is missing, the exception
        // message carries the full resource name of its ID.
        if (tvText == null) {
            String missingId = view.getResources().getResourceName(R.id.tv_text_ydtpob);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TextActivityBinding013((LinearLayout) view);
    }

    @NonNull
    public static TextActivityBinding013 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater returns the layout's own root,
        // not yet attached to any hierarchy.
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_rrfjijb35_activity_wtcuoj9, null, false));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
