/*
 * Implements ViewBinding without holding any views; getRoot always returns null instead of a
 * layout root.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class JunkYqclzsHuaweireleaseComGarledorYqclzsZeaizvb47ActivityYdatee4Binding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
