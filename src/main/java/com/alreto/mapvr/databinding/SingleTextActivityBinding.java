/*
 * Wraps a layout whose root is a LinearLayout. inflate builds the view tree and passes it to bind,
 * which checks for a required TextView child before wrapping the root that getRoot returns.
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

public final class SingleTextActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SingleTextActivityBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextActivityBinding bind(@NonNull View view) {
        // A null lookup means the layout lacks this child, so binding stops with an NPE naming the
        // resource ID.
        TextView tvText_taibds = ViewBindings.findChildViewById(view, R.id.tv_text_taibds);
        if (tvText_taibds == null) {
            String name = view.getResources().getResourceName(R.id.tv_text_taibds);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Reached only after the check passes; a root that is not a LinearLayout throws
        // ClassCastException here.
        return new SingleTextActivityBinding((LinearLayout) view);
    }

    @NonNull
    public static SingleTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the tree comes back detached, so the caller must add
        // getRoot() to a hierarchy.
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_jfvjifb31_activity_uscdba0, null, false));
    }
}
