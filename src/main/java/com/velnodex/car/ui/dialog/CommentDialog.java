/*
 * Builds a bottom sheet that lists the comments on one subject, given by an id and a type, and
 * lets the user like, reply and post. getData loads the comments and flattens each main comment,
 * followed by its replies, into one list. Tapping a row makes it the reply target and changes the
 * hint. Sending posts either a main comment or a reply depending on that target, and every
 * successful send or like reloads the whole list.
 */
package com.velnodex.car.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.CommentDialogBinding;
import com.velnodex.car.http.api.comment.CommentLikeApi;
import com.velnodex.car.http.api.comment.CommentListApi;
import com.velnodex.car.http.api.comment.CommentSaveMainApi;
import com.velnodex.car.http.api.comment.CommentSaveReplyApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.manager.ImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论对话框：资讯、视频或作品的评论和回复，点赞，发评论（点一条评论后发的是对它的回复）
 */
public final class CommentDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private static final String HINT = "说点什么吧";

        private final CommentDialogBinding mViewBinding;
        private final CommentAdapter mAdapter;
        /**
         * Sent with mType on loads and on main-comment posts, so set both before calling getData.
         */
        private String mId;
        private String mType;
        /** 要回复的评论，为空时发主评论 */
        private CommentListApi.Bean mReplyTo;

        public Builder(Context context) {
            super(context);
            mViewBinding = CommentDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(mViewBinding.getRoot());
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mViewBinding.etComment.setHint(HINT);
            mAdapter = new CommentAdapter(context);
            // Any row, whether a main comment or a reply, becomes the reply target; replying to a
            // reply then uses that row's commentId.
            mAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
                mReplyTo = mAdapter.getItem(position);
                mViewBinding.etComment.setHint("回复 " + mReplyTo.commentUserName);
            });
            mViewBinding.rvComment.setAdapter(mAdapter);
            setOnClickListener(mViewBinding.ivClose, mViewBinding.tvSend);
        }

        public Builder setId(String id) {
            mId = id;
            return this;
        }

        public Builder setType(String type) {
            mType = type;
            return this;
        }

        /**
         * 加载评论：主评论后面跟着它的回复
         */
        public void getData() {
            CommentListApi api = new CommentListApi();
            api.ascription = mId;
            api.subjectType = mType;
            api.request(new HttpCallback<HttpData<List<CommentListApi.Bean>>>(getHttpListener()) {
                @Override
                public void onSucceed(HttpData<List<CommentListApi.Bean>> result) {
                    // Flattens in order: main comment A with replies A1 and A2, then B, gives A,
                    // A1, A2, B. Replies nested inside replies are not expanded.
                    List<CommentListApi.Bean> list = new ArrayList<>();
                    if (result.getData() != null) {
                        for (CommentListApi.Bean comment : result.getData()) {
                            list.add(comment);
                            if (comment.replyCommentList != null) {
                                list.addAll(comment.replyCommentList);
                            }
                        }
                    }
                    // The count includes replies, so one comment with two replies shows 3.
                    mViewBinding.tvTitle.setText(list.size() + "条评论");
                    mAdapter.setData(list);
                }
            });
        }

        @Override
        public void onClick(View view) {
            // Close dismisses at once; the only other registered view, the send button, goes on to
            // post.
            if (view == mViewBinding.ivClose) {
                dismiss();
                return;
            }
            // Surrounding spaces are trimmed, so input made only of spaces counts as empty.
            String content = mViewBinding.etComment.getText().toString().trim();
            if (content.isEmpty()) {
                ToastUtils.show("请输入评论内容");
                return;
            }
            // With no target, a main comment tied to the subject is posted; otherwise a reply tied
            // only to the target's commentId.
            if (mReplyTo == null) {
                CommentSaveMainApi api = new CommentSaveMainApi();
                api.ascription = mId;
                api.subjectType = mType;
                api.content = content;
                api.request(mSentCallback);
            } else {
                CommentSaveReplyApi api = new CommentSaveReplyApi();
                api.commentId = mReplyTo.commentId;
                api.content = content;
                api.request(mSentCallback);
            }
        }

        /**
         * 评论或回复发出后清空输入框，重新加载
         */
        private final HttpCallback<HttpData<CommentSaveMainApi.Bean>> mSentCallback =
                new HttpCallback<HttpData<CommentSaveMainApi.Bean>>(getHttpListener()) {
                    @Override
                    public void onSucceed(HttpData<CommentSaveMainApi.Bean> result) {
                        // Clearing the target as well makes the next send a main comment again.
                        mViewBinding.etComment.setText(null);
                        mViewBinding.etComment.setHint(HINT);
                        mReplyTo = null;
                        getData();
                    }
                };

        /**
         * Sends the like and then reloads the whole list instead of updating the row, so the heart
         * and count come from the server.
         */
        private void like(CommentListApi.Bean comment) {
            CommentLikeApi api = new CommentLikeApi();
            api.commentId = comment.commentId;
            api.request(new HttpCallback<HttpData<Boolean>>(getHttpListener()) {
                @Override
                public void onSucceed(HttpData<Boolean> result) {
                    getData();
                }
            });
        }

        /**
         * 请求跟随所在界面：加载中和失败提示由界面处理
         */
        private OnHttpListener<?> getHttpListener() {
            // Any other context yields null, so the callbacks have no screen to report to.
            return getContext() instanceof OnHttpListener ? (OnHttpListener<?>) getContext() : null;
        }

        private final class CommentAdapter extends AppAdapter<CommentListApi.Bean> {

            private CommentAdapter(Context context) {
                super(context);
            }

            @NonNull
            @Override
            public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows are built in code: a LinearLayout, horizontal by default, holding the
                // avatar, a text column and the like count.
                return new CommentHolder(new LinearLayout(getContext()));
            }

            /**
             * 评论条目：头像，名字，内容，时间，点赞
             */
            private final class CommentHolder extends ViewHolder {

                private final ImageView mAvatar = new ImageView(getContext());
                private final TextView mName = new TextView(getContext());
                private final TextView mContent = new TextView(getContext());
                private final TextView mTime = new TextView(getContext());
                private final TextView mLike = new TextView(getContext());

                private CommentHolder(LinearLayout row) {
                    super(row);
                    // Sizes are dp times density; a 36 dp avatar, for example, is 108 px at
                    // density 3.
                    float dp = getResources().getDisplayMetrics().density;
                    row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    LinearLayout texts = new LinearLayout(getContext());
                    texts.setOrientation(LinearLayout.VERTICAL);
                    texts.addView(mName);
                    texts.addView(mContent);
                    texts.addView(mTime);
                    row.addView(mAvatar, (int) (36 * dp), (int) (36 * dp));
                    // Zero width with weight 1 lets the text column take all the space left
                    // between the avatar and the like count.
                    row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                    row.addView(mLike);
                    texts.setPadding((int) (8 * dp), 0, (int) (8 * dp), 0);
                    // Reads the position at click time, because the holder is reused for other
                    // rows.
                    mLike.setOnClickListener(view -> like(getItem(getViewHolderPosition())));
                }

                @Override
                public void onBindView(int position) {
                    CommentListApi.Bean comment = getItem(position);
                    float dp = getResources().getDisplayMetrics().density;
                    // Replies are indented 56 dp against 12 dp for main comments, which is 12 plus
                    // the 36 dp avatar plus the 8 dp text padding, so they line up under the text
                    // of the rows above.
                    itemView.setPadding((int) ((comment.isMain ? 12 : 56) * dp), (int) (8 * dp), (int) (12 * dp), (int) (8 * dp));
                    ImageManager.loadImage(comment.avatar, mAvatar);
                    // With a reply user name, the line shows the commenter replying to that user;
                    // without one, just the commenter.
                    mName.setText(TextUtils.isEmpty(comment.replyUserName) ? comment.commentUserName
                            : comment.commentUserName + " 回复 " + comment.replyUserName);
                    mContent.setText(comment.content);
                    mTime.setText(comment.time);
                    mLike.setSelected(comment.like);
                    // A filled heart when liked, an outline otherwise, followed by the like count.
                    mLike.setText((comment.like ? "♥ " : "♡ ") + comment.likeNum);
                }
            }
        }
    }
}
