/*
 * Receives ImageReader callbacks and saves captured frames in one of two ways picked by kind. Kind
 * 0 hands the next image to an ImageSaveTask on the camera fragment's background handler. Any
 * other kind writes the first plane's bytes straight to a new IMG_ .jpg file in the fragment's
 * save_dir, then stores the file's URI on the fragment and reports it to the fragment's listener.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import xyz.fenvaria.messenger.fragment.camera.Camera2BasicFragment;

public final class ImageSaveListener implements ImageReader.OnImageAvailableListener {
    public final int kind;
    public final Object target;

    /**
     * target must be a Camera2BasicFragment for kind 0 and a StillShotFragment otherwise, or the
     * cast in onImageAvailable fails.
     */
    public ImageSaveListener(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Camera2BasicFragment camera2BasicFragment = (Camera2BasicFragment) target;
                try {
                    // The task gets the image with the fragment's target file and callback; a
                    // failure in acquiring or posting is swallowed below, and that frame is not
                    // saved.
                    Camera2BasicFragment.getBackgroundHandler(camera2BasicFragment)
                            .post(new ImageSaveTask(imageReader.acquireNextImage(), Camera2BasicFragment.getImageFile(camera2BasicFragment),
                            Camera2BasicFragment.getImageCallback(camera2BasicFragment), camera2BasicFragment, 0));
                } catch (Exception exception) {
                }
                return;
            }
            default: {
                Image image = imageReader.acquireNextImage();
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                // Read before get(), which advances the buffer and leaves nothing remaining.
                int size = buffer.remaining();
                byte[] byArray = new byte[size];
                buffer.get(byArray);
                StillShotFragment fragment = (StillShotFragment) target;
                File file = MainHandlerHolder.createImageFile(fragment.getActivity(), fragment.getArguments().getString("save_dir"), "IMG_", ".jpg");
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file);
                    fileOutputStream.write(byArray);
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                    // The picture was not written, so it is neither logged nor reported as saved.
                    return;
                } finally {
                    // Runs both on success and on the early return from the catch, so the Image
                    // goes back to the reader either way.
                    image.close();
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException iOException) {
                            iOException.printStackTrace();
                        }
                    }
                }
                Log.d("stillshot", "picture saved to disk - jpeg, size: " + size);
                String uri = fragment.imageUri = Uri.fromFile(file).toString();
                fragment.listener.onImageSaved(uri);
                return;
            }
        }
    }
}
