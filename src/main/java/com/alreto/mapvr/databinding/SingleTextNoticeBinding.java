/*
 * Binds one layout whose root is a LinearLayout. inflate produces the tree and bind checks that a
 * required TextView child exists before wrapping the root, which getRoot hands back.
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

public final class SingleTextNoticeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SingleTextNoticeBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() { return root; }

    public static @NonNull SingleTextNoticeBinding bind(@NonNull View view) {
        // When the lookup returns null the child is absent, and binding throws an NPE that names
        // the resource ID.
        TextView tvText_ouvyvm = ViewBindings.findChildViewById(view, R.id.tv_text_ouvyvm);
        if (tvText_ouvyvm == null) { String name=view.getResources().getResourceName(R.id.tv_text_ouvyvm); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // A root of any other view type makes this cast throw ClassCastException.
        return new SingleTextNoticeBinding((LinearLayout) view);
    }

    public static @NonNull SingleTextNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attach false leave the tree detached; the caller adds getRoot() to a
        // hierarchy.
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_jfvjifb31_activity_vymlsbb27, null, false));
    }
}
