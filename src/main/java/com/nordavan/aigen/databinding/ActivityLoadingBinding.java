/*
 * Wraps the activity_loading layout: the error button and error text, the loading image and the
 * close image become final fields of an object that bind creates only after all four ids resolve.
 * inflate is the usual entry point; it inflates the layout, attaches it by hand if asked, then
 * delegates to bind. bind checks ids in the order btn_error, gifImageViewLoading, imgClose,
 * txt_error and throws a NullPointerException naming the first one that is absent.
 */
package com.nordavan.aigen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.aigen.R;

public final class ActivityLoadingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button btnError;
    public final ImageView gifImageViewLoading;
    public final ImageView imgClose;
    public final TextView txtError;

    private ActivityLoadingBinding(ConstraintLayout rootView, Button btnError,
            ImageView gifImageViewLoading, ImageView imgClose, TextView txtError) {
        this.rootView = rootView;
        this.btnError = btnError;
        this.gifImageViewLoading = gifImageViewLoading;
        this.imgClose = imgClose;
        this.txtError = txtError;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true with a null parent fails with NullPointerException at addView, after the layout
     * has already been inflated.
     */
    public static ActivityLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoadingBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_error;
            // btn_error is typed as a Button here; if the layout held another view class under
            // this id, the assignment would throw ClassCastException instead of reaching the null
            // check.
            Button btnError = ViewBindings.findChildViewById(rootView, id);
            if (btnError == null) {
                break missingId;
            }

            id = R.id.gifImageViewLoading;
            ImageView gifImageViewLoading = ViewBindings.findChildViewById(rootView, id);
            if (gifImageViewLoading == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.txt_error;
            TextView txtError = ViewBindings.findChildViewById(rootView, id);
            if (txtError == null) {
                break missingId;
            }

            // All four views were found; the root cast requires the layout's top element to be a
            // ConstraintLayout.
            return new ActivityLoadingBinding((ConstraintLayout) rootView, btnError,
                    gifImageViewLoading, imgClose, txtError);
        }
        // id is the last value assigned before the break, e.g. R.id.imgClose when only the close
        // image is missing, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
