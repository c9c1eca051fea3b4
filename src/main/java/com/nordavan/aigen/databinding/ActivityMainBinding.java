/*
 * Binds activity_main, whose root is a NestedScrollView, to six typed fields: the ad view, the
 * generate control, the text input, the counter text, the settings image and a RecyclerView.
 * inflate delegates to bind, which resolves each id in field order and either returns one holder
 * with final fields or throws a NullPointerException naming the first id it could not find.
 * Callers therefore never see a partly filled binding.
 */
package com.nordavan.aigen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.aigen.R;
import com.google.android.gms.ads.AdView;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView so getRoot hands callers the scroll view without a cast.
     */
    private final NestedScrollView rootView;

    public final AdView adView;
    public final ConstraintLayout btnMainGenerate;
    public final EditText edtMain;
    public final ImageView imgSettings;
    public final RecyclerView saleSummeryActivityRv;
    public final TextView txtTextCounter;

    private ActivityMainBinding(NestedScrollView rootView, AdView adView,
            ConstraintLayout btnMainGenerate, EditText edtMain, ImageView imgSettings,
            RecyclerView saleSummeryActivityRv, TextView txtTextCounter) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnMainGenerate = btnMainGenerate;
        this.edtMain = edtMain;
        this.imgSettings = imgSettings;
        this.saleSummeryActivityRv = saleSummeryActivityRv;
        this.txtTextCounter = txtTextCounter;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lends layout params during inflation; the root joins it only through the
     * explicit addView, which requires a non-null parent when attachToParent is true.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.adView;
            // The ad view is looked up first, so a layout missing several views reports adView
            // before any of the others.
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.btn_main_generate;
            // Here btn_main_generate is a ConstraintLayout, while the export layout uses the same
            // id for a TextView; ids can repeat across layouts, but each binding fixes the type
            // for its own layout.
            ConstraintLayout btnMainGenerate = ViewBindings.findChildViewById(rootView, id);
            if (btnMainGenerate == null) {
                break missingId;
            }

            id = R.id.edt_main;
            EditText edtMain = ViewBindings.findChildViewById(rootView, id);
            if (edtMain == null) {
                break missingId;
            }

            id = R.id.imgSettings;
            ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
            if (imgSettings == null) {
                break missingId;
            }

            id = R.id.sale_summery_activity_rv;
            RecyclerView saleSummeryActivityRv = ViewBindings.findChildViewById(rootView, id);
            if (saleSummeryActivityRv == null) {
                break missingId;
            }

            id = R.id.txt_textCounter;
            TextView txtTextCounter = ViewBindings.findChildViewById(rootView, id);
            if (txtTextCounter == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast throws ClassCastException if
            // the inflated root is not a NestedScrollView.
            return new ActivityMainBinding((NestedScrollView) rootView, adView, btnMainGenerate,
                    edtMain, imgSettings, saleSummeryActivityRv, txtTextCounter);
        }
        // For example, an absent counter leaves id at R.id.txt_textCounter, giving a message
        // ending in "id/txt_textCounter".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
