/*
 * Mutable holder for a numeric code plus failed and loaded flags, all starting at zero or false.
 */
package app.image;

public final class Status {
    public int code;
    public boolean failed;
    public boolean loaded;
}
