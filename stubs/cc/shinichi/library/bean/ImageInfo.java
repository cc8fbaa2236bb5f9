// Stand-in for ImagePreview (cc.shinichi.library.bean): one image to preview.
package cc.shinichi.library.bean;

public class ImageInfo {

    private String originUrl;

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }
}
