package app.reflect;

public interface KTypeRef extends KAnnotated {
}
