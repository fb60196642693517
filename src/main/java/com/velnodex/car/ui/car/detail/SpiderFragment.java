/*
 * Shows a radar chart of a car series' six overall rating scores and lets the user set and submit
 * their own six scores on seek bars. initView configures the chart, its axis labels and the
 * seek-bar listeners. initData copies the series id into all three request objects and sends two
 * requests: the aggregate scores fill the chart, and the user's own earlier scores position the
 * seek bars. The submit button copies the six bar positions into the save request. A successful
 * save runs initData again, so both the chart and the bars reload.
 */
package com.velnodex.car.ui.car.detail;

import android.view.View;
import android.widget.SeekBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.R;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.CarSpiderFragmentBinding;
import com.velnodex.car.http.api.car.CarGradeInfoApi;
import com.velnodex.car.http.api.car.CarGradeSaveApi;
import com.velnodex.car.http.api.car.CarGradeUserApi;
import com.velnodex.car.http.model.HttpData;

import java.util.ArrayList;
import java.util.List;

public final class SpiderFragment extends AppFragment<CarSpiderFragmentBinding> {

    /**
     * Set by the ARouter injector from the "id" argument; initData copies it into each request
     * object.
     */
    @Autowired(name = "id")
    String mSeriesId;

    /**
     * Request objects are fields so the same instances are reused on every load; the save request
     * also keeps the six scores last written in onClick.
     */
    private CarGradeInfoApi mCarGradeInfoApi = new CarGradeInfoApi();
    private CarGradeUserApi mCarGradeUserApi = new CarGradeUserApi();
    private CarGradeSaveApi mCarGradeSaveApi = new CarGradeSaveApi();

    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.tvSubmit);
        YAxis yAxis = mViewBinding.radarChart.getYAxis();
        // Fixing the minimum at 0 makes the chart centre mean a score of zero, not the smallest
        // score in the data.
        yAxis.setAxisMinimum(0f);
        // The chart is display only, so touch gestures are turned off.
        mViewBinding.radarChart.setTouchEnabled(false);
        // An empty description text keeps the chart's default description label from showing.
        Description description = new Description();
        description.setText("");
        mViewBinding.radarChart.setDescription(description);
        Legend legend = mViewBinding.radarChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        // The legend sits inside the chart at the top right and shows the data set's label, the
        // total grade built in initData.
        legend.setDrawInside(true);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(9f);
        legend.setTextSize(16f);

        XAxis xAxis = mViewBinding.radarChart.getXAxis();
        // Maps each radar axis index to its category label. The order must match the order of
        // entries added in initData: index 0 labels aqpj, 2 labels yhsp, 5 labels rjjh. Any other
        // index gets an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "安全评价";
                } else if (value == 1) {
                    return "性能操控";
                } else if (value == 2) {
                    return "油耗水准";
                } else if (value == 3) {
                    return "空间表现";
                } else if (value == 4) {
                    return "舒适程度";
                } else if (value == 5) {
                    return "人机交互";
                }
                return "";
            }
        });

        // Each seek bar writes its progress into its paired text view (sbAqpj to tvAqpj, sbXnck to
        // tvXnck, and so on). This also runs when setProgress is called from the user-score
        // response, so the labels show the loaded values as well as dragged ones.
        mViewBinding.sbAqpj.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mViewBinding.tvAqpj.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mViewBinding.sbXnck.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mViewBinding.tvXnck.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mViewBinding.sbYhsz.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mViewBinding.tvYhsz.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mViewBinding.sbKjbx.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mViewBinding.tvKjbx.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mViewBinding.sbSscd.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mViewBinding.tvSscd.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mViewBinding.sbRjjh.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mViewBinding.tvRjjh.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected void initData() {
        // All three requests need the series id. It is reassigned on every run, including the
        // reload after a successful save.
        mCarGradeInfoApi.seriesId = mSeriesId;
        mCarGradeSaveApi.seriesId = mSeriesId;
        mCarGradeUserApi.seriesId = mSeriesId;
        // Each score arrives as a string. A null or non-numeric field makes Float.parseFloat throw
        // inside this callback, and a null data object leaves the chart unchanged.
        mCarGradeInfoApi.request(new HttpCallback<HttpData<CarGradeInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<CarGradeInfoApi.Bean> result) {
                super.onSucceed(result);
                CarGradeInfoApi.Bean bean = result.getData();
                if (bean == null) {
                    return;
                }
                // The order of the entries sets their axis index: aqpj 0, xnck 1, yhsp 2, kjbx 3,
                // sscd 4, rjjh 5, which matches the labels in the x-axis formatter.
                List<RadarEntry> entries = new ArrayList<>();
                entries.add(new RadarEntry(Float.parseFloat(bean.aqpj)));
                entries.add(new RadarEntry(Float.parseFloat(bean.xnck)));
                entries.add(new RadarEntry(Float.parseFloat(bean.yhsp)));
                entries.add(new RadarEntry(Float.parseFloat(bean.kjbx)));
                entries.add(new RadarEntry(Float.parseFloat(bean.sscd)));
                entries.add(new RadarEntry(Float.parseFloat(bean.rjjh)));
                // This label becomes the legend text; for example, a grade of "8.5" shows as
                // "总分：8.5".
                RadarDataSet set = new RadarDataSet(entries, "总分：" + bean.grade);
                set.setColor(getResources().getColor(R.color.common_accent_color));
                RadarData data = new RadarData(set);
                mViewBinding.radarChart.setData(data);
                // Redraws the chart with the new data set.
                mViewBinding.radarChart.invalidate();
            }
        });
        // The user's earlier scores are parsed into the same Bean type and truncated to int for
        // the bars, so "7.9" becomes progress 7. SeekBar clamps values above its maximum. A null
        // data object leaves the bars where they are.
        mCarGradeUserApi.request(new HttpCallback<HttpData<CarGradeInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<CarGradeInfoApi.Bean> result) {
                super.onSucceed(result);
                CarGradeInfoApi.Bean bean = result.getData();
                if (bean == null) {
                    return;
                }
                mViewBinding.sbAqpj.setProgress((int) Float.parseFloat(bean.aqpj));
                mViewBinding.sbXnck.setProgress((int) Float.parseFloat(bean.xnck));
                mViewBinding.sbYhsz.setProgress((int) Float.parseFloat(bean.yhsp));
                mViewBinding.sbKjbx.setProgress((int) Float.parseFloat(bean.kjbx));
                mViewBinding.sbSscd.setProgress((int) Float.parseFloat(bean.sscd));
                mViewBinding.sbRjjh.setProgress((int) Float.parseFloat(bean.rjjh));
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v == mViewBinding.tvSubmit) {
            // Reads each bar's current position as a string. Note that the yhsp field is filled
            // from sbYhsz.
            mCarGradeSaveApi.aqpj = String.valueOf(mViewBinding.sbAqpj.getProgress());
            mCarGradeSaveApi.xnck = String.valueOf(mViewBinding.sbXnck.getProgress());
            mCarGradeSaveApi.yhsp = String.valueOf(mViewBinding.sbYhsz.getProgress());
            mCarGradeSaveApi.kjbx = String.valueOf(mViewBinding.sbKjbx.getProgress());
            mCarGradeSaveApi.sscd = String.valueOf(mViewBinding.sbSscd.getProgress());
            mCarGradeSaveApi.rjjh = String.valueOf(mViewBinding.sbRjjh.getProgress());
            // A non-null response shows the success toast and reloads the chart and bars through
            // initData. A null response shows the failure toast and leaves the bars as they are.
            mCarGradeSaveApi.request(new HttpCallback<HttpData<CarGradeInfoApi.Bean>>(this) {
                @Override
                public void onSucceed(HttpData<CarGradeInfoApi.Bean> result) {
                    super.onSucceed(result);
                    if (result.getData() != null) {
                        toast("评价成功");
                        initData();
                    } else {
                        toast("评价失败");
                    }
                }
            });
        }
    }
}
