package app.reflect;

import kotlin.jvm.internal.KCallableImpl;
import kotlin.reflect.KAnnotatedElement;
public interface KCallableWithAnnotations extends KCallableImpl, KAnnotatedElement {}
