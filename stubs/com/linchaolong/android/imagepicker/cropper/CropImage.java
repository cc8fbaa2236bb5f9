// Stand-in for the image cropper (com.linchaolong.android.imagepicker.cropper): activity(uri)...start(activity,
// requestCode) opens CropImageActivity (declare it in the manifest), whose result getActivityResult(data) reads.
// The app was built against an obfuscated copy, so the builder keeps its obfuscated name b_2.
package com.linchaolong.android.imagepicker.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CropImage {

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static b_2 activity(Uri uri) {
        return new b_2(uri);
    }

    /** The result of CropImageActivity, or null when data holds none. */
    public static CropImageView.b_2 getActivityResult(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_RESULT)) {
            return null;
        }
        return new CropImageView.b_2((Uri) data.getParcelableExtra(EXTRA_RESULT));
    }

    /** Builder for the crop screen. */
    public static class b_2 {
        private final Uri source;
        private int aspectX, aspectY;

        b_2(Uri source) {
            this.source = source;
        }

        /** The stand-in crops without touch, so this changes nothing. */
        public b_2 setMultiTouchEnabled(boolean enabled) {
            return this;
        }

        public b_2 setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        /** The stand-in always cuts a rectangle. */
        public b_2 setCropShape(CropImageView.CropShape shape) {
            return this;
        }

        /** The crop keeps this width:height ratio; without it the whole image is kept. */
        public b_2 setAspectRatio(int aspectRatioX, int aspectRatioY) {
            aspectX = aspectRatioX;
            aspectY = aspectRatioY;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, CropImageActivity.class)
                    .putExtra(EXTRA_SOURCE, source)
                    .putExtra(EXTRA_ASPECT_X, aspectX)
                    .putExtra(EXTRA_ASPECT_Y, aspectY);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
