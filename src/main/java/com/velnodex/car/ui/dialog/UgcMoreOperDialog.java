/*
 * Bottom sheet with one action for a work, labelled "置顶" or "取消置顶" according to the bean's top
 * flag. Tapping it closes the sheet and sends a top request with that flag and the work's id. When
 * the server answers true, the bean's flag is flipped in place and the listener's onSucceed runs;
 * otherwise onError receives the exception. The single row reuses ShareDialog's text adapter.
 */
package com.velnodex.car.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hjq.base.BaseDialog;
import com.hjq.http.listener.HttpCallback;
import com.hjq.umeng.UmengShare;
import com.velnodex.car.databinding.UgcMoreOperDialogBinding;
import com.velnodex.car.http.api.ugc.UgcRecommendListApi;
import com.velnodex.car.http.api.ugc.UgcTopApi;
import com.velnodex.car.http.model.HttpData;

import java.util.Collections;

/**
 * 作品的更多操作（作者）：按当前状态置顶或取消置顶
 */
public final class UgcMoreOperDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private UmengShare.OnShareListener mListener;

        public Builder(Activity activity, UgcRecommendListApi.Bean bean) {
            super(activity);
            UgcMoreOperDialogBinding binding = UgcMoreOperDialogBinding.inflate(LayoutInflater.from(activity));
            setContentView(binding.getRoot());
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            ShareDialog.ItemAdapter adapter = new ShareDialog.ItemAdapter(activity);
            // The label is fixed at construction; after the bean is flipped, only a newly built
            // dialog shows the new label.
            adapter.setData(Collections.singletonList(bean.top ? "取消置顶" : "置顶"));
            adapter.setOnItemClickListener((recyclerView, itemView, position) -> {
                dismiss();
                UgcTopApi api = new UgcTopApi();
                // Sends the flag as it stands before the toggle; the local flip happens only after
                // success.
                api.setTop(bean.top);
                api.setUgcId(bean.getId());
                api.request(new HttpCallback<HttpData<Boolean>>(null) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Null or false data counts as failure and is routed through onFail with
                        // an IllegalStateException, so the flag stays unchanged.
                        if (!Boolean.TRUE.equals(result.getData())) {
                            onFail(new IllegalStateException("操作失败"));
                            return;
                        }
                        bean.top = !bean.top;
                        if (mListener != null) {
                            // No share platform applies here, so null is passed in its place.
                            mListener.onSucceed(null);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (mListener != null) {
                            mListener.onError(null, e);
                        }
                    }
                });
            });
            binding.rvShareList.setAdapter(adapter);
        }

        public Builder setListener(UmengShare.OnShareListener listener) {
            mListener = listener;
            return this;
        }
    }
}
