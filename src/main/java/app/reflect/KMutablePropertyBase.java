package app.reflect;

import functions.ScrollCallback;

public interface KMutablePropertyBase extends KPropertyBase, ScrollCallback {
}
