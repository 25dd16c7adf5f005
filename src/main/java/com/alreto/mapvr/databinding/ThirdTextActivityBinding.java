/*
 * Provides typed access to a layout rooted in a LinearLayout: inflate builds it unattached, and
 * bind throws unless one required TextView child is present.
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

public final class ThirdTextActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public ThirdTextActivityBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ThirdTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_qdfnvgb32_activity_fobvme4, null, false));
    }

    @NonNull
    public static ThirdTextActivityBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block past the return, reaching the throw with id still
        // set to the ID that was sought.
        missingId: {
            id = R.id.tv_text_johtug;
            TextView tvTextJohtug = ViewBindings.findChildViewById(rootView, id);
            if (tvTextJohtug == null) break missingId;

            // Only the root is kept, and the cast fails with a ClassCastException when the root is
            // not a LinearLayout.
            return new ThirdTextActivityBinding((LinearLayout) rootView);
        }
        // Gets the readable resource name of the ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
