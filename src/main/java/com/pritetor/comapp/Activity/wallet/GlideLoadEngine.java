package com.pritetor.comapp.Activity.wallet;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine the wallet screens hand to the picker (Matisse) for its thumbnails and
 * previews. The picker that stubs/src stands in with is the system's, which draws its own, so the
 * engine is asked for nothing.
 */
public class GlideLoadEngine implements ImageEngine {
}
