/*
 * Date filter screen that returns the user's choice to its caller through toResult. The caller
 * gets a preset period or a custom date range. The presets are 1, 7 or 30 days, or 999 for all. A
 * custom range comes back as days 0, with the start and end text. The incoming "days" extra picks
 * which preset button gets a checkmark. Both date fields start at today. Each can be changed with
 * a date picker that writes its pick back into the field.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.LogUtil;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期过滤
 */

public class MyAccountDateFilterActivity extends AbsBaseActivity {

    public static final String TAG = "MyAccountDateFilterActivity";
    @BindView(R.id.btn_date_filter_1)
    Button btnDateFilter1;
    @BindView(R.id.btn_date_filter_7)
    Button btnDateFilter7;
    @BindView(R.id.btn_date_filter_30)
    Button btnDateFilter30;
    @BindView(R.id.btn_date_filter_all)
    Button btnDateFilterAll;
    @BindView(R.id.tv_filter_date_start_time)
    TextView tvFilterDateStartTime;
    @BindView(R.id.ll_filter_date_start_time)
    LinearLayout llFilterDateStartTime;
    @BindView(R.id.tv_filter_date_end_time)
    TextView tvFilterDateEndTime;
    @BindView(R.id.ll_filter_date_end_time)
    LinearLayout llFilterDateEndTime;
    @BindView(R.id.btn_filter_date)
    Button btnFilterDate;

    /**
     * Holds -1 until initialize reads the caller's "days" extra; each preset click overwrites it
     * just before returning.
     */
    private int days = -1;

    /**
     * Today's year, zero-based month and day, read once in initialize. showDatePicker uses them as
     * the picker's starting date.
     */
    private int v_year;
    private int v_month;
    private int v_day;


    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_filter_date;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.date_filter;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        //获取当前开始时间和结束时间
        Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
        v_year = dateAndTime.get(Calendar.YEAR);
        v_month = dateAndTime.get(Calendar.MONTH);
        v_day = dateAndTime.get(Calendar.DAY_OF_MONTH);

        // Calendar months are zero-based, hence the +1. A Calendar.MONTH of 2 with day 5 is shown
        // as "-3-5", unpadded.
        tvFilterDateStartTime.setText(v_year + "-" + (v_month + 1) + "-" + v_day);
        tvFilterDateEndTime.setText(v_year + "-" + (v_month + 1) + "-" + v_day);

        // A missing extra yields -1, which the switch below treats like the 1-day preset.
        days = getIntent().getIntExtra("days", -1);


        Drawable drawable = getResources().getDrawable(R.drawable.checkmark_icon);
        // setCompoundDrawables draws nothing unless the drawable has bounds. The bounds are set
        // here to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        Button selectBtn = null;

        switch (days) {
            case 1:
                selectBtn = btnDateFilter1;
                break;

            case 7:
                selectBtn = btnDateFilter7;
                break;

            case 30:
                selectBtn = btnDateFilter30;
                break;

            case 999:
                selectBtn = btnDateFilterAll;
                break;

            // -1 and every unlisted value fall back to the 1-day button, so selectBtn is never
            // null at the setCompoundDrawables call.
            case -1:
            default:
                selectBtn = btnDateFilter1;
                break;
        }

        selectBtn.setCompoundDrawables(null, null, drawable, null);
    }


    @OnClick({R.id.btn_date_filter_1, R.id.btn_date_filter_7, R.id.btn_date_filter_30, R.id.btn_date_filter_all, R.id.ll_filter_date_start_time, R.id.ll_filter_date_end_time, R.id.btn_filter_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_date_filter_1:
                // Each preset returns at once with empty start and end strings. The caller tells
                // presets apart by the days value alone.
                days = 1;
                toResult(days, "", "");
                break;
            case R.id.btn_date_filter_7:
                days = 7;
                toResult(days, "", "");

                break;
            case R.id.btn_date_filter_30:
                days = 30;
                toResult(days, "", "");
                break;
            case R.id.btn_date_filter_all:
                days = 999;
                toResult(days, "", "");
                break;
            case R.id.ll_filter_date_start_time://选择开始时间
                showDatePicker(tvFilterDateStartTime);
                break;
            case R.id.ll_filter_date_end_time://选择结束时间
                showDatePicker(tvFilterDateEndTime);
                break;
            // The custom range is returned as days 0, with the two texts exactly as displayed, in
            // the "year-month-day" form written by initialize or the picker.
            case R.id.btn_filter_date://根据日期过滤
                String startTime = tvFilterDateStartTime.getText().toString().trim();
                String endTime = tvFilterDateEndTime.getText().toString().trim();
                toResult(0, startTime, endTime);
                break;

            default:
                break;
        }
    }

    /**
     * 返回过滤结果
     *
     * @param day       时间段类型
     * @param startDate 开始日期
     * @param endDate   结束日期
     */
    private void toResult(int day, String startDate, String endDate) {
        // The result extras use the keys "days", "startTime" and "endTime". setResult must come
        // before finish so the caller receives them.
        Intent intent = new Intent().putExtra("days", day).putExtra("startTime", startDate).putExtra("endTime", endDate);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 显示日期选择控件
     */
    private void showDatePicker(final TextView textView) {
        // The picker opens at the date read in initialize, whatever date the target text view
        // currently shows.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The log shows the picker's zero-based month. Only the text below adds 1.
                LogUtil.d(TAG, year + "-" + monthOfYear + "-" + dayOfMonth);
                if (textView != null) {
                    textView.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                }
            }
        }, v_year, v_month, v_day);
        datePickerDialog.show();
    }

}
