package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Stand-in for the maker's common library: asks the system for permissions after a prompt and
 * reports whether all were granted.
 */
public class XXPermissionManager {
    public interface PermissionListener {
        void requestResult(boolean isSuccess);
    }

    /**
     * With every permission already granted the listener hears true at once. Otherwise the prompt
     * (title, content and, with showExplain, each permission's text from explains) comes first;
     * its confirm asks the system, its cancel reports false.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(ComponentActivity activity, boolean showPrompt, boolean cancelable,
                                                              String title, String content, boolean showExplain,
                                                              Map<String, String> explains, PermissionListener listener,
                                                              String... permissions) {
        boolean granted = true;
        StringBuilder message = new StringBuilder(content);
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (showExplain && explains.containsKey(permission)) {
                message.append("\n\n").append(explains.get(permission));
            }
        }
        if (granted) {
            listener.requestResult(true);
            return;
        }
        Runnable request = () -> activity.getActivityResultRegistry()
                .register("XXPermissionManager", new ActivityResultContracts.RequestMultiplePermissions(),
                        result -> listener.requestResult(!result.containsValue(false)))
                .launch(permissions);
        if (!showPrompt) {
            request.run();
            return;
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> request.run())
                .setNegativeButton("取消", (dialog, which) -> listener.requestResult(false))
                .show();
    }
}
