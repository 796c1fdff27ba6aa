/*
 * Decodes the image behind a Uri into a bitmap that fits a target box, rotates it by its EXIF
 * orientation, and can compress the result into a file. decodeSampledBitmap first resolves the Uri
 * to a path and reads the image bounds. From those it derives a target size that keeps the aspect
 * ratio, picks an integer subsample factor, decodes at that factor and then draws the result
 * scaled into a new bitmap of the target size. compressToFile chains buildOutputPath and
 * decodeSampledBitmap, and isGif tests a file by its extension or by its leading and trailing
 * bytes.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    public static Bitmap decodeSampledBitmap(Context context, Uri uri, float dstWidth, float dstHeight, Bitmap.Config config) {
        String imgPath = FileUtils2.getDataPath(context, uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // In bounds-only mode decodeFile fills outWidth and outHeight but returns no bitmap, so
        // the stream read below also runs and fills the same options object.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        FileInputStream is;
        if (bitmap == null) {
            try {
                is = new FileInputStream(imgPath);
                BitmapFactory.decodeStream(is, null, options);
                is.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

        // When the decoder could not read the bounds, outWidth and outHeight stay at -1, so the
        // EXIF image-size tags are tried next, each defaulting to 1 when absent.
        if (actualHeight == -1 || actualWidth == -1) {
            try {
                ExifInterface exif = new ExifInterface(imgPath);
                actualHeight = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);
                actualWidth = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }

        // A size that is still nonpositive after both attempts triggers a full decode just to
        // measure the image, and a failed decode there ends the method with null.
        if (actualWidth <= 0 || actualHeight <= 0) {
            Bitmap sourceBitmap = BitmapFactory.decodeFile(imgPath);
            if (sourceBitmap == null) {
                return null;
            } else {
                actualWidth = sourceBitmap.getWidth();
                actualHeight = sourceBitmap.getHeight();
            }
        }

        float actualAspectRatio = (float) actualWidth / (float) actualHeight;
        float dstAspectRatio = dstWidth / dstHeight;
        // The image is only shrunk, never enlarged. The side that overshoots relative to the
        // target ratio is pinned to the box and the other side keeps the ratio. For example,
        // 4000x3000 into 1000x1000 has ratio 1.33 > 1, so height = 1000/4000*3000 = 750 and width
        // = 1000.
        if (actualHeight > dstHeight || actualWidth > dstWidth) {
            if (actualAspectRatio < dstAspectRatio) {
                actualWidth = (int) (dstHeight / actualHeight * actualWidth);
                actualHeight = (int) dstHeight;
            } else if (actualAspectRatio > dstAspectRatio) {
                actualHeight = (int) (dstWidth / actualWidth * actualHeight);
                actualWidth = (int) dstWidth;
            } else {
                actualWidth = (int) dstWidth;
                actualHeight = (int) dstHeight;
            }
        }

        // calculateInSampleSize still reads the original bounds from options against the fitted
        // size. Purgeable and shareable input plus a 16 KB temp buffer are then set for the real
        // decode.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];
        // An OutOfMemoryError while decoding is caught and leaves bitmap null, so the method
        // returns null just below.
        try {
            bitmap = BitmapFactory.decodeFile(imgPath, options);
            if (bitmap == null) {
                try {
                    is = new FileInputStream(imgPath);
                    bitmap = BitmapFactory.decodeStream(is, null, options);
                    is.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
        if (bitmap == null) {
            return null;
        }

        Bitmap scaledBitmap = null;
        if (actualHeight > 0 && actualWidth > 0) {
            try {
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, config);
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
                return null;
            }
            // After the real decode, outWidth and outHeight hold the subsampled size, so these
            // ratios stretch the decoded bitmap exactly into actualWidth x actualHeight. For
            // example, 4000x3000 decoded at sample 4 gives 1000x750, so both ratios are 1.0.
            float ratioX = (float) actualWidth / options.outWidth;
            float ratioY = (float) actualHeight / options.outHeight;

            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, 0, 0);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

            try {
                ExifInterface exif = new ExifInterface(imgPath);
                // EXIF orientation 6, 3 or 8 rotates the image by 90, 180 or 270 degrees. Any
                // other value leaves an identity matrix for a filtered copy, and a failing EXIF
                // read keeps the unrotated bitmap.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                Matrix matrix = new Matrix();
                if (orientation == 6) {
                    matrix.postRotate(90);
                } else if (orientation == 3) {
                    matrix.postRotate(180);
                } else if (orientation == 8) {
                    matrix.postRotate(270);
                }
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return scaledBitmap;
    }

    /**
     * Starts from the smaller of the rounded height and width ratios when the source exceeds the
     * target. It then adds one until the subsampled pixel count is at most twice the target pixel
     * count. For example, 4000x3000 to 1000x750 gives ratios 4 and 4, and 12,000,000/16 = 750,000
     * is within the 1,500,000 cap, so the result is 4.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int dstWidth, int dstHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > dstHeight || width > dstWidth) {
            int heightRatio = Math.round((float) height / dstHeight);
            int widthRatio = Math.round((float) width / dstWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        final float totalPixels = width * height;
        final float totalReqPixelsCap = dstWidth * dstHeight * 2;
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }

    /**
     * A "gif" extension answers true without opening the file. Otherwise the first four bytes and
     * the last byte are compared with fixed values, and any exception, such as a missing file,
     * yields false.
     */
    public static boolean isGif(File imgFile) {
        try {
            String ex = FileUtils2.getFileExtension(imgFile.getPath());
            if ("gif".equalsIgnoreCase(ex)) {
                return true;
            } else {
                boolean isGif = false;
                FileInputStream fin = new FileInputStream(imgFile);
                int[] bytes = new int[5];
                try {
                    bytes[0] = fin.read();
                    bytes[1] = fin.read();
                    bytes[2] = fin.read();
                    bytes[3] = fin.read();
                    // After four reads, available() is the remaining length, so skipping one less
                    // than that leaves the next read on the final byte.
                    fin.skip(fin.available() - 1);
                    bytes[4] = fin.read();
                } finally {
                    fin.close();
                }
                if (bytes[0] == 71
                        && bytes[1] == 73
                        && bytes[2] == 70
                        && bytes[3] == 56
                        && bytes[4] == 59) {
                    isGif = true;
                }
                return isGif;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The output stream opens before decoding, so the file exists even when decoding returns null
     * and nothing is written. The returned File points at the path in every case, including when
     * opening fails.
     */
    public static File compressToFile(Context context, Uri imageUri, float maxWidth, float maxHeight, Bitmap.CompressFormat compressFormat, Bitmap.Config config, int compressQuality, String parentFilePath, String prefix, String fileName) {
        FileOutputStream out = null;
        String filePath = buildOutputPath(context, parentFilePath, imageUri, compressFormat.name().toLowerCase(), prefix, fileName);
        try {
            out = new FileOutputStream(filePath);
            Bitmap bitmap = decodeSampledBitmap(context, imageUri, maxWidth, maxHeight, config);
            if (bitmap != null) {
                bitmap.compress(compressFormat, compressQuality, out);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ioe) {
                    /* ignore */
                }
            }
        }
        return new File(filePath);
    }

    /**
     * Creates the parent directory if it is missing. Without destFileName, the name is the prefix
     * plus the Uri's file name before its extension, and a given destFileName is used as is
     * without the prefix. The extension is the lowercased format name, so JPEG gives name.jpeg.
     */
    public static String buildOutputPath(Context context, String destParentFilePath, Uri uri, String extension, String prefix, String destFileName) {
        File directory = new File(destParentFilePath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        if (TextUtils.isEmpty(prefix)) {
            prefix = "";
        }
        if (TextUtils.isEmpty(destFileName)) {
            String fileName = FileUtils2.getFileName(context, uri);
            String[] segments = FileUtils2.splitFileName(fileName);
            destFileName = prefix + segments[0];
        }
        return directory.getAbsolutePath() + File.separator + destFileName + "." + extension;
    }
}
