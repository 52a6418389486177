/*
 * Stand-in for com.android.tools.r8.annotations.SynthesizedClassV2 (R8's marker on classes it
 * synthesized; in no runtime library).
 */
package com.android.tools.r8.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SynthesizedClassV2 {
    int apiLevel();

    int kind();

    String versionHash();
}
