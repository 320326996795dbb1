/*
 * Floating-ball entry stored through LitePal, with title, content and time strings that start
 * empty and setters that refuse null. Equality and hashing use only id.
 */
package tai.mengzhu.circle.entity;

import java.util.Objects;

import org.litepal.crud.LitePalSupport;

/**
 *  悬浮球model
 */
public final class TaibenModel extends LitePalSupport {
    private long id;
    private String title = "";
    private String content = "";
    private String time = "";

    @Override
    public boolean equals(Object obj) {
        // Two models with the same id are equal whatever their title, content or time, so sets and
        // list lookups treat them as one; two models that both still have id 0 also compare equal.
        return obj instanceof TaibenModel && this.id == ((TaibenModel) obj).id;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Hashes id alone, so it agrees with equals.
        return Long.valueOf(this.id).hashCode();
    }

    public final void setContent(String content) {
        Objects.requireNonNull(content);
        this.content = content;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTime(String time) {
        Objects.requireNonNull(time);
        this.time = time;
    }

    public final void setTitle(String title) {
        Objects.requireNonNull(title);
        this.title = title;
    }
}
