/*
 * Binds a layout whose root is a LinearLayout. inflate builds the tree and passes it to bind,
 * which requires one TextView child to exist before wrapping the root exposed through getRoot.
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

public final class SingleTextToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SingleTextToolbarBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() { return root; }

    public static @NonNull SingleTextToolbarBinding bind(@NonNull View view) {
        // Null here means the child ID is absent from the tree, so binding fails with an NPE
        // naming the resource.
        TextView tvText_xuixnx = ViewBindings.findChildViewById(view, R.id.tv_text_xuixnx);
        if (tvText_xuixnx == null) { String name=view.getResources().getResourceName(R.id.tv_text_xuixnx); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // A root of another view type makes this cast throw ClassCastException.
        return new SingleTextToolbarBinding((LinearLayout) view);
    }

    public static @NonNull SingleTextToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attach false leave the returned tree detached until the caller adds
        // getRoot() to a hierarchy.
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_jfvjifb31_activity_uqpdip15, null, false));
    }
}
