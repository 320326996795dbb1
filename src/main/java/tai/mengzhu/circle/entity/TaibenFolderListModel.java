/*
 * Summary of one folder for a list: load counts the folder's item rows in LitePal and takes the
 * titles of the first two items whose TaibenModel is found. Call load before reading the count and
 * titles; until then they are 0 and empty.
 */
package tai.mengzhu.circle.entity;

import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 *  悬浮球文件夹列表信息
 */
public final class TaibenFolderListModel {
    private final TaibenFolderModel folderModel;
    private int taibenCount;
    private String taibenTitle1 = "";
    private String taibenTitle2 = "";

    public TaibenFolderListModel(TaibenFolderModel folderModel) {
        Objects.requireNonNull(folderModel, "folderModel");
        this.folderModel = folderModel;
    }

    public final TaibenFolderModel getFolderModel() {
        return this.folderModel;
    }

    public final int getTaibenCount() {
        return this.taibenCount;
    }

    public final String getTaibenTitle1() {
        return this.taibenTitle1;
    }

    public final String getTaibenTitle2() {
        return this.taibenTitle2;
    }

    public final void load() {
        // Works as a loaded guard: a folder with items is queried once, but an empty folder keeps
        // its count at 0 and is queried again on each call. Setting a positive count through
        // setTaibenCount also stops loading.
        if (this.taibenCount > 0) {
            return;
        }

        List<TaibenFolderItemModel> itemIdList = LitePal
                .where("folderId=?", String.valueOf(this.folderModel.getId()))
                .find(TaibenFolderItemModel.class);

        // The count includes items whose TaibenModel no longer exists, so it can be higher than
        // the number of titles found.
        this.taibenCount = itemIdList.size();

        for (TaibenFolderItemModel item : itemIdList) {
            // 两个标题都已取到时跳过剩余条目
            if (this.taibenTitle1.length() > 0 && this.taibenTitle2.length() > 0) {
                continue;
            }

            TaibenModel taibenModel = LitePal
                    .where("id=?", String.valueOf(item.getTaibenId()))
                    .findFirst(TaibenModel.class);

            // A missing model is skipped so a later item can fill the slot, e.g. an item with a
            // missing id followed by titles "A" and "B" gives title1 "A" and title2 "B".
            if (taibenModel != null) {
                String title = taibenModel.getTitle();
                if (this.taibenTitle1.length() == 0) {
                    this.taibenTitle1 = title;
                } else {
                    this.taibenTitle2 = title;
                }
            }
        }
    }

    public final void setTaibenCount(int taibenCount) {
        this.taibenCount = taibenCount;
    }

    public final void setTaibenTitle1(String taibenTitle1) {
        Objects.requireNonNull(taibenTitle1);
        this.taibenTitle1 = taibenTitle1;
    }

    public final void setTaibenTitle2(String taibenTitle2) {
        Objects.requireNonNull(taibenTitle2);
        this.taibenTitle2 = taibenTitle2;
    }
}
