/*
 * Plain holder for one news line of a game: its title, label text, the three colours of the label
 * pill and the page it opens. Colours stay as strings. Turning them into colour values, and
 * handling null or malformed ones, is left to whoever draws the line.
 */
package com.garrario.onegametrade.me.bean;

/**
 * A news line of a game (game_news_list): label pill colours and the page it opens.
 */
public class GameNewsListBean {
    private String title;
    private String label;
    /**
     * Text colour of the label. border_color and background_color style the pill around it.
     */
    private String color;
    private String border_color;
    private String background_color;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBorder_color() {
        return border_color;
    }

    public void setBorder_color(String border_color) {
        this.border_color = border_color;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
