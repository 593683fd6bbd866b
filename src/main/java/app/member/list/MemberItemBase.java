/*
 * Common base for list items, both members and group headers, holding type, data source, level and
 * user id. The setters return this for chaining, and subclasses override them to narrow the return
 * type where they need their own setters next.
 */
package app.member.list;

public abstract class MemberItemBase {
    public int type;
    /**
     * Member treats the value 1 as the MEDIA source, where name and user id are re-read from its
     * memberInfo; the default 0 keeps the stored fields.
     */
    public int dataSource = 0;
    public int level;
    public int userId;

    public int getType() {
        return type;
    }

    public int getDataSource() {
        return dataSource;
    }

    public int getLevel() {
        return level;
    }

    public MemberItemBase setType(int type) {
        this.type = type;
        return this;
    }

    public MemberItemBase setDataSource(int dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    public MemberItemBase setLevel(int level) {
        this.level = level;
        return this;
    }

    public MemberItemBase setUserId(int userId){
        this.userId = userId;
        return this;
    }
}
