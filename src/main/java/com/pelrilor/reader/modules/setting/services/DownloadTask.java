/*
 * Downloads one file from the first URL passed to execute, saves it under a fixed name in the
 * app's files directory, and then hands it to the system installer. The progress HUD is shown
 * before the work starts, fed whole percentages from the background copy loop, and dismissed when
 * the task ends. Any failure returns null, which becomes a toast instead of an install.
 */
package com.pelrilor.reader.modules.setting.services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.StrictMode;

import com.pelrilor.mvp.weight.loading.impl.loading.KProgressHUD;
import com.pelrilor.reader.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包，进度显示在 KProgressHUD 上，下载完成后打开安装界面
 */
public class DownloadTask extends AsyncTask<String, Integer, File> {
    /**
     * The name never changes, so each download overwrites the previous file.
     */
    private static final String APK_NAME = "update.apk";
    private Context mContext;
    private KProgressHUD mProgressHUD;

    public DownloadTask(Context context, KProgressHUD progressHUD) {
        mContext = context;
        mProgressHUD = progressHUD;
    }

    @Override
    protected void onPreExecute() {
        // The maximum matches the 0 to 100 percentages published from the copy loop.
        mProgressHUD.setMaxProgress(100);
        mProgressHUD.show();
    }

    @Override
    protected File doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any status other than 200 ends the task with null, reported as a download failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // -1 when the server sends no length.
            int length = connection.getContentLength();
            File dir = mContext.getExternalFilesDir(null);
            // getExternalFilesDir returns null when shared storage is unavailable, so internal
            // storage is used instead.
            if (dir == null) {
                dir = mContext.getFilesDir();
            }
            File file = new File(dir, APK_NAME);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    total += len;
                    // 长度未知时不更新进度
                    if (length > 0) {
                        // total is a long so total * 100 cannot overflow; 500000 of 2000000 bytes
                        // gives 50000000 / 2000000 = 25.
                        publishProgress((int) (total * 100 / length));
                    }
                }
            }
            return file;
        } catch (IOException e) {
            // Connect, read and write errors all end as null.
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                // finally runs on every return path, including the early return for a status other
                // than 200.
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        mProgressHUD.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File file) {
        mProgressHUD.dismiss();
        if (file == null) {
            ToastUtil.showToast(mContext, "下载失败");
            return;
        }
        install(file);
    }

    private void install(File file) {
        // file:// 地址交给安装界面，先放开 StrictMode 对文件地址的检查
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // Required because the stored context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
