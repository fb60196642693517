/*
 * Lists every image path from the device media store in a three-column grid and lets the user
 * toggle up to a maximum number of them. Taps add or remove a path in a selection list that the
 * adapter also reads to draw check marks. The floating button hands a copy of the selection to the
 * listener stored by start, then closes the screen. The video picker reuses the query helper and
 * the adapter.
 */
package com.velnodex.car.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.base.BaseAdapter;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.ImageSelectActivityBinding;
import com.velnodex.car.databinding.ImageSelectItemBinding;
import com.velnodex.car.manager.ImageManager;
import com.velnodex.car.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图片：设备媒体库里的图片，最多选 max 张，点悬浮按钮确定
 */
public final class ImageSelectActivity extends AppActivity<ImageSelectActivityBinding> {

    private static final String INTENT_KEY_IN_MAX = "max";

    /**
     * Static so the listener reaches the new activity without going through the intent; each start
     * call replaces the previous listener.
     */
    private static OnPhotoSelectListener sListener;

    /**
     * Shared with the adapter by reference, so changing it here changes which items show as
     * checked after notifyItemChanged.
     */
    private final List<String> mSelected = new ArrayList<>();
    private ImageAdapter mAdapter;

    public static void start(Activity activity, OnPhotoSelectListener listener) {
        // Without a count, the limit is one image.
        start(activity, 1, listener);
    }

    public static void start(Activity activity, int max, OnPhotoSelectListener listener) {
        sListener = listener;
        activity.startActivity(new Intent(activity, ImageSelectActivity.class).putExtra(INTENT_KEY_IN_MAX, max));
    }

    @Override
    protected void initView() {
        mAdapter = new ImageAdapter(this, mSelected);
        mAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            String path = mAdapter.getItem(position);
            // remove returns true when the path was already selected, so a second tap deselects;
            // only a new path is checked against the limit.
            if (!mSelected.remove(path)) {
                // With a maximum of 3 and three images chosen, a fourth new path is refused and
                // the toast shows 3.
                if (mSelected.size() >= getIntent().getIntExtra(INTENT_KEY_IN_MAX, 1)) {
                    toast("最多选择 " + mSelected.size() + " 张图片");
                    return;
                }
                mSelected.add(path);
            }
            mAdapter.notifyItemChanged(position);
        });
        mViewBinding.rvImageSelectList.setLayoutManager(new GridLayoutManager(this, 3));
        mViewBinding.rvImageSelectList.setAdapter(mAdapter);
        setOnClickListener(mViewBinding.fabImageSelectFloating);
    }

    @Override
    protected void initData() {
        List<String> paths = query(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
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

    @Override
    public void onClick(View view) {
        // Confirming with nothing selected does nothing and keeps the screen open.
        if (mSelected.isEmpty()) {
            return;
        }
        if (sListener != null) {
            // The listener gets a copy, so later changes to this list do not reach it.
            sListener.onSelected(new ArrayList<>(mSelected));
        }
        finish();
    }

    /**
     * 媒体库里的文件路径，新的在前
     */
    static List<String> query(Context context, Uri uri) {
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // A null cursor yields an empty list, and try-with-resources closes the cursor only
            // when it exists.
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        return paths;
    }

    /**
     * 图片网格条目，selected 为空时不显示勾选框
     */
    static final class ImageAdapter extends AppAdapter<String> {

        private final List<String> mSelected;

        ImageAdapter(Context context, List<String> selected) {
            super(context);
            mSelected = selected;
        }

        @NonNull
        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewBindingHolder<ImageSelectItemBinding>(ImageSelectItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)) {
                @Override
                public void onBindView(int position) {
                    ImageManager.loadImage(getItem(position), mViewBinding.ivImageSelectImage);
                    // A null selection, as the video picker passes, hides the check box and marks
                    // nothing.
                    mViewBinding.flImageSelectCheck.setVisibility(mSelected == null ? View.GONE : View.VISIBLE);
                    // The check box ignores taps, so a tap is handled by the item click listener.
                    mViewBinding.ivImageSelectCheck.setClickable(false);
                    mViewBinding.ivImageSelectCheck.setChecked(mSelected != null && mSelected.contains(getItem(position)));
                }
            };
        }
    }

    public interface OnPhotoSelectListener {

        void onSelected(List<String> data);
    }
}
