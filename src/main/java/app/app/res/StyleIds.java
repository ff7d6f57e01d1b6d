/*
 * Gathers named integer identifiers as static fields of an abstract class, read without an
 * instance; values rise in step with the alphabetical order of the names.
 */
package app.res;

public abstract class StyleIds {
 public static int Base_Theme_Yuqipang = 2131951730;
 public static int LauncherTheme = 2131951933;
 /**
  * The seven Popup_Animation fields hold consecutive values, 2131951968 through 2131951974.
  */
 public static int Popup_Animation_Alpha = 2131951968;
 public static int Popup_Animation_DownScale = 2131951969;
 public static int Popup_Animation_DownUp = 2131951970;
 public static int Popup_Animation_PushDownUp = 2131951971;
 public static int Popup_Animation_ScaleScale = 2131951972;
 public static int Popup_Animation_SlideUp = 2131951973;
 public static int Popup_Animation_UpDown = 2131951974;
 /**
  * RoundedStyle fields continue that run up to 2131951981, ordered by name text, so c10 sorts
  * before c2.
  */
 public static int RoundedStyle_c10 = 2131951975;
 public static int RoundedStyle_c2 = 2131951976;
 public static int RoundedStyle_c28 = 2131951977;
 public static int RoundedStyle_c4 = 2131951978;
 public static int RoundedStyle_c5 = 2131951979;
 public static int RoundedStyle_c6 = 2131951980;
 public static int RoundedStyle_circle = 2131951981;
 public static int Theme_Yuqipang = 2131952279;
 public static int Transparent = 2131952391;
 public static int base_dialog = 2131952766;
}
