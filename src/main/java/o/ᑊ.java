/*
 * Holds the ten texts of a favourite, with one getter and setter pair per field under short names;
 * texts() fixes the order in which ᐩ stores them.
 */
package o;

/** One favourite: its key and the texts of its page. */
public class ᑊ {

    private String key, picture, title, link, date, duration, category, subtitle, description, thumbnail;

    /**
     * Fields not set by a constructor stay null, and ᐩ stores a null text as SQL NULL.
     */
    public ᑊ() {
    }

    public ᑊ(String key) {
        this.key = key;
    }

    public ᑊ(String key, String picture, String title, String link, String date, String duration,
             String category, String subtitle, String description, String thumbnail) {
        this.key = key;
        this.picture = picture;
        this.title = title;
        this.link = link;
        this.date = date;
        this.duration = duration;
        this.category = category;
        this.subtitle = subtitle;
        this.description = description;
        this.thumbnail = thumbnail;
    }

    /** The ten texts in the order of the constructor. */
    String[] texts() {
        // This order must match ᐩ's COLUMNS, since ᐩ writes texts[i] to COLUMNS[i].
        return new String[]{key, picture, title, link, date, duration, category, subtitle, description, thumbnail};
    }

    /**
     * The accessor pairs do not follow constructor order: for example ʻ reads and writes category
     * while ʽ reads and writes date.
     */
    public String ˊ() { return key; }
    public void ˊ(String key) { this.key = key; }
    public String ˋ() { return picture; }
    public void ˋ(String picture) { this.picture = picture; }
    public String ˎ() { return title; }
    public void ˎ(String title) { this.title = title; }
    public String ˏ() { return link; }
    public void ˏ(String link) { this.link = link; }
    public String ʻ() { return category; }
    public void ʻ(String category) { this.category = category; }
    public String ʼ() { return subtitle; }
    public void ʼ(String subtitle) { this.subtitle = subtitle; }
    public String ʽ() { return date; }
    public void ʽ(String date) { this.date = date; }
    public String \u037a() { return description; }
    public void \u037a(String description) { this.description = description; }
    public String ᐝ() { return duration; }
    public void ᐝ(String duration) { this.duration = duration; }
    public String \u1fbe() { return thumbnail; }
    public void \u1fbe(String thumbnail) { this.thumbnail = thumbnail; }
}
