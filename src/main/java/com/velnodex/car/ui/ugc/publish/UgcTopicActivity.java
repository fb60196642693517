/*
 * Lets the user pick topics for a post and returns their text to the caller as a list of strings.
 * Typing in the search box sets the topic filter on one shared request object and reloads the
 * hot-topic list. Tapping a hot topic, or pressing search, adds a topic to the chosen list, which
 * wraps its items onto new lines. Pressing commit packs the chosen topics' text into the result
 * intent and closes the screen.
 */
package com.velnodex.car.ui.ugc.publish;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.UgcTopicActivityBinding;
import com.velnodex.car.http.api.ugc.UgcTopicListApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.widget.AutoLineFeedLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class UgcTopicActivity extends AppActivity<UgcTopicActivityBinding> {

    private ChooseTopicAdapter mChooseTopicAdapter;

    private HotTopicAdapter mHotTopicAdapter;

    /**
     * Reused for every hot-topic request; its topic field holds the current filter, so each reload
     * sends whatever the search box last contained.
     */
    private final UgcTopicListApi mUgcTopicListApi = new UgcTopicListApi();

    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.tvSearch, mViewBinding.tvCommit);

        mViewBinding.etSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs on every edit, including the clear after a search, so clearing the box sets
                // the filter to an empty string and reloads the list.
                mUgcTopicListApi.topic = s.toString();
                getHotData();
            }
        });
        mHotTopicAdapter = new HotTopicAdapter(this);
        mHotTopicAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

                mChooseTopicAdapter.addItem(mHotTopicAdapter.getItem(position));
            }
        });
        mViewBinding.rvHotTopic.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvHotTopic.setAdapter(mHotTopicAdapter);

        mChooseTopicAdapter = new ChooseTopicAdapter(this);
        mChooseTopicAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            }
        });
        mViewBinding.rvChooseTopic.setLayoutManager(new AutoLineFeedLayoutManager());
        mViewBinding.rvChooseTopic.setAdapter(mChooseTopicAdapter);
    }

    @Override
    protected void initData() {

        getHotData();
    }

    private void getHotData() {

        mUgcTopicListApi.request(new HttpCallback<HttpData<List<UgcTopicListApi.Bean>>>(this) {

            @Override
            public void onSucceed(HttpData<List<UgcTopicListApi.Bean>> data) {

                // Replaces the whole hot list with the response, so each reload's result
                // overwrites the previous one instead of appending to it.
                mHotTopicAdapter.setData(data.getData());
            }
        });
    }

    @Override
    public void onClick(View view) {

        if (view == mViewBinding.tvSearch) {

            String topic = mViewBinding.etSearchBox.getText().toString();
            // Only zero-length text is rejected; whitespace-only text passes this check and
            // becomes a topic.
            if (TextUtils.isEmpty(topic)) {

                return;
            }
            // A typed topic gets a new bean with only its topic text set, so commit reads it the
            // same way as a picked hot topic.
            UgcTopicListApi.Bean bean = new UgcTopicListApi.Bean();
            bean.topic = topic;
            mChooseTopicAdapter.addItem(bean);
            mViewBinding.etSearchBox.setText("");
        }else if (view == mViewBinding.tvCommit) {

            ArrayList<String> topics = new ArrayList<>();
            // If the chosen adapter has no data, the result is still sent, carrying an empty list.
            if (mChooseTopicAdapter.getData() != null) {
                for (UgcTopicListApi.Bean bean : mChooseTopicAdapter.getData()) {

                    topics.add(bean.topic);
                }
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("topics", topics);
            // TOPIC_REQUEST_CODE is passed as the result code, so the screen reading this result
            // must compare resultCode against that constant.
            setResult(PublishActivity.TOPIC_REQUEST_CODE, intent);
            finish();
        }
    }
}
