// Stand-in for the float-window library's SidePattern: where a float window settles after a drag
// (DEFAULT: where it was dropped; RESULT_SIDE: against the nearer left or right border).
package com.lzf.easyfloat.enums;

/**
 * Only two of the library's patterns.
 */
public enum SidePattern {
    DEFAULT,
    RESULT_SIDE
}
