/*
 * Binds a layout whose root is a LinearLayout and which must contain the text view
 * R.id.tv_text_tdqkac. inflate builds a detached view tree and passes it to bind. bind checks that
 * the child is present, then keeps the root for getRoot.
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

public final class SingleTextActivity01Binding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SingleTextActivity01Binding2(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    public static SingleTextActivity01Binding2 bind(@NonNull View rootView) {
        int id = R.id.tv_text_tdqkac;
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
        return new SingleTextActivity01Binding2((LinearLayout) rootView);
    }

    @NonNull
    public static SingleTextActivity01Binding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own top view,
        // unattached, which bind then casts.
        View view = inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_gkozdbb27_activity_xqkkrcb28,
                null, false);
        return bind(view);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
