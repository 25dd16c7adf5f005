/*
 * Binds a LinearLayout-rooted layout to the ViewBinding interface. inflate builds the tree and
 * passes it to bind. bind checks for one required TextView by id and only then constructs the
 * wrapper. getRoot returns the stored root field.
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

public final class ActivityTextThreeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public ActivityTextThreeBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    public static ActivityTextThreeBinding bind(@NonNull View view) {
        int id = R.id.tv_text_gpzvad;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            // If the child lookup yields null, binding aborts with the id's resource name in the
            // message, and no wrapper is created.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        } else {
            // Only a tree that passed the child check gets here, and the cast still throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityTextThreeBinding((LinearLayout) view);
        }
    }

    @NonNull
    public static ActivityTextThreeBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // With no parent and attachToRoot false, the inflater returns the layout's root itself,
        // which bind then validates and wraps.
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_eqeqalb37_activity_soodkq16, null, false));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
