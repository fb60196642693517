/*
 * Lists video paths from the media store using the image picker's query and adapter, and returns
 * the tapped one as a single VideoBean before closing. The adapter gets no selection list, so no
 * check marks appear, and the confirm button is hidden.
 */
package com.velnodex.car.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.ImageSelectActivityBinding;
import com.velnodex.car.widget.StatusLayout;

import java.util.Collections;
import java.util.List;

/**
 * 选视频：设备媒体库里的视频，点一个即选中（用选图片的布局）
 */
public final class VideoSelectActivity extends AppActivity<ImageSelectActivityBinding> {

    /**
     * Static so start can store the listener before the activity exists; each call replaces the
     * previous listener.
     */
    private static OnVideoSelectListener sListener;

    private ImageSelectActivity.ImageAdapter mAdapter;

    public static void start(Activity activity, OnVideoSelectListener listener) {
        sListener = listener;
        activity.startActivity(new Intent(activity, VideoSelectActivity.class));
    }

    @Override
    protected void initView() {
        mAdapter = new ImageSelectActivity.ImageAdapter(this, null);
        mAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            if (sListener != null) {
                // The result is always a one-element list, and the screen closes even when no
                // listener is set.
                sListener.onSelected(Collections.singletonList(new VideoBean(mAdapter.getItem(position))));
            }
            finish();
        });
        mViewBinding.rvImageSelectList.setLayoutManager(new GridLayoutManager(this, 3));
        mViewBinding.rvImageSelectList.setAdapter(mAdapter);
        mViewBinding.fabImageSelectFloating.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Same query as for images, run against the video collection, newest first.
        List<String> paths = ImageSelectActivity.query(this, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        if (paths.isEmpty()) {
            showEmpty();
            return;
        }
        mAdapter.setData(paths);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mViewBinding.hlImageSelectHint;
    }

    /**
     * Holds just the file path of one chosen video.
     */
    public static final class VideoBean {

        private final String mVideoPath;

        public VideoBean(String videoPath) {
            mVideoPath = videoPath;
        }

        public String getVideoPath() {
            return mVideoPath;
        }
    }

    public interface OnVideoSelectListener {

        void onSelected(List<VideoBean> data);
    }
}
