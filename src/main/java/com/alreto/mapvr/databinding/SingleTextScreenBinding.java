/*
 * Wraps the LinearLayout root of one layout. inflate creates the view tree and hands it to bind,
 * which checks for a required TextView child before wrapping the root; getRoot returns that same
 * instance.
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

public final class SingleTextScreenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SingleTextScreenBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextScreenBinding bind(@NonNull View view) {
        // A null result means this tree has no child with the ID, so binding stops with an NPE
        // naming the resource ID.
        TextView tvText_przhux = ViewBindings.findChildViewById(view, R.id.tv_text_przhux);
        if (tvText_przhux == null) {
            String name = view.getResources().getResourceName(R.id.tv_text_przhux);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Reached only once the check passes; a root that is not a LinearLayout throws
        // ClassCastException.
        return new SingleTextScreenBinding((LinearLayout) view);
    }

    @NonNull
    public static SingleTextScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attach false return a detached tree, which the caller must add to a
        // hierarchy.
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_jfvjifb31_activity_ushhtl11, null, false));
    }
}
