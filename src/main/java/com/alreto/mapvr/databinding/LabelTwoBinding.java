/*
 * Wraps a layout rooted in a LinearLayout behind the ViewBinding interface; inflate builds the
 * view tree and hands it to bind, which requires the TextView tv_text_fwdbsa under the root, and
 * getRoot gives back that root.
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

public final class LabelTwoBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public LabelTwoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelTwoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out past the return, so a binding is built
        // only after the child is found.
        missingId:
        {
            id = R.id.tv_text_fwdbsa;
            TextView tvt = ViewBindings.findChildViewById(rootView, id);
            if (tvt == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the passed root is not a LinearLayout.
            return new LabelTwoBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public static LabelTwoBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_xvstow22_activity_wczsuy24, null, false);
        return bind(view);
    }
}
