/*
 * Holds the LinearLayout root of a layout. inflate builds the tree, bind checks for a required
 * TextView child before wrapping it, and getRoot returns the same root instance.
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

public final class SingleTextFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SingleTextFooterBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() { return root; }

    public static @NonNull SingleTextFooterBinding bind(@NonNull View view) {
        // A missing child gives null here, so binding fails with an NPE that includes the resource
        // name of the ID.
        TextView tvText_ubkzbk = ViewBindings.findChildViewById(view, R.id.tv_text_ubkzbk);
        if (tvText_ubkzbk == null) { String name=view.getResources().getResourceName(R.id.tv_text_ubkzbk); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // If the root is another view type, this cast throws ClassCastException.
        return new SingleTextFooterBinding((LinearLayout) view);
    }

    public static @NonNull SingleTextFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false for attach returns a detached tree that the caller must
        // add to a hierarchy.
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_jfvjifb31_activity_sxhuogb32, null, false));
    }
}
