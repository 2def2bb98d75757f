package model;

/**
 * What an activity entry shows and opens: the popup image, the entry icon, the result page, the
 * target page and its title.
 */
public class EntryConfig {
    public String popupImageUrl;
    public String entryIconUrl;
    public String pageUrl;
    public String targetUrl;
    public String title;
}
