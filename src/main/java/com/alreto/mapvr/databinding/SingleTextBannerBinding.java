/*
 * Holds the LinearLayout root of one layout. inflate creates the tree and hands it to bind, which
 * confirms a required TextView child exists before wrapping the root for getRoot.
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

public final class SingleTextBannerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SingleTextBannerBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() { return root; }

    public static @NonNull SingleTextBannerBinding bind(@NonNull View view) {
        TextView tvText_ifeehl = ViewBindings.findChildViewById(view, R.id.tv_text_ifeehl);
        // When the child is absent the lookup yields null, and binding aborts with an NPE carrying
        // the resource name.
        if (tvText_ifeehl == null) { String name=view.getResources().getResourceName(R.id.tv_text_ifeehl); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new SingleTextBannerBinding((LinearLayout) view);
    }

    public static @NonNull SingleTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller places getRoot() into a
        // hierarchy itself.
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_jfvjifb31_activity_sfvqydb29, null, false));
    }
}
