package com.qualevia.teacher.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.util.AppDirectory;
import app.util.FileHelper;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtils {

    private static final String SCHEME_FILE = ContentResolver.SCHEME_FILE;

    private static final String SCHEME_CONTENT = ContentResolver.SCHEME_CONTENT;

    /**
     * 获取被旋转图片的恢复角度
     *
     * @param filePath 文件的地址
     */
    public static int getExifOrientation(String filePath) {
        // Stays 0 when the file can't be read or carries no rotate tag, so callers can treat 0 as
        // "no rotation needed".
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filePath);
        } catch (IOException ex) {
            exif = null;
            ex.printStackTrace();
        }
        if (exif != null) {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to degrees; mirrored or transposed orientations
            // fall through and also give 0.
            if (orientation != ExifInterface.ORIENTATION_UNDEFINED) {
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                }
            }
        }

        return degree;
    }

    /**
     * Decode and sample down a bitmap from a file to the default size of 480x800.
     */
    public static Bitmap decodeDefaultSizedBitmap(String filePath) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag set the first decode only fills outWidth and outHeight and allocates no
        // pixels, so the sample size can be worked out before any memory is used.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Example: a 1920x2560 image against 480x800 gives round(4.0) and round(3.2), so
        // inSampleSize becomes 4.
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        // Must be cleared before the second decode, or that call would again return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Rotate an image by the given angle.
     *
     * @param img   The image bitmap
     * @param angle The rotation in degrees
     * @return The resulted Bitmap after manipulation
     */

    public static Bitmap rotateBitmap(Bitmap img, int angle) {
        // A null input yields null rather than throwing.
        Bitmap bitmap = null;
        if (img != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            // The filter flag smooths the rotated pixels; for a 90 or 270 degree turn the result
            // has width and height swapped.
            bitmap = Bitmap.createBitmap(img, 0, 0, img.getWidth(),
                    img.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /**
     * Returns the sample factor that brings outWidth and outHeight near the requested box. It is 1
     * when either request is 0 or the image already fits. Ratios are rounded, so the result can be
     * one step below what a full fit needs, and it need not be a power of two.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // A 0 in either request means "no limit" here and also keeps the divisions below from
        // dividing by zero.
        if (reqWidth != 0 && reqHeight != 0) {
            if (height > reqHeight || width > reqWidth) {

                // Calculate ratios of height and width to requested height and
                // width
                final int heightRatio = Math.round((float) height
                        / (float) reqHeight);
                final int widthRatio = Math.round((float) width
                        / (float) reqWidth);

                // Choose the larger ratio as inSampleSize value, so that both
                // dimensions of the final image fit within the requested
                // height and width.
                inSampleSize = Math.max(heightRatio, widthRatio);
            }
        }
        return inSampleSize;
    }

    /**
     * Same two-pass decode as the 480x800 variant, but with a caller-chosen box.
     */
    public static Bitmap decodeScaledBitmap(String filePath, int reqWidth,
                                            int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Sample an image down to the default size of 480x800 and save it as a JPEG
     *
     * @param imagePath   The image file path
     * @param context     The context for getting Android directory
     * @return The file of compressed image
     */
    public static File compressImageFile(String imagePath, Context context) {

        final BitmapFactory.Options options = new BitmapFactory.Options();;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;

        // This is null if the file can't be decoded, and saveBitmapToFile then returns null.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        String directory = AppDirectory.getDirectory(context);
        return saveBitmapToFile(directory, true, bitmap);
    }

    /**
     * Copy the image file from given URI to a temporary file, so that we can do
     * further manipulation without modify the original image. Note that the
     * caller is responsible to delete the temporary file when necessary.
     *
     * @param context        Context for decoding temporary file path
     * @param contentResolver Content resolver
     * @param uri            The URI pointed to the image
     * @return The temporary file which holds the passed image
     */
    private static File copyUriToTempFile(Context context, ContentResolver contentResolver, Uri uri) {

        if (uri == null) {
            return null;
        }

        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            // openFileDescriptor may return null, which would throw NullPointerException here
            // rather than an IOException.
            FileDescriptor fd = contentResolver.openFileDescriptor(uri, "r").getFileDescriptor();
            fis = new FileInputStream(fd);
            String cacheFilePath = createTempFilePath(context);
            fos = new FileOutputStream(cacheFilePath);
            byte[] buf = new byte[4096];
            int len;
            while ((len = fis.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }

            return new File(cacheFilePath);
        } catch (IOException e) {
            return null;
        } finally {
            // Each stream is closed in its own try so that a failing close on the input still lets
            // the output be closed.
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (Throwable th) {
            }

            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Get the file pointed to the given uri
     */
    public static File getFileFromUri(Context context, ContentResolver contentResolver, Uri uri) {
        if (uri == null)
            return null;

        if (SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        } else if (SCHEME_CONTENT.equals(uri.getScheme())) {
            // 可以抽取文件的索引
            Cursor cursor = null;
            File file = null;
            try {
                String[] proj = new String[]{
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DISPLAY_NAME,
                };
                cursor = contentResolver.query(uri, proj, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = -1;
                    // This provider is read by display name instead of the DATA column.
                    if (uri.toString().startsWith("content://com.google.android.gallery3d")) {
                        columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                    } else {
                        columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    }
                    if (columnIndex != -1) {
                        String data = cursor.getString(columnIndex);
                        if (!TextUtils.isEmpty(data)) {
                            file = new File(data);
                        }
                    }
                }
            } catch (IllegalArgumentException e) {
                // Fall back to copying the content into a temporary file
                file = copyUriToTempFile(context, contentResolver, uri);
            } catch (SecurityException e) {
                // Nothing we can do, return anyway
                file = null;
            } finally {
                if (cursor != null)
                	cursor.close();
            }

            return file;
        }

        return null;
    }

    /**
     * With newFile true, path is a directory and the file gets a yyyyMMddHHmmss.jpg name, so two
     * saves within the same second overwrite each other. With newFile false, path is the full
     * target file.
     */
    public static File saveBitmapToFile(String path, boolean newFile, Bitmap bitmap) {

        File dir;
        File file;
        if(newFile){
        	 dir = new File(path);
             String fileName;
             Date date = new Date();
             SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
             fileName = simpleDateFormat.format(date) + ".jpg";
             if (!dir.exists()) {
                 FileHelper.createDirectory(dir);
             }
             file = new File(dir, fileName);
        }else 
        {
        	file = new File(path);
        	if (!file.getParentFile().exists()) {
        		FileHelper.createDirectory(file.getParentFile());
            }
        }

        if (bitmap == null) {
            return null;
        }
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        // JPEG at quality 70. The compress result is ignored, so a failed encode still returns the
        // file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    private static String createTempFilePath(Context context) throws IOException {
        // The suffix has no dot, so names end in "tmp" rather than ".tmp".
        File image = File.createTempFile("image", "tmp", context.getCacheDir());
        String imageFilePath = image.getAbsolutePath();
        return imageFilePath;
    }

    /**
     * The image is rotated after decoding so the crop applies to upright pixels.
     * OPTIONS_RECYCLE_INPUT frees the rotated intermediate once the thumbnail is made.
     */
    private Bitmap createThumbnail(String path, int width, int height) {
        int rotation = getExifOrientation(path);
        Bitmap original = decodeScaledBitmap(path, width, height);
        Bitmap rotated = rotation == 0 ? original : rotateBitmap(original, rotation);
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(rotated,
                width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

        return thumbnail;
    }
}
