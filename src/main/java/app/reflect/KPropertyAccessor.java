package app.reflect;

import functions.KGettable;

public interface KPropertyAccessor extends KPropertyBase, KGettable {
    Object get(Object obj);

    Object getDelegate(Object obj);

    KGetterFunction getGetter();
}
