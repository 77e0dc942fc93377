/*
 * Shows a start and end date, by default the first and last day of the current month, and hosts a
 * list of records for that range in the fl_outku container. Tapping either date sets dateType,
 * seeds cal1 or cal2 from the shown text and opens a date picker through onCreateDialog. A picked
 * date that keeps the start no later than the end is written back and a new OutkuListFragment for
 * the new range replaces the old one; otherwise a toast appears and nothing changes. The list and
 * the checks read the range from the text of the two views.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hz.lib.utils.DialogUtils;

import girdview.shengl.cn.tradeversion.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OutKuFragment extends Fragment implements View.OnClickListener {


    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.tv_startdate)
    TextView tvStartdate;
    @Bind(R.id.tv_enddate)
    TextView tvEnddate;

    @Bind(R.id.fl_outku)
    FrameLayout flOutku;
    Date date2 = null;
    Date date1 = null;
    // 1 = picking the start date, 2 = picking the end date
    int dateType;
    /**
     * Parses the "yyyy-MM-dd" text of the date views in onClick.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * cal1 and cal2 stay null until the matching date view is first tapped; onClick fills them
     * before onCreateDialog reads them to seed the picker.
     */
    Calendar cal1;
    Calendar cal2;

    public static OutKuFragment newInstance() {
        OutKuFragment fragment = new OutKuFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_money, container, false);
        ButterKnife.bind(this, view);
        Date date = null;
        Calendar c1 = Calendar.getInstance();
        Date dateEnd = null;
        //当前年
        int mYear = c1.get(Calendar.YEAR);
        //当前月
        int mMonth = c1.get(Calendar.MONTH) + 1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Parsing and then formatting zero-pads the month: for month 3 the text ends in
            // "-3-01" and the formatted result ends in "-03-01".
            date = sdf.parse(mYear + "-" + mMonth + "-01");
            int day1 = getDayOfMonth(mYear, mMonth);
            dateEnd = sdf.parse(mYear + "-" + mMonth + "-" + day1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String now = formatter.format(date);
        String end = formatter.format(dateEnd);
        tvStartdate.setText(now);
        tvEnddate.setText(end);
        tvEnddate.setOnClickListener(this);
        tvStartdate.setOnClickListener(this);
        // The list reads its range from the view text just set, so the views and the first list
        // agree.
        OutkuListFragment df = OutkuListFragment.newInstance(tvStartdate.getText().toString(), tvEnddate.getText().toString());
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        df.setRefreshEnable(false, false);
        ft.replace(R.id.fl_outku, df);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
        return view;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Only id 1 is handled, and both date views pass 1; dateType picks which calendar seeds the
     * picker and which view the listener updates. Any other id shows nothing and returns null. The
     * dialog is shown here, so callers need not show it.
     */
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case 1:
                DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        Date date = null;
                        try {
                            // DatePicker months are 0-based, hence month + 1.
                            date = new SimpleDateFormat("yyyy-MM-dd").parse(year + "-" + (month + 1) + "-" + dayOfMonth);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String now = formatter.format(date);
                        if (dateType == 2) {
                            // Rejects an end before the start: with the start on day 10 and a
                            // picked end on day 5 of the same month, start.after(end) is true, so
                            // a toast appears and the end stays. An end equal to the start passes,
                            // since after is strict.
                            if (java.sql.Date.valueOf(tvStartdate.getText().toString()).after(java.sql.Date.valueOf(now))) {
                                DialogUtils.getInstance(getActivity()).showShortToast(R.string.enddatebig);
                            } else {
                                tvEnddate.setText(now);
                                // Each accepted change builds a new list fragment for the new
                                // range and swaps it into fl_outku.
                                OutkuListFragment df = OutkuListFragment.newInstance(tvStartdate.getText().toString(), tvEnddate.getText().toString());
                                FragmentTransaction ft = getFragmentManager().beginTransaction();
                                df.setRefreshEnable(false, false);
                                ft.replace(R.id.fl_outku, df);
                                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                ft.commit();
                            }
                        } else if (dateType == 1) {
                            // Rejects a start after the shown end; a start equal to the end
                            // passes.
                            if (java.sql.Date.valueOf(now).after(java.sql.Date.valueOf(tvEnddate.getText().toString()))) {
                                DialogUtils.getInstance(getActivity()).showShortToast(R.string.startdatesmall);
                            } else {
                                tvStartdate.setText(now);
                                OutkuListFragment df = OutkuListFragment.newInstance(tvStartdate.getText().toString(), tvEnddate.getText().toString());
                                FragmentTransaction ft = getFragmentManager().beginTransaction();
                                df.setRefreshEnable(false, false);
                                ft.replace(R.id.fl_outku, df);
                                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                ft.commit();
                            }
                        }


                    }
                };
                if (dateType == 1) {
                    dialog = new DatePickerDialog(getActivity(),R.style.AppTheme_Dialog1,
                            dateListener,
                            cal1.get(Calendar.YEAR), cal1.get(Calendar.MONTH), cal1.get(Calendar.DAY_OF_MONTH)
                    );
                } else if (dateType == 2) {
                    dialog = new DatePickerDialog(getActivity(),R.style.AppTheme_Dialog1,
                            dateListener,
                            cal2.get(Calendar.YEAR), cal2.get(Calendar.MONTH), cal2.get(Calendar.DAY_OF_MONTH)
                    );
                }
                dialog.show();
                break;
        }
        return dialog;
    }

    /**
     * Returns the day count of a 1-based month: set reads month as 0-based, so it picks the
     * following month, and day 0 rolls back to the last day of the month before. For month 2 of a
     * leap year it returns 29; month 12 sets day 0 of the next January and returns 31.
     */
    public int getDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, 0);
        return cal.get(Calendar.DAY_OF_MONTH);// 获取天数
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_startdate:
                dateType = 1;
                try {
                    // The picker opens on the date now shown; if the text fails to parse, cal1
                    // keeps its earlier value.
                    date1 = formatter.parse(tvStartdate.getText().toString());
                    cal1 = Calendar.getInstance();
                    cal1.setTime(date1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                onCreateDialog(1);
                break;
            case R.id.tv_enddate:
                dateType = 2;
                try {
                    date2 = formatter.parse(tvEnddate.getText().toString());
                    cal2 = Calendar.getInstance();
                    cal2.setTime(date2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                onCreateDialog(1);
                break;
        }
    }
}
