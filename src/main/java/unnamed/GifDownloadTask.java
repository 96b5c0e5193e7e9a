/*
 * Retrieves a GIF in the background and delivers a local file Uri for it, either to a search view
 * callback or as the calling Activity's result. onPreExecute shows a progress dialog on the UI
 * thread, doInBackground calls the static downloadGif, and onPostExecute receives its Uri (null on
 * any failure) and dismisses the dialog. downloadGif asks Glide for the URL as a File, then copies
 * that file's bytes into "<fileName>.gif" under the given directory. An existing non-empty copy is
 * reused instead of downloading again.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.concurrent.ExecutionException;

import xyz.fenvaria.messenger.view.GiphySearchView;

public final class GifDownloadTask extends AsyncTask<Void, Void, Uri> {
    public final Activity activity;
    public final String url;
    public final String fileName;
    /**
     * May be null; downloadGif then writes into the context's internal files directory.
     */
    public final String directory;
    /**
     * When non-null, onPostExecute casts it to bv1 and its c field to GiphySearchView, so another
     * implementation throws ClassCastException there; in this case the Activity is left open
     * rather than finished.
     */
    public final ff2 callback;
    public ProgressDialog progressDialog;

    public GifDownloadTask(Activity activity, String url, String fileName, String directory, ff2 callback) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.directory = directory;
        this.callback = callback;
    }


    /**
     * Blocks the calling thread for the fetch and the file copy, so it belongs off the UI thread,
     * as in doInBackground. Failures come out as the declared exceptions rather than a null
     * return.
     */
    public static Uri downloadGif(Context context, String url, String fileName, String path) throws IOException, InterruptedException, ExecutionException {

        // The extension is always appended: "cat" becomes "cat.gif", and a name already ending in
        // ".gif" gets a second one.
        fileName += ".gif";

        if (path == null) {
            path = context.getFilesDir().getPath();
        }

        File mediaStorage = new File(path);

        if (!mediaStorage.exists()) {
            mediaStorage.mkdirs();
        }
        File wallpaperFile = new File(path, fileName);
        // createNewFile returns false when the file already exists; a non-empty existing file's
        // Uri is returned without downloading again.
        if (!wallpaperFile.createNewFile() && wallpaperFile.length() > 0) {
            return Uri.fromFile(wallpaperFile);
        }

        fw4 request = com.bumptech.glide.a.d(context)
                .a(File.class)
                .a(pw4.n)
                .F(url);

        kw4 target = new kw4(Integer.MIN_VALUE, Integer.MIN_VALUE);
        request.C(target, target, request, xf2.g_3);

        // The result is cast to File and only read; its bytes are copied into wallpaperFile, so
        // the source file stays where it is.
        File imageFile = (File) target.get();
        FileInputStream inStream = new FileInputStream(imageFile);
        FileOutputStream outStream = new FileOutputStream(wallpaperFile);
        FileChannel inChannel = inStream.getChannel();
        FileChannel outChannel = outStream.getChannel();
        inChannel.transferTo(0, inChannel.size(), outChannel);
        inStream.close();
        outStream.close();

        return Uri.fromFile(wallpaperFile);
    }

    @Override
    public final void onPreExecute() {
        // The dialog is non-cancelable, so it stays up until onPostExecute dismisses it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        // R.string.retrieving_gif
        progressDialog.setMessage(activity.getString(2132017547));
        progressDialog.show();
    }

    @Override
    public final Uri doInBackground(Void... params) {
        try {
            return downloadGif(activity, url, fileName, directory);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(Uri filename) {
        try {
            // With a callback, the Uri is passed on even when null and the dialog is dismissed
            // afterwards; an IllegalStateException from either call is logged and ends the method.
            if (callback != null) {
                GiphySearchView.a((GiphySearchView) ((bv1) callback).c, filename);

                progressDialog.dismiss();

                return;
            }
        } catch (IllegalStateException exception) {
            Log.e("Exception", String.valueOf(exception));
            return;
        }

        final Activity activity = this.activity;

        try {
            // Without a callback, a failed download shows an error toast and finishes the Activity
            // with no result set.
            if (filename == null) {
                // R.string.error_retrieving_gif
                Toast.makeText(activity, 2132017616, Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            // The file Uri travels as the Intent data, so the caller reads it with getData() in
            // onActivityResult.
            Intent intent = new Intent().setData(filename);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } catch (IllegalStateException exception) {
            Log.e("Exception", String.valueOf(exception));
            return;
        }

        try {
            progressDialog.dismiss();
        } catch (Exception exception) {
            Log.e("Exception", String.valueOf(exception));
        }
    }

}
