/*
 * Lets a user compose a post with intro text, either uploaded images or one video,
 * classifications, topics and an ad switch, then save it as a draft or commit it. One UgcSaveApi
 * instance is the shared state: uploads, the type dialog, the topic screen and the detail load
 * each write fields into it, and saveUgc sends it. On start the type list is requested, and only
 * when that request ends is an existing post loaded for mId. Whether both add buttons are visible
 * serves as the no-media signal that saveUgc checks.
 */
package com.velnodex.car.ui.ugc.publish;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.BaseDialog;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnUpdateListener;
import com.velnodex.car.aop.Permissions;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.MinePublishActivityBinding;
import com.velnodex.car.http.api.ugc.UgcDetailsApi;
import com.velnodex.car.http.api.ugc.UgcFileUploadApi;
import com.velnodex.car.http.api.ugc.UgcRecommendListApi;
import com.velnodex.car.http.api.ugc.UgcSaveApi;
import com.velnodex.car.http.api.ugc.UgcTypeListApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.ui.activity.ImageSelectActivity;
import com.velnodex.car.ui.activity.VideoSelectActivity;
import com.velnodex.car.ui.dialog.ClassifyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.aspectj.lang.JoinPoint;

public final class PublishActivity extends AppActivity<MinePublishActivityBinding> {

    /**
     * Used both as the request code for the topic screen and as the result code onActivityResult
     * expects back.
     */
    public static final int TOPIC_REQUEST_CODE = 1;

    private final UgcDetailsApi mUgcDetailsApi = new UgcDetailsApi();
    private final UgcTypeListApi mUgcTypeListApi = new UgcTypeListApi();
    /**
     * Built once per screen and filled piecemeal; fields set earlier, such as media type, URLs and
     * topics, stay until something overwrites them.
     */
    private final UgcSaveApi mUgcSaveApi = new UgcSaveApi();

    /**
     * Set from the "id" extra by the ARouter injector; null or empty means a new post, and
     * getUgcDetail then does nothing.
     */
    @Autowired(name = "id")
    String mId;

    /**
     * Server URLs of uploaded images in display order; it is the list handed to the adapter, so
     * each change here is followed by notifyDataSetChanged and, where the payload must match,
     * setImageUrl.
     */
    private final List<String> mUploadedImageList = new ArrayList<>();
    private UploadedImageAdapter mUploadedImageAdapter;
    /**
     * Upper bound on images; chooseImages asks the picker only for the free slots, e.g. 9 - 4
     * uploaded = 5.
     */
    final static int MAX_SELECTED_IMAGES = 9;

