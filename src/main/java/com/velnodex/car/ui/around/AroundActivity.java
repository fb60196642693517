/*
 * Hosts a list fragment of nearby places for the routed type and feeds it search text. The
 * fragment is created and typed in initView, then added to the container. Every edit in the search
 * box and every tap on the search button call the fragment's search with the box's current text.
 * The fragment then decides whether to reload or show its empty state.
 */
package com.velnodex.car.ui.around;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.velnodex.car.R;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.AroundActivityBinding;
import com.velnodex.car.http.api.area.AroundListApi;

@Route(path = "/app/area/around")
public final class AroundActivity extends AppActivity<AroundActivityBinding> {

    private AroundListFragment mSearchListFragment;

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.tvSearch);

        mSearchListFragment = new AroundListFragment();
        // The type is written into the fragment before the add transaction, so any request the
        // fragment sends already carries it.
        mSearchListFragment.setType(type);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fcv, mSearchListFragment)
                .commit();

        mViewBinding.etSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires on every edit, so typing "ab" searches "a" and then "ab". Clearing
                // the box passes "", and the fragment then shows its empty state instead of
                // sending a request.
                mSearchListFragment.search(s.toString());
            }
        });
    }

    @Autowired
    String type;

    @Override
    protected void initData() {
        String title = "周边";
        // The default title set above stays when type matches none of the three constants.
        switch (type){
            case AroundListApi.FOODS:
                title = "餐饮";
                break;
            case AroundListApi.HOUSE:
                title = "住宿";
                break;
            case AroundListApi.TRAVEL:
                title = "旅游";
                break;
        }
        setTitle(title);
    }

    @Override
    public void onClick(View view) {
        if (view == mViewBinding.tvSearch) {
            // The button re-sends the box's current text through the same path as typing.
            mSearchListFragment.search(mViewBinding.etSearchBox.getText().toString());
        }
    }
}
