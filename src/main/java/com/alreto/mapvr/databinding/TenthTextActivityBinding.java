/*
 * Wraps an inflated layout's LinearLayout root once bind has confirmed one TextView child; inflate
 * creates the tree with no parent and always goes through bind.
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

public final class TenthTextActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public TenthTextActivityBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TenthTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_qdfnvgb32_activity_mmuqnz25, null, false));
    }

    @NonNull
    public static TenthTextActivityBinding bind(@NonNull View rootView) {
        int id;
        // When the lookup fails, the break leaves this labeled block for the throw, and id names
        // the view that could not be found.
        missingId: {
            id = R.id.tv_text_woeqkh;
            TextView tvTextWoeqkh = ViewBindings.findChildViewById(rootView, id);
            if (tvTextWoeqkh == null) break missingId;

            // The found view is not stored, and the cast throws a ClassCastException unless the
            // root is a LinearLayout.
            return new TenthTextActivityBinding((LinearLayout) rootView);
        }
        // Maps the ID to its resource name for the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
