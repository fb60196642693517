/*
 * Gives typed access to the car_spider_fragment layout: a NestedScrollView root holding a
 * RadarChart, six SeekBars and seven TextViews, six of which share their suffixes with the
 * SeekBars. The inflate overloads inflate the layout and route the root through bind. bind
 * resolves all fourteen child views before the private constructor runs, so an instance exists
 * only when the layout has every one of them.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.RadarChart;
import com.velnodex.car.R;

/**
 * Every field is final and set once in the constructor, so the binding keeps pointing at the views
 * found when bind ran.
 */
public final class CarSpiderFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Chart view from the MPAndroidChart library; this class only locates it and sets no data on it.
   */
  @NonNull
  public final RadarChart radarChart;

  /**
   * The six SeekBar fields share suffixes with six of the TextView fields; this class sets no
   * listener or range on any of them.
   */
  @NonNull
  public final SeekBar sbAqpj;

  @NonNull
  public final SeekBar sbKjbx;

  @NonNull
  public final SeekBar sbRjjh;

  @NonNull
  public final SeekBar sbSscd;

  @NonNull
  public final SeekBar sbXnck;

  @NonNull
  public final SeekBar sbYhsz;

  @NonNull
  public final TextView tvAqpj;

  @NonNull
  public final TextView tvKjbx;

  @NonNull
  public final TextView tvRjjh;

  @NonNull
  public final TextView tvSscd;

  /**
   * The one TextView whose suffix has no SeekBar counterpart.
   */
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvXnck;

  @NonNull
  public final TextView tvYhsz;

  /**
   * Private, so bind is the only way to build an instance and it calls this only after every
   * lookup has succeeded. The arguments follow the same order as the lookups in bind.
   */
  private CarSpiderFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RadarChart radarChart, @NonNull SeekBar sbAqpj, @NonNull SeekBar sbKjbx,
      @NonNull SeekBar sbRjjh, @NonNull SeekBar sbSscd, @NonNull SeekBar sbXnck,
      @NonNull SeekBar sbYhsz, @NonNull TextView tvAqpj, @NonNull TextView tvKjbx,
      @NonNull TextView tvRjjh, @NonNull TextView tvSscd, @NonNull TextView tvSubmit,
      @NonNull TextView tvXnck, @NonNull TextView tvYhsz) {
    this.rootView = rootView;
    this.radarChart = radarChart;
    this.sbAqpj = sbAqpj;
    this.sbKjbx = sbKjbx;
    this.sbRjjh = sbRjjh;
    this.sbSscd = sbSscd;
    this.sbXnck = sbXnck;
    this.sbYhsz = sbYhsz;
    this.tvAqpj = tvAqpj;
    this.tvKjbx = tvKjbx;
    this.tvRjjh = tvRjjh;
    this.tvSscd = tvSscd;
    this.tvSubmit = tvSubmit;
    this.tvXnck = tvXnck;
    this.tvYhsz = tvYhsz;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarSpiderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarSpiderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the root is inflated with parent's
    // layout parameters but is added only by the addView call below.
    View root = inflater.inflate(R.layout.car_spider_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarSpiderFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in a fixed order, radar_chart first and tv_yhsz last. Each one assigns
    // id before searching, so when a lookup returns null the break carries that id out of the
    // block and the message names the earliest missing view. For example, a layout without sb_rjjh
    // fails on sb_rjjh even if later ids are missing too.
    missingId: {
      id = R.id.radar_chart;
      RadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.sb_aqpj;
      SeekBar sbAqpj = ViewBindings.findChildViewById(rootView, id);
      if (sbAqpj == null) {
        break missingId;
      }

      id = R.id.sb_kjbx;
      SeekBar sbKjbx = ViewBindings.findChildViewById(rootView, id);
      if (sbKjbx == null) {
        break missingId;
      }

      id = R.id.sb_rjjh;
      SeekBar sbRjjh = ViewBindings.findChildViewById(rootView, id);
      if (sbRjjh == null) {
        break missingId;
      }

      id = R.id.sb_sscd;
      SeekBar sbSscd = ViewBindings.findChildViewById(rootView, id);
      if (sbSscd == null) {
        break missingId;
      }

      id = R.id.sb_xnck;
      SeekBar sbXnck = ViewBindings.findChildViewById(rootView, id);
      if (sbXnck == null) {
        break missingId;
      }

      id = R.id.sb_yhsz;
      SeekBar sbYhsz = ViewBindings.findChildViewById(rootView, id);
      if (sbYhsz == null) {
        break missingId;
      }

      id = R.id.tv_aqpj;
      TextView tvAqpj = ViewBindings.findChildViewById(rootView, id);
      if (tvAqpj == null) {
        break missingId;
      }

      id = R.id.tv_kjbx;
      TextView tvKjbx = ViewBindings.findChildViewById(rootView, id);
      if (tvKjbx == null) {
        break missingId;
      }

      id = R.id.tv_rjjh;
      TextView tvRjjh = ViewBindings.findChildViewById(rootView, id);
      if (tvRjjh == null) {
        break missingId;
      }

      id = R.id.tv_sscd;
      TextView tvSscd = ViewBindings.findChildViewById(rootView, id);
      if (tvSscd == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_xnck;
      TextView tvXnck = ViewBindings.findChildViewById(rootView, id);
      if (tvXnck == null) {
        break missingId;
      }

      id = R.id.tv_yhsz;
      TextView tvYhsz = ViewBindings.findChildViewById(rootView, id);
      if (tvYhsz == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a NestedScrollView.
      return new CarSpiderFragmentBinding((NestedScrollView) rootView, radarChart, sbAqpj, sbKjbx,
          sbRjjh, sbSscd, sbXnck, sbYhsz, tvAqpj, tvKjbx, tvRjjh, tvSscd, tvSubmit, tvXnck, tvYhsz);
    }
    // Converts the failing id into its resource name, so the message reads like Missing required
    // view with ID: package:id/sb_rjjh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
