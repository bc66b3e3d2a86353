/*
 * Shows a bottom-anchored dialog with three wheels, one for the day and one each for the hour and
 * minute, and posts the chosen time as a DateCount on RxBus. newInstance packs the minimum and
 * maximum Calendars and a fromTag into the arguments. initViews unpacks them and must run before
 * initData, which builds the wheels starting from the minimum. The wheel listeners write into
 * selectedCalendar, and the confirm handler checks it against both bounds before posting and
 * dismissing.
 */
package com.qualevia.teacher.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.events.DateCount;
import com.qualevia.teacher.models.PickerModel;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import app.rxbus.RxBus;

public class EditDateIosStyleFragment extends BaseViewFragment implements View.OnClickListener {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.wheel_month_with_day)
    WheelView wheelMonthWithDay;
    @BindView(R.id.wheel_hour)
    WheelView wheelHour;
    @BindView(R.id.wheel_minute)
    WheelView wheelMinute;

    ArrayWheelAdapter dateAdapter;
    /**
     * Starts as a copy of minCalendar's time, so its seconds and milliseconds equal the minimum's;
     * the wheels change only the date, hour and minute.
     */
    private Calendar selectedCalendar;
    private Calendar minCalendar;
    /**
     * May be null, in which case no upper bound is checked.
     */
    private Calendar maxCalendar;
    /**
     * 0 selects the first pair of messages in onClick and any other value the second; the value is
     * passed on unchanged in DateCount.
     */
    int fromTag = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_date_ios_style;
    }


    @Override
    public void initViews() {
        fromTag = getArguments().getInt(ARG_FROM_TAG);
        // minCalendar is required, because initData and buildDateItems dereference it.
        minCalendar = (Calendar) getArguments().get(ARG_MIN_CALENDAR);
        maxCalendar = (Calendar) getArguments().get(ARG_MAX_CALENDAR);
    }

    @Override
    public void initData() {
        selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTime(minCalendar.getTime());

        wheelMonthWithDay.setCyclic(false);
        wheelHour.setCyclic(false);
        wheelMinute.setCyclic(false);

        wheelMonthWithDay.setTextSize(20f);
        wheelHour.setTextSize(20f);
        wheelMinute.setTextSize(20f);

        dateAdapter = new ArrayWheelAdapter(buildDateItems());
        wheelMonthWithDay.setAdapter(dateAdapter);
        // Item 0 is the minimum date itself.
        wheelMonthWithDay.setCurrentItem(0);

        // The range starts at 0, so the wheel index equals the hour; the listener below uses the
        // index directly, and setCurrentItem takes the hour as given.
        wheelHour.setAdapter(new NumericWheelAdapter(0, 23));
        int tmpHour = minCalendar.get(Calendar.HOUR_OF_DAY);
        wheelHour.setCurrentItem(tmpHour);
        wheelMonthWithDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only year, month and day are copied from the picked entry; the hour and minute
                // of selectedCalendar are left as they are.
                PickerModel pickerModel = (PickerModel) dateAdapter.getItem(index);
                Calendar tmp = pickerModel.getCalendar();

                selectedCalendar.set(Calendar.YEAR, tmp.get(Calendar.YEAR));
                selectedCalendar.set(Calendar.MONTH, tmp.get(Calendar.MONTH));
                selectedCalendar.set(Calendar.DAY_OF_MONTH, tmp.get(Calendar.DAY_OF_MONTH));

            }
        });

        int tmpMinute = minCalendar.get(Calendar.MINUTE);
        wheelMinute.setAdapter(new NumericWheelAdapter(0, 59));
        wheelMinute.setCurrentItem(tmpMinute);

        wheelHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedCalendar.set(Calendar.HOUR_OF_DAY, index);
            }
        });


        wheelMinute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedCalendar.set(Calendar.MINUTE, index);
            }
        });

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                if (fromTag == 0) {
                    // Both checks compare full instants. Example: with a minimum of 14:30 on the
                    // first day, choosing 13:45 on that day fails this check and nothing is
                    // posted; leaving every wheel untouched gives an equal time, which passes.
                    if (selectedCalendar.compareTo(minCalendar) < 0) {
                        showToast("所选日期应该在当前时间之后！");
                        return;
                    }
                    if (maxCalendar != null && selectedCalendar.compareTo(maxCalendar) > 0) {
                        showToast("所选日期应该在结束时间之前！");
                        return;
                    }
                } else {
                    if (selectedCalendar.compareTo(minCalendar) < 0) {
                        showToast("所选日期应该在开始时间之后！");
                        return;
                    }
                    if (maxCalendar != null && selectedCalendar.compareTo(maxCalendar) > 0) {
                        showToast("所选日期应该在最大时间之前！");
                        return;
                    }
                }
                RxBus.getDefault().post(new DateCount(selectedCalendar, fromTag));
                dismiss();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.ActionSheetDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置宽度
        params.width = app.util.AppDirectory.getScreenSize(getActivity()).x;
        window.setAttributes(params);
    }

    /**
     * Builds 366 consecutive days starting at minCalendar's date, with i running from 0 to 365
     * inclusive. Each entry keeps the current time of day from Calendar.getInstance, but only its
     * date fields are read later. add on DAY_OF_YEAR carries into month and year: a minimum of 30
     * December gives 31 December at index 1 and 1 January of the next year at index 2.
     */
    public ArrayList<PickerModel> buildDateItems() {
        ArrayList<PickerModel> datePickModels = new ArrayList<>();
        Calendar calendar = null;
        for (int i = 0; i <= 365; i++) {
            calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, minCalendar.get(Calendar.YEAR));
            calendar.set(Calendar.MONTH, minCalendar.get(Calendar.MONTH));
            calendar.set(Calendar.DAY_OF_MONTH, minCalendar.get(Calendar.DAY_OF_MONTH));
            calendar.add(Calendar.DAY_OF_YEAR, i);
            datePickModels.add(new PickerModel(calendar));
        }
        return datePickModels;
    }

    /**
     * Bundle keys shared by newInstance and initViews.
     */
    public static final String ARG_MIN_CALENDAR = "Min_Calendar";
    public static final String ARG_MAX_CALENDAR = "Max_Calendar";
    public static final String ARG_FROM_TAG = "from_tag";

    /**
     * maxCalendar may be null; it is stored as given and read back as null, which disables the
     * upper-bound check.
     */
    public static EditDateIosStyleFragment newInstance(Calendar minCalendar, Calendar maxCalendar, int fromTag) {
        EditDateIosStyleFragment fragment = new EditDateIosStyleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_MIN_CALENDAR, minCalendar);
        bundle.putSerializable(ARG_MAX_CALENDAR, maxCalendar);
        bundle.putInt(ARG_FROM_TAG, fromTag);
        fragment.setArguments(bundle);
        return fragment;
    }

}
