/*
 * Wraps a layout whose root is a LinearLayout. inflate creates the view tree and passes it to
 * bind, which insists on one TextView child before wrapping the root returned by getRoot.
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

public final class SingleTextPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SingleTextPanelBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() { return root; }

    public static @NonNull SingleTextPanelBinding bind(@NonNull View view) {
        // If no child has this ID the result is null, and binding fails with an NPE naming the
        // resource.
        TextView tvText_biknpo = ViewBindings.findChildViewById(view, R.id.tv_text_biknpo);
        if (tvText_biknpo == null) { String name=view.getResources().getResourceName(R.id.tv_text_biknpo); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // Any root that is not a LinearLayout throws ClassCastException at this cast.
        return new SingleTextPanelBinding((LinearLayout) view);
    }

    public static @NonNull SingleTextPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the caller must add the returned root to a hierarchy
        // itself.
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_jfvjifb31_activity_puocmu20, null, false));
    }
}
