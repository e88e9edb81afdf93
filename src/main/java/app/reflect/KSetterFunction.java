package app.reflect;

import functions.ScrollCallback;

public interface KSetterFunction extends KNamedFunction, ScrollCallback {}
