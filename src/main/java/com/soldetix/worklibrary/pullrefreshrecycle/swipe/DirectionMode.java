/*
 * Source-retention annotation that is kept out of class files and declares no members.
 */
package com.soldetix.worklibrary.pullrefreshrecycle.swipe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DirectionMode {
}
