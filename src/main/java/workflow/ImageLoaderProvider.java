package workflow;

import coil.ImageLoader;

/**
 * What a host exposes so its Coil ImageLoader can be used.
 */
public interface ImageLoaderProvider {
    ImageLoader getImageLoader();
}
