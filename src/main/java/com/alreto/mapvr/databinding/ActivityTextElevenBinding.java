/*
 * Gives typed access to a LinearLayout-rooted layout through ViewBinding. inflate creates the
 * views and delegates to bind. bind checks for one required TextView by id, then wraps the root so
 * getRoot can return it.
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

public final class ActivityTextElevenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public ActivityTextElevenBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    public static ActivityTextElevenBinding bind(@NonNull View view) {
        int id = R.id.tv_text_nzogkb;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            // A missing TextView stops binding with a NullPointerException that names the id's
            // resource, rather than letting a half-formed layout through.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Only a LinearLayout root passes this cast, and any other type throws ClassCastException.
        return new ActivityTextElevenBinding((LinearLayout) view);
    }

    @NonNull
    public static ActivityTextElevenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the returned view is the layout root itself, ready for
        // bind.
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_etcjxd3_activity_bhntke4, null, false));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
