/*
 * Holds one parsed item, an int rank and six strings, each null until set, behind overloaded
 * one-letter accessors.
 */
package o;

/** One item of the latest list: its rank and six texts. */
public class \ufb39 {

    private int rank;
    private String link, picture, title, date, duration, description;

    /**
     * A setter shares its name with the previous field's getter, so ˋ() reads the link while
     * ˋ(String) sets the picture.
     */
    public int ˊ() { return rank; }
    public void ˊ(int rank) { this.rank = rank; }
    public String ˋ() { return link; }
    public void ˊ(String link) { this.link = link; }
    public String ˎ() { return picture; }
    public void ˋ(String picture) { this.picture = picture; }
    public String ˏ() { return title; }
    public void ˎ(String title) { this.title = title; }
    public String ᐝ() { return date; }
    public void ˏ(String date) { this.date = date; }
    public String ʻ() { return duration; }
    public void ᐝ(String duration) { this.duration = duration; }
    public String ʼ() { return description; }
    public void ʻ(String description) { this.description = description; }
}
