/*
 * Stateless Cloneable class whose clone uses Object.clone and rethrows the checked
 * CloneNotSupportedException as a RuntimeException.
 */
package com.bumptech.glide;

public final class OooO00o_2 implements Cloneable {

    @Override
    public final OooO00o_2 clone() {
        try {
            return (OooO00o_2) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new RuntimeException(ex);
        }
    }

}
