// Stand-in for EasyPhotos (com.huantansheng.easyphotos.engine): the image loader an album is created with.
// The stand-in album uses the system picker, which draws its own thumbnails, so it asks the engine for nothing.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
