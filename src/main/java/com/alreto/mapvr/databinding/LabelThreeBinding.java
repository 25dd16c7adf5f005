/*
 * Wraps a layout rooted in a LinearLayout behind the ViewBinding interface: inflate creates the
 * view tree and passes it to bind, which checks for the TextView tv_text_wctbwu before
 * constructing, and getRoot returns the root.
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

public final class LabelThreeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LabelThreeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelThreeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_text_wctbwu;
            TextView tvt = ViewBindings.findChildViewById(rootView, id);
            if (tvt == null) {
                break missingId;
            }

            // Only reached when the child exists; a root of another type fails the cast with
            // ClassCastException.
            return new LabelThreeBinding((LinearLayout) rootView);
        }
        // Converts the ID into its resource name so the NullPointerException message says which
        // view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public static LabelThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater returns the detached top view of
        // the layout.
        View view = inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_xvstow22_activity_xfocneb30, null, false);
        return bind(view);
    }
}
