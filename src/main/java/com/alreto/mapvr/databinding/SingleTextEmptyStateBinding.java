/*
 * Binds a layout whose root is a LinearLayout. inflate creates the view tree and passes it to
 * bind, which verifies a required TextView child exists and then wraps the root exposed by
 * getRoot.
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

public final class SingleTextEmptyStateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SingleTextEmptyStateBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() { return root; }

    public static @NonNull SingleTextEmptyStateBinding bind(@NonNull View view) {
        // If the child cannot be found the lookup returns null, and binding stops with an NPE
        // giving the resource name.
        TextView tvText_qmydpx = ViewBindings.findChildViewById(view, R.id.tv_text_qmydpx);
        if (tvText_qmydpx == null) { String name=view.getResources().getResourceName(R.id.tv_text_qmydpx); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // Throws ClassCastException when the root is not a LinearLayout.
        return new SingleTextEmptyStateBinding((LinearLayout) view);
    }

    public static @NonNull SingleTextEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller is responsible for adding
        // getRoot() to a hierarchy.
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_jfvjifb31_activity_wmgdzq16, null, false));
    }
}
