/*
 * Binds the prompt dialog layout to typed references for its root ConstraintLayout, a clickable
 * ConstraintLayout, a CardView, three ImageViews and two TextViews. inflate builds the tree from
 * R.layout.dialog_prompt and hands it to bind, which finds each of the seven ids in turn. The
 * constructor is reached only when all seven are present, so every field of a returned binding is
 * non-null.
 */
package com.nordavan.aigen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.aigen.R;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generate control is a ConstraintLayout, not a Button, so listeners attach to this
   * container.
   */
  @NonNull
  public final ConstraintLayout btnMainGenerate;

  @NonNull
  public final CardView cardDialog;

  /**
   * Uses the same id name as the close icon in other layouts; lookups stay within this root's
   * tree, so the shared name does not collide.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDialogPromptBackground;

  @NonNull
  public final ImageView imgDialogPromptMain;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the only caller and passes only views it has already checked against null.
   */
  private DialogPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnMainGenerate, @NonNull CardView cardDialog,
      @NonNull ImageView imgClose, @NonNull ImageView imgDialogPromptBackground,
      @NonNull ImageView imgDialogPromptMain, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnMainGenerate = btnMainGenerate;
    this.cardDialog = cardDialog;
    this.imgClose = imgClose;
    this.imgDialogPromptBackground = imgDialogPromptBackground;
    this.imgDialogPromptMain = imgDialogPromptMain;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the dialog's own root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    // Attaching before binding means parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root for the final cast; any of the seven ids missing beneath it
   * stops binding with an exception.
   */
  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The first null lookup exits with id naming that view. For example, a missing card_dialog
    // leaves id as R.id.card_dialog, and the five later lookups are skipped.
    missingId: {
      id = R.id.btn_main_generate;
      ConstraintLayout btnMainGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnMainGenerate == null) {
        break missingId;
      }

      id = R.id.card_dialog;
      CardView cardDialog = ViewBindings.findChildViewById(rootView, id);
      if (cardDialog == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_dialogPrompt_background;
      ImageView imgDialogPromptBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogPromptBackground == null) {
        break missingId;
      }

      id = R.id.img_dialogPrompt_main;
      ImageView imgDialogPromptMain = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogPromptMain == null) {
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

      // Runs only after all seven views were found.
      return new DialogPromptBinding((ConstraintLayout) rootView, btnMainGenerate, cardDialog,
          imgClose, imgDialogPromptBackground, imgDialogPromptMain, txtDescription, txtTitle);
    }
    // Looks up the resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
