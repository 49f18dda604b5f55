/*
 * Screen for creating or editing a meeting note. It reads an optional NoteEntity passed through
 * start and fills the title, content and image fields from it. On save it validates the text,
 * copies the fields onto the entity, and inserts or updates it depending on its id. A picked image
 * path comes from the gallery picker, which sits behind a storage-permission prompt; the path goes
 * into imagePath and is shown with Glide before saving.
 */
package com.ixrotra.love21.ui.mime.main.note;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mkrb.xqlt.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.love21.dao.DataBaseManager;
import com.ixrotra.love21.databinding.ActivityAddNoteBookBinding;
import com.ixrotra.love21.entitys.NoteEntity;
import com.ixrotra.love21.utils.GlideEngine2;
import com.ixrotra.love21.utils.VTBStringUtils;

import java.util.ArrayList;

/**
 * description ：添加会议记事
 */
public class AddNoteActivity extends BaseActivity<ActivityAddNoteBookBinding, BasePresenter> {

    /**
     * Null when creating a new note and set from the intent extra when editing; saveNoteBook
     * reuses it, so an edit keeps its id.
     */
    private NoteEntity noteEntity;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeAddNoteBook.setTitleStr("会议笔记");
        binding.includeAddNoteBook.tvTitleRight.setVisibility(View.VISIBLE);
        binding.includeAddNoteBook.tvTitleRight.setText("保存");
        CoreManager.getInstance().initActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Both the photo and its label open the picker.
            case R.id.iv_add_photo:
            case R.id.tv_add_photo:
                openImageGallery();
                break;
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Saving runs only when CoreManager calls onAction back, not directly on the tap.
                CoreManager.getInstance().executeAction(this, new CoreManager.ActionListener() {
                    @Override
                    public void onAction() {
                        saveNoteBook();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_note_book);
        // Runs after setDataBindingLayout because initData writes into binding's views.
        handleIntent();
    }

    private void handleIntent() {
        // A missing extra yields null, which leaves the screen blank for a new note.
        noteEntity = (NoteEntity) getIntent().getSerializableExtra("entity");
        if (noteEntity != null) {
            initData(noteEntity);
        }
    }

    private void initData(NoteEntity entity) {
        binding.etAddTitle.setText(entity.getTitle());
        binding.etAddContent.setText(entity.getContent());
        // Only a non-empty stored path is loaded; otherwise the image view keeps its layout
        // default.
        if (!StringUtils.isEmpty(entity.getPath())) {

            Glide.with(mContext).load(entity.getPath()).into(binding.ivAddPhoto);
        }
    }

    private void saveNoteBook() {
        // Both fields are trimmed, so input made only of whitespace counts as empty and is
        // rejected with a toast before anything is stored.
        String title = binding.etAddTitle.getText().toString().trim();
        String content = binding.etAddContent.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }

        if (noteEntity == null) {
            noteEntity = new NoteEntity();
        }
        // If no image was picked in this session, the entity's existing path is left untouched, so
        // an edit keeps its old photo; imagePath becomes an empty string rather than staying null.
        if (StringUtils.isEmpty(imagePath)) {
            imagePath = "";
        } else {
            noteEntity.setPath(imagePath);
        }
        noteEntity.setContent(content);
        noteEntity.setTitle(title);

        // An id of 0 marks an entity that has never been stored, so it is inserted; any other id
        // updates the existing row.
        if (noteEntity.getId() == 0) {
            DataBaseManager.getInstance(mContext).getNoteDao().insert(noteEntity);
        } else {
            DataBaseManager.getInstance(mContext).getNoteDao().update(noteEntity);
        }

        ToastUtils.showShort("保存成功");
        finish();
    }

    /**
     * Pass null to create a note, or a stored NoteEntity to edit one. The entity travels as a
     * Serializable extra under the same key that handleIntent reads.
     */
    public static void start(Context context, NoteEntity noteEntity) {
        Intent intent = new Intent(context, AddNoteActivity.class);
        intent.putExtra("entity", noteEntity);
        context.startActivity(intent);
    }

    /**
     * Path of the image picked in this session only. It is null until a pick, so saving without
     * one leaves the note's path unchanged.
     */
    String imagePath;

    private void selectImage() {
        // Allows at most one image and shows no camera tile. Only the first result is used, and
        // cancelling leaves imagePath as it was.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage()) // 加载类型
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine2.createGlideEngine()) // Glide加载方式
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            imagePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                            Glide.with(mContext).load(imagePath).into(binding.ivAddPhoto);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 打开相册，需要申请存储权限
     */
    public void openImageGallery() {
        // Requests storage read and write permissions behind a confirm prompt. The picker opens
        // only if the request succeeds; a denial does nothing.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(AddNoteActivity.this, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            selectImage();
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

}
