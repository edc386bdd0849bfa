// Stand-in for XBanner (not served): only the members the app calls.
package com.stx.xhb.xbanner.transformers;

/** Page change effects; Default is the plain sideways slide of a ViewPager. */
public enum Transformer {
    Default
}
