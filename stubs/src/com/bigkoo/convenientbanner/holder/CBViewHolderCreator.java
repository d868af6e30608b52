package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner's holder factory; it is not that library. The banner asks it for
 * a new holder for each page it builds.
 */
public interface CBViewHolderCreator<H extends Holder> {

    H createHolder();
}
