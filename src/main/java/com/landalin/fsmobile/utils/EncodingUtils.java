/*
 * Renders a string as a black-and-white QR code bitmap, optionally with a logo drawn at its
 * center. createQRCode encodes with ZXing, fills an ARGB pixel array and, given a logo, passes the
 * result to addLogo, which paints both onto a fresh bitmap. Failures in either step yield null.
 */
package com.landalin.fsmobile.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成类
 */

public class EncodingUtils {
     //生成二维码，bitmap不为空时在中心添加logo图片
     public static  Bitmap createQRCode(String str, int width, int height, Bitmap bitmap) {
         try {
             // Null or empty input yields null without attempting to encode.
             if (str==null||"".equals(str)){
                 return null;
             }
             Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
             hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
             //容错级别
             hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
             // Level H lets the code still be read with a large part of it covered, which leaves
             // room for the centered logo.
             BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, width, height, hints);
             // Row-major layout: pixel (x, y) is at y*width+x, so with width 200 the pixel at x=3,
             // y=1 is index 203.
             int[] pixel = new int[width * height];
             for (int y = 0; y < height; y++) {
                 for (int x = 0; x < width; x++) {
                     if (matrix.get(x, y)) {
                         pixel[y * width + x] = 0xff000000;
                     } else {
                         pixel[y * width + x] = 0xffffffff;
                     }
                 }
             }
             Bitmap Qcode = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
             Qcode.setPixels(pixel, 0, width, 0, 0, width, height);
             //生成logo图片的二维码
             if(bitmap != null) {
                 Qcode = addLogo(Qcode, bitmap);
             }
             return Qcode;

         } catch (WriterException e) {
             e.printStackTrace();
         }
         return null;
     }
     //将logo图片添加到二维码上
     private static Bitmap addLogo(Bitmap qcode, Bitmap bitmap) {
         if(qcode == null) {
             return null;
         }
         if(bitmap == null) {
             return qcode;
         }
         int width = qcode.getWidth();
         int height = qcode.getHeight();
         int btmWidth = bitmap.getWidth();
         int btmHeight = bitmap.getHeight();
         if(width == 0 || height == 0) {
             return null;
         }
         if(btmWidth == 0 || btmHeight == 0) {
             return qcode;
         }
         // Scales the logo to one fifth of the code's width: a 500 px code and a 200 px logo give
         // 500/5/200 = 0.5, so it draws 100 px wide; the height uses the same factor.
         float scaleFactor = width*1.0f/5 /btmWidth;
         Bitmap newQcode = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         Canvas canvas;
         try {
             canvas = new Canvas(newQcode);
             canvas.drawBitmap(qcode, 0, 0, null);
             // Scaling about the center keeps the logo centered, because its unscaled draw
             // rectangle is already centered on that same point.
             canvas.scale(scaleFactor, scaleFactor, width/2, height/2);
             canvas.drawBitmap(bitmap, (width-btmWidth)/2, (height-btmHeight)/2, null);
             canvas.save();
             canvas.restore();
         } catch (Exception e) {
             // Any drawing failure yields null instead of a partial image.
             newQcode = null;
             e.getStackTrace();
         }
         return newQcode;
     }

}
