/*
 * Fetches an order list from DingDanAPI and hands the rows to the paging base class. loadData
 * turns the date-type label into a numeric status and sends it with the stored date range. On a
 * success reply it passes the parsed list to onLoaded. getAdapter then builds a DingDanAdapter
 * from that list with the same status and dates.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.support.v7.widget.RecyclerView;

import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.adapter.DingDanAdapter;
import girdview.shengl.cn.tradeversion.api.DingDanAPI;

import java.util.List;

/**
 * Paged order list filtered by date type and date range. newInstance stores the values in plain
 * fields; one that the system recreates has none until its tab replaces it with a new one.
 */
public class DingDanListFragment extends ListPagingFragment {
    /**
     * Date-type label text as the user sees it, in Chinese or English.
     */
    String state;
    /**
     * Status code sent to the server and to the adapter. It starts at 1 and keeps its last value
     * when loadData meets a label it does not know.
     */
    String status="1";
    String startDate,EndDate;


    public static DingDanListFragment newInstance(String state,String startDate,String EndDate) {
        DingDanListFragment fragment = new DingDanListFragment();
        fragment.state = state;
        fragment.startDate=startDate;
        fragment.EndDate=EndDate;
        return fragment;
    }



    @Override
    protected void loadData(int pageIndex) {
        // Order date maps to 1, delivery date to 2 and date to pull to 3. Both languages are
        // accepted because the label comes from localized resources. Any other text leaves status
        // unchanged.
        if (("下单日期").equals(state)||"Order date".equals(state)) {
            status = "1";
        } else if (("交货日期").equals(state)||"Delivery date".equals(state)) {
            status = "2";
        } else if (("发货日期").equals(state)||"Date to pull".equals(state)) {
            status = "3";
        }


        final DingDanAPI dingDanAPI = new DingDanAPI(getActivity());
        dingDanAPI.EndDate=EndDate;
        dingDanAPI.StartDate=startDate;
        dingDanAPI.Id=status;
        // The API object is filled before the post and read again in the callback, where its state
        // and list hold the parsed reply.
        dingDanAPI.doHttpPost(new WebAPIListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // State 0 means success and delivers the rows. States 1 to 11 each show their own
                // toast and skip onLoaded, and any other state does nothing.
                if (dingDanAPI.state.equals("0")) {
                    onLoaded(dingDanAPI.list);
                } else if (dingDanAPI.state.equals("1")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.one);
                } else if (dingDanAPI.state.equals("2")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.two);
                } else if (dingDanAPI.state.equals("3")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.three);
                } else if (dingDanAPI.state.equals("4")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.four);
                } else if (dingDanAPI.state.equals("5")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.five);
                } else if (dingDanAPI.state.equals("6")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.six);
                } else if (dingDanAPI.state.equals("7")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.seven);
                } else if (dingDanAPI.state.equals("8")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.eight);
                } else if (dingDanAPI.state.equals("9")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.nine);
                } else if (dingDanAPI.state.equals("10")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.ten);
                } else if (dingDanAPI.state.equals("11")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.tenone);
                }


            }

            @Override
            public void onFinish() {


            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }

        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        DingDanAdapter mAdapter = new DingDanAdapter(getActivity(),list,status,startDate,EndDate);
        return mAdapter;
    }
}
