/*
 * Loads rows for a date range through CaigoAPI and shows them with CaigoAdapter in the paging list
 * that ListPagingFragment manages. newInstance stores the range. When the base class calls
 * loadData, it copies the range into a new CaigoAPI and posts it. On success, loadData either
 * hands the parsed list to onLoaded or shows a toast picked by the reply's state. getAdapter wraps
 * whatever list the base class passes in.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.adapter.CaigoAdapter;
import girdview.shengl.cn.tradeversion.api.CaigoAPI;

import java.util.List;

public class CaigoListFragment extends ListPagingFragment {

    /**
     * Text in "yyyy-MM-dd" form, set by newInstance; with the plain constructor, both stay null.
     */
    String start;
    String end;

    public static CaigoListFragment newInstance(String start,String end) {
        CaigoListFragment fragment = new CaigoListFragment();
        fragment.start = start;
        fragment.end = end;
        return fragment;
    }
    @Override
    protected void loadData(int pageIndex) {
        // pageIndex is not passed to the API, so every load asks for the same whole range.
        final CaigoAPI caigoAPI = new CaigoAPI(getActivity());
        caigoAPI.EndDate = end;
        caigoAPI.StartDate = start;
        caigoAPI.doHttpPost(new WebAPIListener(){
            @Override
            public void onStart() {

            }
            @Override
            public void onSuccess(String output) {
                // state is read after the reply was parsed into the API object. "0" delivers the
                // list, "1" to "11" each show their own string resource, and any other value shows
                // nothing and skips onLoaded.
                if (caigoAPI.state.equals("0")){
                    onLoaded(caigoAPI.list);
                }else if (caigoAPI.state.equals("1")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.one);
                }else if (caigoAPI.state.equals("2")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.two);
                }else if (caigoAPI.state.equals("3")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.three);
                }else if (caigoAPI.state.equals("4")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.four);
                }else if (caigoAPI.state.equals("5")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.five);
                }else if (caigoAPI.state.equals("6")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.six);
                }else if (caigoAPI.state.equals("7")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.seven);
                }else if (caigoAPI.state.equals("8")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.eight);
                }else if (caigoAPI.state.equals("9")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.nine);
                }else if (caigoAPI.state.equals("10")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.ten);
                }else if (caigoAPI.state.equals("11")){
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.tenone);
                }
            }
            @Override
            public void onFail(int errCode, String errMessage) {
                // A failed request is only logged; the user sees no message and onLoaded is not
                // called.
                Log.e("CaigoListFragment", errMessage);
            }
            @Override
            public void onFinish() {

            }
        });
    }
    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        // The adapter gets the date range along with the rows.
        CaigoAdapter mAdapter = new CaigoAdapter(getActivity(), list,start,end);
        return mAdapter;
    }
}
