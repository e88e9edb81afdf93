package app.reflect;

import functions.KGettable;

public interface KGetterFunction extends KFunctionLike, KGettable {
}
