/*
 * Plain holder for one gift card in four strings. Each is null until set and is read back
 * unchanged, with no checks or conversion.
 */
package com.garrario.onegametrade.me.bean;

/**
 * A gift card the user holds (user_card): its code, name, content and game.
 */
public class UserCardBean {
    /**
     * card is the code itself, stored and returned as text with no trimming or formatting.
     */
    private String card;
    private String cardname;
    private String cardcontent;
    private String gamename;

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCardname() {
        return cardname;
    }

    public void setCardname(String cardname) {
        this.cardname = cardname;
    }

    public String getCardcontent() {
        return cardcontent;
    }

    public void setCardcontent(String cardcontent) {
        this.cardcontent = cardcontent;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }
}
