/*
 * Looks up the note form's views once, in the constructor: the title bar include, the title and
 * content fields and the photo image.
 */
package com.ixrotra.love21.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.mkrb.xqlt.R;

/**
 * The binding of layout/activity_add_note_book, written by hand as the data binding compiler would make it.
 */
public abstract class ActivityAddNoteBookBinding extends BindingBase {
    public final LayoutTitleBarBinding includeAddNoteBook;
    public final EditText etAddTitle;
    public final EditText etAddContent;
    public final ImageView ivAddPhoto;

    protected ActivityAddNoteBookBinding(Object component, View root) {
        // The click ids cover the photo image and its label, plus the back icon and right-hand
        // text inside the included title bar; setOnClickListener finds all of them from the root.
        super(component, root, R.id.iv_add_photo, R.id.tv_add_photo, R.id.iv_title_back, R.id.tv_title_right);
        // The include's root gets its own binding, so the title bar's views are reached through
        // includeAddNoteBook.
        includeAddNoteBook = DataBindingUtil.bind(root.findViewById(R.id.include_add_note_book));
        etAddTitle = root.findViewById(R.id.et_add_title);
        etAddContent = root.findViewById(R.id.et_add_content);
        ivAddPhoto = root.findViewById(R.id.iv_add_photo);
    }
}
