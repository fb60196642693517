/*
 * Hosts the search box and forwards its text to the results fragment on each edit and on the
 * search button. The fragment is looked up in its container first, and it is created and added
 * only when absent. A recreated activity therefore reuses the restored instance instead of adding
 * a second one.
 */
package com.velnodex.car.ui.ugc.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velnodex.car.R;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.UgcSearchActivityBinding;

public final class UgcSearchActivity extends AppActivity<UgcSearchActivityBinding> {

    private SearchListFragment mSearchListFragment;

    @Override
    protected void initView() {

        setOnClickListener(mViewBinding.tvSearch);

        mSearchListFragment = (SearchListFragment) getSupportFragmentManager().findFragmentById(R.id.fcv);
        if (mSearchListFragment == null) {
            mSearchListFragment = new SearchListFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fcv, mSearchListFragment)
                    .commit();
        }

        mViewBinding.etSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every edit starts a new search; when an edit leaves the box empty, the fragment
                // ignores it.
                mSearchListFragment.search(s.toString());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

        if (view == mViewBinding.tvSearch) {

            // The button reruns the current text, which reloads page one even when the text has
            // not changed.
            mSearchListFragment.search(mViewBinding.etSearchBox.getText().toString());
        }
    }
}
