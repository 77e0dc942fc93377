/*
 * Loads records for a start and end date from OutKuAPI into the paging list of ListPagingFragment.
 * loadData posts the range; on success the handler reads state and list from outKuAPI rather than
 * parsing responseBody, and state "0" hands the list to onLoaded. getAdapter builds an
 * OutkuAdapter that also receives the range.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.adapter.OutkuAdapter;
import girdview.shengl.cn.tradeversion.api.OutKuAPI;

import java.util.List;

public class OutkuListFragment extends ListPagingFragment {
    String start, end;

    /**
     * The range lives in plain fields set only here, so an instance made any other way has null
     * start and end.
     */
    public static OutkuListFragment newInstance(String s, String e) {
        OutkuListFragment fragment = new OutkuListFragment();
        fragment.start = s;
        fragment.end = e;
        return fragment;
    }

    /**
     * Each call sends the same start and end, and a fresh OutKuAPI carries them in its EndDate and
     * StartDate fields.
     */
    @Override
    protected void loadData(int pageIndex) {
        final OutKuAPI outKuAPI = new OutKuAPI(getActivity());
        outKuAPI.EndDate = end;
        outKuAPI.StartDate = start;
        outKuAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String responseBody) {
                // State "0" delivers data to onLoaded; "1" to "11" each show their own string
                // resource as a toast, and any other state does nothing, leaving the list as it
                // was.
                if (outKuAPI.state.equals("0")) {
                    onLoaded(outKuAPI.list);
                } else if (outKuAPI.state.equals("1")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.one);
                } else if (outKuAPI.state.equals("2")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.two);
                } else if (outKuAPI.state.equals("3")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.three);
                } else if (outKuAPI.state.equals("4")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.four);
                } else if (outKuAPI.state.equals("5")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.five);
                } else if (outKuAPI.state.equals("6")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.six);
                } else if (outKuAPI.state.equals("7")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.seven);
                } else if (outKuAPI.state.equals("8")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.eight);
                } else if (outKuAPI.state.equals("9")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.nine);
                } else if (outKuAPI.state.equals("10")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.ten);
                } else if (outKuAPI.state.equals("11")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.tenone);
                }
            }

            @Override
            public void onFail(int statusCode, String responseBody) {
                // Failures are only logged with the response body; no toast is shown and onLoaded
                // is not called.
                Log.e("OutkuListFragment", responseBody);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        // The adapter gets the start and end dates as well as the list.
        OutkuAdapter mAdapter = new OutkuAdapter(getActivity(), list, start, end);
        return mAdapter;
    }
}
