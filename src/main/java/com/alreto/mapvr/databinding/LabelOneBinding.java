/*
 * Wraps a layout rooted in a LinearLayout behind the ViewBinding interface; inflate builds the
 * view tree and passes it to bind, which requires the TextView tv_text_otruqi under the root, and
 * getRoot hands back that root.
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

public final class LabelOneBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public LabelOneBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelOneBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_text_otruqi;
            TextView tvt = ViewBindings.findChildViewById(rootView, id);
            if (tvt == null) {
                break missingId;
            }

            // Runs only after the child check passes; the cast throws ClassCastException if the
            // root is some other view type.
            return new LabelOneBinding((LinearLayout) rootView);
        }
        // The ID kept from the lookup is turned into its resource name so the error names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public static LabelOneBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_xvstow22_activity_vxsdjw22, null, false);
        return bind(view);
    }
}