    /**
     * Created on first use and kept, so the same dialog is shown each time, over the selected
     * flags stored on mTypeList's beans.
     */
    private ClassifyDialog.Builder mTypeDialog;
    private List<UgcRecommendListApi.TypeBean> mTypeList;
    /**
     * Makes getUgcDetail run at most once, although getTypeList can run again from showTypeDialog.
     */
    private boolean mDetailRequested;

    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.tvLocation,
                mViewBinding.addPic,
                mViewBinding.addVideo,
                mViewBinding.ivDeleteVideo,
                mViewBinding.tvDraft,
                mViewBinding.tvCommit,
                mViewBinding.llClassify,
                mViewBinding.llTopic);

        mUploadedImageAdapter = new UploadedImageAdapter(this);
        mUploadedImageAdapter.setData(mUploadedImageList);
        // Only a click at the index equal to the list size, one past the last image (e.g. 3 with
        // three images), opens the picker; clicks on images do nothing.
        mUploadedImageAdapter.setOnItemClickListener((RecyclerView recyclerView, View itemView, int position) -> {
                if(position == mUploadedImageList.size()){
                    chooseImages();
                }
                });
        mUploadedImageAdapter.setOnImageDeleteListener(itemView -> {
            // The tag carries the item's position; remove(int) drops by index, then the payload's
            // image URLs are refreshed from the list.
            int position = (int) itemView.getTag();
            mUploadedImageList.remove(position);
            mUploadedImageAdapter.notifyDataSetChanged();
            mUgcSaveApi.setImageUrl(mUploadedImageList);
            // With no images left, both add buttons return, which saveUgc reads as no media, and
            // the empty grid is hidden.
            if(mUploadedImageList.isEmpty()){
                mViewBinding.addVideo.setVisibility(View.VISIBLE);
                mViewBinding.addPic.setVisibility(View.VISIBLE);
                mViewBinding.rvUploadImages.setVisibility(View.GONE);
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mViewBinding.rvUploadImages.setLayoutManager(layoutManager);
        mViewBinding.rvUploadImages.setAdapter(mUploadedImageAdapter);
        mViewBinding.rvUploadImages.setVisibility(View.GONE);

        mViewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200, e.g. 57 characters gives "57/200"; this
                // watcher only displays the count.
                int textCount = s.toString().length();
                mViewBinding.tvTextCount.setText(String.format("%s/200", textCount));
            }
        });
    }

    @Override
    protected void initData() {
        getTypeList();
    }

    private void getTypeList() {
        mUgcTypeListApi.request(new HttpCallback<HttpData<List<UgcRecommendListApi.TypeBean>>>(null) {
            @Override
            public void onSucceed(HttpData<List<UgcRecommendListApi.TypeBean>> result) {
                super.onSucceed(result);
                PublishActivity.this.mTypeList = result.getData();
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // 分类列表返回后才加载作品详情，已选的分类才能标出
                if (!mDetailRequested) {
                    mDetailRequested = true;
                    getUgcDetail();
                }
            }
        });
    }

    private void showTypeDialog() {
        // Types not loaded yet: request them again and tell the user to retry instead of opening
        // an empty dialog.
        if(mTypeList == null){
            getTypeList();
            toastRetry();
            return;
        }
        if(mTypeDialog == null){
            // onSelected does nothing here; onConfirm rebuilds the classify label from the
            // selected flags on mTypeList's beans.
            mTypeDialog = new ClassifyDialog.Builder(this)
                    .setList(mTypeList)
                    .setAutoDismiss(false)
                    .setListener(new ClassifyDialog.OnListener() {
                @Override
                public void onSelected(BaseDialog dialog, int position, Object object) {
                }

                @Override
                public void onConfirm() {
                    // The leading space keeps substring(0, length - 1) valid with no selection,
                    // giving an empty label; with A and B selected, " A、B、" becomes " A、B".
                    StringBuilder sb = new StringBuilder(" ");
                    for (UgcRecommendListApi.TypeBean type : mTypeList){
                        if(type.selected){
                            sb.append(type.getType()).append("、");
                        }
                    }
                    mViewBinding.tvClassify.setText(sb.substring(0, sb.length() - 1));
                }

            });
        }
        if(mTypeDialog.isShowing()){
            return;
        }
        mTypeDialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view == mViewBinding.tvLocation) {
            chooseLocation();
        }else if(view == mViewBinding.tvCommit){
            // The draft flag is the only difference between the two buttons; both go through
            // saveUgc's checks.
            mUgcSaveApi.draft = false;
            saveUgc();
        }else if(view == mViewBinding.tvDraft){
            mUgcSaveApi.draft = true;
            saveUgc();
        }else if(view == mViewBinding.llTopic){
            // Opens the topic picker for a result; the chosen topics come back in
            // onActivityResult.
            ARouter.getInstance().build("/app/ugc/topic")
                    .navigation(this, TOPIC_REQUEST_CODE);
        }else if(view == mViewBinding.addPic){
            chooseImages();
        }else if(view == mViewBinding.addVideo){
            chooseVideo();
        }else if(view == mViewBinding.ivDeleteVideo){
            // Only visibility changes here; showing both add buttons again makes saveUgc report
            // missing media until another upload succeeds.
            mViewBinding.addVideo.setVisibility(View.VISIBLE);
            mViewBinding.addPic.setVisibility(View.VISIBLE);
            mViewBinding.flVideo.setVisibility(View.GONE);
        }else if(view == mViewBinding.llClassify){
            showTypeDialog();
        }
    }

    @Permissions("android.permission.ACCESS_FINE_LOCATION")
    private void chooseLocation() {
    }

    // Body of chooseLocation, run by the permission aspect's closure
    static void chooseLocationBody(PublishActivity activity, JoinPoint point) {
    }

    private void saveUgc(){
        // Reset on every save, which replaces any address and ad URL copied in by getUgcDetail.
        mUgcSaveApi.advertiseUrl = "";
        mUgcSaveApi.address = "";
        // The ad switch is sent as "1" or "0"; getUgcDetail reads "1" back as checked.
        mUgcSaveApi.advertise = mViewBinding.sbAd.isChecked() ? "1" : "0";
        mUgcSaveApi.intro = mViewBinding.etContent.getText().toString();
        // The ugcType check below runs after this call, so it sees whatever setUgcTypeList derives
        // from mTypeList.
        mUgcSaveApi.setUgcTypeList(mTypeList);
        // Checks run in the order text, media, type; the first failing one shows a toast and stops
        // the save.
        if(TextUtils.isEmpty(mUgcSaveApi.intro)){
            toast("请填写内容");
            return;
        }
        // Both add buttons visible means no image or video has been uploaded or loaded.
        if(mViewBinding.addVideo.getVisibility() == View.VISIBLE &&
                mViewBinding.addPic.getVisibility() == View.VISIBLE){
            toast("请上传图片或视频");
            return;
        }
        if(mUgcSaveApi.ugcType == null || mUgcSaveApi.ugcType.isEmpty()){
            toast("请选择分类");
            return;
        }
        mUgcSaveApi.request(new HttpCallback<HttpData<UgcSaveApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UgcSaveApi.Bean> result) {
                toast("上传成功，等待后台管理员审核");
                postDelayed(() -> finish(), 2000);
            }

            @Override
            public void onFail(Exception e) {
                toast("上传失败");
            }
        });
    }

    private void chooseVideo() {
        VideoSelectActivity.start(this, new VideoSelectActivity.OnVideoSelectListener() {
            @Override
            public void onSelected(List<VideoSelectActivity.VideoBean> data) {
                // An empty or null pick is ignored; only the first video is uploaded.
                if(data == null || data.isEmpty()){
                    return;
                }
                uploadFile(data.get(0).getVideoPath(), true);
            }
        });
    }

    private void chooseImages() {
        ImageSelectActivity.start(this, MAX_SELECTED_IMAGES - mUploadedImageList.size(), new ImageSelectActivity.OnPhotoSelectListener() {
            @Override
            public void onSelected(List<String> data) {
                // Uploads are spaced 500 ms apart by index, e.g. the third image starts at 1000
                // ms; finalI gives the anonymous Runnable an effectively final copy of i.
                for (int i = 0; i < data.size(); i++) {
                    int finalI = i;
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            uploadFile(data.get(finalI), false);
                        }
                    }, 500 * i);
                }
            }
        });
    }

    /**
     * Uploads one local file and, on success, records the returned server URL in the payload; the
     * last successful upload decides the post type, "1" for video and "3" for images. A loading
     * dialog is shown first and hidden in onEnd.
     */
    private void uploadFile(String path, boolean isVideo){
        showDialog();
        File file = new File(path);
        UgcFileUploadApi api = new UgcFileUploadApi();
        api.setFile(file);
        api.upload(this, new OnUpdateListener<HttpData<String>>() {
            @Override
            public void onSucceed(HttpData<String> result) {
                mViewBinding.addVideo.setVisibility(View.GONE);
                mViewBinding.addPic.setVisibility(View.GONE);
                if(isVideo){
                    mViewBinding.rvUploadImages.setVisibility(View.GONE);
                    mViewBinding.flVideo.setVisibility(View.VISIBLE);
                    mViewBinding.pvVideo.setVideoSource(path);
                    mUgcSaveApi.type = "1";
                    // A video replaces images in the payload, and an image upload below clears the
                    // video URL the same way.
                    mUgcSaveApi.imageUrl = "";
                    mUgcSaveApi.videoUrl = result.getData();
                }else{
                    mViewBinding.flVideo.setVisibility(View.GONE);
                    mViewBinding.rvUploadImages.setVisibility(View.VISIBLE);
                    // Each image is appended, so images from several picker visits accumulate in
                    // the grid and the payload.
                    mUploadedImageList.add(result.getData());
                    mUploadedImageAdapter.notifyDataSetChanged();
                    mUgcSaveApi.type = "3";
                    mUgcSaveApi.videoUrl = "";
                    mUgcSaveApi.setImageUrl(mUploadedImageList);
                }
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFail(Exception e) {
                toast("上传失败");
            }

            @Override
            public void onEnd(Call call) {
                hideDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of TOPIC_REQUEST_CODE counts as a topic choice; the topics replace
        // any earlier ones, and a missing extra clears the label.
        if(requestCode == TOPIC_REQUEST_CODE && resultCode == TOPIC_REQUEST_CODE){
            mUgcSaveApi.ugcTopic = data.getStringArrayListExtra("topics");
            if(mUgcSaveApi.ugcTopic != null){
                // Same leading-space trick as the type label: topics X and Y give " X、Y".
                StringBuilder sb = new StringBuilder(" ");
                for (String topic : mUgcSaveApi.ugcTopic){
                    sb.append(topic).append("、");
                }
                mViewBinding.tvTopic.setText(sb.substring(0, sb.length() - 1));
            }else{
                mViewBinding.tvTopic.setText("");
            }
        }
    }

    /**
     * Loads an existing post when mId is set, copies its fields into the payload so a save resends
     * them, marks its types in mTypeList, and fills the form.
     */
    private void getUgcDetail(){
        if(TextUtils.isEmpty(mId)){
            return;
        }
        mUgcDetailsApi.setUgcId(mId);
        mUgcDetailsApi.request(new HttpCallback<HttpData<UgcRecommendListApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UgcRecommendListApi.Bean> result) {
                UgcRecommendListApi.Bean bean = result.getData();
                mUgcSaveApi.intro = bean.getIntro();
                mUgcSaveApi.setImageUrl(bean.getImageUrl());
                mUgcSaveApi.videoUrl = bean.getVideoUrl();
                if(bean.getUgcTopic() != null){
                    mUgcSaveApi.ugcTopic = new ArrayList<>();
                    for (UgcRecommendListApi.TopicBean topic : bean.getUgcTopic()){
                        mUgcSaveApi.ugcTopic.add(topic.getTopic());
                    }
                }
                if(bean.getUgcType() != null){
                    mUgcSaveApi.ugcType = new ArrayList<>();
                    for (UgcRecommendListApi.TypeBean type : bean.getUgcType()){
                        mUgcSaveApi.ugcType.add(type.getType());
                    }
                }
                mUgcSaveApi.advertise = bean.getAdvertise();
                mUgcSaveApi.advertiseUrl = bean.getAdvertiseUrl();
                mUgcSaveApi.address = bean.getAddress();
                mUgcSaveApi.type = bean.getType();
                mUgcSaveApi.frontCover = bean.getFrontCover();
                mUgcSaveApi.lat = bean.getLat();
                mUgcSaveApi.lng = bean.getLng();
                // Matches by id, so the beans the dialog shows are pre-selected; with mTypeList
                // null no types are marked and the classify label is left unchanged.
                List<UgcRecommendListApi.TypeBean> selectedTypes = bean.getUgcType();
                if(mTypeList != null && selectedTypes != null){
                    for (UgcRecommendListApi.TypeBean type : mTypeList){
                        for (UgcRecommendListApi.TypeBean selected : selectedTypes){
                            if(type.getId().equals(selected.getId())){
                                type.selected = true;
                            }
                        }
                    }
                }
                mViewBinding.etContent.setText(mUgcSaveApi.intro);
                mViewBinding.sbAd.setChecked("1".equals(mUgcSaveApi.advertise));
                if(mUgcSaveApi.ugcTopic != null){
                    StringBuilder sb = new StringBuilder(" ");
                    for (String topic : mUgcSaveApi.ugcTopic){
                        sb.append(topic).append("、");
                    }
                    mViewBinding.tvTopic.setText(sb.substring(0, sb.length() - 1));
                }else{
                    mViewBinding.tvTopic.setText("");
                }
                if(mTypeList != null){
                    StringBuilder sb = new StringBuilder(" ");
                    for (UgcRecommendListApi.TypeBean type : mTypeList){
                        if(type.selected){
                            sb.append(type.getType()).append("、");
                        }
                    }
                    mViewBinding.tvClassify.setText(sb.substring(0, sb.length() - 1));
                }
                // Media is shown if either URL is present; bean.isVideo picks the player or the
                // image grid, and hiding both add buttons lets saveUgc see media.
                if(!TextUtils.isEmpty(mUgcSaveApi.imageUrl) ||
                        !TextUtils.isEmpty(mUgcSaveApi.videoUrl)){
                    mViewBinding.addVideo.setVisibility(View.GONE);
                    mViewBinding.addPic.setVisibility(View.GONE);
                    if(bean.isVideo()){
                        mViewBinding.rvUploadImages.setVisibility(View.GONE);
                        mViewBinding.flVideo.setVisibility(View.VISIBLE);
                        mViewBinding.pvVideo.setVideoSource(bean.getVideoUrl());
                    }else {
                        mViewBinding.flVideo.setVisibility(View.GONE);
                        mViewBinding.rvUploadImages.setVisibility(View.VISIBLE);
                        // The loaded URLs go into the shared list, so deleting or adding images
                        // later works on them too.
                        mUploadedImageList.addAll(bean.getImageUrl());
                        mUploadedImageAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
