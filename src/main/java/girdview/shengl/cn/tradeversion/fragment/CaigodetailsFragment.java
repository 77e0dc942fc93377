/*
 * Loads detail rows for one identifier and date range through CaigoDetailsAPI, and shows them with
 * CaigoDetailsAdapter in the paging list of ListPagingFragment. newInstance stores the identifier
 * and range. On each load, loadData copies them into a new CaigoDetailsAPI, sending the identifier
 * as CustName, and posts it. The listener passes the parsed list to onLoaded when state is "0", or
 * shows a toast for the states it knows. getAdapter wraps whatever list the base class supplies.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.adapter.CaigoDetailsAdapter;
import girdview.shengl.cn.tradeversion.api.CaigoDetailsAPI;

import java.util.List;

public class CaigodetailsFragment extends ListPagingFragment {
    /**
     * Sent as CustName; it holds whatever the caller passed to newInstance, and null with the
     * plain constructor.
     */
    String id;
    String start;
    String end;

    public static CaigodetailsFragment newInstance(String id,String start,String end) {
        CaigodetailsFragment fragment = new CaigodetailsFragment();
        fragment.id = id;
        fragment.start = start;
        fragment.end = end;
        return fragment;
    }
    @Override
    protected void loadData(int pageIndex) {
        // A new API object on each load means state and list from an earlier request cannot carry
        // into this one.
        final CaigoDetailsAPI caigoDetailsAPI = new CaigoDetailsAPI(getActivity());
        caigoDetailsAPI.CustName = id;
        caigoDetailsAPI.EndDate = end;
        // pageIndex is never passed on, so every load requests the full range for this identifier.
        caigoDetailsAPI.StartDate = start;
        caigoDetailsAPI.doHttpPost(new WebAPIListener(){
            @Override
            public void onStart() {

            }
            @Override
            public void onSuccess(String output) {
                // "0" delivers the parsed list. "1" to "11" each map to one string resource, shown
                // as a short toast. Any other state does nothing, so onLoaded is not called and
                // the list is not updated.
                if (caigoDetailsAPI.state.equals("0")){
                    onLoaded(caigoDetailsAPI.list);
                }else if (caigoDetailsAPI.state.equals("1")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.one);
                }else if (caigoDetailsAPI.state.equals("2")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.two);
                }else if (caigoDetailsAPI.state.equals("3")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.three);
                }else if (caigoDetailsAPI.state.equals("4")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.four);
                }else if (caigoDetailsAPI.state.equals("5")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.five);
                }else if (caigoDetailsAPI.state.equals("6")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.six);
                }else if (caigoDetailsAPI.state.equals("7")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.seven);
                }else if (caigoDetailsAPI.state.equals("8")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.eight);
                }else if (caigoDetailsAPI.state.equals("9")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.nine);
                }else if (caigoDetailsAPI.state.equals("10")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.ten);
                }else if (caigoDetailsAPI.state.equals("11")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.tenone);
                }
            }
            @Override
            public void onFail(int errCode, String errMessage) {
                // Only logged under this class's tag; nothing is shown on screen.
                Log.e("CaigodetailsFragment", errMessage);
            }
            @Override
            public void onFinish() {

            }
        });
    }
    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        // Unlike the range list, this adapter receives only the rows, without the dates.
        CaigoDetailsAdapter mAdapter = new CaigoDetailsAdapter(getActivity(), list);
        return mAdapter;
    }
}
