/*
 * Shows one news item: the injected ID feeds a detail request, and its reply sets the title, both
 * like-state and count views and the comment count, then loads the item's H5 page in the embedded
 * browser. The browser client runs a script that hides page bars after each finished page, and on
 * a load error it swaps in an error view whose retry reloads the page. The detail record in
 * mNewsDetailBean is shared by the share and like handlers, which do nothing until the detail
 * request has succeeded. A like click sends a request and moves the stored count by one toward the
 * state the server returns. The comment dialog is built on first use and reused.
 */
package com.velnodex.car.ui.news;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.hjq.http.listener.HttpCallback;
import com.hjq.umeng.Platform;
import com.hjq.umeng.UmengShare;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnodex.car.R;
import com.velnodex.car.action.StatusAction;
import com.velnodex.car.aop.CheckNet;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.NewsDetailActivityBinding;
import com.velnodex.car.http.api.comment.CommentListApi;
import com.velnodex.car.http.api.news.NewsDetailApi;
import com.velnodex.car.http.api.news.NewsLikeApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.ui.dialog.CommentDialog;
import com.velnodex.car.ui.dialog.ShareDialog;
import com.velnodex.car.widget.BrowserView;
import com.velnodex.car.widget.StatusLayout;

public final class NewsDetailActivity extends AppActivity<NewsDetailActivityBinding>
        implements StatusAction, OnRefreshListener {

    // 跳转传入的资讯 ID（由 ARouter 注入，参数名 "id"）
    String mNewsId;

    private BrowserView mBrowserView;
    private StatusLayout mStatusLayout;
    /**
     * Created on the first comment click and then kept, so later clicks reopen the same dialog
     * without configuring it again.
     */
    private CommentDialog.Builder mCommentDialog;
    private final NewsDetailApi mNewsDetailApi = new NewsDetailApi();
    private final NewsLikeApi mNewsLikeApi = new NewsLikeApi();
    /**
     * Set only when the detail request succeeds; share and like clicks check it for null and
     * ignore the tap until then.
     */
    private NewsDetailApi.Bean mNewsDetailBean;

    @Override
    protected void initView() {
        // Every registered view is handled by onClick below, which dispatches on the view ID.
        setOnClickListener(mViewBinding.ivShare, mViewBinding.flLike, mViewBinding.ivLike, mViewBinding.ivComment, mViewBinding.tvSend,  mViewBinding.tvComment);
        mStatusLayout = mViewBinding.hlBrowserHint;
        mBrowserView = mViewBinding.wvBrowserView;
        // 设置生命周期感知
        mBrowserView.setLifecycleOwner(this);
        // The client below drives the status layout: an error view when loading fails, the
        // completed state once a page finishes.
        mBrowserView.setBrowserViewClient(new AppBrowserViewClient());
        // 适配各个手机网页版
        WebSettings webSettings = mBrowserView.getSettings();
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // Wide viewport together with overview mode lets a page that declares a wide layout open
        // zoomed out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 默认赞取消
        mViewBinding.flLike.setSelected(false);
    }

    @Override
    protected void initData() {
        // 设置资讯ID
        mNewsDetailApi.setNewsId(mNewsId);
        // Both request objects hold the ID from here on, so the like request sent at click time
        // needs no further setup; this must run before either request is sent.
        mNewsLikeApi.setNewsId(mNewsId);
        mNewsDetailApi.request(new HttpCallback<HttpData<NewsDetailApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<NewsDetailApi.Bean> data) {
                super.onSucceed(data);
                mNewsDetailBean = data.getData();
                // Prefers the media outlet name as the title, falling back to the headline when
                // media info is missing or its name is empty.
                if(mNewsDetailBean.getMediaInfoVO()!=null
                        && !TextUtils.isEmpty(mNewsDetailBean.getMediaInfoVO().getMediaName())){
                    // 媒体名称
                    setTitle(mNewsDetailBean.getMediaInfoVO().getMediaName());
                }else {
                    // 新闻标题
                    setTitle(mNewsDetailBean.getTitle());
                }
                // Two view pairs show like state and count (flLike with tvLikedNum, ivLike with
                // tvLikeNum); both are filled from the same fields here and in the like callback,
                // so any change must keep them in step.
                mViewBinding.flLike.setSelected(mNewsDetailBean.isLike());
                mViewBinding.tvLikedNum.setText(String.valueOf(mNewsDetailBean.getLikeNum()));
                // 加载资讯网页
                mBrowserView.loadUrl(mNewsDetailBean.getH5());
                // 资讯页点赞
                mViewBinding.ivLike.setSelected(mNewsDetailBean.isLike());
                mViewBinding.tvLikeNum.setText(String.valueOf(mNewsDetailBean.getLikeNum()));
                // 评论
                mViewBinding.tvCommentNum.setText(String.valueOf(mNewsDetailBean.getCommentNum()));
            }
        });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }


    /** 隐藏顶部和底部js */
    private final String hideWebBarJs = "var topView=document.getElementsByClassName(\"uni-navbar\")[0];" +
            "topView.style.display=\"none\";var topView=document.getElementsByClassName(\"link\")[0];" +
            "topView.style.display=\"none\";var topView=document.getElementsByClassName(\"footer\")[0];" +
            "topView.style.display=\"none\";";


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 网页可以后退时，返回网页的上一页
        if (keyCode == KeyEvent.KEYCODE_BACK && mBrowserView.canGoBack()) {
            mBrowserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by the error view's retry and by pull-to-refresh; it reloads the current page only.
     */
    @CheckNet
    private void reload() {
        mBrowserView.reload();
    }

    // Browser view 的一些回调事件
    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {
        /**
         * showError is posted rather than called directly, so the status change runs on a later
         * pass of the view's message queue; its retry listener calls reload.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // 加载失败时显示错误页，点击重试重新加载
            post(() -> showError(listener -> reload()));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // 隐藏网页的顶部导航、链接和底部栏
            mBrowserView.evaluateJavascript(hideWebBarJs, null);
            showComplete();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

    }

    /**
     * Pull-to-refresh reloads only the web page; the detail request that fills the title and
     * counts is not sent again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reload();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_comment:
            case R.id.tv_comment:
                if(mCommentDialog == null){
                    mCommentDialog = new CommentDialog.Builder(this);
                    // setId and setType point the dialog at this news item, and getData starts
                    // loading its comments once; later opens reuse what was loaded.
                    mCommentDialog.setId(mNewsId).setType(CommentListApi.NEWS).getData();
                }
                mCommentDialog.show();
                break;
            case R.id.iv_share:
                // Sharing needs the H5 link, title and intro from the detail record, so the tap is
                // ignored until that record exists.
                if (mNewsDetailBean == null) {
                    break;
                }
                UMWeb web = new UMWeb(mNewsDetailBean.getH5());
                web.setTitle(mNewsDetailBean.getTitle());
                String shareImageUrl = mNewsDetailBean.getImage();
                // Falls back to the app's launcher icon when the item has no image URL.
                if(TextUtils.isEmpty(shareImageUrl)){
                    web.setThumb(new UMImage(this, R.mipmap.launcher_ic));
                }else{
                    web.setThumb( new UMImage(this, shareImageUrl));
                }
                web.setDescription(mNewsDetailBean.getNewsIntro());
                ShareDialog.Builder  builderDialog = new ShareDialog.Builder(this);
                builderDialog.setShareLink(web)
                        .setListener(new UmengShare.OnShareListener() {
                            // A successful share is silent; only errors and cancellation show a
                            // toast.
                            @Override
                            public void onSucceed(Platform platform) {
                            }

                            @Override
                            public void onError(Platform platform, Throwable t) {
                                toast(t.getMessage());
                            }

                            @Override
                            public void onCancel(Platform platform) {
                                toast("分享取消");
                            }
                        })
                        .show();
                break;
            case R.id.fl_like:
            case R.id.iv_like:
                if (mNewsDetailBean == null) {
                    break;
                }
                // The reply, not the current selection, decides the new state, and the count is
                // moved by one toward it instead of being fetched again. Example: with a count of
                // 10, a true reply gives 11 and a false reply gives 9.
                mNewsLikeApi.request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        super.onSucceed(data);
                        mViewBinding.flLike.setSelected(data.getData());
                        if(data.getData()){
                            // 点赞数+1
                            mNewsDetailBean.setLikeNum(mNewsDetailBean.getLikeNum()+1);
                        }else{
                            // 取消点赞数-1
                            mNewsDetailBean.setLikeNum(mNewsDetailBean.getLikeNum()-1);
                        }
                        mViewBinding.tvLikedNum.setText(String.valueOf(mNewsDetailBean.getLikeNum()));
                        // 资讯页点赞
                        mViewBinding.ivLike.setSelected(data.getData());
                        mViewBinding.tvLikeNum.setText(String.valueOf(mNewsDetailBean.getLikeNum()));

                    }
                });
                break;
        }

    }

}
