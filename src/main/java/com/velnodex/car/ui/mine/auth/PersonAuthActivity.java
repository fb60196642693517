/*
 * Runs an identity form with two image slots for the front and back of an ID card and two text
 * rows for real name and ID number. The commit button starts disabled. Tapping an image slot picks
 * one image and passes it to ImageCropActivity. The result is shown in that slot as a circle, or
 * the uncropped source is shown if cropping fails. The text rows are edited through one shared
 * InputDialog. The URI of the last shown image, from either slot, is kept in mAvatarUrl, which
 * AvatarUploadCallback may also overwrite.
 */
package com.velnodex.car.ui.mine.auth;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hjq.http.model.FileContentResolver;
import com.velnodex.car.aop.SingleClick;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.PersonalAuthActivityBinding;
import com.velnodex.car.http.glide.GlideApp;
import com.velnodex.car.ui.activity.ImageCropActivity;
import com.velnodex.car.ui.activity.ImageSelectActivity;
import com.velnodex.car.ui.dialog.InputDialog;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

public final class PersonAuthActivity extends AppActivity<PersonalAuthActivityBinding> {

    @Override
    protected void initView() {
        setOnClickListener(
                mViewBinding.ivIdFront, mViewBinding.ivIdBack, mViewBinding.sbPersonName, mViewBinding.sbPersonId,
                mViewBinding.tvCommit);
    }

    @Override
    protected void initData() {
        // Commit is disabled here, and nothing in this class enables it again.
        mViewBinding.tvCommit.setEnabled(false);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == mViewBinding.ivIdFront) {
            // Only the first picked path is used; list.get(0) throws if the list is empty.
            ImageSelectActivity.start(PersonAuthActivity.this, list -> cropImageFile(mViewBinding.ivIdFront, new File(list.get(0))));
        } else if (view == mViewBinding.ivIdBack) {
            ImageSelectActivity.start(PersonAuthActivity.this, list -> cropImageFile(mViewBinding.ivIdBack, new File(list.get(0))));
        } else if (view == mViewBinding.sbPersonName || view == mViewBinding.sbPersonId) {
            // One dialog serves both rows: the clicked view picks the title and the prefilled
            // text, and the listener captures the same view to decide which row to write back.
            new InputDialog.Builder(this).setTitle(view == mViewBinding.sbPersonName? "真实姓名" : "身份证号")
                    .setContent(view == mViewBinding.sbPersonName ? mViewBinding.sbPersonName.getRightText() : mViewBinding.sbPersonId.getRightText())
                    .setListener((dialog, content) -> {
                        if (view == mViewBinding.sbPersonName) {
                            // Unchanged input returns early, so the row is not set again with
                            // identical text.
                            if (mViewBinding.sbPersonName.getRightText().equals(content)) return;
                            mViewBinding.sbPersonName.setRightText(content);
                        } else {
                            if (mViewBinding.sbPersonId.getRightText().equals(content)) return;
                            mViewBinding.sbPersonId.setRightText(content);
                        }
                    }).show();
        }
    }

    private void cropImageFile(ImageView imageView, File sourceFile) {
        ImageCropActivity.start(this, sourceFile, 1, 1, new ImageCropActivity.OnCropListener() {

            @Override
            public void onSucceed(Uri fileUri, @Nullable String fileName) {
                File cropOutFile;
                // On Android 10+ the crop result is a content URI
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // FileContentResolver wraps the content URI as a File, so updateCropImage can
                    // recognize it and reuse the URI instead of a path.
                    cropOutFile = new FileContentResolver(getActivity(), fileUri, fileName);
                } else {
                    try {
                        // Below Android 10 the result string is parsed as a URI and turned into a
                        // File. If it is not valid URI syntax, the raw string is used as a path
                        // instead.
                        cropOutFile = new File(new URI(fileUri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        cropOutFile = new File(fileUri.toString());
                    }
                }
                updateCropImage(imageView, cropOutFile, true);
            }

            @Override
            public void onError(@Nullable String details) {
                // If cropping fails, the originally picked file is shown, so the slot still gets
                // an image.
                updateCropImage(imageView, sourceFile, false);
            }
        });
    }

    /**
     * This field is shared by both image slots and holds whichever image was shown last. It is
     * package-visible, so AvatarUploadCallback in the same package can replace it with the
     * server's URI.
     */
    Uri mAvatarUrl;

    private void updateCropImage(ImageView view, File file, boolean deleteFile) {
        // A FileContentResolver keeps its content URI for Glide; any other file becomes a file:
        // URI.
        if (file instanceof FileContentResolver) {
            mAvatarUrl = ((FileContentResolver) file).getContentUri();
        } else {
            mAvatarUrl = Uri.fromFile(file);
        }
        // Center crop first fills the square bounds, then circle crop masks the result round.
        GlideApp.with(getActivity())
                .load(mAvatarUrl)
                .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                .into(view);
    }
}
