/*
 * A marker interface that makes implementing types java.io.Serializable without adding methods.
 */
package com.garnevan.dkyqcl.bean;

import java.io.Serializable;

public interface IModel extends Serializable {
}
