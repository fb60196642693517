/*
 * Binds the ugc_topic_activity layout, a LinearLayout root holding a search EditText, two
 * RecyclerViews and two TextViews. inflate creates the tree and passes its root to bind. bind
 * resolves five ids in a fixed order and builds the binding through the private constructor only
 * when every lookup succeeds. Any absent id ends in a NullPointerException naming it.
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

public final class UgcTopicActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchBox;

  @NonNull
  public final RecyclerView rvChooseTopic;

  @NonNull
  public final RecyclerView rvHotTopic;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSearch;

  private UgcTopicActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchBox,
      @NonNull RecyclerView rvChooseTopic, @NonNull RecyclerView rvHotTopic,
      @NonNull TextView tvCommit, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchBox = etSearchBox;
    this.rvChooseTopic = rvChooseTopic;
    this.rvHotTopic = rvHotTopic;
    this.tvCommit = tvCommit;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, which bind must cast
    // to LinearLayout. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.ugc_topic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcTopicActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Ids such as et_search_box and tv_search are also bound in the search layout. The lookup is
      // limited to rootView's subtree, so the same id outside this tree is never picked up.
      id = R.id.et_search_box;
      EditText etSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBox == null) {
        break missingId;
      }

      id = R.id.rv_choose_topic;
      // rv_choose_topic and rv_hot_topic are separate ids, so each RecyclerView gets its own field
      // and both must be present.
      RecyclerView rvChooseTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseTopic == null) {
        break missingId;
      }

      id = R.id.rv_hot_topic;
      RecyclerView rvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTopic == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. A root that is not a
      // LinearLayout fails the cast with ClassCastException.
      return new UgcTopicActivityBinding((LinearLayout) rootView, etSearchBox, rvChooseTopic,
          rvHotTopic, tvCommit, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
