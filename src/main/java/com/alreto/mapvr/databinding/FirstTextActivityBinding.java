/*
 * Builds a typed wrapper around a LinearLayout-rooted layout: inflate creates the views with no
 * parent, and bind refuses the tree unless one TextView child exists.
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

public final class FirstTextActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public FirstTextActivityBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FirstTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_qdfnvgb32_activity_dpkcjgb32, null, false));
    }

    @NonNull
    public static FirstTextActivityBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this labeled block, skipping the return; id keeps the ID of
        // the view that was sought, for the message below.
        missingId: {
            id = R.id.tv_text_jhnrzk;
            TextView tvTextJhnrzk = ViewBindings.findChildViewById(rootView, id);
            if (tvTextJhnrzk == null) {
                break missingId;
            }

            // The lookup result is not stored, and the cast throws a ClassCastException if the
            // root is not a LinearLayout.
            return new FirstTextActivityBinding((LinearLayout) rootView);
        }
        // Maps the numeric ID to its resource name for the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
