/*
 * Supplies one shared ImageEngine instance for the EasyPhotos album picker through getInstance.
 */
package photos.engine;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * 相册选图使用的图片加载引擎
 */
public class AlbumImageEngine implements ImageEngine {

    private static final AlbumImageEngine instance = new AlbumImageEngine();

    public static AlbumImageEngine getInstance() {
        return instance;
    }
}
