/*
 * Gives the personal_auth_activity screen typed fields for two ID images, two SettingBar rows and
 * a commit TextView. inflate creates the tree and passes it to bind, which must find all five
 * children before the constructor stores them; a missing one aborts with an exception naming its
 * resource.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.velnodex.car.R;

public final class PersonalAuthActivityBinding implements ViewBinding {

  /**
   * Private root exposed through getRoot as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivIdBack;

  public final ImageView ivIdFront;

  public final SettingBar sbPersonId;

  public final SettingBar sbPersonName;

  public final TextView tvCommit;

  private PersonalAuthActivityBinding(LinearLayout rootView, ImageView ivIdBack,
      ImageView ivIdFront, SettingBar sbPersonId, SettingBar sbPersonName, TextView tvCommit) {
    this.rootView = rootView;
    this.ivIdBack = ivIdBack;
    this.ivIdFront = ivIdFront;
    this.sbPersonId = sbPersonId;
    this.sbPersonName = sbPersonName;
    this.tvCommit = tvCommit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false), producing a detached root without parent layout
   * params.
   */
  public static PersonalAuthActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PersonalAuthActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself; addView below does so only on request, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.personal_auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PersonalAuthActivityBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run iv_id_back, iv_id_front, sb_person_id, sb_person_name, tv_commit; with both
    // images missing, only iv_id_back is reported because the first break ends the block.
    missingId: {
      id = R.id.iv_id_back;
      ImageView ivIdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.iv_id_front;
      ImageView ivIdFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFront == null) {
        break missingId;
      }

      id = R.id.sb_person_id;
      SettingBar sbPersonId = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonId == null) {
        break missingId;
      }

      id = R.id.sb_person_name;
      SettingBar sbPersonName = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonName == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      return new PersonalAuthActivityBinding((LinearLayout) rootView, ivIdBack, ivIdFront,
          sbPersonId, sbPersonName, tvCommit);
    }
    // getResourceName turns the integer id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
