/*
 * Holds one wallpaper's image path, as built by BiZhiUtils.
 */
package tai.mengzhu.circle.entity;

/**
 * One wallpaper image.
 */
public class BiZhiModel {
    public String img;

    public BiZhiModel(String img) {
        this.img = img;
    }
}
