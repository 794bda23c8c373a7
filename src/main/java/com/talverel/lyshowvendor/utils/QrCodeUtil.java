/*
 * Turns text into a QR code with ZXing, paints the module matrix into a bitmap, optionally draws a
 * logo over its centre, and saves the result as a JPEG under the app's image folder. Content,
 * size, folder and write problems come back as false rather than as exceptions. WriterException
 * and IOException are logged through LogUtil.
 */
package com.talverel.lyshowvendor.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QrCodeUtil {

    /**
     * Writes the QR code of content, widthPix x heightPix, as a JPEG at IMAGE_PATH + filePath
     * (creating the folder). A logo, when given, is drawn at the centre at a fifth of the width.
     * Returns whether the file was written.
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logo, String filePath) {
        if (StringUtil.isEmpty(content) || widthPix <= 0 || heightPix <= 0) {
            return false;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // High error correction keeps the code readable under a logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // MARGIN is the quiet zone around the code, counted in modules; 1 keeps the white
            // border thin.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            // Row-major layout: pixel (x, y) sits at y * widthPix + x. For example, x=3, y=2 on a
            // 100-wide image is index 203.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    pixels[y * widthPix + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            if (logo != null) {
                int logoWidth = widthPix / 5;
                // Keeps the logo's aspect ratio. A 300x200 logo on a 500-wide code gets logoWidth
                // 100 and logoHeight 100*200/300 = 66, using integer division. A zero-width logo
                // is drawn square.
                int logoHeight = logo.getWidth() > 0 ? logoWidth * logo.getHeight() / logo.getWidth() : logoWidth;
                int left = (widthPix - logoWidth) / 2;
                int top = (heightPix - logoHeight) / 2;
                new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
            }

            File file = new File(ConstantUtil.FILE_PATH.IMAGE_PATH + filePath);
            File folder = file.getParentFile();
            if (folder != null && !folder.exists() && !folder.mkdirs()) {
                return false;
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                // compress reports whether encoding succeeded, and that becomes the method's
                // result; the finally block closes the stream either way.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (WriterException | IOException e) {
            LogUtil.e("QrCodeUtil", "createQRImage: " + e);
            return false;
        }
    }
}
