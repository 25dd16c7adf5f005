/*
 * Wraps a layout with a LinearLayout root. inflate creates the view tree and sends it through
 * bind, which demands one TextView child be present, then wraps the root that getRoot returns.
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

public final class SingleTextHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SingleTextHeaderBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() { return root; }

    public static @NonNull SingleTextHeaderBinding bind(@NonNull View view) {
        // Null means this layout has no child with the ID, so binding aborts with an NPE naming
        // that resource.
        TextView tvText_rvihlq = ViewBindings.findChildViewById(view, R.id.tv_text_rvihlq);
        if (tvText_rvihlq == null) { String name=view.getResources().getResourceName(R.id.tv_text_rvihlq); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // Fails with ClassCastException if the root view is not a LinearLayout.
        return new SingleTextHeaderBinding((LinearLayout) view);
    }

    public static @NonNull SingleTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned tree is detached until the caller inserts
        // getRoot() into a hierarchy.
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_jfvjifb31_activity_thxbgx23, null, false));
    }
}
