/*
 * Inflates a layout without attaching it and wraps its LinearLayout root, with bind first
 * requiring that one TextView can be found beneath it.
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

public final class FourthTextActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public FourthTextActivityBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FourthTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_qdfnvgb32_activity_fvyion13, null, false));
    }

    @NonNull
    public static FourthTextActivityBinding bind(@NonNull View rootView) {
        int id;
        // When the lookup fails, the break leaves this block for the throw below, and id still
        // identifies the missing view.
        missingId: {
            id = R.id.tv_text_lwrqpo;
            TextView tvTextLwrqpo = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLwrqpo == null) break missingId;

            // Only the root is kept, so the TextView lookup acts purely as a presence check; a
            // non-LinearLayout root throws a ClassCastException.
            return new FourthTextActivityBinding((LinearLayout) rootView);
        }
        // Gets the ID's resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
