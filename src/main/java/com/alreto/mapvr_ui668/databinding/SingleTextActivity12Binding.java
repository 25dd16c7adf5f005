/*
 * Binds a layout whose root is a LinearLayout and which must contain the text view
 * R.id.tv_text_utymev. inflate builds a detached view tree and passes it to bind. bind checks that
 * the child is present, then stores the root in rootView for getRoot.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.awqjdt.R;

public final class SingleTextActivity12Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public SingleTextActivity12Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextActivity12Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own top view,
        // unattached, which bind then casts.
        View root = inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_ixkrrg6_activity_dmcvan13, null, false);
        return bind(root);
    }

    @NonNull
    public static SingleTextActivity12Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_utymev;
        // The text view is only required to be present; no reference is kept.
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            // getResourceName turns the numeric id into its full resource name, so the error
            // message names the missing child instead of a bare number.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException when the root is not a LinearLayout, so the child
        // check above runs first.
        return new SingleTextActivity12Binding((LinearLayout) rootView);
    }
}
