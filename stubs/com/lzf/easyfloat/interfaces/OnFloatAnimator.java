// Stand-in for the float-window library's OnFloatAnimator: the type of a float window's show/hide
// animator; the stand-in float window does not animate, so it declares nothing.
package com.lzf.easyfloat.interfaces;

public interface OnFloatAnimator {
}
