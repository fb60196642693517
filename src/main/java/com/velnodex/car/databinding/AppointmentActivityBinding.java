/*
 * Binds the appointment layout. It inflates the layout and resolves two text inputs, a list and
 * two text views by id beneath the root, in a fixed order. The first id not found stops binding
 * with a NullPointerException carrying that id's resource name.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

public final class AppointmentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  private AppointmentActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etContact,
      @NonNull EditText etName, @NonNull RecyclerView rvList, @NonNull TextView tvDate,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etName = etName;
    this.rvList = rvList;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The root is added here only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.appointment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to a single error path. At that point id
    // holds the id that was being looked up.
    missingId: {
      id = R.id.et_contact;
      // findChildViewById searches only beneath rootView, so the root's own id never matches.
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a LinearLayout for this cast
      // to succeed.
      return new AppointmentActivityBinding((LinearLayout) rootView, etContact, etName, rvList,
          tvDate, tvTime);
    }
    // getResourceName turns the numeric id into its name. For example, the message ends in
    // id/et_name if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
