/*
 * Screen at the appointment route that lists car series and submits an appointment. initData sends
 * the injected brandId and lineId to DriveSeriesApi and fills SeriesListAdapter with the result.
 * The date and time views open pickers, and each picker writes formatted text back into its view.
 * The right-click action reads the name, contact, date and time fields and sends them with lineId
 * and seriesId through DriveAppointmentApi. Both requests read the route fields, so they rely on
 * those fields having been filled from the intent.
 */
package com.velnodex.car.ui.drive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.R;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.AppointmentActivityBinding;
import com.velnodex.car.http.api.drive.DriveAppointmentApi;
import com.velnodex.car.http.api.drive.DriveSeriesApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.ui.dialog.DateDialog;
import com.velnodex.car.ui.dialog.TimeDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

@Route(path = "/app/appointment/activity")
public final class AppointmentActivity extends AppActivity<AppointmentActivityBinding>
implements BaseAdapter.OnItemClickListener{

    /**
     * Filled from the intent extra of the same name; null when the extra is absent.
     */
    @Autowired
    String seriesId;
    @Autowired
    String brandId;
    @Autowired
    String lineId;

    /**
     * Both request objects are reused, so a later submit overwrites the setter values of the
     * earlier one.
     */
    private final DriveAppointmentApi mDriveAppointmentApi = new DriveAppointmentApi();
    private final DriveSeriesApi mDriveSeriesApi = new DriveSeriesApi();

    /**
     * Created in initView; initData's success callback writes into it, so initView has to run
     * first.
     */
    private SeriesListAdapter mAdapter;

    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.tvDate, mViewBinding.tvTime);

        mAdapter = new SeriesListAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mViewBinding.rvList.setAdapter(mAdapter);
    }

    /**
     * This right-click callback is the only path to submitAppointment.
     */
    @Override
    public void onRightClick(View v) {
        submitAppointment();
    }

    @Override
    protected void initData() {

        // Passes whatever the intent supplied, including null when an extra was missing.
        mDriveSeriesApi.setBrandId(brandId);
        mDriveSeriesApi.setLineId(lineId);
        // The callback gets null where the submit request passes the activity.
        mDriveSeriesApi.request(new HttpCallback<HttpData<List<DriveSeriesApi.Bean>>>(null) {
            @Override
            public void onSucceed(HttpData<List<DriveSeriesApi.Bean>> result) {
                super.onSucceed(result);
                // Replaces the adapter's rows with the returned series list.
                mAdapter.setData(result.getData());
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }

        });
    }

    /**
     * Reads the form exactly as it is shown, with no checks, so an untouched date or time view is
     * sent with whatever text it currently holds.
     */
    private void submitAppointment() {
        String name = mViewBinding.etName.getText().toString();
        String contact = mViewBinding.etContact.getText().toString();
        String date = mViewBinding.tvDate.getText().toString();
        String time = mViewBinding.tvTime.getText().toString();

        mDriveAppointmentApi.setLineId(lineId);
        mDriveAppointmentApi.setSeriesId(seriesId);
        mDriveAppointmentApi.setName(name);
        mDriveAppointmentApi.setPhoneNum(contact);
        // The date view's text goes in as the start time and the time view's text as the end time,
        // in the formats that chooseDate and chooseTime write.
        mDriveAppointmentApi.setStartTime(date);
        mDriveAppointmentApi.setEndTime(time);

        // Success adds nothing beyond the superclass handling.
        mDriveAppointmentApi.request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                super.onSucceed(result);

            }

        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These are two separate ifs, but a view has a single id, so at most one picker opens.
        if (id == R.id.tv_date) {
            chooseDate();
        }

        if (id == R.id.tv_time) {
            chooseTime();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

    }

    /**
     * Opens a time picker. On confirm it toasts the picked parts and writes the time into tvTime
     * as HH:mm:ss, so hour 9, minute 5, second 0 shows as 09:05:00.
     */
    private void chooseTime() {
        new TimeDialog.Builder(this)
                .setTitle(getString(R.string.time_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new TimeDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int hour, int minute,
                                           int second) {
                        toast(hour + getString(R.string.common_hour)
                                + minute + getString(R.string.common_minute)
                                + second + getString(R.string.common_second));

                        // The Calendar starts at the current instant, so the date and milliseconds
                        // stay today's. Only the toasted timestamp depends on them.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                        calendar.set(Calendar.SECOND, second);
                        toast("时间戳：" + calendar.getTimeInMillis());
                        mViewBinding.tvTime.setText(new SimpleDateFormat("HH:mm:ss").format(calendar.getTime()));
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * Opens a date picker. On confirm it toasts the picked parts and writes a zero-padded year,
     * month and day into tvDate.
     */
    private void chooseDate() {
        new DateDialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new DateDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day) {
                        toast(year + getString(R.string.common_year)
                                + month + getString(R.string.common_month)
                                + day + getString(R.string.common_day));

                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        // The dialog's month is 1-based (it is toasted unchanged), while
                        // Calendar.MONTH is 0-based, so picking month 3 sets MONTH to 2.
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        toast("时间戳：" + calendar.getTimeInMillis());
                        // The pattern pads month and day to two digits, so month 3, day 5 prints
                        // as 03 and 05. The date view shows this text, and submitAppointment sends
                        // it.
                        mViewBinding.tvDate.setText(new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime()));
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }
}
