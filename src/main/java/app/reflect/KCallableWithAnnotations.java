package app.reflect;

public interface KCallableWithAnnotations extends KCallableMarker, KAnnotated {}
