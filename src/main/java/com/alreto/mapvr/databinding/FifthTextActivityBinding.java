/*
 * Wraps an inflated layout's LinearLayout root after confirming that one TextView is present;
 * inflate always routes through bind, so both entry points apply the same check.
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

public final class FifthTextActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public FifthTextActivityBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FifthTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_qdfnvgb32_activity_hbttbjb35, null, false));
    }

    @NonNull
    public static FifthTextActivityBinding bind(@NonNull View rootView) {
        int id;
        // If the lookup returns null, control breaks out of this block to the throw, and id tells
        // it which view was absent.
        missingId: {
            id = R.id.tv_text_yimtun;
            TextView tvTextYimtun = ViewBindings.findChildViewById(rootView, id);
            if (tvTextYimtun == null) break missingId;

            // The found TextView is discarded, and the cast assumes the root is a LinearLayout,
            // failing with a ClassCastException otherwise.
            return new FifthTextActivityBinding((LinearLayout) rootView);
        }
        // Resolves the ID to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
