/*
 * Personal profile screen: loads the current user on open and shows avatar, nickname, sex and
 * birthday. Each row opens its own editor: image pick, 1:1 crop and upload for the avatar, an
 * input dialog, a two-item list or a date dialog. Each editor sends an update holding only the
 * changed field, and saveUserInfo redraws the screen from the user the server returns. The auth
 * row only routes to the verification screen.
 */
package com.velnodex.car.ui.mine;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.aop.SingleClick;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.PersonalDataActivityBinding;
import com.velnodex.car.http.api.mine.UpdateUserInfoApi;
import com.velnodex.car.http.api.mine.UserInfoApi;
import com.velnodex.car.http.api.ugc.UgcFileUploadApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.manager.ImageManager;
import com.velnodex.car.ui.activity.ImageCropActivity;
import com.velnodex.car.ui.activity.ImageSelectActivity;
import com.velnodex.car.ui.dialog.DateDialog;
import com.velnodex.car.ui.dialog.InputDialog;

import java.io.File;

/**
 * 个人资料：头像、昵称、性别、生日，实名认证入口
 */
@Route(path = "/app/mine/person/info")
public final class PersonalDataActivity extends AppActivity<PersonalDataActivityBinding> {

    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.flPersonDataAvatar, mViewBinding.sbPersonDataName,
                mViewBinding.sbPersonDataSex, mViewBinding.sbPersonDataBirthday, mViewBinding.sbPersonDataAuth);
    }

    @Override
    protected void initData() {
        new UserInfoApi().request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.Bean> result) {
                refreshUi(result.getData());
            }
        });
    }

    private void refreshUi(UserInfoApi.Bean user) {
        // Every field is redrawn from one bean, used both for the initial load and for each save
        // response.
        ImageManager.loadImage(user.avatarUrl, mViewBinding.ivPersonDataAvatar);
        mViewBinding.sbPersonDataName.setRightText(user.nickname);
        mViewBinding.sbPersonDataSex.setRightText(user.getSex());
        mViewBinding.sbPersonDataBirthday.setRightText(user.birthday);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // A fresh update request is made per click, so each save carries only the field edited by
        // that click.
        UpdateUserInfoApi api = new UpdateUserInfoApi();
        if (view == mViewBinding.flPersonDataAvatar) {
            // Only the first selected path is used, and it is sent on to cropping.
            ImageSelectActivity.start(this, list -> cropImageFile(new File(list.get(0))));
        } else if (view == mViewBinding.sbPersonDataName) {
            new InputDialog.Builder(this).setTitle("昵称")
                    .setContent(mViewBinding.sbPersonDataName.getRightText())
                    .setListener((dialog, content) -> {
                        // An unchanged nickname sends nothing; the comparison is against the text
                        // currently shown.
                        if (mViewBinding.sbPersonDataName.getRightText().equals(content)) return;
                        api.nickname = content;
                        saveUserInfo(api);
                    }).show();
        } else if (view == mViewBinding.sbPersonDataSex) {
            new AlertDialog.Builder(this).setItems(new String[]{"男", "女"}, (dialog, which) -> {
                // which is the tapped index, so "男" sends "0" and "女" sends "1".
                api.gender = String.valueOf(which);
                saveUserInfo(api);
            }).show();
        } else if (view == mViewBinding.sbPersonDataBirthday) {
            new DateDialog.Builder(this).setTitle("生日")
                    .setListener((dialog, year, month, day) -> {
                        // The month is already 1-based from the date dialog; for example, 2024, 3
                        // and 7 give "2024-03-07".
                        api.birthday = String.format("%d-%02d-%02d", year, month, day);
                        saveUserInfo(api);
                    }).show();
        } else if (view == mViewBinding.sbPersonDataAuth) {
            ARouter.getInstance().build("/app/mine/auth").navigation(this);
        }
    }

    private void cropImageFile(File sourceFile) {
        // The 1, 1 arguments ask for a square crop.
        ImageCropActivity.start(this, sourceFile, 1, 1, new ImageCropActivity.OnCropListener() {

            @Override
            public void onSucceed(Uri fileUri, String fileName) {
                // The cropped output is uploaded with deleteFile true, so it is removed after a
                // successful upload.
                uploadAvatar(new File(fileUri.getPath()), true);
            }

            @Override
            public void onError(String details) {
                // On crop failure, the original picked image is uploaded instead, with false so
                // that file is not deleted.
                uploadAvatar(sourceFile, false);
            }
        });
    }

    private void uploadAvatar(File file, boolean deleteFile) {
        UgcFileUploadApi uploadApi = new UgcFileUploadApi();
        uploadApi.setFile(file);
        uploadApi.upload(this, new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                if (deleteFile) {
                    // Deletion happens only inside onSucceed, so a failed upload leaves the file
                    // in place.
                    file.delete();
                }
                UpdateUserInfoApi api = new UpdateUserInfoApi();
                // The server returns the uploaded file's URL, which is saved as the new avatar
                // through a separate update request.
                api.avatarUrl = result.getData();
                saveUserInfo(api);
            }
        });
    }

    private void saveUserInfo(UpdateUserInfoApi api) {
        api.request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.Bean> result) {
                // Redraws with the server's copy of the user rather than the values that were
                // sent.
                refreshUi(result.getData());
            }
        });
    }
}
