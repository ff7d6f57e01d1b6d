/*
 * Declares an empty final class with no fields or methods.
 */
package app.ui.home;

public final class HomeEmptyHolderE {
}
