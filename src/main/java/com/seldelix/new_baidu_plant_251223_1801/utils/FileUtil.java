/*
 * Reads a whole file or stream into a byte array, 8 KB at a time; readAll also reads HTTP reply
 * bodies for HttpUtil.
 */
package com.seldelix.new_baidu_plant_251223_1801.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    public static byte[] readFileByBytes(String filePath) throws IOException {
        // The stream is closed even when a read throws.
        try (InputStream in = new FileInputStream(filePath)) {
            return readAll(in);
        }
    }

    /**
     * Leaves the stream open; the caller owns and closes it.
     */
    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
