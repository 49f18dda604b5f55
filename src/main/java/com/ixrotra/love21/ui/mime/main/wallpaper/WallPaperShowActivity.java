/*
 * Shows one wallpaper full screen from the URL passed in the "path" extra and can save it to the
 * gallery. Saving goes through a fixed chain: the save click asks for storage permission, a grant
 * opens a confirm dialog, confirming passes through CoreManager.checkBeforeAction, and its
 * onContinue callback starts the download. The download runs on a worker thread and returns to the
 * UI thread to write the JPEG and show a toast. The path field is shared by display and save, so
 * both fetch the same URL.
 */
package com.ixrotra.love21.ui.mime.main.wallpaper;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mkrb.xqlt.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.love21.databinding.ActivityWallpaperShowBinding;
import com.ixrotra.love21.utils.VTBStringUtils;
import com.ixrotra.love21.utils.VTBTimeUtils;

import java.util.concurrent.ExecutionException;

public class WallPaperShowActivity extends BaseActivity<ActivityWallpaperShowBinding,BasePresenter> {

    /**
     * Set once in initView from the intent extra and read again when saving.
     */
    private String path;

    private void saveImageToGallery() {
        // Glide's submit().get() blocks until the image is ready, so it must not run on the main
        // thread.
        new Thread(() -> {
            try {
                // submit() with no size fetches the image at its original size rather than the
                // on-screen size.
                Bitmap bitmap = Glide.with(mContext)
                        .asBitmap()
                        .load(path)
                        .submit()
                        .get();
                // Writing the file and showing the toast happen back on the UI thread.
                runOnUiThread(() -> {
                    if (bitmap != null) {
                        // The file name is built from VTBTimeUtils.currentDateParserLong() with
                        // ".jpg" added, and the call's result is logged.
                        VtbLogUtil.e("Image Saved", VtbFileUtil.saveImageToGalleryJPG(mContext,
                                bitmap,
                                "dearxy",
                                VTBTimeUtils.currentDateParserLong() + ".jpg",
                                true));
                        ToastUtils.showShort("已保存至相册");
                    }
                });
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
                ToastUtils.showShort("保存失败，请重试");
            }
        }).start();
    }

    private void loadImage(String imageUrl) {
        Glide.with(mContext)
                .load(imageUrl)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.wallImg);
    }

    /**
     * 权限申请
     */
    private void requestPermissionsForSaving() {
        // The prompt text for each permission comes from the map built by
        // VTBStringUtils.getPersmissionsPrompt.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true,
                true,
                "", "当前功能需要使用存储权限,点击确定获取",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean status) {
                        // If the permission is denied, nothing further happens.
                        if (status) {
                            showSaveDialog();
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * 保存弹窗
     */
    private void showSaveDialog() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // The save starts only if checkBeforeAction calls onContinue.
                CoreManager.getInstance().checkBeforeAction(WallPaperShowActivity.this, new CoreManager.OnContinueListener() {
                    @Override
                    public void onContinue() {
                        saveImageToGallery();
                    }
                });
            }

            // Cancelling closes the dialog and does nothing else.
            @Override
            public void cancel() {

            }
        });

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("壁纸");
        path = getIntent().getStringExtra("path");
        // CENTER_CROP fills the view and crops the edges instead of letting the image box.
        binding.wallImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        loadImage(path);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ic_save:
                requestPermissionsForSaving();
                break;
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_show);
    }
}
