/*
 * LitePal row linking one folderId with one taibenId; it offers setters for both ids and a getter
 * for taibenId only.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * Puts one TaibenModel into one folder.
 */
public final class TaibenFolderItemModel extends LitePalSupport {
    private long id;
    private long folderId;
    private long taibenId;

    public final long getTaibenId() {
        return this.taibenId;
    }

    public final void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public final void setTaibenId(long taibenId) {
        this.taibenId = taibenId;
    }
}
