/*
 * Binds the activity_export layout's eleven named views to final fields, so a caller can reach the
 * preview image, the save and share icons, the watermark row and switch, the text views and the
 * button without repeated findViewById calls. inflate(inflater) passes a null parent to the
 * three-argument inflate, which inflates activity_export and hands the root to bind. bind checks
 * all eleven ids in field order and builds the object only once every one is found; otherwise it
 * throws a NullPointerException naming the first missing id. The root itself must be a
 * ConstraintLayout, as the cast in bind requires.
 */
package com.nordavan.aigen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.aigen.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityExportBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView btnMainGenerate;
    public final CardView cardView;
    public final ImageView imgClose;
    public final ImageView imgExportActivityMain;
    public final ImageView imgSave;
    public final ImageView imgShare;
    public final ImageView imgWatermark;
    public final LinearLayout linWatermark;
    public final SwitchMaterial switchWatermark;
    public final TextView txtDescription;
    public final TextView txtTitle;

    private ActivityExportBinding(ConstraintLayout rootView, TextView btnMainGenerate,
            CardView cardView, ImageView imgClose, ImageView imgExportActivityMain, ImageView imgSave,
            ImageView imgShare, ImageView imgWatermark, LinearLayout linWatermark,
            SwitchMaterial switchWatermark, TextView txtDescription, TextView txtTitle) {
        this.rootView = rootView;
        this.btnMainGenerate = btnMainGenerate;
        this.cardView = cardView;
        this.imgClose = imgClose;
        this.imgExportActivityMain = imgExportActivityMain;
        this.imgSave = imgSave;
        this.imgShare = imgShare;
        this.imgWatermark = imgWatermark;
        this.linWatermark = linWatermark;
        this.switchWatermark = switchWatermark;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * For a root inflated without a parent: layout params come only from the layout itself, and
     * nothing is attached.
     */
    public static ActivityExportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExportBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so the parent only supplies layout
        // params; adding the view is left to the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityExportBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_main_generate;
            // The declared type of each local decides the cast applied to the lookup result, so a
            // view of another type under this id throws ClassCastException at this assignment
            // rather than returning null.
            TextView btnMainGenerate = ViewBindings.findChildViewById(rootView, id);
            if (btnMainGenerate == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_exportActivity_main;
            ImageView imgExportActivityMain = ViewBindings.findChildViewById(rootView, id);
            if (imgExportActivityMain == null) {
                break missingId;
            }

            // Worked case: if img_save is absent, the first four lookups succeed, id becomes
            // R.id.img_save, and the break skips every later lookup, so the message names img_save
            // even if img_share is missing too.
            id = R.id.img_save;
            ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
            if (imgSave == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.img_watermark;
            ImageView imgWatermark = ViewBindings.findChildViewById(rootView, id);
            if (imgWatermark == null) {
                break missingId;
            }

            id = R.id.lin_watermark;
            LinearLayout linWatermark = ViewBindings.findChildViewById(rootView, id);
            if (linWatermark == null) {
                break missingId;
            }

            id = R.id.switch_watermark;
            SwitchMaterial switchWatermark = ViewBindings.findChildViewById(rootView, id);
            if (switchWatermark == null) {
                break missingId;
            }

            id = R.id.txt_description;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null; the cast fails with
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityExportBinding((ConstraintLayout) rootView, btnMainGenerate, cardView,
                    imgClose, imgExportActivityMain, imgSave, imgShare, imgWatermark, linWatermark,
                    switchWatermark, txtDescription, txtTitle);
        }
        // getResourceName turns the failed id into its full name, such as
        // "com.nordavan.aigen:id/img_save", for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
