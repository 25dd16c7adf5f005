/*
 * Wraps a layout rooted in a LinearLayout behind the ViewBinding interface: inflate creates the
 * view tree and passes it to bind, which checks for the TextView tv_text_lsfuub before building
 * the binding, and getRoot returns the stored root.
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

public final class LabelFourBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public LabelFourBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelFourBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_text_lsfuub;
            TextView tvt = ViewBindings.findChildViewById(rootView, id);
            // A null result means the lookup under the root found no view with this ID; breaking
            // out skips construction and leads to the exception.
            if (tvt == null) {
                break missingId;
            }

            return new LabelFourBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public static LabelFourBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so bind gets the layout's top view on its
        // own.
        View view = inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_xvstow22_activity_xnssif5, null, false);
        return bind(view);
    }
}
