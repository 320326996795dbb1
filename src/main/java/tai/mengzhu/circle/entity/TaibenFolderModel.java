/*
 * Floating-ball folder stored through LitePal, with an id and a title that starts empty;
 * TaibenFolderListModel matches item rows to it through this id.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 *  悬浮球收藏文件夹
 */
public final class TaibenFolderModel extends LitePalSupport {
    private long id;
    private String title = "";

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
