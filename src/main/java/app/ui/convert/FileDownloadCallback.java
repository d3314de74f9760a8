/*
 * Finishes a download by handing a 2xx body and the target file to
 * MainActivity.writeResponseToFile. The boolean it returns chooses between the caller's message
 * and msg_failed_to_convert. After the write returns, progress is hidden through
 * activity.hideProgress. On an exception, a non-2xx status or a transport failure, it is hidden
 * through MainActivity.hideProgressFrom instead.
 */
package app.ui.convert;

import common.app.base.utils.UiUtils;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.ui.MainActivity;

import app.pdf.files.FileUtils;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes a downloaded body to file. Only after a successful write does it call scanFile
 * with the absolute path and show message as a toast.
 */
public class FileDownloadCallback implements Callback<ResponseBody> {
     public final MainActivity activity;
     public final File file;
     public final String message;

     public FileDownloadCallback(MainActivity activity, File file, String message) {
         this.activity = activity;
         this.file = file;
         this.message = message;
     }

     @Override
     public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
         if (response.isSuccessful()) {
             try {
                 if (MainActivity.writeResponseToFile(activity, file, response.body())) {
                     // Progress is hidden before the media scan. If scanFile throws, the catch
                     // below shows msg_failed_to_convert even though the file was already written.
                     activity.hideProgress();
                     FileUtils.scanFile(activity, file.getAbsolutePath());
                     UiUtils.showToast(activity, message);
                 } else {
                     // A false return means the write did not complete, so the caller's message is
                     // not shown.
                     activity.hideProgress();
                     UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
                 }
             } catch (Exception e) {
                 e.printStackTrace();
                 MainActivity.hideProgressFrom(activity);
                 UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
             }
         } else {
             MainActivity.hideProgressFrom(activity);
             UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
         }
     }

     @Override
     public void onFailure(Call<ResponseBody> call, Throwable t) {
         // Among the callbacks here, only this one prints the transport failure's stack trace
         // before reporting it.
         t.printStackTrace();
         MainActivity.hideProgressFrom(activity);
         UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
     }
 }
