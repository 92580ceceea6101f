// Stand-in for ChoosePhotoHelper (com.aminography.choosephotohelper): camera capture into a MediaStore entry; not served by Maven Central.
package com.aminography.choosephotohelper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.aminography.choosephotohelper.callback.ChoosePhotoCallback;

/**
 * Only camera capture is offered here; the library's own helper also lets the user pick from the
 * gallery through a chooser dialog (showChooser).
 */
public class ChoosePhotoHelper {
    private static final int REQUEST_TAKE_PHOTO = 7501;

    private final Activity activity;
    private final ChoosePhotoCallback<Uri> callback;
    private Uri photoUri;

    private ChoosePhotoHelper(Activity activity, ChoosePhotoCallback<Uri> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public static RequestTypeBuilder with(Activity activity) {
        return new RequestTypeBuilder(activity);
    }

    // The camera app writes the photo to a new MediaStore image; without one (no media provider) it returns its own Uri.
    public void takePhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (photoUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        }
        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_TAKE_PHOTO) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            callback.onChoose(photoUri != null ? photoUri : data != null ? data.getData() : null);
        } else if (photoUri != null) {
            activity.getContentResolver().delete(photoUri, null, null);
        }
    }

    // takePhoto asks for no permission itself: the callers hold CAMERA before they call it.
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public static class RequestTypeBuilder {
        private final Activity activity;

        RequestTypeBuilder(Activity activity) {
            this.activity = activity;
        }

        public UriBuilder asUri() {
            return new UriBuilder(activity);
        }
    }

    public static class UriBuilder {
        private final Activity activity;

        UriBuilder(Activity activity) {
            this.activity = activity;
        }

        public ChoosePhotoHelper build(ChoosePhotoCallback<Uri> callback) {
            return new ChoosePhotoHelper(activity, callback);
        }
    }
}
