/*
 * Bottom-anchored, full-width sheet listing every Umeng share platform by name in a single-row
 * grid. Tapping an entry closes the sheet and passes that platform, the link from setShareLink and
 * the listener to UmengShare.share. ItemAdapter renders plain text rows and is also used by
 * UgcMoreOperDialog.
 */
package com.velnodex.car.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.umeng.Platform;
import com.hjq.umeng.UmengShare;
import com.umeng.socialize.media.UMWeb;
import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.ShareDialogBinding;
import com.velnodex.car.databinding.ShareItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享对话框：选一个平台分享网页
 */
public final class ShareDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private UMWeb mShareLink;
        private UmengShare.OnShareListener mListener;

        public Builder(Activity activity) {
            super(activity);
            ShareDialogBinding binding = ShareDialogBinding.inflate(LayoutInflater.from(activity));
            setContentView(binding.getRoot());
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Names are gathered in Platform.values() order, so list position i maps back to
            // Platform.values()[i] in the click handler.
            List<String> names = new ArrayList<>();
            for (Platform platform : Platform.values()) {
                names.add(platform.getName());
            }
            ItemAdapter adapter = new ItemAdapter(activity);
            adapter.setData(names);
            adapter.setOnItemClickListener((recyclerView, itemView, position) -> {
                dismiss();
                // mShareLink and mListener are read at click time, so setters called after
                // construction still take effect.
                UmengShare.share(activity, Platform.values()[position], mShareLink, mListener);
            });
            // The span count equals the number of platforms, which puts every entry in one row;
            // for example, four platforms give four columns.
            binding.rvShareList.setLayoutManager(new GridLayoutManager(activity, names.size()));
            binding.rvShareList.setAdapter(adapter);
        }

        public Builder setShareLink(UMWeb web) {
            mShareLink = web;
            return this;
        }

        public Builder setListener(UmengShare.OnShareListener listener) {
            mListener = listener;
            return this;
        }
    }

    /**
     * 分享条目（share_item）：只有文字
     */
    static final class ItemAdapter extends AppAdapter<String> {

        ItemAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, so the row gets RecyclerView layout
            // params; the holder binds one string per position.
            return new ViewBindingHolder<ShareItemBinding>(ShareItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)) {
                @Override
                public void onBindView(int position) {
                    mViewBinding.tvShareText.setText(getItem(position));
                }
            };
        }
    }
}
