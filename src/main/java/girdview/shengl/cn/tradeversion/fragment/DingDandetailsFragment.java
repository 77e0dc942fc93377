/*
 * Paged list of order details. newInstance keeps an id, a shop and a start/end pair in plain
 * fields, and loadData copies them onto a DingDanDetailsAPI and posts it. A success reply hands
 * the parsed list to the paging base class's onLoaded, after which getAdapter wraps the rows in a
 * DingDanDetailsAdapter. Other reply states only show a message.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.support.v7.widget.RecyclerView;

import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.adapter.DingDanDetailsAdapter;
import girdview.shengl.cn.tradeversion.api.DingDanDetailsAPI;

import java.util.List;

public class DingDandetailsFragment extends ListPagingFragment {
    String id;
    String shop, start, end;


    /**
     * The values are not put in the arguments bundle, so a fragment the system rebuilds starts
     * with all four fields null.
     */
    public static DingDandetailsFragment newInstance(String id, String shop, String start, String end) {
        DingDandetailsFragment fragment = new DingDandetailsFragment();
        fragment.id = id;
        fragment.shop = shop;
        fragment.start = start;
        fragment.end = end;
        return fragment;
    }


    @Override
    protected void loadData(int pageIndex) {

        final DingDanDetailsAPI dingDanDetailsAPI = new DingDanDetailsAPI(getActivity());
        dingDanDetailsAPI.id = id;

        dingDanDetailsAPI.shop = shop;
        dingDanDetailsAPI.start = start;
        dingDanDetailsAPI.end = end;
        // The request object is also read inside the anonymous callback, which is why it is final.
        // Its state and list are read after the reply arrives.
        dingDanDetailsAPI.doHttpPost(new WebAPIListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // State 0 is the only one that loads rows. States 1 through 11 each show their
                // numbered toast string, and unknown states are ignored.
                if (dingDanDetailsAPI.state.equals("0")) {
                    onLoaded(dingDanDetailsAPI.list);
                } else if (dingDanDetailsAPI.state.equals("1")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.one);
                } else if (dingDanDetailsAPI.state.equals("2")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.two);
                } else if (dingDanDetailsAPI.state.equals("3")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.three);
                } else if (dingDanDetailsAPI.state.equals("4")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.four);
                } else if (dingDanDetailsAPI.state.equals("5")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.five);
                } else if (dingDanDetailsAPI.state.equals("6")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.six);
                } else if (dingDanDetailsAPI.state.equals("7")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.seven);
                } else if (dingDanDetailsAPI.state.equals("8")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.eight);
                } else if (dingDanDetailsAPI.state.equals("9")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.nine);
                } else if (dingDanDetailsAPI.state.equals("10")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.ten);
                } else if (dingDanDetailsAPI.state.equals("11")) {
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
        DingDanDetailsAdapter mAdapter = new DingDanDetailsAdapter(getActivity(), list);
        return mAdapter;
    }
}
