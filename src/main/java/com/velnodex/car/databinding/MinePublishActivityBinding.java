/*
 * Holds typed, final references to the seventeen views of the mine_publish_activity layout,
 * including a text input, a video container and player, an image list and a switch. inflate builds
 * the layout from a LayoutInflater and delegates to bind; bind can also wrap a root inflated
 * elsewhere. bind resolves ids one at a time in alphabetical order of their names and returns a
 * binding only when every view exists, otherwise it throws naming the first absent id.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.widget.view.SwitchButton;
import com.velnodex.car.R;
import com.velnodex.car.widget.PlayerView;

/**
 * Only root access comes from the ViewBinding contract; every other view is reached through its
 * public final field.
 */
public final class MinePublishActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout addPic;

  @NonNull
  public final ShapeFrameLayout addVideo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final PlayerView pvVideo;

  @NonNull
  public final RecyclerView rvUploadImages;

  @NonNull
  public final SwitchButton sbAd;

  @NonNull
  public final TextView tvAddPic;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTopic;

  /**
   * Reachable only from bind, which passes each view after its null check, so all seventeen fields
   * are non-null from the start.
   */
  private MinePublishActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeFrameLayout addPic, @NonNull ShapeFrameLayout addVideo,
      @NonNull EditText etContent, @NonNull FrameLayout flVideo, @NonNull ImageView ivDeleteVideo,
      @NonNull LinearLayout llClassify, @NonNull LinearLayout llTopic, @NonNull PlayerView pvVideo,
      @NonNull RecyclerView rvUploadImages, @NonNull SwitchButton sbAd, @NonNull TextView tvAddPic,
      @NonNull TextView tvClassify, @NonNull TextView tvCommit, @NonNull TextView tvDraft,
      @NonNull TextView tvLocation, @NonNull TextView tvTextCount, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.addVideo = addVideo;
    this.etContent = etContent;
    this.flVideo = flVideo;
    this.ivDeleteVideo = ivDeleteVideo;
    this.llClassify = llClassify;
    this.llTopic = llTopic;
    this.pvVideo = pvVideo;
    this.rvUploadImages = rvUploadImages;
    this.sbAd = sbAd;
    this.tvAddPic = tvAddPic;
    this.tvClassify = tvClassify;
    this.tvCommit = tvCommit;
    this.tvDraft = tvDraft;
    this.tvLocation = tvLocation;
    this.tvTextCount = tvTextCount;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root detached and with default
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params but never as the attach target, so root is always the
    // layout's own top view and bind wraps that rather than parent.
    View root = inflater.inflate(R.layout.mine_publish_activity, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePublishActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_pic;
      // Null means no view below rootView carries add_pic; a view with the id but not a
      // ShapeFrameLayout throws ClassCastException here rather than reaching the missing-id error.
      ShapeFrameLayout addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.add_video;
      ShapeFrameLayout addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_delete_video;
      ImageView ivDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVideo == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      LinearLayout llClassify = ViewBindings.findChildViewById(rootView, id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.pv_video;
      PlayerView pvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.rv_upload_images;
      RecyclerView rvUploadImages = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadImages == null) {
        break missingId;
      }

      id = R.id.sb_ad;
      SwitchButton sbAd = ViewBindings.findChildViewById(rootView, id);
      if (sbAd == null) {
        break missingId;
      }

      id = R.id.tv_add_pic;
      TextView tvAddPic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPic == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's top element is another
      // class, even when all ids resolved.
      return new MinePublishActivityBinding((LinearLayout) rootView, addPic, addVideo, etContent,
          flVideo, ivDeleteVideo, llClassify, llTopic, pvVideo, rvUploadImages, sbAd, tvAddPic,
          tvClassify, tvCommit, tvDraft, tvLocation, tvTextCount, tvTopic);
    }
    // Example: with add_pic through rv_upload_images present and sb_ad absent, the break leaves id
    // at R.id.sb_ad, so the message ends in id/sb_ad; the remaining tv_ lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: the only outcomes are a full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
