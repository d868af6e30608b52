/*
 * Shows a short ranking list backed by a network request. onCreateView binds the list and the
 * ring, attaches an adapter over mList, and calls wareList. wareList posts
 * HomePageUrl.wareList(page, num) through XNewHttpUtil. On status 1 it replaces the contents of
 * mList, and it notifies the adapter on every status. The ring is stopped and hidden in both
 * success and finished, after a null check against views unbound in onDestroyView.
 */
package com.pritetor.comapp.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.HomeWareRankFragmentAdapter;
import com.pritetor.comapp.bean.HomeWareRank;
import com.pritetor.comapp.url.HomePageUrl;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.ldoublem.loadingviewlib.view.LVCircularRing;

import java.util.ArrayList;
import java.util.List;

public class HomeWareRankFragment extends Fragment {

    ListView lvHomeWareRankFragment;
    private HomeWareRankFragmentAdapter adapter;
    private int height;
    /**
     * page and num are passed as request arguments and nothing here changes them, so each request
     * asks for page 1 with a size of 3.
     */
    private int page = 1;
    private int num = 3;
    /**
     * The adapter holds this same list object, so the list is changed in place and the adapter is
     * notified instead of being replaced.
     */
    private List<HomeWareRank> mList = new ArrayList<>();
    private Handler handler = new Handler();
    LVCircularRing circularRing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_ware_rank, null);
        ButterKnife.bind(this, view);
        // Created before wareList runs, because the response callback calls notifyDataSetChanged
        // on it.
        adapter = new HomeWareRankFragmentAdapter(mList, getActivity());
        lvHomeWareRankFragment.setAdapter(adapter);
        // A preview: its taps go on to the ViewPager, which opens the whole list
        // (HomeFragment.viewpagerClick).
        lvHomeWareRankFragment.setEnabled(false);
        lvHomeWareRankFragment.setClickable(false);
        circularRing.setViewColor(getResources().getColor(R.color.red));
        wareList();
        return view;
    }

    private void wareList() {
        circularRing.startAnim();
        new XNewHttpUtil() {
            @Override
            public void success(int status, String message, String json) {
                // Returns when onDestroyView has already unbound the views.
                if (circularRing == null) return;
                circularRing.stopAnim();
                circularRing.setVisibility(View.GONE);
                if (status == 1) {
                    // The list is cleared only on status 1; any other status keeps the previous
                    // items but still notifies the adapter.
                    mList.clear();
                    final List<HomeWareRank> list2 = JsonUtils.parseList(json, HomeWareRank.class);
                    if (list2 != null) {
                        mList.addAll(list2);
                    }

                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void successNull() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {
                if (circularRing == null) return;
                circularRing.stopAnim();
                circularRing.setVisibility(View.GONE);
            }
        }.datePostNoToast(HomePageUrl.wareList(page, num));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls both bound fields, which the callbacks check before doing anything.
        ButterKnife.unbind(this);
    }
}
