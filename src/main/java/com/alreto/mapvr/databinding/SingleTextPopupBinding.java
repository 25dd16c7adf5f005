/*
 * Binds a layout with a LinearLayout root. inflate builds the tree, then bind verifies a required
 * TextView child exists and wraps the root, which getRoot returns as is.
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

public final class SingleTextPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SingleTextPopupBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() { return root; }

    public static @NonNull SingleTextPopupBinding bind(@NonNull View view) {
        // A null result means the child is absent, so binding aborts with an NPE that gives the
        // resource name.
        TextView tvText_dtstaw = ViewBindings.findChildViewById(view, R.id.tv_text_dtstaw);
        if (tvText_dtstaw == null) { String name=view.getResources().getResourceName(R.id.tv_text_dtstaw); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // Throws ClassCastException here when the root is some other view type.
        return new SingleTextPopupBinding((LinearLayout) view);
    }

    public static @NonNull SingleTextPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing attaches, so the tree returns detached and the caller
        // must place getRoot().
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_jfvjifb31_activity_vhbzjm12, null, false));
    }
}
