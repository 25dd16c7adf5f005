/*
 * Wraps a layout rooted in a LinearLayout behind the ViewBinding interface; inflate builds the
 * view tree and hands it to bind, which returns a binding only when the root contains the TextView
 * tv_text_ixjqth, and getRoot gives that root back.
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

public final class LabelFiveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LabelFiveBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelFiveBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_text_ixjqth;
            TextView tvt = ViewBindings.findChildViewById(rootView, id);
            if (tvt == null) {
                break missingId;
            }

            // Reached only once the child was found; a root that is not a LinearLayout fails here
            // with ClassCastException.
            return new LabelFiveBinding((LinearLayout) rootView);
        }
        // Resolves the numeric ID to its resource name so the exception message names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public static LabelFiveBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_xvstow22_activity_xqwodm12, null, false);
        return bind(view);
    }
}
