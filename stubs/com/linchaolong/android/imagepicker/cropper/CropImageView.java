// Stand-in for the image cropper (com.linchaolong.android.imagepicker.cropper): the crop option types and the
// crop result. The app was built against an obfuscated copy, so the result class keeps its obfuscated name b_2.
package com.linchaolong.android.imagepicker.cropper;

import android.net.Uri;

public class CropImageView {

    private CropImageView() {
    }

    /** Whether crop guidelines are drawn (the stand-in crops without a screen, so it draws none). */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    /** A crop result: the cropped image file as a file:// Uri, or null when cropping failed. */
    public static class b_2 {
        private final Uri uri;

        public b_2(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
