/*
 * Ties the activity_collection layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the close image and the list by id and wraps them with the root in
 * one object whose fields are final. bind throws a NullPointerException naming the first id it
 * cannot find, so a layout that drops or renames either view fails when it is bound rather than at
 * first use.
 */
package com.nordavan.aigen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.aigen.R;

public final class ActivityCollectionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imgClose;
    public final RecyclerView rvSettingsActivityRv;

    private ActivityCollectionBinding(ConstraintLayout rootView, ImageView imgClose,
            RecyclerView rvSettingsActivityRv) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.rvSettingsActivityRv = rvSettingsActivityRv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is still passed so it can supply layout params for the root, but attachToRoot
        // is false and attaching is done by hand below; a true attachToParent therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCollectionBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.rv_settingsActivity_rv;
            RecyclerView rvSettingsActivityRv = ViewBindings.findChildViewById(rootView, id);
            if (rvSettingsActivityRv == null) {
                break missingId;
            }

            return new ActivityCollectionBinding((ConstraintLayout) rootView, imgClose,
                    rvSettingsActivityRv);
        }
        // id still holds the lookup that failed, so a missing list makes getResourceName return
        // something like "com.nordavan.aigen:id/rv_settingsActivity_rv" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
