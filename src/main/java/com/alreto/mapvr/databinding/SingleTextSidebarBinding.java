/*
 * Holds the LinearLayout root of a layout. inflate produces the view tree and bind, once it finds
 * a required TextView child, wraps the root that getRoot returns.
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

public final class SingleTextSidebarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SingleTextSidebarBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() { return root; }

    public static @NonNull SingleTextSidebarBinding bind(@NonNull View view) {
        // When the child is missing the lookup yields null, and binding throws an NPE that
        // includes the resource name.
        TextView tvText_vvtzwb = ViewBindings.findChildViewById(view, R.id.tv_text_vvtzwb);
        if (tvText_vvtzwb == null) { String name=view.getResources().getResourceName(R.id.tv_text_vvtzwb); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new SingleTextSidebarBinding((LinearLayout) view);
    }

    public static @NonNull SingleTextSidebarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a
        // hierarchy.
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_jfvjifb31_activity_upxzfhb33, null, false));
    }
}
