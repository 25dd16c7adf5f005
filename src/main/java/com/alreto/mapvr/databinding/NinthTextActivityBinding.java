/*
 * Provides a typed handle on a layout rooted in a LinearLayout: inflate builds it unattached and
 * delegates to bind, which throws unless one TextView child is found.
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

public final class NinthTextActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public NinthTextActivityBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NinthTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_qdfnvgb32_activity_mbcaulb37, null, false));
    }

    @NonNull
    public static NinthTextActivityBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup, control breaks out of this block to the error path, where id names the
        // view that was required.
        missingId: {
            id = R.id.tv_text_xkitnb;
            TextView tvTextXkitnb = ViewBindings.findChildViewById(rootView, id);
            if (tvTextXkitnb == null) break missingId;

            // The TextView is not kept, and the cast fails with a ClassCastException for any root
            // that is not a LinearLayout.
            return new NinthTextActivityBinding((LinearLayout) rootView);
        }
        // Converts the ID to a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
