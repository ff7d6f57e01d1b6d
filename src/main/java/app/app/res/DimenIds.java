/*
 * Keeps named integer identifiers as static fields of an abstract class; none are final, so any
 * caller can reassign them.
 */
package app.res;

public abstract class DimenIds {
 public static int common_divider = 2131165270;
 public static int pickerview_textsize = 2131165921;
 public static int pickerview_topbar_btn_textsize = 2131165922;
 public static int pickerview_topbar_height = 2131165923;
 public static int pickerview_topbar_padding = 2131165924;
 public static int pickerview_topbar_title_textsize = 2131165925;
}
