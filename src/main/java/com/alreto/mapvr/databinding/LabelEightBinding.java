/*
 * Wraps a layout rooted in a LinearLayout behind the ViewBinding interface: inflate builds the
 * view tree and passes it to bind, which accepts the root only if it contains the TextView
 * tv_text_pnlgxp, and getRoot returns that same root.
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

public final class LabelEightBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LabelEightBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelEightBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_text_pnlgxp;
            TextView tvt = ViewBindings.findChildViewById(rootView, id);
            if (tvt == null) {
                // Jumps past the return, so a missing child ends in the exception below instead of
                // producing a binding.
                break missingId;
            }

            return new LabelEightBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public static LabelEightBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater returns the layout's own
        // detached top view, which is what bind receives.
        View view = inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_xvstow22_activity_yzuxmd3, null, false);
        return bind(view);
    }
}
