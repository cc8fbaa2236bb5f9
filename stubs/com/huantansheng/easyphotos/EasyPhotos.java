// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the album. start(requestCode) opens
// ui.EasyPhotosActivity (declare it in the manifest), which lets the user pick one image with the system picker
// and returns it to the caller's onActivityResult as an ArrayList<Photo> under RESULT_PHOTOS.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class EasyPhotos {

    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    /** isShowCamera: the system picker decides whether it offers a camera. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }

    public static class AlbumBuilder {
        private final Activity activity;

        AlbumBuilder(Activity activity) {
            this.activity = activity;
        }

        /** For the album's own camera, which the stand-in does not have. */
        public AlbumBuilder setFileProviderAuthority(String authority) {
            return this;
        }

        /** Puzzle and clean menus belong to the album's own screen, which the stand-in does not have. */
        public AlbumBuilder setPuzzleMenu(boolean show) {
            return this;
        }

        public AlbumBuilder setCleanMenu(boolean show) {
            return this;
        }

        public void start(int requestCode) {
            activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class), requestCode);
        }
    }
}
