/*
 * Builds wallpaper lists from a fixed table that maps each category title to a folder name. Each
 * category has IMAGES_PER_CATEGORY images, named after the folder and numbered from 1.
 */
package tai.mengzhu.circle.util;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.BiZhiModel;

/**
 * The wallpapers: each category is a folder of images under assets/bizhi.
 */
public class BiZhiUtils {
    /** Category titles, 表盘 first, with their folders. */
    private static final String[][] CATEGORIES = {{"表盘", "dial"}, {"风景", "scenery"}, {"简约", "simple"}};
    /**
     * Images in each folder are numbered from 1 up to this count.
     */
    private static final int IMAGES_PER_CATEGORY = 3;

    public static List<String> getCategories() {
        List<String> titles = new ArrayList<>();
        for (String[] category : CATEGORIES) {
            titles.add(category[0]);
        }
        return titles;
    }

    public static List<BiZhiModel> getDialList() {
        return getListByCategory("表盘");
    }

    /**
     * Compares titles exactly; an unknown title gives an empty list, and 风景 gives the paths of
     * scenery_1.png to scenery_3.png in the asset folder.
     */
    public static List<BiZhiModel> getListByCategory(String title) {
        List<BiZhiModel> list = new ArrayList<>();
        for (String[] category : CATEGORIES) {
            if (category[0].equals(title)) {
                for (int i = 1; i <= IMAGES_PER_CATEGORY; i++) {
                    list.add(new BiZhiModel("file:///android_asset/bizhi/" + category[1] + "_" + i + ".png"));
                }
            }
        }
        return list;
    }
}
