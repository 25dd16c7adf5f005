/*
 * Wraps the LinearLayout root of one layout. inflate builds the tree and feeds it to bind, which
 * requires a particular TextView child to be present before returning a binding whose getRoot
 * gives that root.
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

public final class SingleTextDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SingleTextDialogBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() { return root; }

    public static @NonNull SingleTextDialogBinding bind(@NonNull View view) {
        // Null here means the required child is missing, and binding fails with an NPE that names
        // the resource ID.
        TextView tvText_jvapfd = ViewBindings.findChildViewById(view, R.id.tv_text_jvapfd);
        if (tvText_jvapfd == null) { String name=view.getResources().getResourceName(R.id.tv_text_jvapfd); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new SingleTextDialogBinding((LinearLayout) view);
    }

    public static @NonNull SingleTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with attach false returns a detached tree; the caller must add getRoot() to
        // a hierarchy.
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_jfvjifb31_activity_skdorh7, null, false));
    }
}
