/*
 * Holds small helpers for hiding the keyboard, building permission prompt text and resolving a
 * picked media path.
 */
package com.ixrotra.love21.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe：工具类
 */

public class VTBStringUtils {
    /**
     * 隐藏系统软键盘
     */
    public static void closeSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if(imm != null){
            // The context must be an Activity, since it is cast without a check, and nothing is
            // hidden if no view currently has focus.
            Activity activity = (Activity) context;
            if (activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(
                        activity.getCurrentFocus()
                                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Returns a new map on each call, linking permission names to prompt text. It covers four
     * permissions, and WRITE_EXTERNAL_STORAGE is not among them.
     */
    public static Map<String, String> getPersmissionsPrompt(Context mContext) {
        Map<String, String> permissionList = new HashMap<>();
        permissionList.put("android.permission.MANAGE_EXTERNAL_STORAGE",
                "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        permissionList.put("android.permission.READ_EXTERNAL_STORAGE",
                "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        permissionList.put("android.permission.ACCESS_FINE_LOCATION",
                "定位权限--\n  用于获取定位\n\n\n");
        permissionList.put("android.permission.CAMERA",
                "相机权限--\n  通过相机拍照获取需要的照片\n\n\n");
        return permissionList;
    }

    /**
     * 获取图片选择器的路径
     */
    public static String getPictureSelectorPath(Context mContext, LocalMedia localMedia) {
        // A content URI is turned into a file path through PictureFileUtils, and any other path is
        // returned unchanged.
        if (PictureMimeType.isContent(localMedia.getPath())) {
            return PictureFileUtils.getPath(mContext, Uri.parse(localMedia.getPath()));
        } else {
            return localMedia.getPath();
        }
    }
}
