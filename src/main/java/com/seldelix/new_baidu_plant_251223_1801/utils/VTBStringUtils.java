/*
 * Small helpers for the screens: the permission prompt text, a file path for a picked picture,
 * copying text to the clipboard with a toast, and mapping translation language keys to their
 * Chinese display names and back. The two lookups walk parallel arrays, so a name and its key
 * share an index.
 */
package com.seldelix.new_baidu_plant_251223_1801.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sxhyhu.jd.R;
import com.viterbi.common.utils.ToastUtils;

public class VTBStringUtils {
    /** Translation languages: the keys the service takes and their names (as in R.array.ocr_languages). */
    private static final String[] KEYS = {"zh", "en", "jp", "kor", "fra", "spa", "de", "ru"};
    /**
     * NAMES[i] names KEYS[i], so both arrays must keep the same order and length of eight.
     */
    private static final String[] NAMES = {"中文", "英语", "日语", "韩语", "法语", "西班牙语", "德语", "俄语"};

    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.ocr_permission_prompt);
    }

    /** A file path for a picked picture (its real path when the available one is a content uri). */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String path = media.getAvailablePath();
        // A content URI can't be opened as a file path, so the real path is used then; any other
        // path is returned unchanged.
        return PictureMimeType.isContent(path) ? media.getRealPath() : path;
    }

    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever was on the clipboard; the toast confirms the copy.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showShort("已复制到剪贴板");
    }

    /** Language key for a name; an unknown name is returned as it is. */
    public static String getKey(String name) {
        // E.g. 英语 is at index 1, giving en; an unknown name passes through, so the result may not
        // be a known key.
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return KEYS[i];
            }
        }
        return name;
    }

    /** Language name for a key; an unknown key is returned as it is. */
    public static String getName(String key) {
        // E.g. jp gives 日语; a null key matches nothing and comes back as null.
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i].equals(key)) {
                return NAMES[i];
            }
        }
        return key;
    }
}
