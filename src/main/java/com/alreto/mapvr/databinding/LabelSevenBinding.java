/*
 * Wraps a layout rooted in a LinearLayout behind the ViewBinding interface: inflate creates the
 * views and calls bind, which demands the TextView tv_text_brgiwe under the root, and getRoot
 * returns that root.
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

public final class LabelSevenBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public LabelSevenBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same LinearLayout given to the constructor, so callers attach or display
        // this view.
        return rootView;
    }

    @NonNull
    public static LabelSevenBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_text_brgiwe;
            TextView tvt = ViewBindings.findChildViewById(rootView, id);
            if (tvt == null) {
                // Leaves the labeled block when the child is absent, skipping construction and
                // reaching the exception.
                break missingId;
            }

            return new LabelSevenBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public static LabelSevenBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false yields the detached top view for bind to check.
        View view = inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_xvstow22_activity_yoqbhu20, null, false);
        return bind(view);
    }
}
