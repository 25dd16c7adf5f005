/*
 * Binds a layout with a LinearLayout root. inflate produces the tree, then bind checks for one
 * required TextView child and wraps the root, which getRoot returns unchanged.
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

public final class SingleTextCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SingleTextCardBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() { return root; }

    public static @NonNull SingleTextCardBinding bind(@NonNull View view) {
        // A null result means the child ID is not in this tree, so an NPE naming the resource is
        // thrown before any wrapping.
        TextView tvText_excvlf = ViewBindings.findChildViewById(view, R.id.tv_text_excvlf);
        if (tvText_excvlf == null) { String name=view.getResources().getResourceName(R.id.tv_text_excvlf); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The cast throws ClassCastException if the root is some other view type.
        return new SingleTextCardBinding((LinearLayout) view);
    }

    public static @NonNull SingleTextCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied and nothing is attached, so the returned root is detached until
        // the caller adds it.
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_jfvjifb31_activity_qmetxg6, null, false));
    }
}
