/*
 * Plain holder for one collected item, which MyCollectionAdapter reads for the icon, names, genre
 * and price. The getters and setters pass values straight through with no checks or defaults, so
 * any field may be null. Which id opens the item depends on type.
 */
package com.garrario.onegametrade.me.bean;

/**
 * A collected item (user_collection). type 3/5 items are opened by cid, type 4 by unid.
 */
public class CollectionBean {
    /**
     * Kept as text, so it must be compared with string values such as "3", not with numbers.
     */
    private String type;
    private String cid;
    private String unid;
    private String gameicon;
    private String gamename;
    private String title;
    private String genre_str;
    /**
     * A String shown exactly as sent. The adapter does no formatting and shows null as empty text.
     */
    private String price;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUnid() {
        return unid;
    }

    public void setUnid(String unid) {
        this.unid = unid;
    }

    public String getGameicon() {
        return gameicon;
    }

    public void setGameicon(String gameicon) {
        this.gameicon = gameicon;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGenre_str() {
        return genre_str;
    }

    public void setGenre_str(String genre_str) {
        this.genre_str = genre_str;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
