/*
 * Static helpers for reading, writing, copying, moving, sizing and deleting files and directories
 * on local paths, plus a few that resolve names and paths from content Uris, register images with
 * the media store and copy assets. The class holds no state, but its helpers call one another.
 * moveFile falls back to copyFileStream, which opens the source and hands it to writeStreamToPath
 * and then writeStreamToFile. Both writeText and writeStreamToFile first call createParentDirs,
 * which relies on getParentPath. Failure handling differs by method: some return "", false, null
 * or -1, some only print the stack trace, and the write and copy paths wrap I/O errors in
 * RuntimeException.
 */
package app.common.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.tencent.cos.xml.utils.StringUtils;

import ui.toast.ToastUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.math.BigDecimal;

public class FileUtils2 {

    /**
     * 读取文件内容
     */
    public static String readText(String filepath) {
        try {
            // Delegates with the platform default charset, a "\n" separator and a 1024-char
            // buffer, and turns any exception from that overload into "".
            return readText(filepath, null, null, 1024);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 按指定编码和行分隔符读取文件内容
     */
    public static String readText(String filepath, String charsetName, String separator,
                                  int bufferSize) {
        // A null or empty path, or a path that does not exist, yields "" without opening anything.
        if (null == filepath || filepath.equals("")) {
            return "";
        }

        if (separator == null || separator.equals("")) {
            separator = "\n";
        }

        File file = new File(filepath);
        if (!file.exists()) {
            return "";
        }

        FileInputStream in = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        // An IOException returns "" rather than the part read before it.
        StringBuffer strBuffer = new StringBuffer("");
        try {
            in = new FileInputStream(filepath);
            // A blank charset name falls back to the platform default; an unknown name throws
            // UnsupportedEncodingException, which is an IOException, so the method returns "".
            if (charsetName == null || charsetName.trim().equals("")) {
                inputStreamReader = new InputStreamReader(in);
            } else {
                inputStreamReader = new InputStreamReader(in, charsetName.trim());
            }
            reader = new BufferedReader(inputStreamReader, bufferSize);

            String line;
            // The separator is appended after every line, including the last, so a file holding
            // "a\nb" comes back as "a\nb\n".
            while ((line = reader.readLine()) != null) {
                strBuffer.append(line);
                strBuffer.append(separator);
            }
        } catch (IOException ex) {
            return "";
        } finally {
            // The readers are closed in reverse order of opening, and close errors are ignored so
            // the text already collected is still returned.
            try {
                if (reader != null) {
                    reader.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
            }
        }

        return strBuffer.toString();
    }

    /**
     * 保存文本内容到文件
     */
    public static boolean writeText(String filePath, String fileContent, boolean isAppend) {
        // Empty content returns false before the file is touched, so writing "" neither creates
        // nor truncates the file.
        if (StringUtils.isEmpty(fileContent)) {
            return false;
        }

        FileWriter fileWriter = null;
        try {
            // The result of createParentDirs is not checked; if the parent is still missing,
            // opening the FileWriter throws and the IOException is rethrown as RuntimeException.
            createParentDirs(filePath);
            fileWriter = new FileWriter(filePath, isAppend);
            fileWriter.write(fileContent);
            return true;
        } catch (IOException ex) {
            throw new RuntimeException("IOException occurred. ", ex);
        } finally {
            IoUtils.closeQuietly(fileWriter);
        }
    }

    /**
     * Overwrites any existing content rather than appending.
     */
    public static boolean writeText(String filePath, String fileContent) {
        return writeText(filePath, fileContent, false);
    }

    /**
     * 格式化文件大小
     */
    public static String formatFileSize(double filesize) {
        double K = 1024;
        double M = K * 1024;
        double G = M * 1024;
        double T = G * 1024;
        // Each unit is 1024 times the last, and the first quotient below 1 picks the unit of the
        // quotient before it. For example, 1536 gives result1 1.5 and result2 under 1, so
        // "1.50KB", while 5,000,000 gives "4.77MB". Anything under 1024 is "0KB".
        double result1 = filesize / K;
        if (result1 < 1) {
            return "0KB";
        }
        double result2 = filesize / M;
        if (result2 < 1) {
            // Going through Double.toString rounds the printed decimal form half up to two places.
            return new BigDecimal(Double.toString(result1))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString()
                    + "KB";
        }
        double result3 = filesize / G;
        if (result3 < 1) {
            return new BigDecimal(Double.toString(result2))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString()
                    + "MB";
        }
        double result4 = filesize / T;
        if (result4 < 1) {
            return new BigDecimal(Double.toString(result3))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString()
                    + "GB";
        }
        // Reached only at 1024^4 bytes or more; for example, 2^41 bytes becomes "2.00TB".
        return new BigDecimal(result4).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * 删除文件，如果是文件夹则递归删除，删除文件夹时需指定包括自身
     */
    public static void deleteFiles(String filepath, boolean deleteSelf) {
        if (TextUtils.isEmpty(filepath)) {
            return;
        }

        try {
            File root = new File(filepath);
            // Children are always deleted with deleteSelf true, so the flag only decides whether
            // the starting path itself goes; with false, a directory is emptied but kept.
            if (root.isDirectory()) {
                File[] files = root.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFiles(files[i].getAbsolutePath(), true);
                }
            }
            if (deleteSelf) {
                if (!root.isDirectory()) {
                    root.delete();
                } else {
                    // The directory is removed only if its listing is now empty, so one child that
                    // could not be deleted keeps it in place.
                    File[] files = root.listFiles();
                    if (files.length == 0) {
                        root.delete();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is printed and ends the walk at that point.
            e.printStackTrace();
        }
    }

    /**
     * 创建文件夹
     */
    public static boolean mkdirs(File file) {
        // True when the path already is a directory or mkdirs creates it; false for null or for an
        // existing path that is not a directory.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /**
     * 创建文件
     */
    public static boolean createFile(File file) {
        // An existing regular file counts as success without being recreated, while an existing
        // directory returns false.
        if (file == null) {
            return false;
        } else if (file.exists()) {
            return file.isFile();
        } else if (!mkdirs(file.getParentFile())) {
            return false;
        }
        try {
            // createNewFile returns false if the file appeared after the exists check.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取文件夹尺寸
     */
    public static long getFolderSize(File file) {
        long size = 0L;
        try {
            // Sums file lengths depth-first, and directory entries add nothing themselves. Any
            // exception stops the walk, and the total summed so far is returned.
            File[] fileList = file.listFiles();

            for (int i = 0; i < fileList.length; ++i) {
                if (fileList[i].isDirectory()) {
                    size += getFolderSize(fileList[i]);
                } else {
                    size += fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    /**
     * 文件是否存在
     */
    public static boolean exists2(File file) {
        return file != null && file.exists();
    }

    /**
     * 获取目录下的所有文件
     */
    public static File[] listFiles(File file) {
        // Null for a null file or a non-directory, otherwise the raw listing.
        return file != null && file.isDirectory() ? file.listFiles() : null;
    }

    /**
     * 读取文件全部字节
     */
    public static byte[] readBytes(File file) {
        // The array is sized from file.length(). The result is null if the file is missing or if
        // opening or reading throws IOException.
        if (!file.exists()) {
            return null;
        }

        byte[] data = null;
        FileInputStream stream = null;

        try {
            stream = new FileInputStream(file);
            data = new byte[(int) file.length()];
            stream.read(data);
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (stream != null) stream.close();
            } catch (IOException e) {
            }
        }
        return data;
    }

    /**
     * 保存图片到相册
     */
    public static void saveImageToGallery(Context context, String filePath) {
        try {
            // No image bytes are written; the new row only records the MIME type and filePath.
            ContentValues values = new ContentValues(2);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.ImageColumns.DATA, filePath);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // Both outcomes use showSuccess with different messages, and any exception from insert
            // selects the second one.
            ToastUtils.showSuccess("图片已保存到手机");
        } catch (Exception e) {
            ToastUtils.showSuccess("图片保存失败");
        }
    }

    /**
     * 通过反射获取应用 files 目录
     */
    public static File getAppFilesDir(Object contextObj) {
        File androidFilesDir = null;

        try {
            // Works on any object with a public no-arg getFilesDir returning File, not only a
            // Context subclass; lookup or invocation failures become RuntimeException.
            Method getFilesDir = contextObj.getClass().getMethod("getFilesDir");
            androidFilesDir = (File) getFilesDir.invoke(contextObj);
            // A null result gets exactly one more call before giving up.
            if (androidFilesDir == null) {
                System.err.println("getFilesDir() returned null - retrying once...");
                androidFilesDir = (File) getFilesDir.invoke(contextObj);
            }
        } catch (Exception e) {
            throw new RuntimeException("Could not init with given Android context (must be sub class of android.content.Context)", e);
        }

        // A directory that is still null, or one that does not exist, raises IllegalStateException
        // instead of being returned.
        if (androidFilesDir == null) {
            throw new IllegalStateException("Android files dir is null");
        } else if (!androidFilesDir.exists()) {
            throw new IllegalStateException("Android files dir does not exist");
        } else {
            return androidFilesDir;
        }
    }

    /**
     * 保存文件内容到文件
     */
    public static boolean writeStreamToPath(String filePath, InputStream inputStream) {
        // Overwrites rather than appends.
        return writeStreamToPath(filePath, inputStream, false);
    }

    /**
     * 保存二进制流的内容到文件
     */
    public static boolean writeStreamToPath(String filePath, InputStream inputStream, boolean isAppend) {
        File file = null;
        if (filePath != null) {
            file = new File(filePath);
        }

        return writeStreamToFile(file, inputStream, isAppend);
    }

    /**
     *
     * 保存二进制流
     */
    public static boolean writeStreamToFile(File file, InputStream inputStream) {
        return writeStreamToFile(file, inputStream, false);
    }

    public static boolean writeStreamToFile(File file, InputStream inputStream, boolean isAppend) {
        // The input stream is read to its end in 1024-byte chunks and closed in finally along with
        // the output. The caller's stream is therefore consumed and closed whether or not the copy
        // succeeds.
        FileOutputStream outputStream = null;

        try {
            // The result of creating the parent directory is ignored; a missing parent surfaces as
            // FileNotFoundException from FileOutputStream, rethrown as RuntimeException.
            createParentDirs(file.getAbsolutePath());
            outputStream = new FileOutputStream(file, isAppend);


            byte[] data = new byte[1024];
            int len;
            while ((len = inputStream.read(data)) != -1) {
                outputStream.write(data, 0, len);
            }
            outputStream.flush();
            return true;
        } catch (FileNotFoundException e) {
            throw new RuntimeException("FileNotFoundException occurred. ", e);
        } catch (IOException e) {
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            IoUtils.closeQuietly(outputStream);
            IoUtils.closeQuietly(inputStream);
        }
    }

    /**
     * 移动文件
     */
    public static void copyFileByPath(String sourceFilePath, String destFilePath) {
        // Moves rather than copies, since moveFile renames the source or copies it and then
        // deletes it. An empty or null path on either side throws RuntimeException.
        if (!TextUtils.isEmpty(sourceFilePath) && !TextUtils.isEmpty(destFilePath)) {
            File _source = new File(sourceFilePath);
            File _target = new File(destFilePath);
            moveFile(_source, _target);
        } else {
            throw new RuntimeException("Both sourceFilePath and destFilePath cannot be null.");
        }
    }

    /**
     * 先尝试重命名，失败则复制后删除源文件
     */
    public static void moveFile(File srcFile, File destFileDir) {
        // If renameTo fails, for example across filesystems, the bytes are copied and then the
        // source is deleted. If the copy throws, deleteRecursively is never reached and the source
        // stays.
        if (!srcFile.renameTo(destFileDir)) {
            copyFileStream(srcFile.getAbsolutePath(), destFileDir.getAbsolutePath());
            deleteRecursively(srcFile.getAbsolutePath());
        }
    }

    /**
     * 拷贝二进制文件
     */
    public static boolean copyFileStream(String sourceFilePath, String destFilePath) {
        FileInputStream fileInputStream = null;
        try {
            // A missing source throws before anything is written; otherwise the opened stream is
            // handed over and later closed by writeStreamToFile.
            fileInputStream = new FileInputStream(sourceFilePath);
        } catch (FileNotFoundException e) {
            throw new RuntimeException("FileNotFoundException occurred. ", e);
        }
        return writeStreamToPath(destFilePath, fileInputStream);

    }

    /**
     * 获取文件的扩展名
     */
    public static String getFileExtension(String path) {
        // Returns everything after the last dot, without the dot: "a/b.tar.gz" gives "gz" and no
        // dot gives null. A dot only in a directory name counts too, so "v1.2/file" gives
        // "2/file".
        int lastIndexOf = path.lastIndexOf('.');
        if (lastIndexOf < 0)
            return null;
        return path.substring(lastIndexOf + 1);
    }

    /**
     * 在目录下创建 .nomedia 文件，避免被媒体库扫描
     */
    public static void createNoMediaDir(String dir) {
        try {
            // dir itself is created here when it is missing.
            if (!isDirectory2(dir)) {
                mkdirs(new File(dir));
            }
            // The marker is an empty file named ".nomedia", created only when no regular file of
            // that name exists. An IOException, as when dir could not be made, is printed and
            // ignored.
            String noMediaFile = new File(dir, ".nomedia").getPath();
            boolean isFile = isFile(noMediaFile);
            if (!isFile) {
                new File(dir, ".nomedia").createNewFile();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static boolean deleteRecursively(String path) {
        // Empty paths and missing paths count as already deleted and return true.
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        } else if (file.isDirectory()) {
            // Child deletion results are ignored, but a child that remains leaves the directory
            // non-empty, so the final delete and the return value are false.
            File[] files = file.listFiles();
            for (File file1 : files) {
                if (file1.isFile()) {
                    file1.delete();
                } else if (file1.isDirectory()) {
                    deleteRecursively(file1.getAbsolutePath());
                }
            }
            return file.delete();
        }
        // Reached when the path exists but is neither a file nor a directory.
        return false;
    }

    /**
     * 获取文件
     * @param filePath 文件路径
     */
    public static File getFile(String filePath) {
        // Blank paths map to null, which exists2 and fileExists treat as absent.
        return StringUtils2.isBlank(filePath) ? null : new File(filePath);
    }

    public static long getFileLength(String filePath) {
        // -1 marks an empty path, a missing path or a directory, so a result of 0 means a real
        // empty file.
        if (TextUtils.isEmpty(filePath)) {
            return -1;
        }

        File file = new File(filePath);

        if ((!file.exists()) || (!file.isFile())) {
            return -1;
        }

        return file.length();
    }

    /**
     * 把一个文件名拆分为文件名和文件后缀
     * @return [fileName,fileType]
     */
    public static String[] splitFileName(String fileName) {
        // Splits at the last dot and keeps the dot in the type. "photo.jpg" gives ["photo",
        // ".jpg"], "archive" gives ["archive", ""], and ".nomedia" gives ["", ".nomedia"].
        String name = fileName;
        String type = "";
        int lastIndex = fileName.lastIndexOf(".");
        if (lastIndex != -1) {
            name = fileName.substring(0, lastIndex);
            type = fileName.substring(lastIndex);
        }
        return new String[]{name, type};
    }

    /**
     * 获取文件的上级目录的路径
     */
    public static String getParentPath(String fileName) {
        // Empty input is returned unchanged.
        if (StringUtils.isEmpty(fileName)) {
            return fileName;
        }
        // Cuts at the last separator. "/sdcard/a/b.txt" gives "/sdcard/a", "b.txt" gives "", and
        // "/b.txt" also gives "" because the separator is at index 0.
        int lastIndex = fileName.lastIndexOf(File.separator);
        if (lastIndex == -1) {
            return "";
        }
        return fileName.substring(0, lastIndex);
    }

    /**
     * 创建所有上级目录
     */
    public static boolean createParentDirs(String file) {
        String parentPath = getParentPath(file);
        // No parent part means false, which also covers files directly under the root, as the
        // getParentPath trace shows.
        if (StringUtils.isEmpty(parentPath)) {
            return false;
        }
        File pf = new File(parentPath);
        // A parent that exists as a file makes mkdirs fail and return false.
        if (pf.exists() && pf.isDirectory()) {
            return true;
        } else {
            return pf.mkdirs();
        }
    }

    /**
     * 文件是否存在
     */
    public static boolean fileExists(String file) {
        return FileUtils2.exists2(FileUtils2.getFile(file));
    }

    public static boolean isFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            return true;
        }
        return false;
    }

    public static boolean isDirectory2(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists() && file.isDirectory();
    }

    /**
     * 获取Uri对应文件名称
     */
    public static String getFileName(Context context, Uri uri) {
        String result = null;
        // Only content Uris are queried for DISPLAY_NAME. Other schemes, a null cursor, no rows, a
        // null name or a read error fall through to the last segment of the Uri path, e.g.
        // "/sdcard/x/a.png" gives "a.png".
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf(File.separator);
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * 获取uri对应文件的data地址
     */
    public static String getDataPath(Context context, Uri uri) {
        // A null cursor falls back to the raw Uri path; otherwise the DATA column of the first row
        // is returned, and the cursor is closed in finally.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * 从 assets 复制文件到指定路径
     */
    public static boolean copyAsset(AssetManager assetManager, String fromAssetPath, String toPath, boolean deleteOldFile) {
        try {
            // 如果目标文件存在
            if (new File(toPath).exists()) {
                // With deleteOldFile false, an existing target counts as success without copying.
                // With true, it is removed, even if it is a directory, and then rewritten.
                if (deleteOldFile) {
                    FileUtils2.deleteRecursively(toPath);
                } else {
                    return true;
                }
            }

            // An IOException from opening the asset returns false, but write failures inside
            // writeStreamToFile are RuntimeException and propagate to the caller.
            InputStream inputStream = assetManager.open(fromAssetPath);
            return FileUtils2.writeStreamToFile(new File(toPath), inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 保存bitmap到本地
     */
    public static void saveBitmap(Bitmap bitmap, String saveFilePath) {
        FileOutputStream fos = null;
        try {
            //保证文件是存在的
            File file = new File(saveFilePath);
            File parent = file.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
            // createNewFile returns false when the file already exists, and the stream then
            // overwrites it.
            file.createNewFile();

            fos = new FileOutputStream(new File(saveFilePath));
            // PNG is lossless, so the quality argument 90 has no effect; I/O errors are printed,
            // not thrown.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (fos != null) {
                IoUtils.closeQuietly(fos);
            }
        }
    }

}
