// Stand-in for the maker's unserved Android library (com.viterbi.common).
package com.viterbi.common.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class XXPermissionManager {
    private static int seq;

    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : adapt(permissions)) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Granted: reports true at once. Else a confirm prompt; confirm asks the platform, cancel reports false. */
    public static void requestPersmissionsOnConfirmPopupPrompt(Context context, boolean showPrompt, boolean toSetting,
            String title, String message, boolean cancelable, String detail, PermissionListener listener, String... permissions) {
        if (isGranted(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        new AlertDialog.Builder(context).setTitle(title)
                .setMessage(detail == null || detail.isEmpty() ? message : message + "\n\n" + detail)
                .setCancelable(false)
                .setPositiveButton("确定", (d, w) -> request(context, listener, adapt(permissions)))
                .setNegativeButton("取消", (d, w) -> listener.requestResult(false))
                .show();
    }

    private static void request(Context context, PermissionListener listener, String[] permissions) {
        if (!(context instanceof ComponentActivity)) {
            listener.requestResult(false);
            return;
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) context).getActivityResultRegistry().register("vtb_permissions_" + (++seq),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    listener.requestResult(!result.isEmpty() && !result.containsValue(false));
                }));
        launcher.get().launch(permissions);
    }

    /** Storage permissions as newer Android versions name them (as XXPermissions does). */
    private static String[] adapt(String... permissions) {
        List<String> out = new ArrayList<>();
        for (String p : permissions) {
            if (Build.VERSION.SDK_INT >= 30 && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p)) {
                continue;
            }
            if (Build.VERSION.SDK_INT >= 33 && Manifest.permission.READ_EXTERNAL_STORAGE.equals(p)) {
                p = "android.permission.READ_MEDIA_IMAGES";
            }
            if (!out.contains(p)) {
                out.add(p);
            }
        }
        return out.toArray(new String[0]);
    }
}
