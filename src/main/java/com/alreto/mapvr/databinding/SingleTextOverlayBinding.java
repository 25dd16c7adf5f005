/*
 * Holds the LinearLayout root of one layout. inflate builds the tree and bind, after confirming a
 * required TextView child is present, wraps the root that getRoot then returns.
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

public final class SingleTextOverlayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SingleTextOverlayBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() { return root; }

    public static @NonNull SingleTextOverlayBinding bind(@NonNull View view) {
        // A null lookup shows the child is missing, so binding stops with an NPE carrying the
        // resource name.
        TextView tvText_jognfr = ViewBindings.findChildViewById(view, R.id.tv_text_jognfr);
        if (tvText_jognfr == null) { String name=view.getResources().getResourceName(R.id.tv_text_jognfr); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // This cast throws ClassCastException if the root is not a LinearLayout.
        return new SingleTextOverlayBinding((LinearLayout) view);
    }

    public static @NonNull SingleTextOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the tree stays detached until the caller
        // adds getRoot().
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_jfvjifb31_activity_vflgpd3, null, false));
    }
}
