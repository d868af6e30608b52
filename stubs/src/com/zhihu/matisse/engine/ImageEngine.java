package com.zhihu.matisse.engine;

/**
 * Stand-in for Matisse's image loading engine type; it is not that library. The system picker
 * that this stand-in opens draws its own thumbnails, so nothing is asked of an engine.
 */
public interface ImageEngine {
}
