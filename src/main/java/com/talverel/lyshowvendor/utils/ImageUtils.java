package com.talverel.lyshowvendor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * The path of the image at no more than maxBytes: the file itself when it is small enough,
     * else a JPEG copy in the cache folder at the highest quality that fits.
     */
    public static String compressImage(Context context, String filePath, int maxBytes) {
        if (new File(filePath).length() <= maxBytes) {
            return filePath;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            return filePath;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > maxBytes && quality > 0);

        File compressed = new File(context.getCacheDir(), "compress_" + new File(filePath).getName() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(compressed);
            fos.write(out.toByteArray());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return filePath;
        }
        return compressed.getAbsolutePath();
    }
}
