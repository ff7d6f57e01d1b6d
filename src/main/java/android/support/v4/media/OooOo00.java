/*
 * Declares an empty interface with no methods in this package.
 */
package android.support.v4.media;

public interface OooOo00 {
}
