/*
 * Runs the car-brand picker screen. It issues three requests together (full brand list, top
 * brands, top series) and attaches CarBrandListAdapter to the list only after all three have
 * succeeded. The three lists are created once and passed by reference to the adapter and the
 * section decoration, so each response is copied into them in place. Typing in the search box
 * filters the full list by brand name into a separate results list, and the side index bar scrolls
 * to a section. A failed request shows the error state, whose retry reruns all three requests.
 */
package com.velnodex.car.ui.car;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.R;
import com.velnodex.car.app.TitleBarFragment;
import com.velnodex.car.http.api.car.CarBrandListApi;
import com.velnodex.car.http.api.car.CarSeriesSellApi;
import com.velnodex.car.http.api.car.CarTopBrandApi;
import com.velnodex.car.http.api.car.CarTopSeriesApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.widget.SideIndexBar;
import com.velnodex.car.widget.StatusLayout;
import com.velnodex.citypicker.adapter.decoration.DividerItemDecoration;
import com.velnodex.citypicker.adapter.decoration.SectionItemDecoration;
import com.velnodex.citypicker.model.City;
import com.velnodex.citypicker.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public final class ChooseCarFragment extends TitleBarFragment implements TextWatcher,
    View.OnClickListener,
    SideIndexBar.OnIndexTouchedChangedListener,
    StatusLayout.OnRetryListener {

    public static ChooseCarFragment newInstance() {
        ChooseCarFragment fragment = new ChooseCarFragment();
        Bundle args = new Bundle();
        // initData reads this flag to show the title bar; a fragment created without arguments
        // hides it.
        args.putBoolean("showTitle", true);
        fragment.setArguments(args);
        return fragment;
    }

    private View mContentView;
    private RecyclerView mRecyclerView;
    private StatusLayout mStatusLayout;
    private CarBrandListAdapter mAdapter;

    /**
     * Full list: a placeholder City at index 0, then the brands. It is shared with the adapter and
     * the section decoration.
     */
    private List<City> mAllBrands;
    private List<CarBrandListApi.Bean> mTopBrands;
    private List<CarSeriesSellApi.Bean> mTopSeries;

    /**
     * Search results. After the first text change, the adapter and section decoration read this
     * list, which is cleared and refilled on every change.
     */
    private List<City> mResults;

    private SideIndexBar mIndexBar;

    private EditText mSearchBox;
    private TextView mCancelBtn;
    private ImageView mClearAllBtn;

    private View mEmptyView;
    private TextView mOverlayTextView;
    private LinearLayoutManager mLayoutManager;

    private final CarBrandListApi mCarBrandListApi = new CarBrandListApi();
    private final CarTopBrandApi mCarTopBrandApi = new CarTopBrandApi();
    private final CarTopSeriesApi mCarTopSeriesApi = new CarTopSeriesApi();
    /** 还没返回的请求数：全部品牌、热门品牌、热门车系 */
    private int mPendingRequests;

    @Override
    protected void initView() {
        // These lists must exist before initData hands them to the adapter and decoration.
        // Afterwards they are refilled in place, never replaced.
        mAllBrands = new ArrayList<>();
        mTopBrands = new ArrayList<>();
        mTopSeries = new ArrayList<>();
        mResults = new ArrayList<>();
        mContentView = getView();
        mRecyclerView = mContentView.findViewById(R.id.rv_brand);
        mStatusLayout = mContentView.findViewById(R.id.status_layout);
        mEmptyView = mContentView.findViewById(R.id.cp_empty_view);
        mOverlayTextView = mContentView.findViewById(R.id.cp_overlay);
        mIndexBar = mContentView.findViewById(R.id.cp_side_index_bar);
        mIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(getAttachActivity()));
        mIndexBar.setOverlayTextView(mOverlayTextView)
            .setOnIndexChangedListener(this);
        mSearchBox = mContentView.findViewById(R.id.et_search_box);
        mSearchBox.addTextChangedListener(this);
        mCancelBtn = mContentView.findViewById(R.id.cp_cancel);
        mClearAllBtn = mContentView.findViewById(R.id.cp_clear_all);
        mCancelBtn.setOnClickListener(this);
        mClearAllBtn.setOnClickListener(this);
    }

    /**
     * 初始化适配器
     */
    @Override
    protected void initData() {
        if (getArguments() != null && getArguments().getBoolean("showTitle")) {
            getTitleBar().setVisibility(View.VISIBLE);
        } else {
            getTitleBar().setVisibility(View.GONE);

        }

        // The adapter gets the fragment's list objects, not copies, so later fills need no new
        // adapter. It is not attached to the RecyclerView until checkData sees every request done.
        mAdapter = new CarBrandListAdapter(getAttachActivity(), mAllBrands, mTopBrands, mTopSeries);
        mLayoutManager = new LinearLayoutManager(getAttachActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Gives the adapter the same manager the RecyclerView uses, so scrollToSection can move
        // the list.
        mAdapter.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        SectionItemDecoration sectionItemDecoration =
            new SectionItemDecoration(getAttachActivity(), mAllBrands);
        // The section decoration must stay at index 0, where afterTextChanged looks it up and
        // casts it.
        mRecyclerView.addItemDecoration(sectionItemDecoration, 0);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getAttachActivity()), 1);
        getData();
    }

    private void getData() {
        // Reset on every call, retries included, so a retry again waits for all three responses.
        mPendingRequests = 3;
        getTopBrands();
        getTopSeries();
        mCarBrandListApi.request(new HttpCallback<HttpData<List<CarBrandListApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<CarBrandListApi.Bean>> data) {
                super.onSucceed(data);
                mAllBrands.clear();
                // The placeholder goes first so position 0 can become the hot row. Brands follow
                // in the order the response lists them.
                mAllBrands.add(0, new City("", "", "", ""));
                mAllBrands.addAll(data.getData());
                checkData();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // A failure leaves the counter untouched, so the list is not attached. The
                // fragment passed here has an onRetry that reruns getData.
                showError(ChooseCarFragment.this);
            }

        });
    }

    private void checkData() {
        // Each success lowers the count. Starting from 3, the first two successes return here; the
        // third reaches 0 and shows the list.
        if (--mPendingRequests > 0) {
            return;
        }
        showComplete();
        // Attaching only now means the hot row first binds with the top brands and series already
        // filled.
        mRecyclerView.setAdapter(mAdapter);

    }

    private void getTopBrands() {
        mCarTopBrandApi.request(
            new HttpCallback<HttpData<List<CarBrandListApi.Bean>>>(null) {

                @Override
                public void onSucceed(HttpData<List<CarBrandListApi.Bean>> data) {
                    super.onSucceed(data);
                    mTopBrands.clear();
                    // Filled into the list the adapter already holds, so the hot row picks it up
                    // when it binds.
                    mTopBrands.addAll(data.getData());
                    checkData();
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    showError(ChooseCarFragment.this);
                }

            });
    }

    private void getTopSeries() {
        mCarTopSeriesApi.request(
            new HttpCallback<HttpData<List<CarSeriesSellApi.Bean>>>(null) {

                @Override
                public void onSucceed(HttpData<List<CarSeriesSellApi.Bean>> data) {
                    super.onSucceed(data);
                    mTopSeries.clear();
                    // Same in-place fill as the top brands.
                    mTopSeries.addAll(data.getData());
                    checkData();
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    showError(ChooseCarFragment.this);
                }

            });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // No decorations means initData has not run yet, so there is no adapter or section
        // decoration to update.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            return;
        }
        String keyword = s.toString();
        if (mResults == null) {
            mResults = new ArrayList<>();
        }
        // Clearing first matters because the adapter may already be showing this same list.
        mResults.clear();
        //将品牌名中包含了输入值的品牌加入到results中
        if (TextUtils.isEmpty(keyword)) {
            mClearAllBtn.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.GONE);
            // An empty keyword restores the full list, placeholder included, so the hot row can
            // return at position 0.
            mResults.addAll(mAllBrands);
            SectionItemDecoration decoration =
                (SectionItemDecoration) mRecyclerView.getItemDecorationAt(
                    0);
            decoration.setData(mResults);
            mAdapter.updateData(mResults);
        } else {
            mClearAllBtn.setVisibility(View.VISIBLE);
            for (City city : mAllBrands) {
                // Only brand entries are searched, which drops the placeholder. Matching is a
                // case-sensitive substring test, so "ab" matches "cab" but not "AB".
                if (city instanceof CarBrandListApi.Bean) {
                    final CarBrandListApi.Bean carBrand = (CarBrandListApi.Bean) city;
                    if (carBrand.getBrandName().contains(keyword)) {
                        mResults.add(carBrand);
                    }
                }
            }

            SectionItemDecoration decoration =
                (SectionItemDecoration) mRecyclerView.getItemDecorationAt(
                    0);
            decoration.setData(mResults);
            // When nothing matches, the empty view is shown and updateData is not called.
            if (mResults == null || mResults.isEmpty()) {
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mAdapter.updateData(mResults);
            }
        }
        // Every change returns the list to the top.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onIndexChanged(String selectStr, int index) {
        // The adapter matches the index on its first character.
        mAdapter.scrollToSection(selectStr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choose_car_fragment;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    public void onRetry(StatusLayout layout) {
        // Reissues all three requests, not only the one that failed.
        getData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cp_clear_all || v.getId() == R.id.cp_cancel) {
            // Clearing the text fires afterTextChanged with an empty keyword, which restores the
            // full list.
            mSearchBox.setText("");
        }
    }
}
