/*
 * Wraps a layout rooted in a LinearLayout behind the ViewBinding interface; inflate builds the
 * view tree and passes it to bind, which accepts the root only when it holds the TextView
 * tv_text_mheiaz, and getRoot returns it.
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

public final class LabelSixBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LabelSixBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelSixBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the error path after it can still read the ID that
        // failed.
        int id;
        missingId:
        {
            id = R.id.tv_text_mheiaz;
            TextView tvt = ViewBindings.findChildViewById(rootView, id);
            if (tvt == null) {
                break missingId;
            }

            return new LabelSixBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public static LabelSixBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so bind sees the layout's own top view.
        View view = inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_xvstow22_activity_xshhkj9, null, false);
        return bind(view);
    }
}
